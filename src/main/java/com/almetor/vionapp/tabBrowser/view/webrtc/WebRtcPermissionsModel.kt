/*
 * Answers a web page's permission request in a browser tab by turning the requested web resources
 * into Android runtime permissions and then granting or denying the whole request. If the host
 * already holds every requested resource, only the Android permission step runs again. Otherwise a
 * PermissionPrompt is shown on the UI thread first, and the OS step runs only after the user
 * accepts. grantedResources is the state shared between calls: it is keyed by host and written
 * only after both steps succeed.
 */
package com.almetor.vionapp.tabBrowser.view.webrtc

import android.Manifest
import android.webkit.PermissionRequest
import com.almetor.vionapp.tabBrowser.view.BrowserTabView
import com.almetor.vionapp.tabBrowser.view.PermissionPrompt
import javax.inject.Inject

class WebRtcPermissionsModel @Inject constructor (){
    // Map<host, granted resources>
    val grantedResources = mutableMapOf<String, HashSet<String>>()

    fun requestPermission(request: PermissionRequest, view: BrowserTabView) {
        // Requests whose origin has no host all share the same key in grantedResources.
        val origin = request.origin.host ?: ""
        // The set removes duplicates. For example, video plus audio gives CAMERA, RECORD_AUDIO and
        // MODIFY_AUDIO_SETTINGS. MIDI and protected-media requests add nothing, so a request for
        // only those passes an empty set.
        val androidPermissions = request.resources
            .flatMap { resource ->
                when(resource) {
                    PermissionRequest.RESOURCE_VIDEO_CAPTURE -> listOf(Manifest.permission.CAMERA)
                    PermissionRequest.RESOURCE_AUDIO_CAPTURE -> listOf(Manifest.permission.RECORD_AUDIO, Manifest.permission.MODIFY_AUDIO_SETTINGS)
                    PermissionRequest.RESOURCE_MIDI_SYSEX -> listOf() // todo : check permissions for this...
                    PermissionRequest.RESOURCE_PROTECTED_MEDIA_ID -> listOf()
                    else -> listOf()
                }
            }.toHashSet() // and thus get the android permissions we need to ask for anyway

        // check the already granted permissions
        val grantedAndroidPermissions = grantedResources[origin]
        // Every requested resource must already be granted. A host granted only video that now
        // asks for audio falls through to the prompt. The OS permissions are still requested
        // because they may have been revoked since.
        if (grantedAndroidPermissions != null && grantedAndroidPermissions.containsAll(request.resources.asList())) {
            view.requestPermissions(androidPermissions) { isGranted ->
                if (isGranted) {
                    request.grant(request.resources)
                } else {
                    request.deny()
                }
            }
        } else {
            // PermissionPrompt is passed to runOnUiThread, so it runs as a Runnable on the main
            // thread.
            view.activity.runOnUiThread(
                PermissionPrompt(
                    request.resources,
                    view,
                    origin,
                    { isGranted ->
                        if (isGranted) {
                            view.requestPermissions(androidPermissions) { permissionsGranted ->
                                if (permissionsGranted) {
                                    // This replaces the host's earlier entry, so granting audio
                                    // alone after a video grant leaves only audio recorded.
                                    grantedResources[origin] = request.resources.toHashSet()
                                    request.grant(request.resources)
                                } else {
                                    request.deny()
                                }
                            }
                        } else {
                            request.deny()
                        }
                    }
                )
            )
        }
    }
}
