/*
 * Fills the exit screen with a vertical list of the rows in AppUtils.exitItems and waits for one
 * of two buttons. Each button closes the screen, and the caller reads the result code to tell the
 * answers apart.
 */
package taldelor.creativephotolab.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import taldelor.creativephotolab.R;
import unnamed.AppUtils;
import unnamed.BaseActivity;
import unnamed.SplashAdapter;

/**
 * The exit screen: the exit items, and the two answers. Exit returns RESULT_OK, so the home
 * screen finishes; stay returns no result.
 */
public class EndActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_end);

        RecyclerView exitList = (RecyclerView) findViewById(R.id.rv_exit);
        // Without a layout manager the RecyclerView lays out no rows at all.
        exitList.setLayoutManager(new LinearLayoutManager(this));
        exitList.setAdapter(new SplashAdapter(this, AppUtils.exitItems));

        findViewById(R.id.btn_exit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setResult has to run before finish, or the caller would not receive RESULT_OK.
                // The stay button leaves the default result, RESULT_CANCELED.
                setResult(RESULT_OK);
                finish();
            }
        });
        findViewById(R.id.btn_stay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
