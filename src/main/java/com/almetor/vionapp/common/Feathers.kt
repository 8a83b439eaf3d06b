/*
 * Keeps a Feathers balance in the default shared preferences, read as 0 when absent. addFeathers
 * and deduct each write the new count and then call saveFeathersToStorage; addFeathers also passes
 * the earned amount to MyUtils.showToast.
 */
package com.almetor.vionapp.common

import android.content.Context
import androidx.annotation.Keep
import androidx.preference.PreferenceManager

/** Premium Feathers, kept like Energy: default prefs key "feathers", mirrored to fea.json. */
@Keep
class Feathers {
    companion object {
        @JvmStatic
        fun addFeathers(context: Context, feathers: Int) {
            // Zero or negative amounts change nothing, with no toast and no save.
            if (feathers < 1) {
                return
            }
            val pref = PreferenceManager.getDefaultSharedPreferences(context)
            val current = pref.getInt(KEY, MIN_FEATHERS)
            // apply writes to disk in the background, but the in-memory value changes at once, so
            // getFeathers right after sees it.
            pref.edit().putInt(KEY, current + feathers).apply()
            MyUtils.showToast(context, "You earned $feathers Feathers")
            saveFeathersToStorage(context)
        }

        @JvmStatic
        fun getFeathers(context: Context): Int {
            return PreferenceManager.getDefaultSharedPreferences(context).getInt(KEY, MIN_FEATHERS)
        }

        @JvmStatic
        fun hasEnoughFeathers(context: Context, feathers: Int): Boolean =
            getFeathers(context) >= feathers

        /** Takes [feathers] only when that many are held; true if they were taken. */
        @JvmStatic
        fun deduct(context: Context, feathers: Int): Boolean {
            val current = getFeathers(context)
            // A negative amount or one above the balance is refused: holding 10, deducting 4
            // leaves 6 and returns true, while deducting 12 returns false and leaves 10.
            if (feathers < 0 || current < feathers) {
                return false
            }
            PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putInt(KEY, current - feathers).apply()
            saveFeathersToStorage(context)
            return true
        }

        private const val KEY = "feathers"
        private const val MIN_FEATHERS = 0
    }
}
