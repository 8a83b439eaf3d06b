/*
 * Builds and drives one browser tab around a WebView. The constructor configures the view,
 * attaches its two clients and registers the tab with the TabManager host. The clients forward
 * loading, navigation, title, icon, fullscreen, new-window and file-chooser events to that host.
 * loadUrl sends the three about: pages to their initializers and every other URL to the WebView
 * along with the tab's request headers. After onDestroy, webView is null, and loadUrl, goBack,
 * canGoBack, onPause and onResume stop touching a WebView.
 */
package com.almetor.vionapp.tabBrowser.view

import android.app.Activity
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Build
import android.os.Message
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.PermissionRequest
import android.webkit.SslErrorHandler
import android.net.http.SslError
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.collection.ArrayMap
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.almetor.vionapp.repository.VionItem
import com.almetor.vionapp.tabBrowser.adblock.AdBlocker
import com.almetor.vionapp.tabBrowser.html.PageHtml
import com.almetor.vionapp.tabBrowser.view.webrtc.WebRtcHandlerHolder
import com.almetor.vionapp.tabBrowser.view.webrtc.WebRtcPermissionsModel
import injection.Injector
import logging.AppLogger
import tabs.TabManager
import java.io.ByteArrayInputStream

/**
 * One browser tab: a WebView with its settings, its page history and the host's callbacks.
 * The tab adds itself to the host's [TabManager.tabsManager] when built (shown first when
 * [isForegroundTab]) and leaves it in [onDestroy].
 */
class LightningView(
    override val activity: Activity,
    val cWindowStateListener: TabManager,
    val isIncognito: Boolean,
    private val homePageInitializer: HomePageInitializer,
    private val bookmarkPageLoader: BookmarkPageLoader,
    private val downloadPageInitializer: DownloadPageInitializer,
    private val logger: AppLogger,
    private val showProxyError: Boolean,
    isForegroundTab: Boolean = true,
    initialUrl: String? = null
) : BrowserTabView {

    /**
     * Null once the tab is destroyed.
     */
    var webView: WebView? = null
        /**
         * Only onDestroy clears it. Every use goes through ?. or an early return, so calls made
         * after destroy are ignored.
         */
        private set

    /**
     * Created before init runs, because init reads settings.isPlayerTab through
     * applyPlayerSettings.
     */
    val settings = TabSettings()

    /**
     * Sent with every page this tab loads.
     */
    val requestHeaders = ArrayMap<String, String>()

    /**
     * Starts as initialUrl, or empty. It is not loaded here; the client callbacks replace it on
     * every page start and history update.
     */
    var url: String = initialUrl ?: ""
        private set

    /**
     * The page's last reported title, or empty when the page reported null.
     */
    var title: String = ""
        private set

    /**
     * These two must stay above init. Property initializers and init run in source order, and init
     * reads userPreferences.
     */
    private val userPreferences = Injector.getInjector(activity).userPreferencesProvider.get()
    /**
     * Used only by onPermissionRequest, for camera and microphone requests from pages.
     */
    private val permissionsModel = WebRtcHandlerHolder.handlerFactory.get() as WebRtcPermissionsModel

    /**
     * The view is configured and its clients attached before the host's applyState and
     * tabsManager.add, so the tab is fully set up when the host first receives it.
     */
    init {
        val view = WebView(activity)
        webView = view
        view.isFocusable = true
        view.isFocusableInTouchMode = true
        view.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            loadWithOverviewMode = true
            useWideViewPort = true
            builtInZoomControls = true
            displayZoomControls = false
            // Without this, onCreateWindow is never called for pages that open new windows.
            setSupportMultipleWindows(true)
            @Suppress("DEPRECATION")
            if (isIncognito) saveFormData = false
        }
        // At this point settings.isPlayerTab is still false, so only the player-mode setting and
        // the host's isPlayer can make this a player tab.
        applyPlayerSettings()
        view.webViewClient = TabClient()
        view.webChromeClient = TabChromeClient()
        // setOnScrollChangeListener needs API 23, so older devices send the host no scroll
        // updates.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            view.setOnScrollChangeListener { _, _, scrollY, _, _ -> cWindowStateListener.onScrollChanged(scrollY) }
        }
        // Incognito tabs send DNT: 1 with every web page loaded through loadUrl.
        if (isIncognito) requestHeaders[HEADER_DNT] = "1"
        // The block list is loaded only if blocking is on when the tab is built.
        // shouldInterceptRequest still checks the setting on every request.
        if (userPreferences.blockAds) AdBlocker.load(activity, logger)
        cWindowStateListener.applyState(view, requestHeaders)
        cWindowStateListener.onIncognitoChanged(isIncognito)
        // Added last. isForegroundTab tells the host whether to show this tab first.
        cWindowStateListener.tabsManager.add(this, isForegroundTab)
    }

    /**
     * Player tabs (a player host, the player-mode setting or [TabSettings.isPlayerTab]) play
     * media without a tap and give pages no pop-up windows.
     */
    private fun isPlayerTab(): Boolean =
        settings.isPlayerTab || userPreferences.isPlayerMode || cWindowStateListener.isPlayer()

    /**
     * Runs at build time and whenever TabSettings.isPlayerTab is set. A later change to the
     * player-mode setting or to the host's isPlayer reaches this tab only on the next such call.
     */
    private fun applyPlayerSettings() {
        val player = isPlayerTab()
        webView?.settings?.apply {
            // For a player tab, both flags are false: media may autoplay and scripts cannot open
            // windows. A normal tab gets the reverse.
            mediaPlaybackRequiresUserGesture = !player
            javaScriptCanOpenWindowsAutomatically = !player
        }
    }

    /**
     * Loads [url]; about:home, about:bookmarks and about:downloads show the browser's own pages.
     */
    fun loadUrl(url: String) {
        // Once the tab is destroyed, loads are ignored.
        val view = webView ?: return
        when (url) {
            // Only the home page reports back, and only after its HTML is in the WebView. If
            // building fails, the error text is shown and onHomePageLoaded is not called.
            PageHtml.HOME_URL -> homePageInitializer.initialize(view) { cWindowStateListener.onHomePageLoaded() }
            PageHtml.BOOKMARKS_URL -> bookmarkPageLoader.initialize(view)
            PageHtml.DOWNLOADS_URL -> downloadPageInitializer.initialize(view)
            else -> view.loadUrl(url, requestHeaders)
        }
    }

    /**
     * Returns false once the tab is destroyed.
     */
    fun canGoBack(): Boolean = webView?.canGoBack() == true

    fun goBack() {
        webView?.goBack()
    }

    fun onPause() {
        webView?.onPause()
    }

    fun onResume() {
        webView?.onResume()
    }

    /**
     * Leaves the host's tabs and destroys the WebView. Incognito and private tabs also drop their
     * cache, history, form data and cookies.
     */
    fun onDestroy() {
        // webView is nulled first, so the other methods stop using the WebView during teardown. A
        // second onDestroy returns here.
        val view = webView ?: return
        webView = null
        cWindowStateListener.tabsManager.remove(this)
        view.stopLoading()
        // CookieManager is one store shared by all WebViews in the app, so removeAllCookies clears
        // every tab's cookies, not only this tab's.
        if (isIncognito || settings.privateMode) {
            view.clearCache(true)
            view.clearHistory()
            view.clearFormData()
            CookieManager.getInstance().removeAllCookies(null)
        }
        (view.parent as? ViewGroup)?.removeView(view)
        // The view has already been removed from its parent. Pausing and then destroying it ends
        // its work, and it must not be used after destroy().
        view.onPause()
        view.destroy()
    }

    override fun requestPermissions(permissions: Set<String>, onResult: (Boolean) -> Unit) {
        // Only permissions not yet granted are requested. An empty set, or one that is all held,
        // gives true at once.
        val missing = permissions.filter {
            ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
        }
        if (missing.isEmpty()) {
            onResult(true)
            return
        }
        // The page is refused this time; once the user grants the permissions, its next request
        // passes.
        ActivityCompat.requestPermissions(activity, missing.toTypedArray(), PERMISSION_REQUEST_CODE)
        onResult(false)
    }

    /**
     * Per-tab settings the host sets after building the tab.
     */
    inner class TabSettings {
        /**
         * Setting it reapplies the autoplay and pop-up flags to the live WebView.
         */
        var isPlayerTab = false
            set(value) {
                field = value
                applyPlayerSettings()
            }

        /**
         * No third-party cookies; cache, history and cookies are dropped when the tab closes.
         */
        var privateMode = false
            set(value) {
                field = value
                // Only this tab's WebView changes. True blocks third-party cookies. After destroy,
                // the value is only stored.
                webView?.let { CookieManager.getInstance().setAcceptThirdPartyCookies(it, !value) }
            }

        /**
         * The item this tab plays, if any.
         */
        var vionItem: VionItem? = null

        /**
         * The WebView cache mode, one of WebSettings.LOAD_*.
         */
        var pageType: Int = WebSettings.LOAD_DEFAULT
            set(value) {
                field = value
                // Applied at once to the live WebView. For example, LOAD_CACHE_ELSE_NETWORK
                // prefers cached copies over the network.
                webView?.settings?.cacheMode = value
            }

        /**
         * Set by the host once the WebView is in its layout.
         */
        var isAttached = false
    }

    private inner class TabClient : WebViewClient() {
        override fun shouldInterceptRequest(view: WebView, request: WebResourceRequest): WebResourceResponse? {
            // Called off the main thread for every resource. Returning null lets the WebView fetch
            // it; an ad is answered with an empty text body instead.
            if (userPreferences.blockAds && AdBlocker.isAd(request.url)) {
                return WebResourceResponse("text/plain", "utf-8", ByteArrayInputStream(ByteArray(0)))
            }
            return null
        }

        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            // Only web pages open in the tab; other schemes (intent:, market:, tel: ...) are dropped.
            val scheme = request.url.scheme?.lowercase() ?: return false
            return scheme !in WEB_SCHEMES
        }

        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            this@LightningView.url = url
            cWindowStateListener.onPageStarted()
            cWindowStateListener.onLoadingChanged(true)
            // Level 1 for https and 0 otherwise. onReceivedSslError reports level 2.
            cWindowStateListener.onSecurityLevelChanged(if (url.startsWith("https://")) 1 else 0)
        }

        override fun onPageFinished(view: WebView, url: String) {
            cWindowStateListener.onPageFinished()
            cWindowStateListener.onLoadingChanged(false)
            // The host receives the finished URL and whether it is https.
            cWindowStateListener.onSslStateChanged(url, url.startsWith("https://"))
        }

        override fun doUpdateVisitedHistory(view: WebView, url: String, isReload: Boolean) {
            // url is also updated here, which catches URL changes that start no new page load.
            // Reloads do not trigger onHistoryChanged.
            this@LightningView.url = url
            cWindowStateListener.onUrlChanged(view.title, url)
            cWindowStateListener.onNavigationStateChanged()
            if (!isReload) cWindowStateListener.onHistoryChanged()
        }

        override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
            // Only main-frame failures reach the host; subresource errors such as a missing image
            // are ignored.
            if (!request.isForMainFrame || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return
            // Logged only when showProxyError is set.
            if (showProxyError) logger.logDebug(TAG, "Page error ${error.errorCode}: ${error.description} (${request.url})")
            cWindowStateListener.onErrorCode(error.errorCode)
        }

        override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
            // An untrusted certificate is never accepted.
            cWindowStateListener.onSecurityLevelChanged(2)
            // The host is told level 2 first, then cancel() stops the load.
            handler.cancel()
        }
    }

    private inner class TabChromeClient : WebChromeClient() {
        /**
         * The page's load progress, from 0 to 100, passed on unchanged.
         */
        override fun onProgressChanged(view: WebView, newProgress: Int) {
            cWindowStateListener.onProgressChanged(newProgress)
        }

        override fun onReceivedTitle(view: WebView, title: String?) {
            // A null title is stored as empty, but the host receives it as null, together with
            // whether the tab can go back.
            this@LightningView.title = title ?: ""
            cWindowStateListener.onTitleChanged(title, view.canGoBack())
        }

        override fun onReceivedIcon(view: WebView, icon: Bitmap?) {
            // A null icon gives the host a null drawable as well.
            cWindowStateListener.onFaviconReceived(icon, icon?.let { BitmapDrawable(activity.resources, it) })
        }

        override fun onShowCustomView(view: View, callback: CustomViewCallback) {
            // The host receives the fullscreen view, the activity's current requested orientation
            // and the callback that ends fullscreen.
            cWindowStateListener.onShowCustomView(view, activity.requestedOrientation, callback)
            cWindowStateListener.onFullscreenToggled(true)
        }

        override fun onHideCustomView() {
            // Mirrors onShowCustomView in reverse: exitFullscreen runs before the toggle is
            // reported.
            cWindowStateListener.exitFullscreen()
            cWindowStateListener.onFullscreenToggled(false)
        }

        override fun onCreateWindow(view: WebView, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message): Boolean {
            // Returning false means no window is created. Player tabs, and windows opened by
            // script without a tap, get none. Otherwise the host receives resultMsg so it can
            // attach and send the new WebView.
            if (isPlayerTab() || !isUserGesture) return false
            cWindowStateListener.onCreateWindowRequest(resultMsg)
            return true
        }

        override fun onShowFileChooser(
            webView: WebView,
            filePathCallback: ValueCallback<Array<Uri>>,
            fileChooserParams: FileChooserParams
        ): Boolean {
            // Returning true hands filePathCallback to the host, which must then invoke it, with
            // null if the user cancels.
            cWindowStateListener.onFileChooserRequested(filePathCallback)
            return true
        }

        override fun onPermissionRequest(request: PermissionRequest) {
            // The shared WebRTC permissions model decides, using this tab as the BrowserTabView it
            // asks through.
            permissionsModel.requestPermission(request, this@LightningView)
        }
    }

    companion object {
        private const val TAG = "LightningView"
        private const val HEADER_DNT = "DNT"
        /**
         * Request code passed with the runtime permission dialog.
         */
        private const val PERMISSION_REQUEST_CODE = 1871
        /**
         * All lowercase, because they are compared against the URL's scheme after lowercasing.
         */
        private val WEB_SCHEMES = setOf("http", "https", "about", "data", "javascript", "blob", "file")
    }
}
