/*
 * Click handler for AboutPackActivity whose kind decides between starting the billing purchase of
 * one pack and showing a loading notice.
 */
package com.almetor.vionapp.inAppBilling

import android.view.View
import com.almetor.vionapp.BrowserApp
import com.almetor.vionapp.common.MyUtils
import com.almetor.vionapp.repository.Pack

 class PackClickListener(
    val activity: AboutPackActivity, val pack: Pack, val kind: Int
) : View.OnClickListener {
     override fun onClick(view: View) {
         val pack2 = pack
         val act = activity
         val kind2 = kind

         // Kind 0 connects to billing and starts the purchase, any other kind only shows a notice
         when (kind2) {
             0 -> {
                 val defaultFlag2 = AboutPackActivity.defaultFlag
                 // The shared manager gets this pack's callback only while the activity has no
                 // manager yet; later clicks reuse both and just reconnect.
                 if (act.fragmentHelper == null) {
                     act.fragmentHelper = BillingManager.getInstance(act)
                     act.fragmentHelper!!.callback = PackBillingCallback(pack2, act)
                 }
                 act.fragmentHelper?.connect()
             }

             else -> {
                 val defaultFlag2 = AboutPackActivity.defaultFlag
                 MyUtils.showToast(act, "Loading, please wait!")
                 val usdPrice = BrowserApp.settings?.usd_price
                 val price = pack2.price
             }
         }
     }

}
