/*
 * Service that nobody can bind to and that only does teardown: on destroy it clears the shared
 * DownloadController instance and its own static reference to the controller.
 */
package com.almetor.vionapp.downloader

import android.app.Service
import android.content.Intent
import android.os.IBinder
import download.DownloadController

internal class DownloadService : Service() {

    /**
     * Returning null refuses all binding, so the service can only be started.
     */
    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onDestroy() {
        // Release the shared controller instance while this service still holds one
        if (downloadController != null) {
            DownloadController.instance = null
        }
        downloadController = null
        super.onDestroy()
    }

    companion object {
        @JvmField
        var downloadController: DownloadController? = null
    }
}
