// Stand-in for the PRDownloader library (see Status.kt): told on the main thread how a request ended.
package com.downloader

interface OnDownloadListener {
    fun onDownloadComplete(request: r.b_2)

    fun onError(request: r.b_2, error: errors.RequestError)
}
