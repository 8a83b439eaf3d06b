/*
 * Sets up the app process. On creation it records the running instance and starts the ad SDK. On
 * an IO coroutine it loads the stored settings row and an episode count to decide whether to
 * enqueue a refresh. It then builds the dependency component, injects its fields, and seeds
 * bookmarks from a bundled resource when the store is empty. After that it requests a network,
 * logs a start event and, on API 26 and later, creates four notification channels. The companion
 * object holds process-wide state, such as settings and connectivity LiveData, that other code
 * reads.
 */
package com.almetor.vionapp

import injection.Injector

import bookmarkdata.BookmarkFolders
import bookmarkdata.Bookmarks.BookmarkEntry

import bookmarks.BookmarkModel
import bookmarks.BookmarkModelImpl

import di.AppComponent
import di.AppModule

import buildinfo.BuildInfo

import preference.DeveloperPreferences

import logging.AppLogger

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.webkit.WebView

import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.util.createCancellationSignal

import com.google.firebase.analytics.FirebaseAnalytics
import com.unity3d.ads.IUnityAdsInitializationListener
import com.unity3d.ads.UnityAds
import com.almetor.vionapp.database.DaoImpl
import com.almetor.vionapp.database.LocalDb
import com.almetor.vionapp.database.QueryCallable
import com.almetor.vionapp.repository.Settings
import com.almetor.vionapp.services.MyRefreshService2
import com.almetor.vionapp.tabBrowser.device.BuildType
import com.almetor.vionapp.vionPlayer.PlayerPrefs

import utils.FileUtils

import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.plugins.RxJavaPlugins

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.json.JSONException
import org.json.JSONObject

/**
 * Application subclass that also observes the process lifecycle and receives the ad SDK's
 * initialization callbacks.
 */
class BrowserApp : Application(), LifecycleObserver, IUnityAdsInitializationListener {
    public override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
    }

    override fun onCreate() {
        super.onCreate()
        // Set before anything else so that any code started later in onCreate can already read
        // BrowserApp.instance.
        instance = this
        // Passes this object as the listener, so onInitializationComplete or
        // onInitializationFailed below receives the outcome; the false argument turns off test
        // mode.
        com.unity3d.ads.UnityAds.initialize(getApplicationContext(), getString(R.string.unity_ads_id), false,this )

        // Registers this object for process-wide lifecycle events, such as the ON_START handler
        // onMoveToForeground.
        ProcessLifecycleOwner
                .get()
                .getLifecycle()
                .addObserver(this)


        // This scope is not tied to any lifecycle, so the block runs alongside the rest of
        // onCreate, and settings can still be null while onCreate finishes.
        val scope = CoroutineScope(Dispatchers.IO)
        scope.launch {
            val time_con_plyr =
                PlayerPrefs.getPrefs(applicationContext).getLong("tim_con_rfrshd", 0L)
            val min60 = 60
            // 24 * 60 * 60 * 1000 = 86,400,000 ms, or one day; the product fits in an Int before
            // toLong.
            val refmilis =  (24 * min60 * min60 * 1000).toLong()
            // True when the last recorded refresh is more than a day old; a stored 0 makes it true
            // on any real clock.
            var pastRefresh =   (time_con_plyr + refmilis) < System.currentTimeMillis()
            val settingsDao = LocalDb.getDao(this@BrowserApp) as DaoImpl
            val settingsQuery = RoomSQLiteQuery.acquire("SELECT * FROM settings where id=1 limit 1", 0)
            // Settings stays null if no row has id 1.
            BrowserApp.setSettings(
                CoroutinesRoom.execute(
                    settingsDao.db,
                    false,
                    createCancellationSignal(),
                    QueryCallable(settingsDao, settingsQuery, 2)
                ) as Settings?
            )
            val episodesDao = LocalDb.getDao(this@BrowserApp) as DaoImpl
            val countQuery = RoomSQLiteQuery.acquire("SELECT COUNT(id) FROM episodes where locked != 1", 0)
            val cnt = CoroutinesRoom.execute(
                episodesDao.db,
                false,
                createCancellationSignal(),
                QueryCallable(episodesDao, countQuery, 11)
            ) as Int?
            if(cnt==null||cnt<50) PlayerPrefs.getPrefs(this@BrowserApp).edit().putString("episodes_fetched_time", "").apply()
            // Any one condition is enough: no settings, no recorded refresh, a refresh older than
            // a day, or fewer than 50 episodes. For example, a count of 49 enqueues work even if
            // the last refresh was an hour ago.
            if(BrowserApp.settings==null ||time_con_plyr==0L||pastRefresh|| cnt==null||cnt<50){
                MyRefreshService2.enqueueWork(this@BrowserApp)
            }
        }

        // A Throwable from any step up to the preference write below skips the rest of this block
        // without stopping onCreate; a failure before the crash handler line leaves that handler
        // uninstalled.
        try {


// Application.getProcessName exists only from API 28, so the check is limited to those versions
// and to the process whose name ends in ":incognito".
if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && Application.getProcessName() == "$packageName:incognito"){
    com.google.android.exoplayer2.util.d_2.f()
}
        // The previous default handler is passed to CrashHandler, so the crash handling installed
        // before this one still runs.
        val chainedHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler(CrashHandler(chainedHandler))
        // Errors that RxJava cannot deliver to a subscriber come here; the handler only reads
        // their message.
        RxJavaPlugins.setErrorHandler { mess->
            mess?.message
        }

        appComponent = AppComponent(AppModule(), this, BuildInfo(BuildType.RELEASE))

        // Fills the @Inject fields below; reading any of them before this line throws
        // UninitializedPropertyAccessException.
        Injector.getInjector(this).inject(this)

        // The filter lets only a count of 0 through, so bundled bookmarks are imported only into
        // an empty store.
        val importFlowable = bookmarkModel
                .count()
                .filter { it == 0L }
                .flatMapCompletable {
                    // This is a blocking operation
                    val list = arrayListOf<BookmarkEntry>()
                    var reader: BufferedReader? = null
                    var `in`: InputStream? = null
                    try {
                        `in` = resources.openRawResource(R.raw.bookmarks)
                        reader = BufferedReader(InputStreamReader(`in`))

                        var line: String?
                        while (true) {
                            // Each line of the raw resource is one JSON object with folder, url,
                            // title and order keys.
                            line = reader.readLine()
                            if (line == null) break
                            try {
                                val entry = JSONObject(line)
                                val folder = entry.getString("folder")

                                list.add(BookmarkEntry(entry.getString("url"),
                                        entry.getString("title"),
                                        entry.getInt("order"),
                                        BookmarkFolders.fromName(folder)))

                            } catch (e: JSONException) {
                                // A line that fails to parse is logged and skipped, and the loop
                                // goes on with the next line.
                                Log.e("BookmarkExporter", "Can't parse line $line", e)
                            }

                        }
                    } catch (e: IOException) {
                        // A read error stops the loop, but the entries parsed so far are still
                        // added below.
                        Log.e("BookmarkExporter", "Error reading the bookmarks file", e)
                    } finally {
                        FileUtils.closeQuietly(reader)
                        FileUtils.closeQuietly(`in`)
                    }

                    // Throws ClassCastException if the injected model is not BookmarkModelImpl.
                    val bookmarkModelImpl = bookmarkModel as BookmarkModelImpl
                    return@flatMapCompletable Completable.fromAction { bookmarkModelImpl.addBookmarkList(list) }
                }
        // Running on databaseScheduler keeps the blocking file read and insert off the main
        // thread; with no error consumer, failures go to the RxJava error handler above.
        importFlowable.subscribeOn(databaseScheduler).subscribe()

        if (developerPreferences.isDeveloper) {
        }

        // WebView remote debugging is turned on only for a DEBUG build type.
        if (buildInfo.buildType === BuildType.DEBUG) {
            WebView.setWebContentsDebuggingEnabled(true)
        }


            this.registerActivityLifecycleCallbacks(ActivityLeakCleaner(this))
            val prefs = PlayerPrefs.getPrefs(this)
            // Stores the time of this launch in milliseconds.
            prefs?.edit()?.putLong("time_opened", System.currentTimeMillis())?.apply()
        } catch (e: Throwable) {
            e.message
        }


        val cm = this.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A network matches when it has internet capability on either Wi-Fi or cellular;
        // AppSingletons.helper receives the callbacks.
        cm.requestNetwork(networkRequest, AppSingletons.helper)
        try {
            // Logs an "appstart" event with the device name; any failure is ignored.
            val mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)
            val bundle = Bundle()
            bundle.putString("device", Build.DEVICE)
            mFirebaseAnalytics.logEvent("appstart", bundle)
        }catch (e:Throwable){}
        // createNotificationChannel exists only from API 26, so older devices return here before
        // the channel setup.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return
        }
        com.google.android.exoplayer2.a_2.C()
        val NOTIFICATION_REMOTE_SERVICE_CHANNEL_ID = com.google.android.gms.internal.ads.a_2.b()
        com.google.android.gms.internal.ads.a_2.n(NOTIFICATION_REMOTE_SERVICE_CHANNEL_ID)
        com.google.android.exoplayer2.a_2.C()
        val NOTIFICATION_SERVICE_CHANNEL_ID = com.google.android.gms.internal.ads.a_2.x()
        com.google.android.gms.internal.ads.a_2.y(NOTIFICATION_SERVICE_CHANNEL_ID)
        com.google.android.exoplayer2.a_2.C()
        val NOTIFICATION_DOWNLOAD_SERVICE_CHANNEL_ID = com.google.android.gms.internal.ads.a_2.A()
        com.google.android.gms.internal.ads.a_2.B(NOTIFICATION_DOWNLOAD_SERVICE_CHANNEL_ID)
        com.google.android.exoplayer2.a_2.C()
        val NOTIFICATION_REFRESH_SERVICE_CHANNEL_ID = com.google.android.gms.internal.ads.a_2.C()
        com.google.android.gms.internal.ads.a_2.D(NOTIFICATION_REFRESH_SERVICE_CHANNEL_ID)
        val manager =
            this.getSystemService(NotificationManager::class.java)
        manager.createNotificationChannel(NOTIFICATION_REMOTE_SERVICE_CHANNEL_ID)
        manager.createNotificationChannel(NOTIFICATION_SERVICE_CHANNEL_ID)
        manager.createNotificationChannel(NOTIFICATION_DOWNLOAD_SERVICE_CHANNEL_ID)
        manager.createNotificationChannel(NOTIFICATION_REFRESH_SERVICE_CHANNEL_ID)


    }

    /**
     * Set in onCreate before injection runs.
     */
    lateinit var appComponent: AppComponent
    @Inject
    lateinit var logger: AppLogger
    @Inject
    lateinit var bookmarkModel: BookmarkModel
    @Inject
    lateinit var buildInfo: BuildInfo
    @Inject
    lateinit var developerPreferences: DeveloperPreferences
    @Inject
    lateinit var  databaseScheduler: Scheduler



    /**
     * Built when the object is constructed, so it is ready before onCreate requests it.
     */
    val networkRequest =
        NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
            .build()

    /**
     * Called on each process ON_START through the observer added in onCreate.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onMoveToForeground() {
    }

    override fun onInitializationComplete() {

    }

    override fun onInitializationFailed(
        error: UnityAds.UnityAdsInitializationError?,
        message: String?
    ) {

    }

    /**
     * Process-wide state shared by static access from all threads.
     */
    companion object {
        @JvmField
        var settings: Settings? = null
        /** API base from the Firestore "settings" document's "base" (ends in "/"); API2 builds every URL on it. */
        @JvmField
        var baseUrl = ""
        /** The "api" request header (RetrofitClient), from the "settings" document's "api". */
        @JvmField
        var domain = ""
        @JvmField
        var pendingUrl = ""

        @JvmField
        var pendingTitle = ""

        /**
         * Runs once, when the companion class is first loaded.
         */
        init {

            @Suppress("DEPRECATION")
            AppCompatDelegate.setCompatVectorFromResourcesEnabled(false)
        }

           @JvmStatic
        fun setSettings(setting: Settings?) {
            settings = setting
        }
        @JvmField
        val foregroundState: MutableLiveData<Boolean> = MutableLiveData<Boolean>(true)

        /** Connectivity as posted by NetworkStateCallback (and re-checked by BaseActivity.onResume). */
        @JvmField
        val networkState: MutableLiveData<Boolean> = MutableLiveData<Boolean>()

        /** The running application, set first thing in onCreate. */
        @JvmField
        var instance: BrowserApp? = null
    }


}
