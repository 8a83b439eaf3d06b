package com.almetor.vionapp.statusFeathers

import app.share.ShareRunnable
import com.downloader.OnDownloadListener
import errors.RequestError
import java.io.File

/**
 * The status download's end: on success the file is shared to the app of the tapped button
 * ([buttonId]), on failure an error is shown (both through ShareRunnable).
 */
class DownloadProgressListener(
    val activity: ShareStatusActivity,
    val file: File?,
    val buttonId: Int
) : OnDownloadListener {
    override fun onDownloadComplete(request: r.b_2) {
        ShareRunnable(request, 1).run()
    }

    override fun onError(request: r.b_2, error: RequestError) {
        ShareRunnable(request, error).run()
    }
}
