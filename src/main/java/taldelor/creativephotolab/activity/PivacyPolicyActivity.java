/*
 * Loads the page whose address is held in AppUtils.privacyLink into the screen's WebView;
 * AdManager.readLinks sets that field from a server response.
 */
package taldelor.creativephotolab.activity;

import android.os.Bundle;
import android.webkit.WebView;

import taldelor.creativephotolab.R;
import unnamed.AppUtils;
import unnamed.BaseActivity;

/**
 * Shows the privacy policy page that the cross-promotion server named.
 */
public class PivacyPolicyActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy);
        WebView webView = (WebView) findViewById(R.id.webview);
        // privacyLink holds whatever was last set and is null if nothing has set it yet.
        webView.loadUrl(AppUtils.privacyLink);
    }
}
