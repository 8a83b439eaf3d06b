/*
 * Clears the current tab's WebView cache, including disk files, and while the browser activity is
 * still alive reposts itself on mainHandler to run again after 600000 ms, which is ten minutes.
 */
package com.almetor.vionapp.tabVision

import com.almetor.vionapp.common.MyUtils
import com.almetor.vionapp.common.VionUser

class BrowserCacheClearTask(private val activity: SecretBrowserActivity) : Runnable {
    override fun run() {
        //Clear Webview
        activity.currentTab?.webView?.clearCache(true)

        // The toast appears only for a stored user named "debug".
        if (VionUser.loadUser(activity).name == "debug") MyUtils.showToast(activity, "Clearing Browser Cache")

        // Repeat task if activity still active
        if (!activity.isFinishing && !activity.isDestroyed) activity.mainHandler.postDelayed(this, 600000L)
    }
}
