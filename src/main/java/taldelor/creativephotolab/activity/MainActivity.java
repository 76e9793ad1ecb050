/*
 * Shows a two-column grid of twenty built-in mask frames and opens PhotoEditActivity with the one
 * the user taps. onCreate wires the toolbar, loads a banner when online or hides it otherwise,
 * starts an interstitial, then fills the static frames list before setupFrameList hands it to
 * FrameAdapter. A tap arrives in onFrameSelected, which passes the chosen FrameItem as the frame
 * extra, resets PhotoEditActivity.imageLoaded, starts the editor and then shows the interstitial
 * if one has loaded.
 */
package taldelor.creativephotolab.activity;

import android.annotation.TargetApi;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import taldelor.creativephotolab.R;

import java.util.ArrayList;

import unnamed.AdListener;
import unnamed.AdRequest;
import unnamed.AppUtils;
import unnamed.BaseActivity;
import unnamed.FrameAdapter;
import unnamed.FrameItem;
import unnamed.InterstitialAdHolder;

/**
 * setupFrameList passes this activity to FrameAdapter as its FrameListener, so taps arrive in
 * onFrameSelected.
 */
public class MainActivity extends BaseActivity implements FrameAdapter.FrameListener {

    Toolbar toolbar;
    ImageView backButton;
    ImageView homeButton;
    TextView title;
    ProgressDialog progressDialog;
    RecyclerView frameList;
    TextView noFrameText;
    FrameAdapter frameAdapter;
    AdView adView;

    public static Bitmap frameBitmap;
    private int selectedPosition;
    private InterstitialAdHolder interstitialAd;
    /**
     * Static, so the list outlives this activity and other classes can read it; onCreate clears
     * and refills it each time.
     */
    public static ArrayList<FrameItem> frames = new ArrayList<FrameItem>();

    @TargetApi(Build.VERSION_CODES.CUPCAKE)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the soft keyboard hidden when this screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setContentView(R.layout.activity_main);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        backButton = (ImageView) toolbar.findViewById(R.id.back);
        title = (TextView) toolbar.findViewById(R.id.title);
        homeButton = (ImageView) toolbar.findViewById(R.id.home);

        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("Downloading...");
        progressDialog.setMessage("Data loading from server please wait...");
        // The dialog gets its texts here and cannot be dismissed by a touch outside it.
        progressDialog.setCanceledOnTouchOutside(false);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        homeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        adView = (AdView) findViewById(R.id.adView);
        // Offline, the banner is hidden instead of loaded; this is checked only once per onCreate.
        if (AppUtils.isConnected(this)) {
            AdRequest adRequest = new AdRequest.AdRequestBuilder().build();
            adView.loadAd(adRequest);
        } else {
            adView.setVisibility(View.GONE);
        }
        loadInterstitial();
        frameList = (RecyclerView) findViewById(R.id.frame_list);
        noFrameText = (TextView) findViewById(R.id.no_frame_list);
        // Item changes do not alter the RecyclerView's own size, which lets it skip remeasuring
        // itself.
        frameList.setHasFixedSize(true);
        // Two columns: the twenty frames form ten rows.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(MainActivity.this, 2);
        frameList.setLayoutManager(gridLayoutManager);
        // loadFrames fills frames before setupFrameList chooses between the grid and the empty
        // text.
        loadFrames();
        setupFrameList();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Each item stores a drawable resource id as a decimal string, so a reader must parse it back
     * to an int to use it as a resource. clear runs first, so repeated onCreate calls keep the
     * list at twenty items instead of growing by twenty each time.
     */
    private void loadFrames() {
        frames.clear();
        frames.add(new FrameItem(String.valueOf(R.drawable.mask1), true));
        frames.add(new FrameItem(String.valueOf(R.drawable.mask2), true));
        frames.add(new FrameItem(String.valueOf(R.drawable.mask3), true));
        frames.add(new FrameItem(String.valueOf(R.drawable.mask4), true));
        frames.add(new FrameItem(String.valueOf(R.drawable.mask5), true));
        frames.add(new FrameItem(String.valueOf(R.drawable.mask6), true));
        frames.add(new FrameItem(String.valueOf(R.drawable.mask7), true));
        frames.add(new FrameItem(String.valueOf(R.drawable.mask8), true));
        frames.add(new FrameItem(String.valueOf(R.drawable.mask9), true));
        frames.add(new FrameItem(String.valueOf(R.drawable.mask10), true));
        frames.add(new FrameItem(String.valueOf(R.drawable.mask11), true));
        frames.add(new FrameItem(String.valueOf(R.drawable.mask12), true));
        frames.add(new FrameItem(String.valueOf(R.drawable.mask13), true));
        frames.add(new FrameItem(String.valueOf(R.drawable.mask14), true));
        frames.add(new FrameItem(String.valueOf(R.drawable.mask15), true));
        frames.add(new FrameItem(String.valueOf(R.drawable.mask16), true));
        frames.add(new FrameItem(String.valueOf(R.drawable.mask17), true));
        frames.add(new FrameItem(String.valueOf(R.drawable.mask18), true));
        frames.add(new FrameItem(String.valueOf(R.drawable.mask19), true));
        frames.add(new FrameItem(String.valueOf(R.drawable.mask20), true));
    }

    private void setupFrameList() {
        // After loadFrames the list holds twenty items, so the grid branch runs; the empty text
        // shows only when frames is null or empty.
        if (frames != null && frames.size() > 0) {
            frameList.setVisibility(View.VISIBLE);
            noFrameText.setVisibility(View.GONE);
            frameAdapter = new FrameAdapter(MainActivity.this, frames,
                    MainActivity.this);
            frameList.setAdapter(frameAdapter);
        } else {
            frameList.setVisibility(View.GONE);
            noFrameText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onFrameSelected(int position) {
        // position indexes the static frames list, so the adapter must show frames in the same
        // order.
        selectedPosition = position;
        Intent intent = new Intent(MainActivity.this, PhotoEditActivity.class);
        // putExtra accepts the FrameItem only because it is Serializable or Parcelable.
        intent.putExtra("frame", frames.get(selectedPosition));
        // Reset before the editor starts, so it begins with imageLoaded false.
        PhotoEditActivity.imageLoaded = false;
        startActivity(intent);
        // The interstitial is shown after the editor starts, and only if one has loaded.
        showInterstitial();
    }

    /**
     * Same pattern as in EnterActivity: each onAdReady requests another ad, and the first request
     * goes out after the listener is set.
     */
    void loadInterstitial() {
        interstitialAd = new InterstitialAdHolder(MainActivity.this);
        interstitialAd.setAdUnitId(getString(R.string.admob_interstitial));

        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdReady() {
                interstitialAd.loadAd(new AdRequest.AdRequestBuilder().build());
            }

            @Override
            public void onAdError(int errorCode) {
            }

            @Override
            public void onAdShown() {
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdDismissed() {
            }
        });
        interstitialAd.loadAd(new AdRequest.AdRequestBuilder().build());
    }

    public void showInterstitial() {
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }
}
