package utils

import android.util.Log
import java.io.Closeable
import java.io.IOException

object FileUtils {
    /**
     * Closes the stream, if any, and logs instead of throwing when closing fails.
     */
    @JvmStatic
    fun closeQuietly(closeable: Closeable?) {
        try {
            closeable?.close()
        } catch (e: IOException) {
            Log.e("FileUtils", "Unable to close closeable", e)
        }
    }
}
