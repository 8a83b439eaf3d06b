/*
 * Runs one task chosen by an integer code when invoked as a Callable, so that database reads, a
 * table wipe, a row count, restoring a saved tabs bundle and library calls can all go through one
 * Callable type. Each branch casts the wrapped object to the type its code expects, so a
 * mismatched pair fails with ClassCastException only when call runs. Cursor branches copy every
 * row into a list and close the cursor through use before returning. Codes without their own
 * branch fall through to Functions.call.
 */
package app.data

import UrlHelper.HostDatabase
import allowlist.AllowListEntry
import allowlist.AllowListStore
import bookmarks.BookmarkDatabase
import downloads.DownloadStore
import history.HistoryStore
import model.HistoryItem
import com.almetor.vionapp.tabBrowser.browser.BrowserTabs
import util.CallableTracker

import android.database.DatabaseUtils
import android.os.Bundle
import android.os.Parcel
import android.util.Log

import com.google.android.exoplayer2.upstream.DataSourceBitmapLoader
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.inappmessaging.internal.CampaignCacheClient
import com.google.firebase.inappmessaging.internal.DisplayCallbacksImpl
import com.google.firebase.installations.FirebaseInstallations

import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.util.Objects
import java.util.concurrent.Callable

import org.apache.commons.lang3.Functions
import org.apache.commons.lang3.function.Failable
import org.apache.commons.lang3.function.FailableCallable

/**
 * Callable that runs one of several tasks, chosen by [callableType]:
 * database reads and writes, restoring the saved tabs bundle,
 * or delegating to a library callable.
 */
class DbCallable(
    private val callable: Any?,
    private val callableType: Int
) : Callable<Any?> {
    /**
     * The result type depends on the code: Unit for 1, a Long for 9, a list for 2, 3 and 4, and a
     * Bundle or null for 10.
     */
    override fun call(): Any? {
        when (callableType) {
            0 -> return Failable.call(callable as FailableCallable<Any?, Throwable>)

            4 -> {
                val c = (Objects.requireNonNull(
                    callable
                ) as HistoryStore).openDatabase()
                // Returns at most the 100 newest rows, newest first; the limit is passed as a
                // string.
                val cursor = c
                    .query(
                        "history",
                        null,
                        null,
                        null,
                        null,
                        null,
                        "time DESC", "100"
                    )
                val history: MutableList<HistoryItem?> = ArrayList()
                cursor.use { cursor ->
                    while (cursor!!.moveToNext()) {
                        // Columns are read by position, skipping column 0, so url, title and time
                        // must stay at positions 1, 2 and 3 of the history table.
                        val url = cursor.getString(1)
                        val title = cursor.getString(2)
                        val time = cursor.getLong(3)
                        history.add(HistoryItem(url, title, time))
                    }
                }
                return history
            }

            1 -> {
                val db = (Objects.requireNonNull(callable) as HostDatabase).openDatabase()
                // With no where clause, every row of hosts is deleted; this branch closes its
                // database, unlike the others.
                db.delete("hosts", null, null)
                db.close()
                return Unit
            }

            2 -> {
                val d = (Objects.requireNonNull(
                    callable
                ) as AllowListStore).openDatabase()
                // Unlike the history query, there is no row limit; entries come back newest
                // created first.
                val cursor =
                    d.query(
                        "allowList",
                        null,
                        null,
                        null,
                        null,
                        null,
                        "created DESC"
                    )
                val result = ArrayList<AllowListEntry>()
                cursor.use { cursor ->
                    while (cursor.moveToNext()) {
                        // Positional read again: url at column 1 and created time at column 2.
                        val url = cursor.getString(1)
                        val created = cursor.getLong(2)
                        result.add(AllowListEntry(url, created))
                    }
                }
                return result
            }

            9 -> {
                val dbs =
                    ((Objects.requireNonNull(
                        callable
                    )) as BookmarkDatabase).openDatabase()
                // The count is returned as a Long; a missing table makes the query throw instead
                // of returning zero.
                return DatabaseUtils.queryNumEntries(dbs, "bookmark")
            }

            3 -> {
                // Rows come back ordered by id descending, and DownloadStore.fromCursor turns each
                // one into an entry.
                val downloadsCursor = (Objects.requireNonNull(
                    callable
                ) as DownloadStore).openDatabase().query(
                    "download", null, null, null, null, null, "id DESC"
                )
                val listDownloads: MutableList<Any?> =
                    ArrayList()
                downloadsCursor.use { downloadsCursor ->
                    while (downloadsCursor.moveToNext()) {
                        listDownloads.add(DownloadStore.fromCursor(downloadsCursor))
                    }
                }
                return listDownloads
            }

            5 -> return DataSourceBitmapLoader.c(callable as ByteArray)

            6 -> return CampaignCacheClient.a(callable as CampaignCacheClient)

            7 -> return DisplayCallbacksImpl.e(callable as TaskCompletionSource<Any?>)

            8 -> return FirebaseInstallations.a(callable as FirebaseInstallations)

            10 -> {
                val browserTabs = Objects.requireNonNull(callable) as BrowserTabs?
                val folder = browserTabs!!.context.filesDir
                // The saved tabs live in the app's internal files directory under a fixed name.
                val pathToFile = File(folder, "SAVED_TABS.parcel")
                var bundle: Bundle? = null
                var fis: FileInputStream? = null
                try {
                    fis = FileInputStream(pathToFile)
                    val parcel = Parcel.obtain()
                    // The buffer is sized from the channel size, so the whole file is read into
                    // one array before unmarshalling.
                    val b =
                        ByteArray(fis.getChannel().size().toInt())
                    fis.read(b, 0, b.size)
                    parcel.unmarshall(b, 0, b.size)
                    // unmarshall leaves the read position at the end of the data, so it is rewound
                    // before readBundle, or nothing would be read.
                    parcel.setDataPosition(0)
                    bundle = parcel.readBundle(ClassLoader.getSystemClassLoader())
                    bundle!!.putAll(bundle)
                    parcel.recycle()
                } catch (e: FileNotFoundException) {
                    // A missing file means no tabs were saved, so only a short message is logged
                    // and the branch returns null.
                    Log.e("FileUtils", "Unable to read bundle from storage")
                } catch (e: IOException) {
                    Log.e("FileUtils", "Unable to read bundle from storage", e)
                } finally {
                    // The saved file is consumed: it is removed whether or not it could be read
                    pathToFile.delete()
                    CallableTracker.closeQuietly(fis)
                }
                // This is null when the file was missing or could not be read.
                return bundle
            }

            else -> return Functions.call(callable as Functions.FailableCallable<Any?, Throwable>)
        }
    }
}
