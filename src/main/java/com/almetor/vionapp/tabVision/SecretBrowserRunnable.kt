/*
 * Either finishes the browser activity (mode 0) or, for any other mode, hides its progress bar if
 * there is one.
 */
package com.almetor.vionapp.tabVision

import android.view.View

class SecretBrowserRunnable(private val activity: SecretBrowserActivity, private val mode: Int) : Runnable {
    override fun run() {
        when (mode) {
            0 -> activity.finish()
            else -> activity.progressBar?.visibility = View.GONE
        }
    }
}
