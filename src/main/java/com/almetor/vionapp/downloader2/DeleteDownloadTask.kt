package com.almetor.vionapp.downloader2

import android.content.Context
import com.almetor.vionapp.database.LocalDb

internal class DeleteDownloadTask(
    private val context: Context,
    private val url: String
) {
    // Stored downloads are keyed by the hash of their URL
    suspend fun run() {
        // URLs sharing a hashCode share one id, so either deletes that row.
        LocalDb.getDao(context)
            .delete(url.hashCode().toLong())
    }
}
