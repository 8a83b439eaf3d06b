// Stand-in for the PRDownloader library (see Status.kt): told on the main thread that a request started.
package com.downloader

interface OnStartOrResumeListener {
    fun onStartOrResume(request: r.b_2)
}
