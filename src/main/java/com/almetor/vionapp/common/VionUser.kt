/*
 * Models the user as a Gson-serialisable record that is stored as JSON under the "user" preference
 * key. Loading falls back to a fixed placeholder user when nothing is stored. The profile picture
 * is read from a "dp" file in the app's private files directory and shown in a circular image
 * view.
 */
package com.almetor.vionapp.common

import android.content.Context
import androidx.annotation.Keep
import androidx.preference.PreferenceManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.almetor.vionapp.R
import de.hdodenhof.circleimageview.CircleImageView
import java.io.File
import java.io.Serializable

@Keep
class VionUser(
    @SerializedName("name") val name : String,
    @SerializedName("email") val email : String,
    @SerializedName("phone") val phone: String
) : Serializable {
    companion object {

        fun loadUser(context: Context): VionUser {
            val sharedPrefs = PreferenceManager.getDefaultSharedPreferences(context)
            // "0" (never saved) or "" (logged out) marks that no user is saved. Any other string is
            // parsed as JSON.
            val userString = sharedPrefs.getString("user", "0")

            // An unset key yields "0", and an empty string also counts as no user, so both cases
            // return the placeholder.
            return if(userString != "0" && !userString.isNullOrEmpty()) {

                val userType = object : TypeToken<VionUser>() { }.type
                // If the parse yields null, the !! throws instead of returning a null user.
                Gson().fromJson<VionUser>(userString, userType)!!

            } else {
                VionUser("Xon User", "user@mail.example", "+910000000")
            }

        }

        fun loadProfilePicture(context: BaseActivity, dpImageView: CircleImageView) {

            // Both the disk and memory caches are skipped, so a rewritten "dp" file is shown fresh
            // on every load. The placeholder drawable is displayed while the image is loading.
            val file = File(context.filesDir, "dp")
            Glide.with(context as Context)
                .load(file)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .placeholder(R.drawable.notification_template_icon_bg)
                .into(dpImageView)
        }
    }
}
