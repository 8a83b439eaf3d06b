// Stand-in for the PRDownloader library (see com/downloader/Status.kt): why a download failed.
package errors

class RequestError(val cause: Throwable) {
    override fun toString(): String = "RequestError: $cause"
}
