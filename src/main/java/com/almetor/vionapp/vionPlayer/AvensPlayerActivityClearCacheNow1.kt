/*
 * Clears the player web view's cache partway through a page load and, for a user named debug,
 * shows a notice on screen.
 */
package com.almetor.vionapp.vionPlayer

import com.almetor.vionapp.common.AppConstants
import com.almetor.vionapp.common.VionUser

internal suspend fun clearCacheNow1(activity: AvensPlayerActivity) {
    try {
        val page = activity.lightningView?.webView
        // Only clear while a page is still loading
        if ((page?.progress ?: 100) in 2..99) {
            // With false, the WebView drops only its in-memory cache and keeps disk files.
            page?.clearCache(false)
        }
        if (VionUser.getUser(activity).name.equals("debug", ignoreCase = true)) {
            AppConstants.showMessage(activity, "Clearing Browser Cache")
        }
    } catch (error: Throwable) {
        error.message
    }
}
