/*
 * Handles the exchange button on ActivateActivity: when the exchange option is activated it
 * compares the stored feather balance with the required amount and shows either a confirmation
 * dialog that runs ExchangeConfirmAction or a notice whose action opens the earn-feathers flow.
 * Otherwise, if the feathers-pack option is activated, it opens PacksActivity; with neither
 * activated the click does nothing.
 */
package com.almetor.vionapp.inAppBilling

import android.view.View
import com.almetor.vionapp.common.Feathers
import com.almetor.vionapp.common.showConfirmDialog
import com.almetor.vionapp.common.startActivityClass

class ExchangeClickListener(val activity: ActivateActivity, val amount: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val defaultFlag = ActivateActivity.defaultFlag
        val act = activity
        val binding = act.binding
        val feathersOption = binding.btnExchange
        if (feathersOption.isActivated) {
            val feathers = Feathers.getFeathers(act)
            val amt = amount
            // Equal counts pass: with amount 100, a balance of 100 gets the confirmation and 99
            // gets the notice.
            if (amt <= feathers) {
                act.showConfirmDialog("Please Confirm",
                         "Do you want to Exhange " + amt +
                            " and get 30 days Premium Xon Membership in return ?"
                        , true, ExchangeConfirmAction(act, amount)
                )
            } else {
                act.showConfirmDialog("Notice !",
                         "You do not have Enough Feathers. Please watch Ads or Play Games to earn Premium Feathers so you can get Premium Membership. Earn atleast " + amt +
                            " Feathers"
                        , false, OpenEarnFeathersAction(act)
                )
            }
        }else {
            val packsOption = binding.btnoptFeathers
            if (packsOption.isActivated) {
                act.startActivityClass(PacksActivity::class.java)
            }
        }
    }
}
