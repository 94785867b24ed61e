// Stand-in for AgentWeb (com.just.agentweb) WebCreator: gives the android.webkit.WebView AgentWeb built.
package com.just.agentweb;

import android.webkit.WebView;

public interface WebCreator {
    WebView getWebView();
}
