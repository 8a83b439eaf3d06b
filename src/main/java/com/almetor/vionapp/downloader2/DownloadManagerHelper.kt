package com.almetor.vionapp.downloader2

import android.app.DownloadManager
import android.content.Context
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object DownloadManagerHelper {

    fun deleteDownload(
        context: Context,
        downloadId: Long,
        path: String,
        url: String
    ) {
        val dm =
            context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        dm.remove(downloadId)

        // Delete the local file if it is still there
        val file = File(path)
        if (file.exists()) file.delete()

        // Drop the saved entry for this url on the IO dispatcher
        CoroutineScope(Dispatchers.IO).launch {
            DeleteDownloadTask(context, url).run()
        }
    }
}
