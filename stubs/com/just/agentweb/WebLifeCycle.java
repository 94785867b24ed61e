// Stand-in for AgentWeb (com.just.agentweb) WebLifeCycle: the page lifecycle calls AgentWeb passes to its WebView.
package com.just.agentweb;

public interface WebLifeCycle {
    void onResume();

    void onPause();

    void onDestroy();
}
