package com.almetor.vionapp.inAppBilling

import android.view.View
import com.almetor.vionapp.common.Feathers
import com.almetor.vionapp.common.UiUtils
import strings.StringUtils

class ExchangeClickListener(val activity: ActivateActivity, val amount: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val defaultFlag = ActivateActivity.defaultFlag
        val act = activity
        val binding = act.binding
        val feathersOption = binding.feathersOption
        if (feathersOption.isActivated) {
            val feathers = Feathers.countFeathers(act)
            val amt = amount
            if (amt <= feathers) {
                UiUtils.showConfirmDialog(act, "Please Confirm",
                         StringUtils.format(amt, "Do you want to Exhange ",
                            " and get 30 days Premium Xon Membership in return ?"
                        ), true, ExchangeConfirmAction(act, amount)
                )
            } else {
                UiUtils.showConfirmDialog(act, "Notice !",
                         StringUtils.format(amt,
                            "You do not have Enough Feathers. Please watch Ads or Play Games to earn Premium Feathers so you can get Premium Membership. Earn atleast ",
                            " Feathers"
                        ), false, InsufficientFeathersAction(act)
                )
            }
        }else {
            val packsOption = binding.packsOption
            if (packsOption.isActivated) {
                UiUtils.startActivityClass(act, PacksActivity::class.java)
            }
        }
    }
}
