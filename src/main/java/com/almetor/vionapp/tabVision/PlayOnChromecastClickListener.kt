/*
 * Casts the sheet's item in the quality picked by mode: 0 basic, 1 sd, 2 hd, and any other mode
 * fhd.
 */
package com.almetor.vionapp.tabVision

import android.view.View

class PlayOnChromecastClickListener(private val sheet: PlayOnChromecastSheet, private val mode: Int) : View.OnClickListener {
    override fun onClick(view : View) {
        when (mode) {
            0 -> sheet.castMedia(sheet.item.basic)
            1 -> sheet.castMedia(sheet.item.sd)
            2 -> sheet.castMedia(sheet.item.hd)
            else -> sheet.castMedia(sheet.item.fhd)
        }
    }
}
