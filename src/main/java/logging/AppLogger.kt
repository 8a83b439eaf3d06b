package logging

/**
 * The app's one logger: the browser hosts implement it, and BrowserApp gets [AndroidLogger].
 */
interface AppLogger {
    fun logDebug(tag: String, message: String)

    fun logError(tag: String, message: String, throwable: Throwable)
}
