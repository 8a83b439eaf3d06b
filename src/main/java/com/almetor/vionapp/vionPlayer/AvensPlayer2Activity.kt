/*
 * Plays a VionItem's playback URL inside an embedded LightningView web view, with this activity
 * serving as the view's state listener, logger and tab manager. launch packs the item into an
 * Intent. onCreate reads it back, takes its dependencies from the application component, switches
 * the user preferences into player mode, loads the URL and fills the title and subtitle from the
 * local database on a background coroutine. When the page asks for fullscreen video,
 * onShowCustomView moves the view onto the decor view over a black container, and exitFullscreen
 * undoes this. onDestroy cancels the timer, the cache runnable and the coroutines, and restores
 * the saved player-mode value.
 */
package com.almetor.vionapp.vionPlayer

import di.HandlerModule

import app.fieldquery.AndroidUtils

import bookmarkdata.Bookmarks

import logging.AppLogger

import tabs.TabManager

import com.almetor.vionapp.tabBrowser.preference.UserPreferences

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
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.Toast
import android.widget.VideoView

import androidx.collection.ArrayMap
import androidx.core.content.ContextCompat

import com.almetor.vionapp.R
import com.almetor.vionapp.common.BaseActivity
import com.almetor.vionapp.common.MyUtils
import com.almetor.vionapp.common.hideSystemBars
import com.almetor.vionapp.common.setWindowFlags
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
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AvensPlayer2Activity : BaseActivity(), WebViewStateListener, AppLogger, TabManager {
    /**
     * Log tag used by onShowCustomView.
     */
    val debugTag = "MY_DEBUG_TAG"
    /**
     * Rebuilt from the intent extras in onCreate, which finishes and returns at once if the bundle
     * cannot be parsed.
     */
    lateinit var vionItem: VionItem
    var browserView: LightningView? = null
    /**
     * Holds "yes" or "no" rather than a Boolean, and is turned back into userPreferences.blockAds
     * in onCreate.
     */
    var blockAds = "no"
    var contentContainer: FrameLayout? = null
    var controlsView : View? = null
    /**
     * Read from the "is_full_screen_game" extra, defaulting to false; when true the controls
     * overlay starts hidden.
     */
    var isFullScreenGame = false
    lateinit var binding : ActivityAvensPlayerBinding
    var closeButton : View?=null


    @Inject lateinit var diskScheduler: Scheduler

    companion object ActivityLauncher {
        /**
         * One shared MATCH_PARENT params object, reused for every view that onShowCustomView adds
         * to the decor view.
         */
        val fullScreenParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        /**
         * Writes "block_ads", "name" and "secret_url" next to the item's own bundle; onCreate
         * reads those three keys directly and rebuilds vionItem from the same extras.
         */
        fun launch(context: Context, item: VionItem) {
            val intent = Intent(context, AvensPlayer2Activity::class.java)
            val name =  item.name
            val playbackUrl = item.eplay
            intent.putExtra("block_ads", item.block_ads)
            intent.putExtra("name", name)
            intent.putExtra("secret_url", playbackUrl)
            intent.putExtras(item.toBundle())
            context.startActivity(intent)
        }
    }

    // Periodically clears the browser cache
    val clearCacheHandler = object : Runnable {
        // onCreate posts this once after five minutes, and run does not post itself again; it
        // launches on Main because clearCacheTask touches the WebView.
        override fun run() {
            CoroutineScope(Dispatchers.Main).launch {
                clearCacheTask(this@AvensPlayer2Activity)
            }
        }
    }


    @Inject
    lateinit var bookmarkPageFactory: BookmarkPageFactory

    /**
     * Holds the isPlayerMode value from before onCreate forced it to true; onDestroy assigns it
     * back.
     */
    var savedAdsPreference = false

    /**
     * The SupervisorJob keeps a failure in one database coroutine from cancelling the others, and
     * onDestroy cancels the whole scope so late subtitle writes stop.
     */
    private val uiScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    override fun onProgressChanged(progress: kotlin.Int) {
        logDebug("MyTag", "updating progress $progress")

        // Only 99 and 100 qualify. Each such update queues another exit one second later, but
        // exitFullscreen does nothing once the callback is cleared.
        if (progress > 98) {
            Handler(mainLooper).postDelayed({
                exitFullscreen()
            }, 1000)

        }
    }

    /**
     * Exits the full screen video.
     */
    override fun exitFullscreen() {
        // The full teardown runs only when a custom view, its callback and a current tab all
        // exist. If only the callback is left, it is still told the view is hidden and then
        // cleared.
        val tab = tabsManager.currentTab
        if (customView != null && customViewCallback != null && tab != null) {
            // Hide the full-screen view.
            try {
                // Undoes the keepScreenOn = true set in onShowCustomView.
                customView!!.keepScreenOn = false
            } catch (e: SecurityException) {
                e.printStackTrace()
            }

            // With enabled false, the second argument is ignored: the controls overlay returns,
            // FLAG_FULLSCREEN is cleared and the system bars become visible.
            setFullscreen(false, false)

            // The black container is detached from the decor view and then emptied; the custom
            // view itself sits on the decor view, so the next line removes it from whatever parent
            // it has.
            if (customViewContainer != null) {
                (customViewContainer!!.parent as ViewGroup).removeView(customViewContainer)
                customViewContainer?.removeAllViews()
            }
            (customView?.parent as? ViewGroup)?.removeView(customView)
            customViewContainer = null
            customView = null
            // videoView is set only when the custom view was, or held, a VideoView. Detaching the
            // listeners keeps PlaybackListener from calling exitFullscreen again after teardown.
            videoView?.stopPlayback()
            videoView?.setOnErrorListener(null)
            videoView?.setOnCompletionListener(null)
            videoView = null


            try {
                // Failures are printed and ignored so the state below is still reset.
                customViewCallback!!.onCustomViewHidden()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Clearing the callback makes later calls, such as the delayed exits queued by
            // onProgressChanged, do nothing.
            customViewCallback = null

            // Restores the value stashed in onShowCustomView.
            requestedOrientation = originalOrientation
        }
        else if(customViewCallback != null)
        {
            try {
                customViewCallback!!.onCustomViewHidden()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            customViewCallback = null
        }
    }

    /**
     * The callbacks from here to onTabSelected do nothing; favicon, URL, download, bookmark,
     * history, SSL and tab events are ignored by this activity.
     */
    override fun onFaviconReceived(icon: Bitmap?,drawable: BitmapDrawable?) {
    }

    override fun onUrlChanged(title: String?, url: String) {

    }

    override fun onDownloadStarted() {
    }

    override fun onBookmarksChanged() {

    }

    override fun onClearHistory() {
    }

    override fun onHomePageLoaded() {
    }

    override fun onBookmarkSelected(bookmark: Bookmarks) {
    }

    override fun onHistoryEntrySelected(entry: Bookmarks.BookmarkEntry) {
    }

    override fun onHistoryChanged() {
    }

    override fun onFileChooserRequested(filePathCallback: ValueCallback<Array<Uri>>) {
    }

    override fun onSslStateChanged(url: String?, isSecure: Boolean) {
    }

    override fun onTabsChanged() {
    }

    override fun onFullscreenToggled(requestFullScreen: Boolean) {
    }

    override fun onNewTabRequested(newTabType: LightningDialogBuilder.NewTab, url: String) {
    }

    override fun onCreateWindowRequest(resultMsg: Message) {
    }

    override fun onTabClosed(tab: LightningView) {
    }

    override fun onTabSelected(tab: LightningView) {
    }


    /**
     * A fixed cyan is returned regardless of page content.
     */
    override fun getUiColor(): Int = Color.CYAN


    /**
     * Only logs each header; neither the WebView nor the headers are changed.
     */
    override fun applyState(webView: WebView, headers: ArrayMap<String, String>) {
        logDebug("MyTag", "initialized lightening view")
        for (entry in headers.entries) {

            logDebug("MyTag", "header $entry")
        }
    }


    override fun onTabsRestored() {

    }

    /**
     * Back first walks the web history, and leaves the activity only when there is nothing left to
     * go back to.
     */
    override fun onBackPressed() {
        if (browserView != null && browserView!!.canGoBack()) {
            browserView!!.goBack()
        } else super.onBackPressed()
    }
    /**
     * Black FrameLayout on the decor view, present only while a custom view is shown.
     */
    var customViewContainer: FrameLayout? = null
    var videoView: VideoView? = null
    var customView: View? = null
    /**
     * requestedOrientation captured when fullscreen starts.
     */
    var originalOrientation = 0
    /**
     * Non-null from onShowCustomView until exitFullscreen hands the view back.
     */
    var customViewCallback: WebChromeClient.CustomViewCallback? = null


    /**
     * Landscape enters immersive fullscreen and portrait leaves it; any other orientation value
     * leaves the window as it is.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        when (newConfig.orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> {
                setFullscreen(enabled = true, hideNavigation = true)
            }

            Configuration.ORIENTATION_PORTRAIT -> {
                setFullscreen(enabled = false, hideNavigation = true)
            }
        }
    }

    /**
     * enabled true hides the controls overlay and sets FLAG_FULLSCREEN, and hideNavigation then
     * picks immersive flags or plain visible bars. enabled false ignores hideNavigation, so
     * setFullscreen(false, true) from portrait acts exactly like setFullscreen(false, false).
     */
    fun setFullscreen(enabled: Boolean, hideNavigation: Boolean) {
        val window = window
        val rootView = window.decorView
        if (enabled) {
            controlsView?.visibility=View.GONE
            if (hideNavigation) {
                // IMMERSIVE_STICKY lets a swipe show the bars for a moment before they hide again,
                // while LAYOUT_STABLE and the LAYOUT_* flags keep the content laid out behind
                // them.
                rootView.systemUiVisibility =
                    (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                          or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION  //hides the Navigation bar
                    or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_FULLSCREEN)
            } else {
                rootView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
            }
            window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
        } else {
            controlsView?.visibility=View.VISIBLE

            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            rootView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
        }
    }


    /**
     * Order matters here: the containers are looked up before the web view is added to them,
     * vionItem is parsed before anything reads it, and the preferences and bookmarkPageLoader
     * exist before LightningView is built.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val inflater = LayoutInflater.from(this)
        binding= ActivityAvensPlayerBinding.inflate(inflater)
        setContentView(binding.root)
        hiderHandler=Handler(Looper.getMainLooper())
        setWindowFlags()
        closeButton = findViewById(R.id.imageBack)
        contentContainer = findViewById(R.id.web_view_container)
        controlsView =findViewById(R.id.player_overlay)

        // When this early return is taken, the later lateinit fields stay unset; onDestroy checks
        // isInitialized for that reason.
        vionItem = VionItem.fromBundle(intent.extras) ?: run {
            finish(); return
        }

        // These @Inject fields are filled by hand from the application component, and all of them
        // are read by the LightningView construction below.
        userPreferences = AndroidUtils.getApplicationComponent(this).userPreferencesProvider.get()
        downloadPageInitializer =
            AndroidUtils.getApplicationComponent(this).downloadPageInitializerProvider.get()
        homePageInitializer =
            AndroidUtils.getApplicationComponent(this).homePageInitializerProvider.get()
        mainHandler = HandlerModule.provideMainHandler(AndroidUtils.getApplicationComponent(this).appContext)
        mainScheduler = AndroidUtils.getApplicationComponent(this).mainSchedulerProvider.get()
        diskScheduler = AndroidUtils.getApplicationComponent(this).diskSchedulerProvider.get()
        tabsManager = AndroidUtils.getApplicationComponent(this).tabsManager()
        bookmarkPageFactory = AndroidUtils.getApplicationComponent(this).bookmarkPageFactoryProvider.get()
        // 60 * 5 * 1000 = 300000 ms, a single run of the cache clear five minutes after creation.
        mainHandler.postDelayed(clearCacheHandler, 60 * 5 * 1000L)


        val orientation =     resources.configuration.orientation

        // The quality radio button is hidden only when basic, sd, hd and fhd are all empty.
        if (!MyUtils.isNotEmptyString(vionItem.basic)&& !MyUtils.isNotEmptyString(vionItem.sd)&& !MyUtils.isNotEmptyString(vionItem.hd)&& !MyUtils.isNotEmptyString(vionItem.fhd)) {
            binding.controller.rbVionPlayer.visibility=View.GONE
        }

        val containerLayout = binding.containerLayout

        hideSystemBars(containerLayout)



        isFullScreenGame = intent.getBooleanExtra("is_full_screen_game", false)
        // An extra value of 1 gives "yes" and so userPreferences.blockAds = true; any other value,
        // including a missing extra that defaults to 0, gives false.
        blockAds = if (intent.getIntExtra("block_ads", 0) == 1) "yes" else "no"
        val name: String? = intent.getStringExtra("name")
        val nameTxt: String = name ?: ""
        binding.controller.nameText.text=nameTxt
        val secretUrl = intent.getStringExtra("secret_url")

        userPreferences.blockAds = blockAds == "yes"

        // The old value is saved first, then player mode is forced on and persisted with save().
        savedAdsPreference= userPreferences.isPlayerMode
        userPreferences.isPlayerMode = true
        userPreferences.save()

        bookmarkPageLoader = BookmarkPageLoader(bookmarkPageFactory, diskScheduler, mainScheduler)


        // This activity is passed as both the window-state listener and the logger, so the
        // fullscreen and progress callbacks above come from this view.
        val tab = LightningView(
            activity = this,
            cWindowStateListener = this,
            isIncognito = false,
            homePageInitializer = homePageInitializer,
            bookmarkPageLoader = bookmarkPageLoader!!,
            downloadPageInitializer = downloadPageInitializer,
            logger = this,
            showProxyError = true
        )

        // The web view must be in the container before the URL is loaded below.
        contentContainer?.addView(tab.webView)
        val settings = tab.settings
        // The tab runs in private mode with no cache and carries the current item in its settings.
        settings.privateMode = true
        settings.vionItem = vionItem
        settings.pageType = WebSettings.LOAD_NO_CACHE
        browserView = tab
        // A missing or empty URL shows a toast and finishes 500 ms later instead of loading.
        if (secretUrl != null && "" != secretUrl) {
            browserView?.loadUrl(secretUrl)
        } else {
            Toast.makeText(this, "Exiting", Toast.LENGTH_SHORT).show()
            Handler().postDelayed({
                finish()
            }, 500)
        }

        closeButton?.setOnClickListener {
            finish()
        }

        if (isFullScreenGame) {
            controlsView?.visibility=View.GONE
        } else {
            controlsView?.visibility=View.VISIBLE
        }

        // On API 25 (N_MR1) and below with a URL present, the URL is handed to IncognitoActivity
        // in a new task and this activity finishes, even though the web view has already begun
        // loading.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1 && secretUrl != null) {
            val intent = Intent(this, IncognitoActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK)
            intent.setData(Uri.parse(secretUrl))
            startActivity(intent)
            finish()
        }

        // Continuous rotation animation
        spinAnimation = RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        // One full turn per 1000 ms; the linear interpolator keeps the speed constant.
        spinAnimation?.apply {
            duration = 1000
        }
        spinAnimation?.interpolator = LinearInterpolator()
        // defaultRadio starts checked, and tapping rbVionPlayer clears the whole group with
        // check(View.NO_ID).
        binding.controller.defaultRadio.isChecked = true
        binding.controller.rbVionPlayer.setOnClickListener { binding.controller.radioGroup.check(View.NO_ID) }

        // name2 is filled on the IO thread and read only after the switch to Main.
        val name2 = StringBuilder()
        val db = LocalDb.getDao(this)
        if(vionItem.vionItemType==1)
        {

            // Episode subtitle, e.g. show "X", season 2, episode 5 gives "X  S2 E5". The show part
            // is skipped when the season has no show_id. A missing season or episode is left out.
            uiScope.launch(Dispatchers.IO) {
                val episode = db.getEpisode(vionItem.id)
                val season =  db.getSeason(vionItem.parent_id)
                season?.show_id?.let {
                    val show = db.getShow(it)
                    name2.append(show?.name + " ")
                }
                season?.no?.let { name2.append(" S" + it) }
                episode?.no?.let { name2.append(" E" + it) }
                // Switch to the main thread to update the TextView
                withContext(Dispatchers.Main) {
                    binding.controller.subtitleText.text = name2.toString()
                }
            }
        }
        else if(vionItem.vionItemType==2)
        {
            // A special movie (special == 1) shows its language name plus " Special Movie"; any
            // other movie shows the name of the show given by parent_id. Item types other than 1
            // and 2 leave the subtitle unset.
            uiScope.launch(Dispatchers.IO) {
                val movie = db.getMovie(vionItem.id)
                if(movie!=null&& movie.special==1){
                    val language =  db.getLanguage(movie.language)
                    withContext(Dispatchers.Main) {
                        binding.controller.subtitleText.text = language?.name+" Special Movie"
                    }
                }
                else
                {
                    val show =  db.getShow(vionItem.parent_id)
                    withContext(Dispatchers.Main) {
                        binding.controller.subtitleText.text = show?.name
                    }
                }
            }
        }
        binding.controller.exitButton.setOnClickListener {
            finish()
        }

        hiderHandler.removeCallbacksAndMessages(null)
        hiderHandler.postDelayed({ }, 6000)




        // Intercepts clicks on the loading container
        binding.loadingCon.setOnClickListener { }


        // Started here with this activity and 0, and cancelled in onDestroy.
        hideTimer=PlayerProgressTimer(this, 0)
        hideTimer!!.start()
    }
    /**
     * Attached in onShowCustomView to whichever VideoView was found.
     */
    inner class PlaybackListener : MediaPlayer.OnErrorListener, MediaPlayer.OnCompletionListener {
        override fun onError(mp: MediaPlayer, what: kotlin.Int, extra: kotlin.Int): Boolean {
            // Returning false reports the error as not handled, leaving the default VideoView
            // error handling in place.
            return false
        }

        /**
         * When the video ends, fullscreen is torn down.
         */
        override fun onCompletion(mp: MediaPlayer) {
            exitFullscreen()
        }
    }

    var hideTimer: CountDownTimer?=null

    /**
     * Main-looper handler created in onCreate.
     */
    lateinit var hiderHandler : Handler


    /**
     * Each cleanup is null-safe or checks isInitialized, because onCreate may have returned before
     * setting these fields.
     */
    override fun onDestroy() {
        super.onDestroy()
        hideTimer?.cancel()
        hideTimer =null
        browserView?.onDestroy()
        if (::mainHandler.isInitialized) mainHandler.removeCallbacks(clearCacheHandler)
        uiScope.cancel()
        if (::userPreferences.isInitialized) userPreferences.isPlayerMode = savedAdsPreference
    }

    /**
     * Assigned in onCreate from the application component, and written only from this class or its
     * subclasses.
     */
    @Inject
    lateinit var userPreferences: UserPreferences
        protected set
    /**
     * Forwards the pause to the web view; onResume below mirrors it.
     */
    override fun onPause() {
        super.onPause()
        browserView?.onPause()
    }

    override fun onResume() {
        super.onResume()
        browserView?.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores the web view's back/forward state in the saved bundle.
        browserView?.webView?.saveState(outState)
    }


    /**
     * Hides the controls overlay, then shows the page's fullscreen view unless one is already
     * shown.
     */
    override fun onShowCustomView(view: View, orientation: kotlin.Int, callback: WebChromeClient.CustomViewCallback) {
        controlsView?.visibility = View.GONE
        val TAG = debugTag
        Log.d(TAG, "onShowCustomView: ")
        // if customView is already open, alert user to never mind
        if (customView != null) {
            try {
                callback.onCustomViewHidden()
            } catch (e: Exception) {
                e.printStackTrace()
                Log.d(TAG, "onShowCustomView: " + e.message)
            }
            return
        } else {

            // Stash the current state
            try {
                view.keepScreenOn = true
            } catch (e: SecurityException) {
                Log.d(TAG, "onShowCustomView: webview is not allowed to keep scrn on")
            }

            // Stashed so exitFullscreen can restore the orientation.
            originalOrientation = requestedOrientation
            customViewCallback = callback
            customView = view



            // Adding to the decor view places the fullscreen content above the whole activity
            // layout.
            val frameLayout = window.decorView as FrameLayout

            // Add the custom view to its container.
            customViewContainer=FrameLayout(this)
            customViewContainer!!.setBackgroundColor(ContextCompat.getColor(this, R.color.black))

            // Listeners are attached only to a VideoView passed directly or as the focused child
            // of a FrameLayout; other fullscreen views get none.
            if(view is FrameLayout)
            {
                val focusedChild = view.focusedChild
                // Handle video views directly to be able to listen to their errors and end of movies
                if (focusedChild is VideoView) {
                    videoView = focusedChild
                    videoView!!.setOnErrorListener(PlaybackListener())
                    videoView!!.setOnCompletionListener(PlaybackListener())
                }
            }
            else if(view is VideoView)
            {
                // Handle video views directly to be able to listen to their errors and end of movies
                videoView = view
                view.setOnErrorListener(PlaybackListener())
                view.setOnCompletionListener(PlaybackListener())
            }

            frameLayout.addView(customViewContainer, fullScreenParams)
            customViewContainer?.addView(customView, fullScreenParams)

            // fullscreen view is displayed over the original
            val parent = view.parent as ViewGroup
            parent.removeView(view)
            frameLayout.addView(view, fullScreenParams)


            // Finally show the custom view container.
            frameLayout.requestLayout()

            // Hides the controls and both system bars.
            setFullscreen(true, true)


        }
        Log.d(TAG, "onShowCustomView: isDecorview null = false  is videoview null =  ${videoView ==null}")
        Log.d(TAG, "onShowCustomView: is custom view null =  ${customView == null}")
    }


    /**
     * The throwable is dropped, and errors are logged at debug level.
     */
    override fun logError(tag: String, message: String, throwable: Throwable) {
        Log.d(tag, message)
    }

    override fun logDebug(tag: String, message: String) {
        Log.d(tag, message)
    }
    /**
     * Built in onCreate before the LightningView that needs it.
     */
    var bookmarkPageLoader: BookmarkPageLoader? = null
    @Inject
    lateinit var mainHandler: Handler
    @Inject
    lateinit var downloadPageInitializer: DownloadPageInitializer
    @Inject
    lateinit var homePageInitializer: HomePageInitializer
    @Inject
    lateinit var mainScheduler: Scheduler

    @Inject
    override lateinit var tabsManager : BrowserTabs

    override fun onTabCountChanged(count: kotlin.Int) {

    }

    /**
     * Always true, marking this tab manager as a player.
     */
    override fun isPlayer(): kotlin.Boolean {
       return true
    }

    var spinAnimation: RotateAnimation?=null


}
