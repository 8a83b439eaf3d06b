package com.almetor.vionapp.tabBrowser.view;

import android.webkit.WebView;

import androidx.collection.ArrayMap;

public interface WebViewStateListener {

    /**
     * Receives the WebView and the request headers its tab sends with every page load.
     */
    void applyState(
            WebView webView,
            ArrayMap<String, String> savedState
    );
}
