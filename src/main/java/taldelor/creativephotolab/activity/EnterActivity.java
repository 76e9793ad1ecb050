/*
 * Runs the app's full-screen home menu, with buttons that open the frame picker, saved creations,
 * the store rating page, a more-apps link, a share sheet and a privacy-policy screen. On creation
 * it checks storage permission (creating the app folder once granted), starts both interstitial
 * ads and the token registration service, then wires the buttons. Splash items reach the
 * horizontal strip in two ways: from AdManager, which reports to onSplashItemsLoaded, or, offline,
 * from cached JSON in loadSplashJson. Back opens EndActivity for a result, and only a RESULT_OK
 * reply closes this screen. The connectivity and token receivers are registered in onResume and
 * removed in onPause, so they listen only while the screen is in front.
 */
package taldelor.creativephotolab.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdView;

import taldelor.creativephotolab.R;
import taldelor.creativephotolab.notiGCM.RegistrationIntentService;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AdListener;
import unnamed.AdManager;
import unnamed.AdRequest;
import unnamed.AppUtils;
import unnamed.BaseActivity;
import unnamed.ConnectivityReceiver;
import unnamed.InterstitialAdHolder;
import unnamed.JsonCache;
import unnamed.SplashAdapter;
import unnamed.SplashItem;

/**
 * Implements AdManager.SplashListener, whose onSplashItemsLoaded stores and shows the items; each
 * loadAd call made here passes this activity.
 */
public class EnterActivity extends BaseActivity implements AdManager.SplashListener {
    Toolbar toolbar;
    TextView title;
    ImageView privacyPolicyButton;
    RecyclerView splashList;
    LinearLayout bannerLayout;
    LinearLayout startLayout;
    LinearLayout myCreationLayout;
    LinearLayout rateLayout;
    LinearLayout moreLayout;
    LinearLayout shareLayout;
    AdView adView;

    private SplashAdapter splashAdapter;
    private AdManager adManager;
    /**
     * Set to this at the start of onCreate and used there to reach the window.
     */
    private EnterActivity activity;

    /**
     * Shown after opening My Creation; fbInterstitialAd is shown after Start instead.
     */
    private InterstitialAdHolder interstitialAd;
    private InterstitialAd fbInterstitialAd;
    /**
     * Built in registerTokenReceiver during onCreate, but registered with LocalBroadcastManager
     * only between onResume and onPause.
     */
    private BroadcastReceiver tokenReceiver;
    /**
     * Recreated on every onResume and unregistered in onPause, so each registration has a matching
     * unregister.
     */
    private BroadcastReceiver connectivityReceiver;

    private JsonCache jsonCache;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, because Android rejects window feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_enter);

        activity = this;
        // Runs before the views are found; on Android 6 and later a missing grant only starts the
        // request, and the folder is made later in onRequestPermissionsResult.
        checkStoragePermission();
        loadInterstitial();
        // loadFbInterstitial must come first: it creates fbInterstitialAd, and
        // reloadFbInterstitial on the next line does nothing while that field is null.
        loadFbInterstitial(EnterActivity.this);
        reloadFbInterstitial();
        adManager = new AdManager();
        jsonCache = JsonCache.getInstance(this);
        // Builds tokenReceiver here so it is non-null when onResume registers it, which always
        // runs after onCreate.
        registerTokenReceiver();

        // On Android 4.4 and later the translucent status flag is cleared, and from 5.0 the window
        // also draws the system bar backgrounds itself.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window = activity.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            }
        }

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        title = (TextView) toolbar.findViewById(R.id.title);
        privacyPolicyButton = (ImageView) toolbar.findViewById(R.id.privacy_policy);
        privacyPolicyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Needs both a connection and a non-null privacyLink; if either is missing, the
                // same no-connection toast appears.
                if (AppUtils.isConnected(EnterActivity.this) && AppUtils.privacyLink != null) {
                    Intent intent = new Intent(EnterActivity.this, PivacyPolicyActivity.class);
                    startActivity(intent);
                } else {
                    Toast.makeText(EnterActivity.this, "No Internet Connection..", Toast.LENGTH_SHORT).show();
                }
            }
        });

        bannerLayout = (LinearLayout) findViewById(R.id.banner_layout);
        startLayout = (LinearLayout) findViewById(R.id.llStart);
        myCreationLayout = (LinearLayout) findViewById(R.id.llmycreation);
        rateLayout = (LinearLayout) findViewById(R.id.llRateus);
        moreLayout = (LinearLayout) findViewById(R.id.llMore);
        shareLayout = (LinearLayout) findViewById(R.id.llShare);
        splashList = (RecyclerView) findViewById(R.id.rv_splash);
        adView = (AdView) findViewById(R.id.adView);

        startLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The frame picker is started first, then showFbInterstitial is called, which may
                // show the Facebook ad over it.
                Intent intent = new Intent(EnterActivity.this, MainActivity.class);
                startActivity(intent);
                showFbInterstitial();
            }
        });

        myCreationLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(EnterActivity.this, MyCreationActivity.class);
                startActivity(intent);
                showInterstitial();
            }
        });

        rateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rateApp();
            }
        });

        moreLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AppUtils.isConnected(EnterActivity.this) && AppUtils.acLink != null) {
                    openMoreApps();
                } else {
                    Toast.makeText(EnterActivity.this, "No Internet Connection..", Toast.LENGTH_SHORT).show();
                }
            }
        });

        shareLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Below Android 6 storage access is granted at install, so sharing runs at once.
                // On 6 and later a missing grant sends request code 1, and a grant from that
                // request only runs createAppFolder, so the user taps Share again.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                        shareApp();
                    } else if (EnterActivity.this.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        EnterActivity.this.requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
                    }
                } else {
                    shareApp();
                }
            }
        });
    }

    /**
     * The receiver copies the stored device_token into AppUtils.deviceToken only when
     * sentTokenToServer is true; with its false default nothing is copied. It answers
     * registrationComplete broadcasts once onResume registers it, and the registration service is
     * started right away.
     */
    private void registerTokenReceiver() {
        tokenReceiver = new BroadcastReceiver() {
            @SuppressLint("LongLogTag")
            @Override
            public void onReceive(Context context, Intent intent) {
                SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
                boolean sentToken = sharedPreferences.getBoolean("sentTokenToServer", false);
                if (sentToken) {
                    AppUtils.deviceToken = sharedPreferences.getString("device_token", null);
                }
            }
        };
        Intent intent = new Intent(this, RegistrationIntentService.class);
        startService(intent);
    }

    /**
     * Chooses the placement name from the flag, creative_exit for true and creative_splash for
     * false, and also passes the flag itself to AdManager.
     */
    private void loadAdPlacement(boolean exitPlacement) {
        if (exitPlacement) {
            adManager.loadAd(this, "creative_exit", exitPlacement);
        } else {
            adManager.loadAd(this, "creative_splash", exitPlacement);
        }
    }

    /**
     * Below Android 6 nothing happens here, so this path does not create the app folder; on 6 and
     * later a granted permission creates it at once and a missing one asks with request code 1.
     */
    private void checkStoragePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (EnterActivity.this.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                createAppFolder();
            } else if (EnterActivity.this.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                EnterActivity.this.requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
            }
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Code 1 covers both the startup request and the share request. A denial asks again at
        // once with the same code, unless the user chose not to be asked again.
        if (requestCode == 1) {
            // grantResults can be empty when the request is interrupted, so the length check comes
            // before reading index 0.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                createAppFolder();
            } else if (EnterActivity.this.shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                EnterActivity.this.requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
            }
        }
    }

    private void createAppFolder() {
        // Uses the same rootPath and folderName path that MyCreationActivity scans; mkdir makes
        // only the last level, so rootPath must already exist.
        File appFolder = new File(AppUtils.rootPath + "/" + AppUtils.folderName);
        if (!appFolder.exists()) {
            appFolder.mkdir();
        }
    }

    /**
     * Online, the banner is shown and loaded and a splash placement is requested; the exit
     * placement is requested only while exitItems is empty. Example: with three cached splash
     * items and no exit items, this asks for splash, then exit, then shows the three items at
     * once; with no cached splash items, the splash placement is asked for a second time instead.
     * Offline, the banner is hidden and the cached JSON is used.
     */
    public void refreshAds() {
        if (AppUtils.isConnected(this)) {
            adView.setVisibility(View.VISIBLE);
            AdRequest adRequest = new AdRequest.AdRequestBuilder().build();
            adView.loadAd(adRequest);
            loadAdPlacement(false);
            if (AppUtils.exitItems.size() <= 0) {
                loadAdPlacement(true);
            }
            if (AppUtils.splashItems.size() > 0) {
                showSplashItems(AppUtils.splashItems);
            } else {
                loadAdPlacement(false);
            }
        } else {
            adView.setVisibility(View.GONE);
            loadSplashJson();
        }
    }

    @Override
    public void onBackPressed() {
        // super is not called, so Back does not close this screen directly; EndActivity opens with
        // request code 101 and onActivityResult decides.
        Intent intent = new Intent(EnterActivity.this, EndActivity.class);
        startActivityForResult(intent, 101);
    }

    private void loadSplashJson() {
        // Reads the string cached under splash_json; a null or empty value leaves the strip
        // unchanged.
        String jsonString = jsonCache.get("splash_json");
        if (!TextUtils.isEmpty(jsonString)) {
            try {
                JSONObject jsonObject = new JSONObject(jsonString);
                // readLinks runs before the data array is fetched, so it runs even when data is
                // empty or absent.
                adManager.readLinks(jsonObject);
                // getJSONArray throws JSONException if data is missing or not an array; the catch
                // below prints it and leaves the strip unchanged.
                JSONArray jsonArray = jsonObject.getJSONArray("data");
                if (jsonArray.length() != 0) {
                    ArrayList<SplashItem> splashItems = adManager.parseSplashItems(jsonArray);
                    showSplashItems(splashItems);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply to the EndActivity request closes this screen; any other result
        // keeps it open.
        if (resultCode == RESULT_OK && requestCode == 101) {
            finish();
        }
    }

    @TargetApi(Build.VERSION_CODES.GINGERBREAD)
    private void showSplashItems(ArrayList<SplashItem> splashItems) {
        splashList.setVisibility(View.VISIBLE);
        splashList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        splashAdapter = new SplashAdapter(this, splashItems);
        splashList.setAdapter(splashAdapter);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Mirrors the toolbar and layout buttons: privacy policy and more-apps need a connection
        // plus their link, and share runs the same permission check as the share button.
        switch (item.getItemId()) {
            case R.id.privacy_policy:
                if (AppUtils.isConnected(this) && AppUtils.privacyLink != null) {
                    Intent intent = new Intent(this, PivacyPolicyActivity.class);
                    startActivity(intent);
                } else {
                    Toast.makeText(EnterActivity.this, "No Internet Connection..", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.rate:
                rateApp();
                break;
            case R.id.share:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                        shareApp();
                    } else if (EnterActivity.this.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        EnterActivity.this.requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
                    }
                } else {
                    shareApp();
                }
                break;
            case R.id.more:
                if (AppUtils.isConnected(this) && AppUtils.acLink != null) {
                    openMoreApps();
                } else {
                    Toast.makeText(EnterActivity.this, "No Internet Connection..", Toast.LENGTH_SHORT).show();
                }
                break;
        }
        // Returns true for every item id, including ids the switch does not list.
        return true;
    }

    public void rateApp() {
        Uri uri = Uri.parse("market://details?id=" + getPackageName());
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Writes the launcher icon as "image.png" in the external cache dir, overwriting any earlier
     * copy. A write failure is shown in a toast, and sharing stops there.
     */
    private void shareApp() {
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
        File file = new File(this.getExternalCacheDir() + "/" + "image" + ".png");
        try (FileOutputStream stream = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            stream.flush();
        } catch (Exception e) {
            Toast.makeText(this, "Image not shared", Toast.LENGTH_SHORT).show();
            return;
        }
        // The text carries the web store link built from the package name, and the PNG written
        // above is attached as a file Uri.
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("image/*");
        share.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + getPackageName());
        share.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
        startActivity(Intent.createChooser(share, "Share Image using"));
    }

    private void openMoreApps() {
        // Both callers check acLink for null before this runs; a link no app can open ends in the
        // same toast as rateApp.
        Uri uri = Uri.parse(AppUtils.acLink);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A new ConnectivityReceiver is given this activity on every resume and listens for
        // connectivity changes until onPause.
        connectivityReceiver = new ConnectivityReceiver(this);
        registerReceiver(connectivityReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        LocalBroadcastManager.getInstance(this).registerReceiver(tokenReceiver,
                new IntentFilter("registrationComplete"));
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Both unregister calls match the registrations made in onResume, which keeps the pairs
        // balanced across pause and resume.
        unregisterReceiver(connectivityReceiver);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(tokenReceiver);
    }

    @Override
    public void onSplashItemsLoaded(ArrayList<SplashItem> splashItems, boolean fromExit) {
        if (!fromExit) {
            if (splashItems != null && splashItems.size() > 0) {
                AppUtils.splashItems = splashItems;
                showSplashItems(splashItems);
            } else {
                AppUtils.splashItems = new ArrayList<>();
                showSplashItems(AppUtils.splashItems);
            }
        } else {
            if (splashItems != null && splashItems.size() > 0) {
                AppUtils.exitItems = splashItems;
            } else {
                AppUtils.exitItems = new ArrayList<>();
            }
        }
    }

    /**
     * Each onAdReady callback starts another loadAd request, and the other callbacks do nothing.
     * The first load is sent at the end of this method, after the listener is set.
     */
    void loadInterstitial() {
        interstitialAd = new InterstitialAdHolder(this);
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
        // If no ad has loaded, the tap only navigates.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }

    /**
     * Only the onError callback logs, under the tag "adserror". The e callback calls
     * reloadFbInterstitial.
     */
    private void loadFbInterstitial(Context context) {
        // The placement id is read from the fb_inter string resource through the passed context.
        fbInterstitialAd = new InterstitialAd(context, context.getResources().getString(R.string.fb_inter));

        fbInterstitialAd.setAdListener(new InterstitialAdListener() {

            @Override
            public void onError(Ad ad, AdError adError) {
                Log.e("adserror", " " + adError.b());
            }

            @Override
            public void a(Ad ad) {
            }

            @Override
            public void e(Ad ad) {
                reloadFbInterstitial();
            }

            @Override
            public void d(Ad ad) {
            }

            @Override
            public void b(Ad ad) {
            }

            @Override
            public void c(Ad ad) {
            }
        });
    }

    private void reloadFbInterstitial() {
        // Called from onCreate after loadFbInterstitial and from the e callback; the null check
        // makes it a no-op before fbInterstitialAd exists.
        if (fbInterstitialAd != null) {
            fbInterstitialAd.a();
        }
    }

    public void showFbInterstitial() {
        if (fbInterstitialAd != null) {
            // c is called only when b returns true on an existing instance.
            if (fbInterstitialAd.b()) {
                // Show the ad
                fbInterstitialAd.c();
            }
        }
    }
}
