package tabs

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Message
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import bookmarkdata.Bookmarks
import com.almetor.vionapp.tabBrowser.browser.BrowserTabs
import com.almetor.vionapp.tabBrowser.dialog.LightningDialogBuilder
import com.almetor.vionapp.tabBrowser.view.LightningView
import com.almetor.vionapp.tabBrowser.view.WebViewStateListener

/**
 * The screen that hosts browser tabs. A [LightningView] reports its page, window and tab events
 * here; the host keeps its tabs in [tabsManager]. Callbacks with a body are optional.
 */
interface TabManager : WebViewStateListener {
    var tabsManager: BrowserTabs

    /**
     * True when the host plays one page: tabs then autoplay media and block pop-up windows.
     */
    fun isPlayer(): Boolean

    fun getUiColor(): Int

    fun onProgressChanged(progress: Int)

    fun onShowCustomView(view: View, requestedOrientation: Int, callback: WebChromeClient.CustomViewCallback)

    /**
     * Leaves the full-screen custom view shown by [onShowCustomView].
     */
    fun exitFullscreen()

    fun onFullscreenToggled(fullscreen: Boolean) {}

    fun onTabCreated(tab: LightningView) {}

    fun onTabSelected(tab: LightningView) {}

    fun onTabClosed(tab: LightningView) {}

    fun onTabsChanged() {}

    fun onTabCountChanged(count: Int) {}

    fun onTabsRestored() {}

    fun onIncognitoChanged(incognito: Boolean) {}

    fun onPageStarted() {}

    fun onPageFinished() {}

    fun onLoadingChanged(loading: Boolean) {}

    fun onUrlChanged(title: String?, url: String) {}

    fun onTitleChanged(title: String?, canGoBack: Boolean) {}

    fun onSslStateChanged(url: String?, isSsl: Boolean) {}

    /**
     * 0 = plain http, 1 = secure, 2 = certificate error.
     */
    fun onSecurityLevelChanged(securityLevel: Int) {}

    fun onErrorCode(error: Int) {}

    fun onScrollChanged(scrollY: Int) {}

    fun onFaviconReceived(favicon: Bitmap?, drawable: BitmapDrawable?) {}

    fun onNavigationStateChanged() {}

    fun onHistoryChanged() {}

    fun onClearHistory() {}

    fun onHomePageLoaded() {}

    fun onCreateWindowRequest(resultMsg: Message) {}

    fun onFileChooserRequested(filePathCallback: ValueCallback<Array<Uri>>) {}

    fun onDownloadStarted() {}

    fun onBookmarksChanged() {}

    fun onBookmarkSelected(bookmark: Bookmarks) {}

    fun onHistoryEntrySelected(entry: Bookmarks.BookmarkEntry) {}

    fun onNewTabRequested(newTabType: LightningDialogBuilder.NewTab, url: String) {}

    fun onMenuOpened() {}
}
