/*
 * Keeps the player's aspect-ratio choice as a string under "aspect_ratio" in PlayerPrefs and turns
 * it into a VLC video scale plus a matching button icon. cycleAspectRatio writes the next choice
 * and then calls applyAspectRatio, which reads it back, so the stored string is the only state the
 * two share. formatTime is a separate helper that renders a millisecond position as clock text.
 */
package com.almetor.vionapp.vionPlayer

import android.content.Context
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.almetor.vionapp.R
import org.videolan.libvlc.MediaPlayer

class AspectRatioHelper {
    companion object {
        // Cycles to the next aspect ratio and applies it
        fun cycleAspectRatio(context: AppCompatActivity, player: MediaPlayer?, iv: ImageView) {
            val preferences = PlayerPrefs.getPrefs(context)
            val aspectRatio = preferences.getString("aspect_ratio", "Default") ?: "Default"
            val modes = arrayOf("Default", "16:9", "4:3", "Best Fit", "Original")
            // The order is Default, Best Fit, 16:9, 4:3, Original, then Default again, and a
            // missing or unrecognised stored value restarts at Default.
            val nextMode = when (aspectRatio) {
                "Default" -> modes[3] // Best Fit
                "Best Fit" -> modes[1] // 16:9
                "16:9" -> modes[2] // 4:3
                "4:3" -> modes[4] // Original
                else -> modes[0] // Default
            }
            PlayerPrefs.getPrefs(context).edit().putString("aspect_ratio", nextMode).apply()
            applyAspectRatio(context, player, iv)
        }

        fun formatTime(l1:Long):String{
            // Only whole seconds are kept, so 3725000 ms gives 1 h, 2 min and 5 s, shown as
            // "1:02:05", while under an hour 65000 ms shows as "01:05".
            val l = l1 / 1000
            val hour = l/3600
            val mins = (l%3600)/60
            val sec = ((l%3600)%60)
            return if (hour > 0){
                "%d:%02d:%02d".format(hour,mins,sec)
            }else{
                "%02d:%02d".format(mins,sec)
            }
        }
         fun applyAspectRatio(context: Context?, player: MediaPlayer?, iv: ImageView) {
            if (context == null) return
            val aspectRatio = PlayerPrefs.getPrefs(context).getString("aspect_ratio", "Default") ?: "Default"
            // A stored value outside the five names matches no branch and leaves the scale and
            // icon as they were, and a null player still gets its icon updated.
            when (aspectRatio) {
                "Default" -> {
                    player?.videoScale = MediaPlayer.ScaleType.SURFACE_FILL
                    iv.setImageResource(R.drawable.fullscreen)
                }
                "16:9" -> {
                    player?.videoScale = MediaPlayer.ScaleType.SURFACE_16_9
                    iv.setImageResource(R.drawable.aspect_ratio_16_9)
                }
                "4:3" -> {
                    player?.videoScale = MediaPlayer.ScaleType.SURFACE_4_3
                    iv.setImageResource(R.drawable.aspect_ratio_4_3)
                }
                "Best Fit" -> {
                    player?.videoScale = MediaPlayer.ScaleType.SURFACE_BEST_FIT
                    iv.setImageResource(R.drawable.aspect_ratio)
                }
                "Original" -> {
                    player?.videoScale = MediaPlayer.ScaleType.SURFACE_ORIGINAL
                    iv.setImageResource(R.drawable.crop_original)
                }
            }
        }

    }
}
