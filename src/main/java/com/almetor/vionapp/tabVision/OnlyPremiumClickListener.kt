/*
 * Closes the premium-only sheet on every click; any mode but 0 also opens ActivateActivity, if the
 * sheet still has a context.
 */
package com.almetor.vionapp.tabVision

import android.content.Intent
import android.view.View
import com.almetor.vionapp.inAppBilling.ActivateActivity

class OnlyPremiumClickListener(private val sheet: OnlyPremiumSheet, private val mode: Int) : View.OnClickListener {
    override fun onClick(view : View) {
        sheet.dismiss()
        if (mode != 0) sheet.context?.let { sheet.startActivity(Intent(it, ActivateActivity::class.java)) }
    }
}
