/*
 * Handles the three buttons of the premium-plus feathers sheet, picked by mode. Mode 0 opens the
 * screen for earning feathers. Mode 1 spends feathers to play the item. Any other mode opens
 * activation.
 */
package com.almetor.vionapp.tabVision

import android.view.View
import com.almetor.vionapp.common.Feathers
import com.almetor.vionapp.common.MyUtils
import com.almetor.vionapp.common.launchActivity
import com.almetor.vionapp.ads.EarnFeathersActivity
import com.almetor.vionapp.inAppBilling.ActivateActivity

class PremiumPlusFeathersClickListener(private val sheet: PremiumPlusFeathersSheet, private val mode: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (mode) {
            // Opens the earn screen first and then closes the sheet.
            0 -> {
                EarnFeathersActivity.start(view.context)
                sheet.dismiss()
            }
            1 -> {
                // The item plays only when its watch_feathers cost is spent (taken). Otherwise the
                // earn screen opens and the sheet stays open.
                if (Feathers.deduct(view.context, sheet.item.watch_feathers)) {
                    sheet.context?.let { sheet.item.let { item -> MyUtils.playItem(it, item) } }
                    sheet.dismiss()
                }
                else sheet.context?.let { EarnFeathersActivity.start(it) }
            }
            else -> {
                // Any mode other than 0 and 1 opens ActivateActivity and then closes the sheet.
                view.context.launchActivity(ActivateActivity::class.java)
                sheet.dismiss()
            }
        }
    }
}
