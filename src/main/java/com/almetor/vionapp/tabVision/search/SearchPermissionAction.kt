package com.almetor.vionapp.tabVision.search

import com.almetor.vionapp.common.MyUtils
import com.anthonycr.grant.PermissionsResultAction

/** Outcome of SearchActivity.PERMISSIONS: granted starts voice input, denied explains why it can't. */
class SearchPermissionAction(private val activity: SearchActivity) : PermissionsResultAction() {
    override fun onGranted() {
        activity.startVoiceSearch()
    }

    override fun onDenied(permission: String) {
        MyUtils.showToast(activity, "Microphone permission is needed for voice search")
    }
}
