package com.almetor.vionapp.tabBrowser.view

import android.app.Activity

/**
 * A tab that can ask the user for Android permissions on behalf of its page.
 */
interface BrowserTabView {
    val activity: Activity

    /**
     * Calls [onResult] with true when every permission is held.
     */
    fun requestPermissions(permissions: Set<String>, onResult: (Boolean) -> Unit)
}
