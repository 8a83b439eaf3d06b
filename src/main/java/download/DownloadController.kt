package download

import android.content.Context

/**
 * The process-wide download controller that DownloadService holds while it runs (SavedFragment
 * creates it once). DownloadService.onDestroy clears [instance], so the next getInstance builds a
 * fresh one. The downloads themselves run in the system DownloadManager.
 */
class DownloadController private constructor(val context: Context) {

    companion object {
        @JvmField
        var instance: DownloadController? = null

        fun getInstance(context: Context): DownloadController {
            return instance ?: DownloadController(context.applicationContext).also { instance = it }
        }
    }
}
