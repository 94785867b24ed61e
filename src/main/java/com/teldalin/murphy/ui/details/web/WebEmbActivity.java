/*
 * Shows one web page, passed in the launch intent under "loadingUrl", in a WebView that is built
 * at runtime and placed in the layout's web container. loadingUrl has to be set by initData before
 * initView runs, because initWebView loads it as soon as the clients are attached. The
 * WebViewClient toggles the progress bar on page start and finish and hands non-http links to
 * other apps. The chrome client feeds load progress into the bar, and downloads are handed off as
 * view intents. The back control and back key step through WebView history before leaving, and the
 * lifecycle methods pause, resume and finally detach and destroy the WebView.
 */
package com.teldalin.murphy.ui.details.web;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.DownloadListener;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.teldalin.murphy.ui.base.BaseActivity;

import lib.sdk.core.util.ResourceHelper;
import lib.sdk.core.util.WebViewHelper;

public class WebEmbActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Read from the launch intent; it is null if the extra is absent, and initWebView passes it to
     * loadUrl unchanged.
     */
    public String loadingUrl;

    /**
     * shouldOverrideUrlLoading shows or hides this depending on whether the WebView has history to
     * go back to.
     */
    public View closeButton;
    public WebView webView;
    public ProgressBar progressBar;
    public ViewGroup webContainer;

    @Override
    public int getContentLayoutId() {
        return ResourceHelper.getLayoutId(getApplicationContext(), "murphy_activity_web_emb");
    }

    @Override
    public void initData(Bundle savedInstanceState, Intent intent) {
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        loadingUrl = intent.getStringExtra("loadingUrl");
    }

    @Override
    public void initView() {
        findViewById(ResourceHelper.getId(getApplicationContext(), "img_title_back")).setOnClickListener(this);
        closeButton = findViewById(ResourceHelper.getId(getApplicationContext(), "img_title_close"));
        closeButton.setOnClickListener(this);
        // This is looked up before initWebView because the page and progress callbacks attached
        // there use it.
        progressBar = findViewById(ResourceHelper.getId(getApplicationContext(), "loading_progress"));
        initWebView();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Back first steps back through the page history and leaves the screen only when there is
        // none; close always leaves.
        if (id == ResourceHelper.getId(getApplicationContext(), "img_title_back")) {
            if (webView != null && webView.canGoBack()) {
                webView.goBack();
            } else {
                finish();
            }
        } else if (id == ResourceHelper.getId(getApplicationContext(), "img_title_close")) {
            finish();
        }
    }

    private void initWebView() {
        // The WebView is created in code and added to web_container so that onDestroy can detach
        // it before destroying it.
        webView = new WebView(this);
        WebViewHelper.initSettings(webView);
        webContainer = findViewById(ResourceHelper.getId(getApplicationContext(), "web_container"));
        webContainer.addView(webView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                try {
                    if (!url.startsWith("http") && !url.startsWith("https")) {
                        //加载的url是自定义协议地址
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        if (intent.resolveActivity(getPackageManager()) != null) {
                            startActivity(intent);
                        }
                        return true;
                    }
                } catch (Exception e) {
                    // A parse or start failure falls through to the default handling below.
                    e.printStackTrace();
                }
                // Close is offered only once there is history, so a visit that stays on one page
                // shows just the back control.
                closeButton.setVisibility(view.canGoBack() ? View.VISIBLE : View.GONE);
                // The default result lets the WebView load http and https links in place.
                return super.shouldOverrideUrlLoading(view, url);
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // Progress arrives as 0 to 100 and is copied straight into the bar.
                if (newProgress <= 100) {
                    progressBar.setProgress(newProgress);
                }
            }
        });

        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition,
                                        String mimetype, long contentLength) {
                try {
                    // Downloads are not saved here: the URL is handed to whichever app can view
                    // it. There is no resolve check, so a missing handler ends in the catch.
                    Uri uri = Uri.parse(url);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        webView.loadUrl(loadingUrl);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key mirrors the back control: it is consumed only when the WebView can go back,
        // and otherwise default handling applies.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (webView != null && webView.canGoBack()) {
                webView.goBack();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Forwarding pause and resume lets the WebView suspend its page processing while the
        // activity is not in the foreground.
        if (webView != null) webView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (webView != null) webView.onResume();
    }

    @Override
    public void onDestroy() {
        // The WebView is detached from its container before destroy. The field is then nulled so
        // the null checks in onClick, onKeyDown, onPause and onResume skip it afterwards.
        if (webContainer != null) {
            webContainer.removeView(webView);
        }
        if (webView != null) {
            webView.clearHistory();
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }
}
