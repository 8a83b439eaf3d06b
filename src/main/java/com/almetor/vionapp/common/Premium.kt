/*
 * Holds a premium record kept as Gson JSON in the default shared preferences under "premium",
 * where the string "0" marks no record, and mirrored to pre.json in a Nimbus folder under public
 * Downloads. save writes the preference synchronously, then copies whatever load returns into the
 * file on an IO coroutine; reset puts "0" back and deletes the file.
 */
package com.almetor.vionapp.common

import android.content.Context
import android.os.Environment
import androidx.annotation.Keep
import androidx.preference.PreferenceManager
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import java.io.File
import java.io.Serializable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@Keep
class Premium(
    @SerializedName("status") var status: Boolean,
    @SerializedName("name") var name: String?,
    @SerializedName("sku") var sku: String?,
    @SerializedName("validThrough") var validThrough: Long?,
    @SerializedName("type") var type: Int?,
    @SerializedName("purchaseTime") var purchaseTime: Long?,
    @SerializedName("autoRenew") var autoRenew: Boolean?,
) : Serializable {
    companion object {
        const val TYPE_PLAYSTORE = 1
        const val TYPE_MANUAL = 2
        fun load(context: Context): Premium {
            // "0" serves both as the default and as the reset value, so a missing key and a reset
            // both give status false with every other field null.
            with(PreferenceManager.getDefaultSharedPreferences(context).getString("premium", "0")) {
                return if (this != "0") {
                    Gson().fromJson(this, Premium::class.java)
                } else Premium(false, null, null, null, null, null, null)
            }
        }

        fun save(context: Context, premium: Premium) {
            val premiumJson = Gson().toJson(premium)
            // commit() writes synchronously, so the value is stored before this returns and before
            // the coroutine's load() reads it back.
            PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString("premium", premiumJson).commit()
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    val premiumStorageJson = Gson().toJson(load(context))
                    val path = File(
                        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                        "Nimbus"
                    )
                    if (!path.exists()) path.mkdirs()
                    val premiumFile = File(path, "pre.json")
                    if (premiumFile.exists()) premiumFile.delete()
                    val premiumOutputStream = premiumFile.outputStream()
                    premiumOutputStream.write(premiumStorageJson.encodeToByteArray())
                    premiumOutputStream.close()
                } catch (e: Throwable) {
                    MyUtils.log(
                        "message: ${e.message}\ncause: ${e.cause}\nstackTrace: ${e.stackTrace}"
                    )
                }
            }
        }

        fun reset(context: Context) {
            PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString("premium", "0").commit()
            try {
                val file = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Nimbus")
                val premiumFile = File(file, "pre.json")
                // File.delete() returns false instead of throwing when the file is absent, so a
                // reset with no mirror file still completes.
                premiumFile.delete()
            } catch (e: Throwable) {
                MyUtils.log(
                    "message: ${e.message}\ncause: ${e.cause}\nstackTrace: ${e.stackTrace}"
                )
            }
        }
    }
}
