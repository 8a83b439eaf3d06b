/*
 * Shows a dialog titled with the page's origin that names the devices the page asks for, and
 * passes the user's Allow or Deny to onResult. As a Runnable, it can be handed to code that runs
 * it later.
 */
package com.almetor.vionapp.tabBrowser.view

import android.app.AlertDialog
import android.webkit.PermissionRequest

/**
 * Asks whether the site [origin] may use the requested camera/microphone resources.
 */
class PermissionPrompt(
    private val resources: Array<String>,
    private val view: BrowserTabView,
    private val origin: String,
    private val onResult: (Boolean) -> Unit
) : Runnable {
    override fun run() {
        // Resource strings other than the four listed are dropped, so the list can be empty. For
        // example, video and audio capture give "camera, microphone".
        val what = resources.mapNotNull {
            when (it) {
                PermissionRequest.RESOURCE_VIDEO_CAPTURE -> "camera"
                PermissionRequest.RESOURCE_AUDIO_CAPTURE -> "microphone"
                PermissionRequest.RESOURCE_MIDI_SYSEX -> "MIDI devices"
                PermissionRequest.RESOURCE_PROTECTED_MEDIA_ID -> "protected media"
                else -> null
            }
        }.joinToString(", ")
        // The dialog cannot be cancelled, so back or an outside tap cannot close it without an
        // answer.
        AlertDialog.Builder(view.activity)
            .setTitle(origin)
            .setMessage("This site wants to use: $what")
            .setCancelable(false)
            .setPositiveButton("Allow") { _, _ -> onResult(true) }
            .setNegativeButton("Deny") { _, _ -> onResult(false) }
            .show()
    }
}
