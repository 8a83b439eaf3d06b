package com.almetor.vionapp.tabBrowser.preference

import android.content.SharedPreferences
import com.almetor.vionapp.tabBrowser.device.ScreenSize

/**
 * The app's browser and navigation settings, written through to [preferences] on every change.
 */
class UserPreferences(private val preferences: SharedPreferences, val screenSize: ScreenSize) {

    /**
     * The bottom-bar tab opened at launch: 1 vision, 2 games, 3 saved, 4 profile.
     */
    var tab: Int
        get() = preferences.getInt(SAVED_TAB, 1)
        set(value) = preferences.edit().putInt(SAVED_TAB, value).apply()

    /**
     * Requests to hosts on the shipped hosts list are answered with an empty response.
     */
    var blockAds: Boolean
        get() = preferences.getBoolean(BLOCK_ADS, false)
        set(value) = preferences.edit().putBoolean(BLOCK_ADS, value).apply()

    /**
     * Tabs play media without a user gesture and pages cannot open new windows.
     */
    var isPlayerMode: Boolean
        get() = preferences.getBoolean(PLAYER_MODE, false)
        set(value) = preferences.edit().putBoolean(PLAYER_MODE, value).apply()

    /**
     * Writes the browser settings to disk now instead of in the background.
     */
    fun save() {
        preferences.edit()
            .putBoolean(BLOCK_ADS, blockAds)
            .putBoolean(PLAYER_MODE, isPlayerMode)
            .commit()
    }

    companion object {
        private const val SAVED_TAB = "saved_tab"
        private const val BLOCK_ADS = "block_ads"
        private const val PLAYER_MODE = "player_mode"
    }
}
