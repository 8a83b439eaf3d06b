/*
 * Runs one action for a click, picked by mode, with cls cast to the type that mode expects. Mode 0
 * uses SeasonDetailActivity, 1 DirectLinkChooseActivity, 2 OfflineSheet, and any other mode
 * SecretBrowserActivity, which it finishes.
 */
package com.almetor.vionapp.tabVision

import android.app.Activity
import android.view.View
import com.almetor.vionapp.common.MyUtils
import com.almetor.vionapp.common.showBottomSheet
import com.almetor.vionapp.common.startActivityClass
import com.almetor.vionapp.tabSaved.SavedActivity

class ObjectClickListener(private val cls: Any, private val mode: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (mode) {
            0 -> (cls as SeasonDetailActivity).apply {
                // Only a premium status of true opens the download-all sheet; a null premium or a
                // false status shows the "Premium Only" toast.
                if (premium?.status == true) {
                    DownloadAllSheet(downloadAll).showBottomSheet(this)
                } else MyUtils.showToast(this, "Premium Only")
            }
            1 -> (cls as DirectLinkChooseActivity).apply { onBackPressed() }
            2 -> {
                val fragment = cls as OfflineSheet
                try {
                    // Any failure here, such as a null context or one that is not an Activity, is
                    // swallowed and the click does nothing.
                    val activity = fragment.context as Activity
                    activity.startActivityClass(SavedActivity::class.java)
                } catch (_: Throwable) { }
            }
            else -> (cls as SecretBrowserActivity).apply { finish() }
        }
    }
}
