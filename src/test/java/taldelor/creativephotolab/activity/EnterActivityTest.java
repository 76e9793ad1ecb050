/*
 * Robolectric tests of EnterActivity and the screens it opens. Each test builds the activity anew,
 * after resetSharedState has granted storage reading and reset the static AppUtils links and
 * lists. Online tests start a local HttpServer that serves files from stubs/server on the port of
 * the ad_server_url string. Offline tests clear the active network and rely on JsonCache instead.
 * A connectivity broadcast comes before the row checks, and LooperWait or an idle of the main
 * looper lets the results reach the views.
 */
package taldelor.creativephotolab.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;

import taldelor.creativephotolab.LooperWait;
import taldelor.creativephotolab.R;
import unnamed.AppUtils;
import unnamed.JsonCache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EnterActivityTest {
    /**
     * Files here are served by request path, so /creative_splash.json returns
     * stubs/server/creative_splash.json.
     */
    private static final File SERVED = new File("stubs/server");
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Set only by tests that call startServer, which is why stopServer checks for null.
     */
    private HttpServer server;

    @Before
    public void resetSharedState() {
        // Granted in every setup so that EnterActivity does not have to ask; the storage test
        // denies it again itself.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // These static fields are reset so that no test sees links or items loaded by another
        // test.
        AppUtils.acLink = null;
        AppUtils.privacyLink = null;
        AppUtils.splashItems = new ArrayList<>();
        AppUtils.exitItems = new ArrayList<>();
    }

    @After
    public void stopServer() {
        if (server != null) {
            server.stop(0);
        }
    }

    /** Serves the stand-in's JSON at the address that the app's setting names. */
    private void startServer() throws Exception {
        URL address = new URL(app.getString(R.string.ad_server_url));
        // Only the port of the configured URL is used, bound on localhost.
        server = HttpServer.create(new InetSocketAddress("localhost", address.getPort()), 0);
        server.createContext("/", exchange -> {
            // The request path is resolved under SERVED; a missing file gets a 404 with no body.
            File file = new File(SERVED, exchange.getRequestURI().getPath());
            byte[] body = file.isFile() ? Files.readAllBytes(file.toPath()) : new byte[0];
            // A length of -1 tells HttpServer that no body follows.
            exchange.sendResponseHeaders(file.isFile() ? 200 : 404, body.length == 0 ? -1 : body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    private EnterActivity home() {
        // setup() runs the activity through create, start and resume until it is visible.
        return Robolectric.buildActivity(EnterActivity.class).setup().get();
    }

    private void goOffline() {
        ConnectivityManager manager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, connectivity checks see no connection.
        shadowOf(manager).setActiveNetworkInfo(null);
    }

    private static void connectivityChanged(Activity activity) {
        activity.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // Idling the main looper delivers the broadcast and runs what it posts; work on background
        // threads still needs LooperWait.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static RecyclerView splashRow(Activity activity) {
        return (RecyclerView) activity.findViewById(R.id.rv_splash);
    }

    private static int rowCount(Activity activity) {
        RecyclerView row = splashRow(activity);
        // -1 tells an unset adapter apart from an adapter with no items.
        return row.getAdapter() == null ? -1 : row.getAdapter().getItemCount();
    }

    private static String servedSplash() throws Exception {
        // Read as UTF-8 so it can be compared as a string with what the app cached.
        return new String(Files.readAllBytes(new File(SERVED, "creative_splash.json").toPath()), "UTF-8");
    }

    @Test
    public void connectivityLoadsTheRowsFromTheServerAndATapOpensTheLink() throws Exception {
        startServer();
        EnterActivity activity = home();
        connectivityChanged(activity);
        // Both lists load in the background, so the wait covers the splash row (3 items) and the
        // exit items (2) together.
        LooperWait.until(() -> rowCount(activity) == 3 && AppUtils.exitItems.size() == 2);

        assertEquals("Sketch Maker", ((TextView) splashRow(activity).getChildAt(0)).getText().toString());
        assertEquals("http://localhost:8765/more.html", AppUtils.acLink);
        assertEquals("http://localhost:8765/privacy.html", AppUtils.privacyLink);
        // The raw response is cached unchanged, and the offline tests depend on that.
        assertEquals(servedSplash(), JsonCache.getInstance(app).get("splash_json"));
        assertEquals("Photo Blur", AppUtils.exitItems.get(0).getName());

        // Clicking the second row checks that each row opens its own link, not the first row's.
        splashRow(activity).getChildAt(1).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("http://localhost:8765/collage.html", opened.getDataString());
    }

    @Test
    public void aFailedLoadShowsAnEmptyRow() throws Exception {
        // No server is started, so the load fails; the row must still be visible but empty, and
        // nothing may be cached.
        EnterActivity activity = home();
        connectivityChanged(activity);
        LooperWait.until(() -> rowCount(activity) == 0);
        assertEquals(View.VISIBLE, splashRow(activity).getVisibility());
        assertTrue(AppUtils.exitItems.isEmpty());
        assertNull(JsonCache.getInstance(app).get("splash_json"));
    }

    @Test
    public void offlineTheRowComesFromTheCache() throws Exception {
        // The cache is written and the network cleared before the activity starts, so the row can
        // only come from the cache.
        JsonCache.getInstance(app).put("splash_json", servedSplash());
        goOffline();
        EnterActivity activity = home();
        connectivityChanged(activity);

        assertEquals(3, rowCount(activity));
        // Offline, the ad view must be hidden, while the privacy link is still read from the
        // cached JSON.
        assertEquals(View.GONE, activity.findViewById(R.id.adView).getVisibility());
        assertEquals("http://localhost:8765/privacy.html", AppUtils.privacyLink);
    }

    @Test
    public void offlineACacheWithoutItemsLeavesTheRowHidden() {
        goOffline();
        EnterActivity activity = home();
        // Written after the activity exists: each broadcast reads the cache again, so a later put
        // changes what the next broadcast sees.
        JsonCache.getInstance(app).put("splash_json", "{\"ac_link\":\"http://localhost/a\"}");
        connectivityChanged(activity);
        assertEquals("http://localhost/a", AppUtils.acLink);
        // JSON without a data array still sets ac_link but leaves the row hidden.
        assertEquals(View.GONE, splashRow(activity).getVisibility());

        JsonCache.getInstance(app).put("splash_json", "{\"ac_link\":\"\",\"data\":[]}");
        connectivityChanged(activity);
        // An empty ac_link leaves the earlier link in place, and an empty data array keeps the row
        // hidden.
        assertEquals("http://localhost/a", AppUtils.acLink);
        assertEquals(View.GONE, splashRow(activity).getVisibility());
    }

    @Test
    public void privacyOpensTheLinkOrSaysOffline() {
        EnterActivity activity = home();
        activity.findViewById(R.id.privacy_policy).performClick();
        // No privacyLink is set yet, so the click shows the toast and starts nothing.
        assertEquals("No Internet Connection..", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        AppUtils.privacyLink = "http://localhost:8765/privacy.html";
        activity.findViewById(R.id.privacy_policy).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // With a link set, the click opens PivacyPolicyActivity, which is then built from that
        // same intent to check that its WebView loads the link.
        assertEquals(PivacyPolicyActivity.class.getName(), intent.getComponent().getClassName());
        PivacyPolicyActivity policy = Robolectric.buildActivity(PivacyPolicyActivity.class, intent).setup().get();
        WebView webView = (WebView) policy.findViewById(R.id.webview);
        assertEquals(AppUtils.privacyLink, shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void backThenExitFinishesHome() {
        EnterActivity activity = home();
        activity.onBackPressed();
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        // Back opens EndActivity for a result with request code 101 instead of finishing.
        assertEquals(101, request.requestCode);
        EndActivity end = Robolectric.buildActivity(EndActivity.class, request.intent).setup().get();
        end.findViewById(R.id.btn_exit).performClick();
        assertTrue(end.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(end).getResultCode());

        // The end screen's result is handed back to home by hand; RESULT_OK from Exit must finish
        // home.
        shadowOf(activity).receiveResult(request.intent, shadowOf(end).getResultCode(), shadowOf(end).getResultIntent());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backThenStayKeepsHome() {
        EnterActivity activity = home();
        activity.onBackPressed();
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        EndActivity end = Robolectric.buildActivity(EndActivity.class, request.intent).setup().get();
        end.findViewById(R.id.btn_stay).performClick();
        assertTrue(end.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(end).getResultCode());

        shadowOf(activity).receiveResult(request.intent, shadowOf(end).getResultCode(), shadowOf(end).getResultIntent());
        // RESULT_CANCELED from Stay leaves home running.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void grantedStorageCreatesTheAppFolderAndRefusedAsksAgain() {
        // Undoes the grant from resetSharedState, so the first launch has to ask.
        shadowOf(app).denyPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        File folder = new File(AppUtils.rootPath, AppUtils.folderName);
        new File(AppUtils.rootPath).mkdirs();
        // The folder is emptied and removed first, so the final check shows that this run created
        // it; File.delete does not remove a directory that still holds files.
        if (folder.exists()) {
            for (File file : folder.listFiles()) {
                file.delete();
            }
            folder.delete();
        }
        EnterActivity refused = home();
        // The permission request is recorded as an activity started for a result, here with
        // request code 1.
        ShadowActivity.IntentForResult request = shadowOf(refused).getNextStartedActivityForResult();
        assertEquals(1, request.requestCode);
        Intent answer = new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE})
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[]{PackageManager.PERMISSION_DENIED});
        // With the rationale set to true the user can be asked again, so a denial leads to a new
        // request with the same code.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE, true);
        shadowOf(refused).receiveResult(request.intent, Activity.RESULT_OK, answer);
        request = shadowOf(refused).getNextStartedActivityForResult();
        assertEquals(1, request.requestCode);
        // No folder is created while the permission is refused.
        assertFalse(folder.exists());

        // Refused with "don't ask again": the answer comes back at once, and the app stops asking.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE, false);
        shadowOf(refused).receiveResult(request.intent, Activity.RESULT_OK, answer);
        assertNull(shadowOf(refused).getNextStartedActivityForResult());

        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // A fresh home with the permission granted creates the folder during setup.
        home();
        assertTrue(folder.isDirectory());
    }

    @Test
    public void rateOpensTheStoreOrSaysThereIsNone() {
        EnterActivity activity = home();
        activity.findViewById(R.id.llRateus).performClick();
        // Nothing is checked yet, so the market link is started as is.
        assertEquals("market://details?id=taldelor.creativephotolab", shadowOf(activity).getNextStartedActivity().getDataString());

        // checkActivities(true) makes starting an intent that no activity handles fail, and the
        // app answers that failure with a toast.
        shadowOf(app).checkActivities(true);
        // This time the options menu's rate item is used, with nothing installed to handle the
        // market link.
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.rate));
        assertEquals("You don't have Google Play installed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void moreOpensTheLinkOnlyOnline() {
        AppUtils.acLink = "http://localhost:8765/more.html";
        EnterActivity activity = home();
        activity.findViewById(R.id.llMore).performClick();
        // Online, the more button opens acLink itself.
        assertEquals(AppUtils.acLink, shadowOf(activity).getNextStartedActivity().getDataString());

        goOffline();
        // Offline, the more menu item shows the no-connection toast and starts nothing.
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.more));
        assertEquals("No Internet Connection..", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void shareWritesTheIconAndOpensTheChooser() {
        EnterActivity activity = home();
        // Share is expected to write the app icon to image.png in the external cache directory and
        // send it through a chooser.
        activity.findViewById(R.id.llShare).performClick();

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        File icon = new File(activity.getExternalCacheDir(), "image.png");
        // The stream extra must be a file Uri for that file, and the file must not be empty.
        assertEquals(android.net.Uri.fromFile(icon), share.getParcelableExtra(Intent.EXTRA_STREAM));
        assertTrue(icon.length() > 0);
    }
}
