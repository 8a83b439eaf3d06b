/*
 * Handles the buttons of the single download sheet: type 0 just closes it, and any other type
 * opens the feather-earning screen before closing it.
 */
package com.almetor.vionapp.tabVision

import android.view.View
import com.almetor.vionapp.ads.EarnFeathersActivity

class DownloadActionListener(private val downloadSheet: DownloadSheet, private val type: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when(type){
            0 -> {
                downloadSheet.dismiss()
            }
            else -> {
                EarnFeathersActivity.start(v!!.context!!)
                downloadSheet.dismiss()
            }
        }
    }
}
