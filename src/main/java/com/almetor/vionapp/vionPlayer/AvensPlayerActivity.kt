/*
 * Hosts one web tab that loads an item's link for playback, with a controls overlay, fullscreen
 * handling for web video and teardown of the WebView. start() clears cookies and launches the
 * activity with the item's bundle plus block_ads, name and secret_url extras. onCreate reads
 * these, pulls dependencies from the application component, switches userPreferences into player
 * mode and builds a LightningView inside web_view_container. A page's fullscreen request goes
 * through onShowCustomView, which saves the orientation and callback, attaches the view to the
 * window decor and turns on immersive mode; exitFullscreen undoes those steps and is also reached
 * when a captured VideoView completes or fails. onDestroy restores the earlier player-mode value,
 * drops pending handler work and stops, detaches and destroys the WebView.
 */
package com.almetor.vionapp.vionPlayer

import tasks.HideControlsTask
import app.fieldquery.AndroidUtils
import di.HandlerModule
import di.AppComponent
import logging.AppLogger
import tabs.TabManager
import com.almetor.vionapp.tabBrowser.preference.UserPreferences
import bookmarkdata.Bookmarks
import com.almetor.vionapp.R
import com.almetor.vionapp.common.BaseActivity
import com.almetor.vionapp.common.MyUtils
import com.almetor.vionapp.common.StartTvClickListener
import com.almetor.vionapp.common.hideSystemBars
import com.almetor.vionapp.common.setWindowFlags
import com.almetor.vionapp.common.VionUser
import com.almetor.vionapp.database.LocalDb
import com.almetor.vionapp.databinding.ActivityAvensPlayerBinding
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
import io.reactivex.Scheduler
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import android.annotation.SuppressLint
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
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.webkit.CookieManager
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.Toast
import android.widget.VideoView
import androidx.collection.ArrayMap
import androidx.core.content.ContextCompat

class AvensPlayerActivity : BaseActivity(), WebViewStateListener, AppLogger, TabManager {
    @Inject
    lateinit var bookmarkPageFactory: BookmarkPageFactory
    @Inject
    lateinit var diskScheduler: Scheduler
    @Inject
    lateinit var downloadPageInitializer: DownloadPageInitializer
    /**
     * Holds userPreferences.isPlayerMode as it was before onCreate forced it to true; onDestroy
     * writes it back.
     */
    var previousSetting = false
    lateinit var binding: ActivityAvensPlayerBinding
    /**
     * Built in onCreate as one linear turn per second around the view's centre.
     */
    var spinAnimation: RotateAnimation? = null
    @Inject
    lateinit var homePageInitializer: HomePageInitializer
    var closeButton: View? = null
    var webContainer: FrameLayout? = null
    var lightningView: LightningView? = null
    var controlsView: View? = null
    @Inject
    lateinit var mainHandler: Handler
    @Inject
    lateinit var mainScheduler: Scheduler
    /**
     * Read from the "is_full_screen_game" extra; when true the player overlay starts hidden
     * instead of visible.
     */
    var isFullScreenGame = false
    lateinit var vionItem: VionItem
    /**
     * Main-looper handler kept apart from mainHandler for the overlay hiding task, so its queue
     * can be cleared without dropping the cache task posted on mainHandler.
     */
    lateinit var hiderHandler: Handler
    var bookmarkPageLoader: BookmarkPageLoader? = null
    @Inject
    override lateinit var tabsManager: BrowserTabs
    var customViewContainer: FrameLayout? = null
    @Inject
    protected lateinit var userPreferences: UserPreferences
    var videoView: VideoView? = null
    var customView: View? = null
    /**
     * Requested orientation recorded when a custom view is shown and put back by exitFullscreen.
     */
    var originalOrientation = 0
    /**
     * Set only while a custom view is on screen; exitFullscreen calls onCustomViewHidden on it and
     * then nulls it.
     */
    var customViewCallback: WebChromeClient.CustomViewCallback? = null
    var progressTimer: PlayerProgressTimer? = null
    val debugTag = "MY_DEBUG_TAG"
    /**
     * Kept as the strings "yes" or "no"; onCreate derives it from the int block_ads extra and
     * turns it back into the boolean userPreferences.blockAds.
     */
    var blockAds = "no"
    /**
     * Posted on mainHandler ten minutes after onCreate; that handler's queue is emptied in
     * onDestroy.
     */
    val cacheClearTask = CacheClearTask(this, 1)

    /**
     * One type serves both listener roles on a captured VideoView, so finished playback leads
     * straight to exitFullscreen.
     */
    inner class PlaybackErrorListener : MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener {
        override fun onCompletion(mp: MediaPlayer) {
            exitFullscreen()
        }

        // Returning false from onError makes MediaPlayer call the completion listener next, so a
        // playback error also ends in exitFullscreen.
        override fun onError(mp: MediaPlayer, what: Int, extra: Int): Boolean {
            return false
        }
    }

    public override fun onTabCreated(tab: LightningView) {
    }

    /**
     * Only logs the header count and each entry; neither the WebView nor the headers are changed.
     */
    override fun applyState(webView: WebView, headers: ArrayMap<String, String>) {
        Log.d(debugTag, "applyState: ${headers.size}")
        for (entry in headers.entries) {
            Log.d(debugTag, "applyState: $entry")
        }
    }

    public override fun onTabsChanged() {}

    /**
     * The requestedOrientation argument is not applied; only the current orientation is recorded
     * for the later restore.
     */
    @SuppressLint("SourceLockedOrientationActivity")
    override fun onShowCustomView(
        view: View,
        requestedOrientation: Int,
        callback: WebChromeClient.CustomViewCallback
    ) {
        if (controlsView != null) controlsView!!.setVisibility(View.GONE)
        Log.d(debugTag, "onShowCustomView: ")
        // Only one custom view is shown at a time: a second request is answered by telling its
        // callback the view is hidden, and the current one stays.
        if (customView != null) {
            try {
                callback.onCustomViewHidden()
            } catch (e: Exception) {
                e.printStackTrace()
                Log.d(debugTag, "onShowCustomView: " + e.message)
            }
            return
        }
        // SecurityException is caught so a view that cannot keep the screen on still goes
        // fullscreen.
        try {
            view.setKeepScreenOn(true)
        } catch (exc: SecurityException) {
            Log.d(debugTag, "onShowCustomView: webview is not allowed to keep scrn on")
        }
        originalOrientation = getRequestedOrientation()
        customViewCallback = callback
        customView = view
        val decor = getWindow().getDecorView() as FrameLayout
        customViewContainer = FrameLayout(this)
        customViewContainer!!.setBackgroundColor(ContextCompat.getColor(this, R.color.black))
        // The VideoView is found either as the view itself or, for a FrameLayout, as its focused
        // child; any other layout leaves videoView null, so exitFullscreen then has no playback to
        // stop.
        if (view is FrameLayout) {
            val child = view.focusedChild
            if (child is VideoView) {
                videoView = child
                child.setOnErrorListener(PlaybackErrorListener())
                child.setOnCompletionListener(PlaybackErrorListener())
            }
        } else if (view is VideoView) {
            videoView = view
            view.setOnErrorListener(PlaybackErrorListener())
            view.setOnCompletionListener(PlaybackErrorListener())
        }
        // The container is added to the decor and the view put into it; the view is then removed
        // from whatever parent it has at that point and added directly on top of the decor. Every
        // step uses the shared match-parent fullscreenParams.
        decor.addView(customViewContainer, fullscreenParams)
        customViewContainer?.addView(customView, fullscreenParams)
        (view.getParent() as ViewGroup).removeView(view)
        decor.addView(view, fullscreenParams)
        decor.requestLayout()
        setFullScreen(true, true)
        Log.d(debugTag, "onShowCustomView: container attached")
        Log.d(debugTag, "onShowCustomView: view attached")
    }

    /**
     * In stealth fullscreen the layout flags let content draw under the system bars, and
     * IMMERSIVE_STICKY lets a swipe reveal them only briefly. Leaving fullscreen shows the
     * controls overlay again and clears both the window flag and all system UI flags, whatever
     * stealth is.
     */
    fun setFullScreen(fullscreen: Boolean, stealth: Boolean) {
        val window = getWindow()
        val decor = window.decorView
        if (fullscreen) {
            if (controlsView != null) controlsView!!.visibility = View.GONE
            if (stealth) {
                decor.systemUiVisibility =
                    (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            or View.SYSTEM_UI_FLAG_FULLSCREEN
                            or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
            } else {
                decor.systemUiVisibility = 0
            }
            // FLAG_FULLSCREEN is set on every fullscreen call, so even non-stealth fullscreen keeps
            // the window flag while clearing the system UI flags.
            window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
        } else {
            if (controlsView != null) controlsView!!.setVisibility(View.VISIBLE)
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            decor.systemUiVisibility = 0
        }
    }

    public override fun onTabSelected(tab: LightningView) {}

    /**
     * Reverses onShowCustomView: leaves fullscreen, removes the container and the custom view from
     * their parents, stops and unhooks the VideoView, notifies the callback and restores the saved
     * orientation.
     */
    override fun exitFullscreen() {
        val currentTab: LightningView? = tabsManager.currentTab
        // If the custom view, the callback or the current tab is missing, only the callback is
        // released, so WebChromeClient still learns the view is gone; the view hierarchy,
        // fullscreen state and orientation are left as they are.
        if (customView == null || customViewCallback == null || currentTab == null) {
            if (customViewCallback != null) {
                try {
                    customViewCallback!!.onCustomViewHidden()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                customViewCallback = null
            }
            return
        }
        try {
            customView!!.setKeepScreenOn(false)
        } catch (exc: SecurityException) {
            exc.printStackTrace()
        }
        setFullScreen(false, false)
        if (customViewContainer != null) {
            // The container's parent is the decor it was attached to in onShowCustomView.
            val vg = customViewContainer!!.parent as ViewGroup
            vg.removeView(customViewContainer)
            customViewContainer?.removeAllViews()
        }
        customViewContainer = null
        (customView!!.parent as? ViewGroup)?.removeView(customView)
        customView = null
        // Listeners are set to null so this released VideoView no longer routes completion or
        // errors back to exitFullscreen.
        if (videoView != null) {
            videoView!!.stopPlayback()
            videoView!!.setOnErrorListener(null)
            videoView!!.setOnCompletionListener(null)
            videoView = null
        }
        try {
            if (customViewCallback != null) customViewCallback!!.onCustomViewHidden()
        } catch (e2: Exception) {
            e2.printStackTrace()
        }
        customViewCallback = null
        setRequestedOrientation(originalOrientation)
    }

    /**
     * A fixed colour for every tab, independent of page content.
     */
    override fun getUiColor(): Int {
        return Color.CYAN
    }

    /**
     * Requests for new windows are ignored, as are new-tab requests in onNewTabRequested.
     */
    public override fun onCreateWindowRequest(resultMsg: Message) {}

    /**
     * The throwable is dropped; only the message is logged, at debug level.
     */
    override fun logError(tag: String, message: String, throwable: Throwable) {
        Log.d(tag, message)
    }

    public override fun onUrlChanged(title: String?, url: String) {}

    override fun onFileChooserRequested(filePathCallback: ValueCallback<Array<Uri>>) {}

    public override fun onHomePageLoaded() {}

    public override fun onNavigationStateChanged() {}

    public override fun onMenuOpened() {}

    public override fun onTitleChanged(title: String?, canGoBack: Boolean) {}

    override fun logDebug(tag: String, message: String) {
        Log.d(tag, message)
    }

    public override fun onProgressChanged(progress: Int) {
        Log.d(debugTag, "onProgressChanged: $progress")
        // Progress above 98 means 99 or 100. ActivityFinishTask(this, 1) is then posted once per such callback, one
        // second later.
        if (progress > 98) {
            Handler(getMainLooper()).postDelayed(ActivityFinishTask(this, 1), 1000)
        }
    }

    public override fun onScrollChanged(direction: Int) {}

    public override fun onFaviconReceived(favicon: Bitmap?, drawable: BitmapDrawable?) {}

    public override fun onHistoryEntrySelected(entry: Bookmarks.BookmarkEntry) {}

    public override fun onNewTabRequested(newTabType: LightningDialogBuilder.NewTab, url: String) {}

    /**
     * Back first walks the web tab's history; only when it cannot go back does the activity itself
     * handle the press.
     */
    public override fun onBackPressed() {
        if (lightningView?.canGoBack() == true) {
            lightningView?.goBack()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Landscape enters stealth fullscreen and portrait leaves it, which also shows the controls
     * overlay; an undefined orientation changes nothing.
     */
    public override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            setFullScreen(true, true)
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            setFullScreen(false, true)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.d(debugTag, "onCreate: called")
        // This process-wide WebView setting has to be in place before any WebView exists, so it
        // comes before the tab is built below.
        WebView.enableSlowWholeDocumentDraw()

        binding = ActivityAvensPlayerBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.getRoot())
        // Set before the item check so onDestroy can use it even when onCreate returns early.
        hiderHandler = Handler(getMainLooper())
        setWindowFlags()

        // bind views
        closeButton = findViewById(R.id.imageBack)
        webContainer = findViewById(R.id.web_view_container)
        controlsView = findViewById(R.id.player_overlay)

        // Without an item from the extras there is nothing to play: the activity finishes at once
        // and the lateinit dependencies below stay unset, which is why onDestroy guards
        // userPreferences and catches failures.
        val item = VionItem.fromBundle(getIntent().getExtras())
        if (item == null) {
            finish()
            return
        }
        vionItem = item

        // Resolve dependencies from the application component
        val applicationComponent: AppComponent = AndroidUtils.getApplicationComponent(this)
        userPreferences = applicationComponent.userPreferencesProvider.get()
        downloadPageInitializer = applicationComponent.downloadPageInitializerProvider.get()
        homePageInitializer = applicationComponent.homePageInitializerProvider.get()
        mainHandler = HandlerModule.provideMainHandler(applicationComponent.appContext)
        mainScheduler = applicationComponent.mainSchedulerProvider.get()
        diskScheduler = applicationComponent.diskSchedulerProvider.get()
        tabsManager = applicationComponent.tabsManager()
        bookmarkPageFactory = applicationComponent.bookmarkPageFactoryProvider.get()
        // 10 * 60 * 1000 = 600000 ms, ten minutes.
        mainHandler.postDelayed(cacheClearTask, 10 * 60 * 1000L)

        // Playback Mode Selection Controls
        // The built-in player option is hidden only when all four of basic, sd, hd and fhd are
        // empty.
        if (!MyUtils.isNotEmptyString(vionItem.basic) &&
            !MyUtils.isNotEmptyString(vionItem.sd) &&
            !MyUtils.isNotEmptyString(vionItem.hd) &&
            !MyUtils.isNotEmptyString(vionItem.fhd)
        ) {
            binding.controller.rbVionPlayer.setVisibility(View.GONE)
        }
        hideSystemBars(binding.containerLayout)
        isFullScreenGame = getIntent().getBooleanExtra("is_full_screen_game", false)
        // Only the int 1 turns blocking on; 0, a missing extra or any other value gives "no".
        blockAds =
            if (intent.getIntExtra("block_ads", 0) == 1) "yes" else "no"
        binding.controller.nameText.setText(
            intent.getStringExtra("name") ?: ""
        )

        val url = intent.getStringExtra("secret_url")
        userPreferences.blockAds = (
            "yes" ==
                    blockAds
        )

        // The old value is captured before being overwritten so onDestroy can restore it; save()
        // persists the forced true value.
        previousSetting = userPreferences.isPlayerMode
        userPreferences.isPlayerMode = true
        userPreferences.save()
        bookmarkPageLoader = BookmarkPageLoader(bookmarkPageFactory, diskScheduler, mainScheduler)
        //--------------- Create Tab start-------------------------------------
        val lightningView = LightningView(
            this,
            this,
            false,
            homePageInitializer,
            bookmarkPageLoader!!,
            downloadPageInitializer,
            this,
            true
        )
        // Only the WebView goes into the layout; the LightningView object is kept in
        // this.lightningView for loading, back navigation and lifecycle calls.
        webContainer?.addView(lightningView.webView)
        val webview = lightningView.settings
        // These settings tie the tab to this item before the URL is loaded below.
        webview.isPlayerTab = true
        webview.vionItem = vionItem
        webview.pageType = 1

        this.lightningView = lightningView
        webview.isAttached = true
        // A null or empty URL loads nothing. The user sees "Exiting", and ActivityFinishTask(this, 0) runs
        // 500 ms later.
        if (url != null && url != "") {
            this.lightningView?.loadUrl(url)
        } else {
            Toast.makeText(this, "Exiting", Toast.LENGTH_SHORT).show()
            Handler().postDelayed(ActivityFinishTask(this, 0), 500)
        }
        //--------------- Create Tab end-------------------------------------

        closeButton?.setOnClickListener(PlayerClickListener(this, 0))

        if (isFullScreenGame) {
            controlsView?.visibility = View.GONE
        } else {
            controlsView?.visibility = View.VISIBLE
        }

        // On API 25 (N_MR1) and below, with a URL present, the link is handed to IncognitoActivity
        // in a new task. finish() does not return from onCreate, so the rest of the setup still
        // runs on this instance until it is destroyed.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1 && url != null) {
            val intent =
                Intent(this, IncognitoActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK)
            intent.data = Uri.parse(url)
            this@AvensPlayerActivity.startActivity(intent)
            finish()
        }

        //--------------- Radio Button Start ------------------------
        // Create the spinnig animation
        this.spinAnimation = RotateAnimation(
            0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
            0.5f
        ).apply { duration = 1000 }
        // The linear interpolator keeps the rotation speed constant over the 1000 ms turn.
        spinAnimation?.setInterpolator(LinearInterpolator())

        // Hide Avens player 2 radio if there is no eplay link
        binding.controller.rbAvensPlayer2.setVisibility(
            if (!TextUtils.isEmpty(vionItem.eplay)) View.VISIBLE else View.GONE
        )

        // The default radio starts checked.
        binding.controller.defaultRadio.setChecked(true)

        // The integer given to PlayerClickListener tells the listeners apart: 0 for the close
        // button, 1 and 2 for the two player radios, 3 for the root layout.
        binding.controller.rbVionPlayer.setOnClickListener(PlayerClickListener(this, 1))
        binding.controller.rbAvensPlayer2.setOnClickListener(PlayerClickListener(this, 2))

        // Filled only inside the episode coroutine below, then read there on the main thread.
        val stringBuilder = StringBuilder()

        val dao = LocalDb.getDao(this)
        // Episode subtitle is built off the main thread and posted back. A show "X", season 2 and
        // episode 5 gives "X  S2 E5", with two spaces because both the name and " S" carry one. A
        // missing season or episode number is left out.
        if (vionItem.vionItemType == 1) {//Type Episode
            //fetching show and season appname and no and prepare subtitle
            CoroutineScope(Dispatchers.IO).launch {
                val episode = dao.getEpisode(vionItem.id)
                val season = dao.getSeason(vionItem.parent_id)

                val showId = season?.show_id
                if (showId != null) {
                    val show = dao.getShow(showId)
                    stringBuilder.append(show?.name + " ")
                }
                season?.no?.let { stringBuilder.append(" S" + it) }
                episode?.no?.let { stringBuilder.append(" E" + it) }
                withContext(Dispatchers.Main) {
                    binding.controller.subtitleText.setText(stringBuilder.toString())
                }

            }
        } else if (vionItem.vionItemType == 2) {
            // A movie with special == 1 shows "<language name> Special Movie"; any other movie, or
            // one not found in the database, shows the name of the show under parent_id.
            CoroutineScope(Dispatchers.IO).launch {
                val movie = dao.getMovie(vionItem.id)
                if (movie != null && movie.special == 1) {
                    val language = dao.getLanguage(movie.language)
                    withContext(Dispatchers.Main) {
                        binding.controller.subtitleText.setText(language?.name + " Special Movie")
                    }
                } else {
                    val show = dao.getShow(vionItem.parent_id)
                    withContext(Dispatchers.Main) {
                        binding.controller.subtitleText.setText(show?.name)
                    }
                }
            }
        }

        binding.controller.rootLayout.setOnClickListener(PlayerClickListener(this, 3))

        // Hide the player overlay after 6 sec
        hiderHandler.removeCallbacksAndMessages(null)
        hiderHandler.postDelayed(HideControlsTask(this, 3), 6000)

        binding.loadingCon.setOnClickListener(StartTvClickListener(0))
        //--------------- Radio Button End ------------------------

        progressTimer = PlayerProgressTimer(this, 1)
        progressTimer!!.start()
    }

    /**
     * Runs on the main dispatcher because WebView methods must be called on the UI thread. Only
     * the in-memory cache is cleared (includeDiskFiles false), and only mid-load: progress 50
     * clears it, while 0, 1 or 100 skip it.
     */
    fun clearCacheNow() {
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val webView = lightningView?.webView
                if (webView != null) {
                    val currentProgress = webView.progress
                    if (currentProgress > 1 && currentProgress < 100) {
                        webView.clearCache(false)
                    }
                }
                // The toast appears only for a stored user whose name contains "debug"; any
                // exception, including one from loading the user, is logged and dropped.
                if (VionUser.loadUser(this@AvensPlayerActivity).name.contains("debug")) {
                    MyUtils.showToast(this@AvensPlayerActivity, "Clearing Browser Cache")
                }
            } catch (e: Throwable) {
                Log.d(debugTag, "clearCacheNow: " + e.message)
            }
        }
    }

    public override fun onDestroy() {
        Log.d(debugTag, "onDestroy: called")
        super.onDestroy()
        progressTimer?.cancel()
        progressTimer = null

        // Guarded because onCreate may return before userPreferences is assigned.
        if (::userPreferences.isInitialized) userPreferences.isPlayerMode = previousSetting
        try {
            // If onCreate returned early, mainHandler is still uninitialized and this throws; the
            // catch below absorbs it, and the WebView teardown is skipped, since no tab was
            // created in that case.
            mainHandler.removeCallbacksAndMessages(null)
            hiderHandler.removeCallbacksAndMessages(null)
            val view = lightningView
            if (view != null) {
                val mWebView = view.webView
                // The WebView is stopped, cleared including disk cache, paused and removed from
                // its parent before destroy(), because a WebView should not be destroyed while
                // still attached to a view hierarchy.
                if (mWebView != null) {
                    mWebView.stopLoading()
                    mWebView.clearHistory()
                    mWebView.clearCache(true)
                    mWebView.onPause()
                    val curParent = mWebView.parent
                    if (curParent is ViewGroup) curParent.removeView(
                        mWebView
                    )
                    mWebView.destroy()
                }
                view.onDestroy()
            }

            lightningView = null
            // Releases the captured VideoView's playback resources if fullscreen video was still
            // up.
            videoView?.suspend()
        } catch (t: Throwable) {
            Log.d(debugTag, "onDestroy: " + t.message)
        }
    }

    public override fun onPause() {
        super.onPause()
        lightningView?.onPause()
    }

    public override fun onResume() {
        super.onResume()
        lightningView?.onResume()
    }

    public override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // Stores the WebView's back and forward state in the same bundle the activity saves.
        lightningView?.webView?.saveState(outState)
    }

    public override fun onPageFinished() {}

    public override fun onBookmarkSelected(bookmark: Bookmarks) {}

    public override fun onPageStarted() {}

    public override fun onDownloadStarted() {}

    public override fun onTabsRestored() {}

    public override fun onLoadingChanged(loading: Boolean) {}

    /**
     * Tells the tab code that this host is the player.
     */
    override fun isPlayer(): Boolean {
        return true
    }

    companion object {
        /**
         * -1 is MATCH_PARENT for both width and height.
         */
        private val matchParentParams = ViewGroup.LayoutParams(-1, -1)
        /**
         * One instance shared by every addView call in onShowCustomView.
         */
        val fullscreenParams = FrameLayout.LayoutParams(-1, -1)

        /**
         * Clears all cookies and flushes them to storage before each launch through here.
         * CLEAR_TOP with SINGLE_TOP means an instance already at the top of the task gets the
         * intent through onNewIntent instead of a new onCreate.
         */
        fun start(context: Context, item: VionItem) {
            CookieManager.getInstance().removeAllCookies(null)
            CookieManager.getInstance().flush()
            val intent =
                Intent(context, AvensPlayerActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            val name = item.name
            var url: String?
            url = item.link


            // These are the extras onCreate reads: block_ads as an int, name, secret_url holding
            // item.link, and the item's own bundle for VionItem.fromBundle.
            intent.putExtra("block_ads", item.block_ads)
            intent.putExtra("name", name)
            intent.putExtra("secret_url", url)
            intent.putExtras(item.toBundle())
            context.startActivity(intent)
        }
    }
}
