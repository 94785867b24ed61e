// Stand-in for AgentWeb (com.just.agentweb) WebViewClient: the android.webkit.WebViewClient AgentWeb takes.
package com.just.agentweb;

public class WebViewClient extends android.webkit.WebViewClient {
}
