/*
 * Calls EnterActivity.refreshAds on every broadcast it receives and never looks at the intent.
 * Which broadcasts arrive depends on how the activity registers the receiver.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import taldelor.creativephotolab.activity.EnterActivity;

/**
 * Reloads the home screen's rows whenever connectivity changes.
 */
public class ConnectivityReceiver extends BroadcastReceiver {
    private final EnterActivity activity;

    public ConnectivityReceiver(EnterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        activity.refreshAds();
    }
}
