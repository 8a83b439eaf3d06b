/*
 * Plays a chosen source link in the activity's VLC player and marks the matching quality option in
 * the UI. The link becomes a Media, which is handed to the player, released and then played. The
 * link is then compared with the item's four quality links. The first equal one gets its radio
 * checked, its option activated and its resolution label set. Each call ends by setting the
 * fullscreen flag to false.
 */
package com.almetor.vionapp.vionPlayer

import android.net.Uri
import com.almetor.vionapp.BrowserApp
import org.videolan.libvlc.Media

class SourceSelectedHandler(private val activity: VionPlayerActivity) : (String) -> Unit {
    override fun invoke(url: String) {

        // Type 3 items are opened from the link as given, others are resolved against the base url
        val media = if (activity.vionItem.vionItemType == 3) {
            Media(activity.libVlc, url)
        } else {
            // Relative links are joined to base1 by plain concatenation with no slash added, so
            // base "B/" and "v.m3u8" give "B/v.m3u8". A null base1 leaves the link unchanged.
            Media(
                activity.libVlc,
                Uri.parse(
                    // a relative link is resolved against the stream base, a full one is kept
                    if (url.startsWith("http://") || url.startsWith("https://")) url
                    else (BrowserApp.settings?.base1 ?: "") + url
                )
            ).apply {
                addOption(":network-caching")
            }
        }

        activity.mediaPlayer?.setMedia(media)
        // setMedia takes its own reference to the media, so this handle's reference is released
        // right after.
        media.release()

        activity.mediaPlayer?.play()

        // Update UI with selected source
        when (url) {
            // Branches compare by equality in this order, so if two quality fields hold the same
            // link, the earlier one (basic before sd, and so on) is marked.
            activity.vionItem.basic -> activity.binding.basicOption.let {
                activity.binding.basicRadio.isChecked = true
                activity.binding.sdRadio.isChecked = false
                activity.binding.hdRadio.isChecked = false
                activity.binding.fhdRadio.isChecked = false
                it.isActivated = true
                activity.binding.sdOption.isActivated = false
                activity.binding.hdOption.isActivated = false
                activity.binding.fhdOption.isActivated = false
                activity.binding.controller.qualityText.text = "240p"
            }

            activity.vionItem.sd -> activity.binding.sdOption.let {
                activity.binding.basicRadio.isChecked = false
                activity.binding.sdRadio.isChecked = true
                activity.binding.hdRadio.isChecked = false
                activity.binding.fhdRadio.isChecked = false
                it.isActivated = true
                activity.binding.basicOption.isActivated = false
                activity.binding.hdOption.isActivated = false
                activity.binding.fhdOption.isActivated = false
                activity.binding.controller.qualityText.text = "480p"
            }

            activity.vionItem.hd -> activity.binding.hdOption.let {
                activity.binding.basicRadio.isChecked = false
                activity.binding.sdRadio.isChecked = false
                activity.binding.hdRadio.isChecked = true
                activity.binding.fhdRadio.isChecked = false
                it.isActivated = true
                activity.binding.basicOption.isActivated = false
                activity.binding.sdOption.isActivated = false
                activity.binding.fhdOption.isActivated = false
                activity.binding.controller.qualityText.text = "720p"
            }

            activity.vionItem.fhd -> activity.binding.fhdOption.let {
                activity.binding.basicRadio.isChecked = false
                activity.binding.sdRadio.isChecked = false
                activity.binding.hdRadio.isChecked = false
                activity.binding.fhdRadio.isChecked = true
                it.isActivated = true
                activity.binding.basicOption.isActivated = false
                activity.binding.sdOption.isActivated = false
                activity.binding.hdOption.isActivated = false
                activity.binding.controller.qualityText.text = "1080p"
            }

            else -> {
                // A link that matches no quality field clears every option's activation and the
                // label; the radio buttons are left as they were.
                activity.binding.basicOption.isActivated = false
                activity.binding.sdOption.isActivated = false
                activity.binding.hdOption.isActivated = false
                activity.binding.fhdOption.isActivated = false
                activity.binding.controller.qualityText.text = ""
            }
        }

        // Each new source resets the fullscreen flag to false.
        activity.isFullscreen = false
    }
}
