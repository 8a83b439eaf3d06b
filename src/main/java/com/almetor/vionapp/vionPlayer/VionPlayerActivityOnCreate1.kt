/*
 * Loads a chosen stream link into the activity's libVLC player, starts playback and marks the
 * matching quality option in the UI. Items of type 3 pass the link to Media as a plain string.
 * Other items resolve the link against BrowserApp.settings?.base1 through LinkResolver, parse it
 * as a Uri and add a ":network-caching" option. The link is then compared with the item's basic,
 * sd, hd and fhd fields, and the resulting menu id drives the check boxes, the activated options
 * and the quality label. linkPending is cleared last.
 */
package com.almetor.vionapp.vionPlayer

import android.net.Uri
import com.almetor.vionapp.BrowserApp
import com.almetor.vionapp.R
import org.videolan.libvlc.Media
import util.LinkResolver

internal class VionPlayerActivityOnCreate1(@JvmField val activity: VionPlayerActivity) : Function1<String, Unit> {
    override fun invoke(link: String) {
        val media: Media
        // Type 3 skips LinkResolver and Uri parsing, so the link reaches libVLC exactly as given.
        if (activity.getVionItem().vionItemType == 3) {
            media = Media(activity.libVlc, link)
        } else {
            media = Media(activity.libVlc, Uri.parse(LinkResolver.resolve(BrowserApp.settings?.base1, link)))
            media.addOption(":network-caching")
        }
        // libVLC's setMedia keeps its own reference, so the local Media is released right after;
        // it is released even when mediaPlayer is null.
        activity.mediaPlayer?.setMedia(media)
        media.release()
        activity.mediaPlayer?.play()
        // Fields are tested in order and the first match wins: if basic and sd hold the same link,
        // 240p is chosen.
        val viewId: Int? = when {
            link == activity.getVionItem().basic -> R.id.menu_240p
            link == activity.getVionItem().sd -> R.id.menu_480p
            link == activity.getVionItem().hd -> R.id.menu_720p
            link == activity.getVionItem().fhd -> R.id.menu_1080p
            else -> null
        }
        // Each branch checks exactly one box, activates the same option and writes its label, so
        // the four entries stay mutually exclusive.
        if (viewId != null) {
            when (viewId) {
                R.id.menu_240p -> {
                    activity.getBinding().check240p.isChecked = true
                    activity.getBinding().check480p.isChecked = false
                    activity.getBinding().check720p.isChecked = false
                    activity.getBinding().check1080p.isChecked = false
                    activity.getBinding().option240p.isActivated = true
                    activity.getBinding().option480p.isActivated = false
                    activity.getBinding().option720p.isActivated = false
                    activity.getBinding().option1080p.isActivated = false
                    activity.getBinding().controls.txtQuality.text = "240p"
                }
                R.id.menu_1080p -> {
                    activity.getBinding().check240p.isChecked = false
                    activity.getBinding().check480p.isChecked = false
                    activity.getBinding().check720p.isChecked = false
                    activity.getBinding().check1080p.isChecked = true
                    activity.getBinding().option240p.isActivated = false
                    activity.getBinding().option480p.isActivated = false
                    activity.getBinding().option720p.isActivated = false
                    activity.getBinding().option1080p.isActivated = true
                    activity.getBinding().controls.txtQuality.text = "1080p"
                }
                R.id.menu_720p -> {
                    activity.getBinding().check240p.isChecked = false
                    activity.getBinding().check480p.isChecked = false
                    activity.getBinding().check720p.isChecked = true
                    activity.getBinding().check1080p.isChecked = false
                    activity.getBinding().option240p.isActivated = false
                    activity.getBinding().option480p.isActivated = false
                    activity.getBinding().option720p.isActivated = true
                    activity.getBinding().option1080p.isActivated = false
                    activity.getBinding().controls.txtQuality.text = "720p"
                }
                R.id.menu_480p -> {
                    activity.getBinding().check240p.isChecked = false
                    activity.getBinding().check480p.isChecked = true
                    activity.getBinding().check720p.isChecked = false
                    activity.getBinding().check1080p.isChecked = false
                    activity.getBinding().option240p.isActivated = false
                    activity.getBinding().option480p.isActivated = true
                    activity.getBinding().option720p.isActivated = false
                    activity.getBinding().option1080p.isActivated = false
                    activity.getBinding().controls.txtQuality.text = "480p"
                }
            }
        } else {
            // No quality field matched, so every option is deactivated and the label is emptied,
            // but the check boxes keep their previous state.
            activity.getBinding().option240p.isActivated = false
            activity.getBinding().option480p.isActivated = false
            activity.getBinding().option720p.isActivated = false
            activity.getBinding().option1080p.isActivated = false
            activity.getBinding().controls.txtQuality.text = ""
        }
        // Runs after the player was given the new media, whether or not a quality matched.
        activity.linkPending=false
    }
}
