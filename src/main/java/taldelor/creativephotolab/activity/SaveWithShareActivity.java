/*
 * Shows the editor's last output and lets the user share it or go home. Both come from static
 * fields of PhotoEditActivity, so the editor must set savedBitmap and savedPath before it starts
 * this screen.
 */
package taldelor.creativephotolab.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import java.io.File;

import taldelor.creativephotolab.R;
import unnamed.BaseActivity;

/**
 * Shows the image that the editor just saved, with share and home. Home returns RESULT_OK with
 * "ToHome", so the editor finishes too; back returns no result.
 */
public class SaveWithShareActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_save_share);

        ((ImageView) findViewById(R.id.iv_saved)).setImageBitmap(PhotoEditActivity.savedBitmap);

        findViewById(R.id.iv_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("image/*");
                share.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(PhotoEditActivity.savedPath)));
                startActivity(Intent.createChooser(share, "Share Image using"));
            }
        });
        findViewById(R.id.iv_home).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The result data carries the boolean extra as well as the code, and setResult
                // runs before finish so that the caller receives both. Back gives RESULT_CANCELED
                // with no data.
                Intent result = new Intent();
                result.putExtra("ToHome", true);
                setResult(RESULT_OK, result);
                finish();
            }
        });
    }
}
