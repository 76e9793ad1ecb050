package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;

import java.util.ArrayList;

/**
 * Shared static state of the app: the cross-promotion links and rows, the push token, the names
 * used in shares, and the folder that the editor saves into and My Creations lists.
 */
public final class AppUtils {

    public static String acLink;
    public static String privacyLink;
    public static ArrayList<SplashItem> splashItems = new ArrayList<>();
    public static ArrayList<SplashItem> exitItems = new ArrayList<>();
    public static String deviceToken;

    public static String appName = "Frame Studio";
    public static String developerName = "Taldelor Studio";

    /** The external storage directory; the app folder lies directly inside it. */
    public static String rootPath = Environment.getExternalStorageDirectory().getAbsolutePath();
    public static String folderName = "FrameStudio";

    private AppUtils() {
    }

    public static boolean isConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
