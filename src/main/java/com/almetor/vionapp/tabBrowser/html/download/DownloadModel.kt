/*
 * Lists the files in the app's external download folder, newest first, as rows of the
 * about:downloads page.
 */
package com.almetor.vionapp.tabBrowser.html.download

import android.content.Context
import android.os.Environment
import android.text.format.Formatter
import com.almetor.vionapp.tabBrowser.html.PageHtml
import io.reactivex.Single

/**
 * Builds the about:downloads page listing the files in the app's download folder, newest first.
 */
class DownloadModel(private val context: Context) {
    fun buildPage(): Single<String> = Single.fromCallable {
        // A null download folder or a null file list becomes an empty list, so the page shows "No
        // downloads yet."
        val files = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)?.listFiles()
            ?.filter { it.isFile }
            ?.sortedByDescending { it.lastModified() }
            ?: emptyList()
        val rows = files.map {
            // Each row has no link, so every file shows as a plain line, for example "clip.mp4
            // (2.1 MB)".
            Pair<String?, String>(null, it.name + "  (" + Formatter.formatFileSize(context, it.length()) + ")")
        }
        PageHtml.page("Downloads", rows, "No downloads yet.")
    }
}
