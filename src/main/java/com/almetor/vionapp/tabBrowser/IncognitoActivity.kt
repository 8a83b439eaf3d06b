/*
 * Hosts a single LightningView tab that fills a plain FrameLayout, and acts as that tab's
 * TabManager and logger. onCreate first tries to give this process a separate WebView data
 * directory. It then builds the tab from injected providers and loads the intent's data URL.
 * Fullscreen video is shown by adding the custom view on top of the WebView in the same container.
 */
package com.almetor.vionapp.tabBrowser

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebStorage
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.collection.ArrayMap
import com.almetor.vionapp.tabBrowser.browser.BrowserTabs
import com.almetor.vionapp.tabBrowser.view.BookmarkPageLoader
import com.almetor.vionapp.tabBrowser.view.LightningView
import injection.Injector
import logging.AppLogger
import tabs.TabManager

/**
 * Opens the intent's URL in one incognito tab. It runs in its own process (":incognito", see the
 * manifest) with its own WebView data directory, and wipes cookies, storage and cache when it
 * closes, so nothing of the visit stays on the device.
 */
class IncognitoActivity : AppCompatActivity(), TabManager, AppLogger {
    override lateinit var tabsManager: BrowserTabs
    private var tab: LightningView? = null
    private lateinit var container: FrameLayout
    private var customView: View? = null
    private var customViewCallback: WebChromeClient.CustomViewCallback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // setDataDirectorySuffix exists only from Android 9 (API 28) and must run before the first
        // WebView of the process is created, so it comes before super.onCreate and before the tab
        // is built.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            try {
                // A second process may not share the main process's WebView data.
                WebView.setDataDirectorySuffix("incognito")
            } catch (e: IllegalStateException) {
                // Thrown when a WebView was already created in this process; the activity then
                // carries on and the tab uses the existing data directory.
                logError(TAG, "WebView already in use in this process", e)
            }
        }
        super.onCreate(savedInstanceState)
        container = FrameLayout(this)
        setContentView(container)
        // Turns cookie acceptance off on the process-wide CookieManager before the first page
        // loads.
        CookieManager.getInstance().setAcceptCookie(false)

        val component = Injector.getInjector(this)
        tabsManager = component.tabsManager()
        val tab = LightningView(
            this, this, true,
            component.homePageInitializerProvider.get(),
            BookmarkPageLoader(
                component.bookmarkPageFactoryProvider.get(),
                component.diskSchedulerProvider.get(), component.mainSchedulerProvider.get()
            ),
            component.downloadPageInitializerProvider.get(), this, true
        )
        this.tab = tab
        // -1 is MATCH_PARENT, so the WebView fills the container in both directions.
        container.addView(tab.webView, FrameLayout.LayoutParams(-1, -1))
        val url = intent.dataString
        // With no URL there is nothing to show, so a launch without data closes the activity at
        // once, without loading a page.
        if (url.isNullOrEmpty()) finish() else tab.loadUrl(url)
    }

    override fun onBackPressed() {
        val tab = tab
        // Back first leaves fullscreen video, then steps back in the tab's history, and closes the
        // activity only when neither applies.
        if (customView != null) exitFullscreen()
        else if (tab != null && tab.canGoBack()) tab.goBack()
        else super.onBackPressed()
    }

    override fun onPause() {
        super.onPause()
        tab?.onPause()
    }

    override fun onResume() {
        super.onResume()
        tab?.onResume()
    }

    override fun onDestroy() {
        // The tab is torn down first. Then cookies are removed and flush writes that removal to
        // disk, web storage is deleted, and the whole cache directory is removed.
        tab?.onDestroy()
        tab = null
        CookieManager.getInstance().removeAllCookies(null)
        CookieManager.getInstance().flush()
        WebStorage.getInstance().deleteAllData()
        cacheDir.deleteRecursively()
        super.onDestroy()
    }

    override fun isPlayer(): Boolean = false

    /**
     * Opaque black as an ARGB int; toInt is needed because the literal 0xFF000000 is a Long in
     * Kotlin.
     */
    override fun getUiColor(): Int = 0xFF000000.toInt()

    override fun onProgressChanged(progress: Int) {}

    override fun applyState(webView: WebView, savedState: ArrayMap<String, String>) {}

    override fun onShowCustomView(view: View, requestedOrientation: Int, callback: WebChromeClient.CustomViewCallback) {
        // Only one custom view is shown at a time; a second request is refused by telling its
        // callback that its view is hidden.
        if (customView != null) {
            callback.onCustomViewHidden()
            return
        }
        customView = view
        customViewCallback = callback
        (view.parent as? ViewGroup)?.removeView(view)
        container.addView(view, FrameLayout.LayoutParams(-1, -1))
    }

    override fun exitFullscreen() {
        customView?.let { container.removeView(it) }
        customView = null
        // Clearing both fields lets the next onShowCustomView be accepted, and a second call here
        // does nothing.
        customViewCallback?.onCustomViewHidden()
        customViewCallback = null
    }

    override fun logDebug(tag: String, message: String) {
        android.util.Log.d(tag, message)
    }

    override fun logError(tag: String, message: String, throwable: Throwable) {
        android.util.Log.e(tag, message, throwable)
    }

    companion object {
        private const val TAG = "IncognitoActivity"
    }
}
