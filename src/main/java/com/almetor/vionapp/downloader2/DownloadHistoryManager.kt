/*
 * Builds a list of DownloadedFile entries for one item type, plus their summed size, from a single
 * pass over every DownloadManager row. Each row is joined to the app database by a hash of its
 * remote URI. It is also joined to the player prefs by its local path to get the playback
 * position. A row that fails to read, or has no database record, is skipped without a trace. The
 * callback is invoked once on both the empty-cursor path and the normal path, after the cursor is
 * closed.
 */
package com.almetor.vionapp.downloader2

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import com.almetor.vionapp.database.LocalDb
import com.almetor.vionapp.repository.DownloadInfo
import com.almetor.vionapp.vionPlayer.PlayerPrefs

/**
 * Scans Android's system DownloadManager and keeps the rows whose item
 * type stored in the app's own [LocalDb] matches the requested type.
 */
class DownloadHistoryManager(private val context: Context) {

    /**
     * Only rows whose stored vionItemType equals type are kept. For example, matching rows with
     * total sizes 100, -1 and 50 give totalSize 150, because unknown sizes are not added.
     */
    suspend fun getDownloadHistory(
        type: Int,
        callback: suspend (files: List<DownloadedFile>, totalSize: Long) -> Unit,
    ) {
        val playbackPrefs = PlayerPrefs.getPrefs(context)

        val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        val cursor = downloadManager.query(DownloadManager.Query())
        var downloadHistory = mutableListOf<DownloadedFile>()
        var totalSize: Long = 0
        // With no rows at all, the cursor is closed and the callback gets an empty list and 0.
        if (!cursor.moveToFirst()) {
            cursor.close()
            callback(downloadHistory, totalSize)
            return
        }

        do {
            try {
                val id       = cursor.getLong(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_ID))
                val title    = cursor.getString(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_TITLE))
                val localUri = cursor.getString(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_LOCAL_URI))
                val status   = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS))
                val loaded   = cursor.getLong(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR))
                val total    = cursor.getLong(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES))
                val uriString = cursor.getString(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_URI))
                // The reason column is read in its own try, so a failure here gives 1000 instead
                // of dropping the whole row through the outer catch.
                val reason = try {
                    cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_REASON))
                } catch (e: Throwable) {
                    1000
                }

                // Resolve the local path
                val path = Uri.parse(localUri).path ?: ""
                // The playback position is stored under "played_" followed by the local path, and
                // is 0 when the item was never played.
                val played = playbackPrefs.getFloat("played_${path}", 0f)

                val dao = LocalDb.getDao(context)
                // The record key is the String hashCode of the remote URI widened to Long. A
                // missing record makes !! throw, and the outer catch then skips this row.
                val download: DownloadInfo = dao.getDownloadInfo(uriString.hashCode().toLong())!!
                if (download.vionItemType == type) {
                    if (total > 0) totalSize += total
                    downloadHistory.add(
                        DownloadedFile(
                            id = id,
                            title = title,
                            path = path,
                            status = status,
                            downloadedSoFar = loaded,
                            totalSize = total,
                            reason = reason,
                            played = played,
                            remoteUri = uriString,
                            vionItemType = download.vionItemType,
                            thumb = download.thumb,
                            cover = download.cover,
                            show = download.show,
                            qualityRes = download.qualityRes
                        )
                    )
                }
            } catch (_: Throwable) {
            }
        } while (cursor.moveToNext())
        // The cursor is closed only after every row has been visited, so the callback below never
        // sees an open cursor.
        cursor.close()

        callback(downloadHistory, totalSize)
    }
}
