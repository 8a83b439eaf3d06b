package com.almetor.vionapp.vionPlayer

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager

/**
 * The app's one preferences helper: playback positions, refresh times and one-time hints all live
 * in the default shared preferences.
 */
class PlayerPrefs {
    companion object {
        @JvmStatic
        fun getPrefs(context: Context): SharedPreferences =
            PreferenceManager.getDefaultSharedPreferences(context)

        @JvmStatic
        fun putLong(context: Context, key: String, value: Long) {
            getPrefs(context).edit().putLong(key, value).apply()
        }

        /** True until [markHintShown] has been called for [key]. */
        @JvmStatic
        fun shouldShowHint(context: Context, key: String): Boolean =
            !getPrefs(context).getBoolean("hint_$key", false)

        @JvmStatic
        fun markHintShown(context: Context, key: String) {
            getPrefs(context).edit().putBoolean("hint_$key", true).apply()
        }

        /** The server time of the last episode fetch, sent as `since`; "" fetches everything. */
        @JvmStatic
        fun playbackKey(context: Context): String =
            getPrefs(context).getString("episodes_fetched_time", "") ?: ""
    }
}
