/*
 * Implements AppLogger over android.util.Log: debug messages go out at DEBUG level, and errors at
 * ERROR with the throwable's stack trace.
 */
package logging

import android.util.Log

/**
 * Writes to logcat.
 */
class AndroidLogger : AppLogger {
    override fun logDebug(tag: String, message: String) {
        Log.d(tag, message)
    }

    override fun logError(tag: String, message: String, throwable: Throwable) {
        Log.e(tag, message, throwable)
    }
}
