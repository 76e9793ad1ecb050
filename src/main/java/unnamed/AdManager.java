/*
 * Fetches a placement's JSON from the server on a background thread, then parses it on the main
 * thread and reports the items to the calling context. fetch does the HTTP work; onPostExecute
 * caches the splash body, passes the object to readLinks, which overwrites the shared links in
 * AppUtils, and passes its "data" array to parseSplashItems. The listener is called exactly once
 * per load, with an empty list on any failure.
 */
package unnamed;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

import taldelor.creativephotolab.R;

/**
 * Loads a placement ("creative_splash" or "creative_exit") from the cross-promotion server, whose
 * address is the ad_server_url setting, and hands its items to the SplashListener.
 */
public class AdManager {

    public interface SplashListener {
        void onSplashItemsLoaded(ArrayList<SplashItem> splashItems, boolean fromExit);
    }

    /**
     * The context is the SplashListener. The splash placement's body is cached as "splash_json"
     * for the offline row. A failed load hands an empty list.
     */
    public void loadAd(final Context context, final String placement, final boolean exitPlacement) {
        // The setting and the placement are joined with no separator, so the setting must end
        // where a placement name can follow.
        final String url = context.getString(R.string.ad_server_url) + placement + ".json";
        new AsyncTask<Void, Void, String>() {
            @Override
            protected String doInBackground(Void... params) {
                try {
                    // An IOException yields null, just like a non-200 response, so both end in an
                    // empty list.
                    return fetch(url);
                } catch (IOException e) {
                    return null;
                }
            }

            @Override
            protected void onPostExecute(String body) {
                ArrayList<SplashItem> items = new ArrayList<>();
                if (body != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(body);
                        // The cache is written only after the body parses as a JSON object, so an
                        // unparsable body never replaces a good cached one.
                        if (!exitPlacement) {
                            JsonCache.getInstance(context).put("splash_json", body);
                        }
                        readLinks(jsonObject);
                        // A missing "data" key throws after the links and cache are already
                        // updated; items then stays the empty list.
                        items = parseSplashItems(jsonObject.getJSONArray("data"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                ((SplashListener) context).onSplashItemsLoaded(items, exitPlacement);
            }
        }.execute();
    }

    private static String fetch(String address) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
        try {
            // Returns before reading the stream, but the finally block still disconnects.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            // Decoding happens once over all bytes, so a multi-byte character split across two
            // 4096-byte reads stays intact.
            return out.toString("UTF-8");
        } finally {
            connection.disconnect();
        }
    }

    public void readLinks(JSONObject jsonObject) {
        // optString returns "" for a missing key, so an absent or empty link keeps the earlier
        // value.
        if (!TextUtils.isEmpty(jsonObject.optString("ac_link"))) {
            AppUtils.acLink = jsonObject.optString("ac_link");
        }
        if (!TextUtils.isEmpty(jsonObject.optString("privacy_link"))) {
            AppUtils.privacyLink = jsonObject.optString("privacy_link");
        }
    }

    /** Each entry is {"name", "link"}; an entry that is not an object is skipped. */
    public ArrayList<SplashItem> parseSplashItems(JSONArray jsonArray) {
        ArrayList<SplashItem> items = new ArrayList<>();
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject item = jsonArray.optJSONObject(i);
            if (item != null) {
                // A missing "name" or "link" becomes "" rather than null.
                items.add(new SplashItem(item.optString("name"), item.optString("link")));
            }
        }
        return items;
    }
}
