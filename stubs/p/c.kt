// Stand-in for the PRDownloader library (see com/downloader/Status.kt): the task that downloads one
// request to its file and tells its listeners on the main thread, then leaves the queue.
package p

import android.os.Handler
import android.os.Looper
import com.downloader.Status
import errors.RequestError
import java.io.File
import java.io.IOException

class c(private val request: r.b_2) : Runnable {
    override fun run() {
        val main = Handler(Looper.getMainLooper())
        request.p_3 = Status.RUNNING
        main.post { request.m?.onStartOrResume(request) }
        try {
            val holder = a_2.f
            val client = holder.d ?: k.HttpClient()
            val connection = client.open(request.b!!, request.h, request.i, request.j ?: holder.c)
            val target = File(request.c, request.d!!)
            val part = File(request.c, request.d + ".part")
            try {
                if (connection.responseCode >= 400) {
                    throw IOException("HTTP " + connection.responseCode + " for " + request.b)
                }
                // The whole body is copied from byte 0 with no progress reports, unlike
                // PRDownloader, which reports progress and can resume from a stored offset.
                connection.inputStream.use { input -> part.outputStream().use { input.copyTo(it) } }
            } finally {
                connection.disconnect()
            }
            target.delete()
            if (!part.renameTo(target)) {
                throw IOException("Cannot write $target")
            }
            request.p_3 = Status.COMPLETED
            main.post {
                request.l_3?.onDownloadComplete(request)
                finish()
            }
        } catch (e: Exception) {
            request.p_3 = Status.FAILED
            main.post {
                request.l_3?.onError(request, RequestError(e))
                finish()
            }
        }
    }

    private fun finish() {
        request.l_3 = null
        request.m = null
        request.n = null
        request.k = null
        b_2.g().b.remove(request.o)
    }
}
