/*
 * Hosts a single WebView tab that opens a URL passed in the intent, shows its load progress, and
 * lets web content take over the whole window for fullscreen video. The companion start method
 * packs a name, URL and ad-block flag into the intent. onCreate reads them, fills its dependencies
 * from the application component, builds one LightningView and adds its WebView to the fullscreen
 * container. Most tab and listener callbacks are empty; the ones that act are progress, custom
 * view show and hide, and back navigation. onShowCustomView and exitFullscreen share the custom
 * view fields and work as a pair, the second undoing the first.
 */
package com.almetor.vionapp.tabVision

import app.fieldquery.AndroidUtils
import di.HandlerModule
import logging.AppLogger
import tabs.TabManager
import bookmarkdata.Bookmarks
import com.almetor.vionapp.tabBrowser.preference.UserPreferences
import com.almetor.vionapp.R
import com.almetor.vionapp.common.BaseActivity
import com.almetor.vionapp.common.MyUtils
import com.almetor.vionapp.common.hideSystemBars
import com.almetor.vionapp.databinding.ActivitySecretBrowserBinding
import com.almetor.vionapp.repository.Season
import com.almetor.vionapp.repository.VionItem
import com.almetor.vionapp.tabBrowser.IncognitoActivity
import com.almetor.vionapp.tabBrowser.browser.BrowserTabs
import com.almetor.vionapp.tabBrowser.dialog.LightningDialogBuilder
import com.almetor.vionapp.tabBrowser.html.bookmark.BookmarkPageFactory
import com.almetor.vionapp.tabBrowser.view.BookmarkPageLoader
import com.almetor.vionapp.tabBrowser.view.DownloadPageInitializer
import com.almetor.vionapp.tabBrowser.view.HomePageInitializer
import com.almetor.vionapp.tabBrowser.view.LightningView
import com.almetor.vionapp.tabBrowser.view.WebViewStateListener
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.Toast
import android.widget.VideoView
import androidx.collection.ArrayMap
import androidx.core.content.ContextCompat
import io.reactivex.Scheduler
import javax.inject.Inject

/**
 * Implements WebViewStateListener, AppLogger and TabManager, and onCreate passes the activity
 * three times to the LightningView constructor.
 */
class SecretBrowserActivity : BaseActivity(), WebViewStateListener, AppLogger, TabManager {
    val logTag: String = "MY_DEBUG_TAG"
    /**
     * Holds "yes" or "no" rather than a boolean; onCreate sets it from the block_ads extra and
     * then turns it into userPreferences.blockAds by comparing against "yes".
     */
    var blockAds: String = "no"
    var fullscreenContainer: FrameLayout? = null
    lateinit var binding: ActivitySecretBrowserBinding
    override fun isPlayer(): Boolean {
        return true
    }

    override fun getUiColor(): Int {
        return Color.CYAN
    }

    /**
     * Shows the bar for any value up to 98 and hides it one second after a value above 98 arrives,
     * so a full bar stays visible briefly. For example, 50 shows the bar at 50, and 99 sets 99 and
     * then posts a hide 1000 ms later. Each call above 98 posts its own hide on a new main-looper
     * Handler.
     */
    override fun onProgressChanged(i: Int) {
        logDebug("MyTag", "updating progress $i")
        if (i <= 98) {
            if (progressBar?.visibility != View.VISIBLE) {
                progressBar?. visibility = View.VISIBLE
            }
        }
        progressBar?.progress = i
        if (i > 98) Handler(mainLooper).postDelayed({
            if (progressBar?.visibility == View.VISIBLE) {
                progressBar?.visibility = View.GONE
            }
        }, 1000)
    }

    /**
     * Writes at debug level, like logDebug, and passes only the message to Log.
     */
    override fun logError(tag: String, message: String, throwable: Throwable) {
        Log.d(tag, message)
    }

    override fun logDebug(tag: String, message: String) {
        Log.d(tag, message)
    }

    override fun onTabSelected(tab: LightningView) {
    }

    override fun onTabClosed(tab: LightningView) {
    }

    override fun onSecurityLevelChanged(securityLevel: Int) {
    }

    override fun onUrlChanged(tabId: String?, url: String) {
    }

    /**
     * Posted on mainHandler in onCreate and removed in onDestroy, so it can only run while the
     * activity has not been destroyed.
     */
    val EXIT_RUNNABLE = SecretBrowserRunnable(this, 0)


    override fun onCreateWindowRequest(resultMsg: Message) {
    }

    override fun onFileChooserRequested(filePathCallback: ValueCallback<Array<Uri>>) {
    }

    override fun onPageStarted() {
    }

    override fun onPageFinished() {
    }

    override fun onFaviconReceived(bitmap: Bitmap?, drawable: BitmapDrawable?) {
    }

    /**
     * Undoes onShowCustomView. Only when a custom view, its callback and a current tab all exist
     * does it restore the window, detach the views, stop any captured VideoView and restore the
     * orientation. In either branch the callback's onCustomViewHidden is called, its exceptions
     * are printed and swallowed, and the callback is cleared, so a second call does nothing more.
     */
    override fun exitFullscreen() {
        // Reads the tab from tabsManager, not from the currentTab field set in onCreate; with no
        // current tab there, only the callback is notified.
        val tab: LightningView? = tabsManager.currentTab
        if (customView != null && customViewCallback != null && tab != null) {
            try {
                customView!!.keepScreenOn = false
            } catch (ex: SecurityException) {
                ex.printStackTrace()
            }
            // Leaving fullscreen shows the top bar again and clears the fullscreen flag and system
            // UI flags.
            setFullscreenMode(
                false,
                false
            )
            // Precondition: the container is still attached to the decor view where
            // onShowCustomView put it, since its parent is cast without a null check.
            if (customViewContainer != null) {
                (customViewContainer!!.parent as ViewGroup).removeView(customViewContainer)
                customViewContainer?.removeAllViews()
            }
            // onShowCustomView moved the custom view itself onto the decor view, so it is removed
            // from its current parent, if any, on its own.
            customViewContainer = null
            (customView!!.parent as? ViewGroup)?.removeView(customView)
            customView = null
            // Set only when the custom view was, or had focused, a VideoView; its listeners are
            // detached so PlaybackListener cannot call exitFullscreen again after teardown.
            if (videoView != null) {
                videoView!!.stopPlayback()
                videoView!!.setOnErrorListener(null)
                videoView!!.setOnCompletionListener(null)
                videoView = null
            }
            try {
                if (customViewCallback != null) {
                    customViewCallback!!.onCustomViewHidden()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            customViewCallback = null
            requestedOrientation = originalOrientation
        } else {
            if (customViewCallback != null) {
                try {
                    customViewCallback!!.onCustomViewHidden()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                customViewCallback = null
            }
        }
    }

    /**
     * fullscreen hides the top bar and sets FLAG_FULLSCREEN; immersive only matters when
     * fullscreen is true, choosing sticky immersive flags that hide status and navigation bars
     * over a plain 0. Leaving fullscreen resets systemUiVisibility to 0 whatever immersive is, so
     * (false, true) acts like (false, false).
     */
    fun setFullscreenMode(
        fullscreen: Boolean,
        immersive: Boolean
    ) {
        val window: Window = this.window
        val decorView: View = window.decorView
        if (fullscreen) {
            adContainer?. visibility = View.GONE
            if (immersive) {
                decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
            } else {
                decorView.systemUiVisibility = 0
            }
            window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
        } else {
            adContainer?. visibility = View.VISIBLE
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            decorView.systemUiVisibility = 0
        }
    }

    /**
     * Does not touch the WebView; it only logs each entry of the map at debug level.
     */
    override fun applyState(
        webView: WebView,
        arrayMap: ArrayMap<String, String>
    ) {
        logDebug("MyTag", "initialized lightening view")
        for (key in arrayMap) {
            logDebug("MyTag", "header $key")
        }
    }

    override fun onTitleChanged(title: String?, canGoBack: Boolean) {

    }

    override fun onSslStateChanged(text: String?, isSsl: Boolean) {

    }

    override fun onHistoryChanged() {

    }

    override fun onHistoryEntrySelected(item: Bookmarks.BookmarkEntry) {
    }

    override fun onBookmarkSelected(item: Bookmarks) {
    }

    override fun onIncognitoChanged(incognito: Boolean) {
    }

    override fun onMenuOpened() {
    }

    override fun onNewTabRequested(newTabType: LightningDialogBuilder.NewTab, url: String) {
    }

    override fun onClearHistory() {

    }

    override fun onDownloadStarted() {

    }

    override fun onHomePageLoaded() {

    }

    override fun onErrorCode(error: Int) {

    }

    /**
     * Marked for injection but also assigned by hand in onCreate from the application component;
     * exitFullscreen reads its current tab.
     */
    @Inject
    override lateinit var tabsManager: BrowserTabs
    override fun onTabsChanged() {

    }

    override fun onNavigationStateChanged() {

    }

    override fun onBookmarksChanged() {

    }

    /**
     * Steps back through the WebView history while there is any; otherwise it reaches the
     * superclass handling. The delayed call in onCreate for a missing URL depends on this, since
     * nothing was loaded to go back to.
     */
    override fun onBackPressed() {
        if (currentTab != null && currentTab!!.canGoBack()) {
            if (currentTab != null) {
                currentTab!!.goBack()
            }
        } else super.onBackPressed()
    }

    /**
     * Saved from requestedOrientation when a custom view is shown and written back by
     * exitFullscreen.
     */
    var originalOrientation = 0
    /**
     * These fields describe the one active custom view: onShowCustomView fills them,
     * exitFullscreen clears them, and a non-null customView makes onShowCustomView refuse a second
     * request.
     */
    var customViewContainer: FrameLayout? = null
    var customViewCallback: WebChromeClient.CustomViewCallback? = null
    /**
     * The single tab built in onCreate; lifecycle methods forward to it and back navigation uses
     * its history.
     */
    var currentTab: LightningView? = null
    var customView: View? = null
    var videoView: VideoView? = null
    /**
     * Bound to the R.id.top_bar view; onConfigurationChanged toggles binding.adContainer as well.
     */
    var adContainer: View? = null

    var bookmarkModel: BookmarkPageLoader? = null

    @Inject
    protected lateinit var userPreferences: UserPreferences

    @Inject
    lateinit var downloadPageInitializer: DownloadPageInitializer

    @Inject
    lateinit var homePageInitializer: HomePageInitializer

    @Inject
    lateinit var bookmarkPageFactory: BookmarkPageFactory

    @Inject
    lateinit var diskScheduler: Scheduler

    @Inject
    lateinit var mainScheduler: Scheduler
    var exitButton: View? = null
    var progressBar: ProgressBar? = null

    @Inject
    lateinit var mainHandler: Handler
    var spinnerAnimation: RotateAnimation? = null
    /**
     * Read from the is_full_screen_game extra; when true the top bar starts hidden.
     */
    var isFullScreenGame: Boolean = false


    /**
     * Order matters: views are bound before progressBar or adContainer are used, and every
     * injected field is assigned before BookmarkPageLoader and LightningView are built from them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySecretBrowserBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        exitButton = findViewById(R.id.exitButton)
        fullscreenContainer = findViewById(R.id.fullscreen_container)
        progressBar = findViewById(R.id.progressBar)
        adContainer = findViewById(R.id.top_bar)
        // The injected fields are filled by hand from the component's providers; each lateinit
        // field must be set before its first use below, or access throws.
        val appComponent = AndroidUtils.getApplicationComponent(this)
        userPreferences = appComponent.userPreferencesProvider.get()
        downloadPageInitializer = appComponent.downloadPageInitializerProvider.get()
        homePageInitializer = appComponent.homePageInitializerProvider.get()
        mainHandler = HandlerModule.provideMainHandler(appComponent.appContext)
        mainScheduler = appComponent.mainSchedulerProvider.get()
        diskScheduler = appComponent.diskSchedulerProvider.get()
        tabsManager = appComponent.tabsManager()
        bookmarkPageFactory = appComponent.bookmarkPageFactoryProvider.get()
        // 60_000 * 12 gives 720,000 ms, which is twelve minutes after creation.
        mainHandler.postDelayed(EXIT_RUNNABLE, 60_000 * 12.toLong())

        val decorView = binding.root
        hideSystemBars(decorView)
        isFullScreenGame = intent.getBooleanExtra("is_full_screen_game", false)
        // Only an int extra of exactly 1 turns ad blocking on; a missing extra reads as 0, so it
        // defaults to off.
        blockAds = if ((intent.getIntExtra("block_ads", 0) == 1)) "yes" else "no"
        var name = intent.getStringExtra("name")
        if (name == null) name = ""
        binding.textView.text = name
        val url = intent.getStringExtra("secret_url")
        binding.imageViewBack.setOnClickListener { thing: View? -> this.onBackPressed() }
        userPreferences.blockAds = blockAds == "yes"
        MyUtils.log(userPreferences.blockAds.toString())

        bookmarkModel = BookmarkPageLoader(
            bookmarkPageFactory, diskScheduler,
            mainScheduler
        )
        // The tab is built on the bookmark loader created just above, so bookmarkModel is non-null
        // here.
        currentTab = LightningView(
            this, this, true, homePageInitializer,
            bookmarkModel!!, downloadPageInitializer, this, true
        )
        fullscreenContainer?.addView(currentTab!!.webView)
        // A null or empty URL shows a toast and calls onBackPressed 500 ms later instead of
        // loading anything.
        if ((url == null) || ("" == url)) {
            Toast.makeText(this, "Exiting", Toast.LENGTH_SHORT).show()
            Handler().postDelayed({ this.onBackPressed() }, 500)
        } else {
            currentTab!!.loadUrl(url)
        }
        exitButton?.setOnClickListener { thing: View? -> this.onBackPressed() }
        if (isFullScreenGame) {
            adContainer?.visibility = View.GONE
        } else {
            adContainer?.visibility = View.VISIBLE
        }


        // Older Android versions open the link in the incognito browser instead
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1 && url != null) {
            // NEW_TASK together with MULTIPLE_TASK starts the incognito activity in a separate
            // task. finish() does not end onCreate, so the lines after this block still run.
            val intent: Intent = Intent(this, IncognitoActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK)
            intent.setData(Uri.parse(url))
            startActivity(intent)
            finish()
        }
        // One full turn every 1000 ms around the view's centre, at constant speed from the linear
        // interpolator.
        spinnerAnimation = RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        spinnerAnimation!!.duration = 1000
        spinnerAnimation!!.interpolator = LinearInterpolator()
    }

    /**
     * Removing the runnable stops it from running after the activity is gone; the tab is then
     * destroyed too.
     */
    override fun onDestroy() {
        super.onDestroy()
        mainHandler.removeCallbacks(EXIT_RUNNABLE)
        if (currentTab != null) currentTab!!.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        if (currentTab != null) currentTab!!.onPause()
    }

    override fun onResume() {
        super.onResume()
        if (currentTab != null) currentTab!!.onResume()
    }

    /**
     * Saves the WebView's back-forward state into outState; onCreate loads the intent URL whether
     * or not savedInstanceState is present.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (currentTab != null) {
            val webView: WebView? = currentTab?.webView
            webView?.saveState(outState)
        }
    }


    /**
     * Landscape enters immersive fullscreen and hides both bars; portrait leaves fullscreen and
     * shows them; any other orientation value changes nothing.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            setFullscreenMode(true, true)
            binding.adContainer.setVisibility(View.GONE)
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            setFullscreenMode(false, true)
            binding.adContainer.setVisibility(View.VISIBLE)
        }
    }

    /**
     * If a custom view is already showing, the new request is refused by telling its callback at
     * once that the view is hidden. Otherwise it saves the orientation and callback, captures any
     * VideoView so playback completion can end fullscreen, places the view on the decor view over
     * a black container, and enters immersive fullscreen.
     */
    override fun onShowCustomView(
        view: View, i: Int,
        customViewCallback: WebChromeClient.CustomViewCallback
    ) {
        // Runs before the refusal check, so the top bar stays hidden even when a request is
        // refused.
        adContainer?.visibility = View.GONE

        Log.d(logTag, "onShowCustomView: ")
        if (customView != null) {
            try {
                customViewCallback.onCustomViewHidden()
            } catch (e: Exception) {
                e.printStackTrace()
                Log.d(logTag, "onShowCustomView: " + e.message)
            }

            return
        }

        try {
            view.keepScreenOn = true
        } catch (ex: SecurityException) {
            Log.d(logTag, "onShowCustomView: webview is not allowed to keep scrn on")
        }

        originalOrientation = requestedOrientation
        this.customViewCallback = customViewCallback
        customView = view

        // Relies on the window's decor view being a FrameLayout, which the cast requires.
        val decorView: FrameLayout = this.window.decorView as FrameLayout
        customViewContainer = FrameLayout(this)
        customViewContainer!!.setBackgroundColor(ContextCompat.getColor(this, R.color.codeblack))

        // A FrameLayout view counts as video only if its focused child is a VideoView at this
        // moment; other content gets no completion listener and stays fullscreen until
        // exitFullscreen is reached another way.
        if (view is FrameLayout) {
            val focusedChild: View? = view.focusedChild


            if (focusedChild is VideoView) {
                videoView = focusedChild
                videoView!!.setOnErrorListener(PlaybackListener())
                videoView!!.setOnCompletionListener(PlaybackListener())
            }
        } else if (view is VideoView) {
            videoView = view
            videoView!!.setOnErrorListener(PlaybackListener())
            videoView!!.setOnCompletionListener(PlaybackListener())
        }
        // The container is added first, so it sits below the view; after the move the view is a
        // sibling directly on the decor view above the black backdrop, and the container is empty.
        decorView.addView(customViewContainer, MATCH_PARENT_PARAMS)
        // The view must not have a parent yet, or addView throws; the container becomes its parent
        // here, which the non-null cast on the next line relies on.
        customViewContainer?.addView(customView, MATCH_PARENT_PARAMS)
        // Move the custom view onto the decor view so it covers the whole window
        (view.parent as ViewGroup).removeView(view)
        decorView.addView(view, MATCH_PARENT_PARAMS)
        decorView.requestLayout()

        setFullscreenMode(true, true)
        Log.d(
            logTag,
            "onShowCustomView: isDecorview null = false  is videoview null =  " + (videoView == null)
        )
        Log.d(logTag, "onShowCustomView: is custom view null =  " + (customView == null))
    }



    /**
     * A new instance is made for each listener slot. onError returns false, so MediaPlayer goes on
     * to call onCompletion, which ends fullscreen after an error as well.
     */
    inner class PlaybackListener : MediaPlayer.OnErrorListener,
        MediaPlayer.OnCompletionListener {
        override fun onError(mp: MediaPlayer, what: Int, extra: Int): Boolean {
            return false
        }

        override fun onCompletion(mp: MediaPlayer) {
            this@SecretBrowserActivity.exitFullscreen()
        }
    }

    companion object {
        /**
         * Builds the launch intent from three kinds of obj. For a String, obj is the URL and
         * playBackBackgroundImage becomes the title. For a VionItem, playBackBackgroundImage, if
         * given, replaces the link as URL, and block_ads is copied. For a Season, only name and
         * link are used and block_ads stays 0. Any other type sends an empty URL. Example:
         * start(ctx, "u", "T") sends secret_url "u", name "T", block_ads 0.
         */
        @JvmOverloads
        fun start(context: Context, obj: Any, playBackBackgroundImage: String? = null) {
            var secretUrl: String = ""
            var name: String = ""
            var extratInt: Int = 0
            if (obj is String) {
                secretUrl = obj
                if (playBackBackgroundImage != null) {
                    name = playBackBackgroundImage
                }
            } else if (obj is VionItem) {
                name = obj.name
                secretUrl = playBackBackgroundImage ?: obj.link
                extratInt = obj.block_ads
            } else if (obj is Season) {
                name = obj.name
                secretUrl = obj.link
            }

            val intent: Intent = Intent(context, SecretBrowserActivity::class.java)
            intent.putExtra("block_ads", extratInt)
            intent.putExtra("name", name)
            intent.putExtra("secret_url", secretUrl)
            context.startActivity(intent)
        }

        /**
         * One LayoutParams instance that fills the parent in both directions, used for each
         * addView in onShowCustomView.
         */
        val MATCH_PARENT_PARAMS: FrameLayout.LayoutParams =
            FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
    }
}
