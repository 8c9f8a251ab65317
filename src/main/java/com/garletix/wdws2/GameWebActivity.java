/*
 * Hosts the game page in a JavaScript-enabled WebView and creates an SdkManager for this activity.
 * onRefresh reloads the page, and javaInvokeJs calls the page's own javaInvokeJs function.
 */
package com.garletix.wdws2;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

import com.garletix.wdws2.utils.SdkManager;

/**
 * Shows the game page in a WebView and starts the SDK through SdkManager.
 */
public class GameWebActivity extends Activity {
    public static final String GAME_URL = "http://localhost:8080/";
    private WebView webView;
    SdkManager sdkManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        setContentView(webView);
        webView.loadUrl(GAME_URL);
        sdkManager = new SdkManager(this);
    }

    public void onRefresh() {
        webView.reload();
    }

    public void javaInvokeJs(String parms) {
        // parms is inserted as raw script text, so it must already be a valid JavaScript
        // expression. The result callback is null, so any return value is dropped.
        webView.evaluateJavascript("javaInvokeJs(" + parms + ")", null);
    }
}
