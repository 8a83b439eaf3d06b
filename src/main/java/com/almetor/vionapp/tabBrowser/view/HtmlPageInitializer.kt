package com.almetor.vionapp.tabBrowser.view

import android.webkit.WebView
import io.reactivex.Scheduler
import io.reactivex.Single

/**
 * Builds one of the browser's own pages on [diskScheduler] and shows it in a WebView on
 * [foregroundScheduler], under [pageUrl] in the WebView's history.
 */
abstract class HtmlPageInitializer(
    private val pageUrl: String,
    private val diskScheduler: Scheduler,
    private val foregroundScheduler: Scheduler
) {
    protected abstract fun buildPage(): Single<String>

    fun initialize(webView: WebView, onLoaded: () -> Unit = {}) {
        buildPage()
            .subscribeOn(diskScheduler)
            .observeOn(foregroundScheduler)
            .subscribe({ html ->
                webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", pageUrl)
                onLoaded()
            }, { error ->
                webView.loadDataWithBaseURL(null, error.toString(), "text/plain", "utf-8", pageUrl)
            })
    }
}
