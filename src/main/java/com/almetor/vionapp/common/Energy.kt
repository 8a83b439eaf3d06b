/*
 * Keeps an "energy" counter in default shared preferences. addEnergy ignores amounts below 1, adds
 * the amount to the stored total, shows a toast and starts a background write. On an IO coroutine,
 * that write saves the new total as JSON to Downloads/ViON/ene.json, replacing any earlier file.
 * getEnergy reads the same key, and any failure in the file write is only logged.
 */
package com.almetor.vionapp.common

import android.content.Context
import android.os.Environment
import android.util.Log
import androidx.annotation.Keep
import androidx.preference.PreferenceManager
import com.google.gson.Gson
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@Keep
class Energy {
    companion object {
        fun addEnergy(context: Context, energy: Int) {
            // Zero and negative amounts are dropped, so the stored total never decreases through
            // this method.
            if (energy < 1) {
                return
            }
            val pref = PreferenceManager.getDefaultSharedPreferences(context)
            val currentEnergy = pref.getInt("energy", MIN_ENERGY)
            // apply() updates the in-memory preferences at once, so the later getEnergy call sees
            // the new total. For example, a stored 5 plus 3 gives 8, and the file then holds "8".
            pref.edit().putInt("energy", currentEnergy + energy).apply()
            val message = "You earned $energy Play Powers"
            MyUtils.showToast(context, message)
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    val gson = Gson()
                    val json = gson.toJson(getEnergy(context))
                    val directory = File(
                        Environment.getExternalStoragePublicDirectory(
                            Environment.DIRECTORY_DOWNLOADS
                        ), "ViON"
                    )
                    // mkdirs creates any missing parent folders along with ViON.
                    if (!directory.exists()) {
                        directory.mkdirs()
                    }
                    val file = File(directory, "ene.json")
                    if (file.exists()) {
                        file.delete()
                    }
                    FileOutputStream(file).use { it.write(json.encodeToByteArray()) }
                } catch (e: Throwable) {
                    // The preference total is already saved at this point, so a failed write
                    // affects only the backup file.
                    Log.e("Energy", "Failed to write energy backup file", e)
                }
            }
        }

        fun getEnergy(context: Context): Int {
            return PreferenceManager.getDefaultSharedPreferences(
                context
            ).getInt("energy", MIN_ENERGY)
        }

        /**
         * Used as the starting total when no "energy" value has been saved yet.
         */
        private const val MIN_ENERGY = 0
    }
}
