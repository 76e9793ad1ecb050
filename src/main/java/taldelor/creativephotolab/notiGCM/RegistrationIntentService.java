/*
 * Runs its single job on the IntentService worker thread. It gets the token, writes it and the
 * sent flag to the default shared preferences, then sends a local broadcast that only receivers
 * registered in this process get.
 */
package taldelor.creativephotolab.notiGCM;

import android.app.IntentService;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.support.v4.content.LocalBroadcastManager;

import com.google.android.gms.iid.InstanceID;

/**
 * Gets the device's push token, stores it as "device_token" with "sentTokenToServer", and
 * announces "registrationComplete" to the home screen.
 */
public class RegistrationIntentService extends IntentService {

    public RegistrationIntentService() {
        // IntentService uses this name for its worker thread.
        super("RegistrationIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        String token = InstanceID.getInstance(this).getToken();
        // apply writes to disk asynchronously, so the broadcast may go out before the write
        // finishes, though in-memory reads already see the new values.
        PreferenceManager.getDefaultSharedPreferences(this).edit()
                .putString("device_token", token)
                .putBoolean("sentTokenToServer", true)
                .apply();
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("registrationComplete"));
    }
}
