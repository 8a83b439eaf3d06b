/*
 * Handles the buttons of the download-all sheet. Type 0 closes it. Any other type reads the
 * sheet's checked radio id, maps it to a quality key and a display label, passes both to the
 * sheet's download method and then closes the sheet.
 */
package com.almetor.vionapp.tabVision

import android.view.View
import com.almetor.vionapp.R
import com.almetor.vionapp.common.MyUtils

class DownloadAllActionListener(
    private val downloadAllSheet: DownloadAllSheet,
    private val type: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when(type){
            0 -> {
                downloadAllSheet.dismiss()
            }
            else -> {
                val id = downloadAllSheet.checkedId
                // Stays empty when the checked id matches none of the four radio buttons, for
                // example when nothing is selected. That sends control to the toast below and
                // leaves the sheet open.
                var url = ""
                var quality = ""
                when(id){
                    R.id.rdQ240 -> {
                        url = "basic"
                        quality = "240p Basic"
                    }
                    R.id.rdQ480 -> {
                        url = "sd"
                        quality = "480p SD"
                    }
                    R.id.rdQ720 -> {
                        url = "hd"
                        quality = "720p HD"
                    }
                    R.id.rdQ1080 -> {
                        url = "fhd"
                        quality = "1080p FHD"
                    }
                }

                if (MyUtils.isNotEmptyString(url)) {
                    downloadAllSheet.download(url, quality)
                    downloadAllSheet.dismiss()
                } else {
                    MyUtils.showToast(downloadAllSheet.context, "Please choose download quality")
                }
            }
        }
    }
}
