package com.almetor.vionapp.tabBrowser.view;

import android.webkit.WebView;

import androidx.collection.ArrayMap;

public interface WebViewStateListener {

    /**
     * Receives the WebView and the ArrayMap of saved state to apply to it.
     */
    void applyState(
            WebView webView,
            ArrayMap savedState
    );
}
