/*
 * Decides whether the device's screen counts as a tablet, using the current configuration.
 */
package com.almetor.vionapp.tabBrowser.device

import android.content.Context
import android.content.res.Configuration

/**
 * The device's screen class.
 */
class ScreenSize(private val context: Context) {
    /**
     * Masks the size class out of screenLayout. Large and xlarge count as tablet; small and normal
     * do not.
     */
    fun isTablet(): Boolean =
        (context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) >=
                Configuration.SCREENLAYOUT_SIZE_LARGE
}
