/*
 * Builds each shared object for AppComponent. Every call returns a new instance, so only
 * AppComponent's lazy properties make them single. User preferences use the default shared
 * preferences file, which PlayerPrefs also uses. Developer switches use a private file of their
 * own.
 */
package di

import android.app.Application
import android.content.Context
import androidx.preference.PreferenceManager
import bookmarks.BookmarkModel
import bookmarks.BookmarkModelImpl
import com.almetor.vionapp.tabBrowser.device.ScreenSize
import com.almetor.vionapp.tabBrowser.preference.UserPreferences
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import logging.AndroidLogger
import logging.AppLogger
import preference.DeveloperPreferences
import java.util.concurrent.Executors

/**
 * Builds the objects AppComponent hands out.
 */
class AppModule {
    fun provideUserPreferences(context: Context): UserPreferences =
        UserPreferences(PreferenceManager.getDefaultSharedPreferences(context), ScreenSize(context))

    fun provideDeveloperPreferences(context: Context): DeveloperPreferences =
        DeveloperPreferences(context.getSharedPreferences("developer_settings", Context.MODE_PRIVATE))

    fun provideBookmarkModel(application: Application): BookmarkModel = BookmarkModelImpl(application)

    fun provideLogger(): AppLogger = AndroidLogger()

    /**
     * One background thread for disk and database work, so writes happen in order.
     */
    fun provideDiskScheduler(): Scheduler = Schedulers.from(Executors.newSingleThreadExecutor())

    /**
     * Work scheduled here is posted to the main looper.
     */
    fun provideMainScheduler(): Scheduler = AndroidSchedulers.mainThread()
}
