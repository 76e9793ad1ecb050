package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps server JSON in SharedPreferences, so that the home screen can build its row offline.
 */
public class JsonCache {
    private final SharedPreferences preferences;

    private JsonCache(Context context) {
        preferences = context.getSharedPreferences("json_cache", Context.MODE_PRIVATE);
    }

    /** The preferences behind it are shared by the context, so each call sees the same entries. */
    public static JsonCache getInstance(Context context) {
        return new JsonCache(context);
    }

    public String get(String key) {
        return preferences.getString(key, null);
    }

    public void put(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }
}
