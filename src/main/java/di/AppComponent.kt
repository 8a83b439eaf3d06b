/*
 * Each shared object is a lazy property built by AppModule on first read and reused afterwards.
 * Providers wrap those instances, so a provider's get returns the same object each time. The two
 * presenter factories are built with the component and share its scheduler providers. The inject
 * methods copy these objects into the fields of BrowserApp and GameBrowserActivity, and they
 * create any lazy value that has not been read yet.
 */
package di

import android.app.Application
import android.content.Context
import bookmarks.BookmarkModel
import buildinfo.BuildInfo
import com.almetor.vionapp.BrowserApp
import com.almetor.vionapp.tabBrowser.browser.BrowserTabs
import com.almetor.vionapp.tabBrowser.html.bookmark.BookmarkPageFactory
import com.almetor.vionapp.tabBrowser.html.download.DownloadModel
import com.almetor.vionapp.tabBrowser.html.homepage.HomepageModel
import com.almetor.vionapp.tabBrowser.preference.UserPreferences
import com.almetor.vionapp.tabBrowser.view.DownloadPageInitializer
import com.almetor.vionapp.tabBrowser.view.DownloadPresenterFactory
import com.almetor.vionapp.tabBrowser.view.HomePageInitializer
import com.almetor.vionapp.tabBrowser.view.HomepagePresenterFactory
import com.almetor.vionapp.tabGames.GameBrowserActivity
import io.reactivex.Scheduler
import javax.inject.Provider
import logging.AppLogger
import preference.DeveloperPreferences

/**
 * The application's object graph, written by hand: one instance per process, built in
 * BrowserApp.onCreate. Preferences, schedulers, the logger and the bookmark store are shared;
 * page initializers and tab lists are new on every request.
 */
class AppComponent(val appModule: AppModule, application: Application, val buildInfo: BuildInfo) {
    /**
     * The application is kept as a plain Context, so the component holds the process-wide context
     * and never an activity.
     */
    val appContext: Context = application

    /**
     * Kotlin's default lazy is synchronized, so concurrent first reads still build only one
     * UserPreferences.
     */
    private val userPreferences: UserPreferences by lazy { appModule.provideUserPreferences(appContext) }
    private val developerPreferences: DeveloperPreferences by lazy { appModule.provideDeveloperPreferences(appContext) }
    private val bookmarkModel: BookmarkModel by lazy { appModule.provideBookmarkModel(application) }
    private val logger: AppLogger by lazy { appModule.provideLogger() }
    private val diskScheduler: Scheduler by lazy { appModule.provideDiskScheduler() }
    private val mainScheduler: Scheduler by lazy { appModule.provideMainScheduler() }

    val userPreferencesProvider: Provider<UserPreferences> = Provider { userPreferences }
    val diskSchedulerProvider: Provider<Scheduler> = Provider { diskScheduler }
    val mainSchedulerProvider: Provider<Scheduler> = Provider { mainScheduler }
    /**
     * Each get builds a new BookmarkPageFactory, but all of them share the one bookmarkModel.
     */
    val bookmarkPageFactoryProvider: Provider<BookmarkPageFactory> = Provider { BookmarkPageFactory(bookmarkModel) }

    /**
     * The Provider lambda builds a new HomepageModel every time it is asked.
     */
    private val homePageFactory =
        HomepagePresenterFactory(Provider { HomepageModel() }, diskSchedulerProvider, mainSchedulerProvider)
    private val downloadPageFactory =
        DownloadPresenterFactory(Provider { DownloadModel(appContext) }, diskSchedulerProvider, mainSchedulerProvider)

    /**
     * The cast throws ClassCastException if the factory returns something that is not a
     * HomePageInitializer.
     */
    val homePageInitializerProvider: Provider<HomePageInitializer> =
        Provider { homePageFactory.get() as HomePageInitializer }
    val downloadPageInitializerProvider: Provider<DownloadPageInitializer> =
        Provider { downloadPageFactory.get() as DownloadPageInitializer }

    /**
     * A new, empty tab list for one host screen.
     */
    fun tabsManager(): BrowserTabs = BrowserTabs(appContext)

    fun inject(app: BrowserApp) {
        app.logger = logger
        app.bookmarkModel = bookmarkModel
        app.buildInfo = buildInfo
        app.developerPreferences = developerPreferences
        app.databaseScheduler = diskScheduler
    }

    /**
     * The activity gets the shared preferences and schedulers, but a new tab list and a new
     * main-thread Handler on each call.
     */
    fun inject(activity: GameBrowserActivity) {
        activity.userPreferences = userPreferences
        activity.diskScheduler = diskScheduler
        activity.mainScheduler = mainScheduler
        activity.bookmarkPageFactory = bookmarkPageFactoryProvider.get()
        activity.downloadPageInitializer = downloadPageInitializerProvider.get()
        activity.homePageInitializer = homePageInitializerProvider.get()
        activity.tabsManager = tabsManager()
        activity.mainHandler = HandlerModule.provideMainHandler(appContext)
    }
}
