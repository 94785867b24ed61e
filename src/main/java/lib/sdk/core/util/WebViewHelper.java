/*
 * Prepares a WebView's settings for mobile pages: JavaScript and DOM storage on, wide viewport
 * fitted in overview mode, mixed-content compatibility mode and default caching.
 */
package lib.sdk.core.util;

import android.webkit.WebSettings;
import android.webkit.WebView;

public class WebViewHelper {

    public static void initSettings(WebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
    }
}
