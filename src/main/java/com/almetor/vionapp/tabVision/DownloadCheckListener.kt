/*
 * Maps a checked radio button in the single-item download sheet to a quality: type 0, 1 or 2
 * selects 240p, 480p or 720p, and anything else selects 1080p, but only when the button becomes
 * checked.
 */
package com.almetor.vionapp.tabVision

import android.widget.CompoundButton
import com.almetor.vionapp.R

class DownloadCheckListener(
    private val downloadSheet: DownloadSheet,
    private val type: Int
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        when(type){
            0 -> {
                if(isChecked) downloadSheet.selectQuality(R.id.rdQ240)
            }
            1 -> {
                if(isChecked) downloadSheet.selectQuality(R.id.rdQ480)
            }
            2 -> {
                if(isChecked) downloadSheet.selectQuality(R.id.rdQ720)
            }
            else -> {
                if(isChecked) downloadSheet.selectQuality(R.id.rdQ1080)
            }
        }
    }
}
