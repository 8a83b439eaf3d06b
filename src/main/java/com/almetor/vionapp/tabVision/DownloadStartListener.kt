/*
 * Starts a single-item download from the download sheet. When the sheet is in VIP-prompt mode, the
 * click only opens the activation screen. Otherwise the checked radio id picks the item's URL for
 * that quality and a display label, and a feather cost is worked out. If the balance covers the
 * cost, SavedActivity is launched with the item details as extras; if not, the feather-earning
 * screen opens instead.
 */
package com.almetor.vionapp.tabVision

import android.content.Context
import android.content.Intent
import android.view.View
import com.almetor.vionapp.R
import com.almetor.vionapp.ads.EarnFeathersActivity
import com.almetor.vionapp.common.Feathers
import com.almetor.vionapp.common.MyUtils
import com.almetor.vionapp.common.startActivityClass
import com.almetor.vionapp.inAppBilling.ActivateActivity
import com.almetor.vionapp.tabSaved.SavedActivity

class DownloadStartListener(
    private val downloadSheet: DownloadSheet,
    private val useBuiltInPlayer: Boolean,
    private val context: Context
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (downloadSheet.vipPrompt) {
            // The sheet may already be detached from its activity, in which case the click does
            // nothing.
            if (downloadSheet.activity != null) {
                downloadSheet.activity!!.startActivityClass(ActivateActivity::class.java)
            }
        } else {
            // An unmatched id, or a quality for which the item has an empty URL, leaves url empty
            // and ends at the toast below.
            val id = downloadSheet.checkedId
            var url = ""
            var quality = ""
            when(id){
                R.id.rdQ240 -> {
                    url = downloadSheet.item.basic
                    quality = "240p Basic"
                }
                R.id.rdQ480 -> {
                    url = downloadSheet.item.sd
                    quality = "480p SD"
                }
                R.id.rdQ720 -> {
                    url = downloadSheet.item.hd
                    quality = "720p HD"
                }
                R.id.rdQ1080 -> {
                    url = downloadSheet.item.fhd
                    quality = "1080p FHD"
                }
            }

            if (MyUtils.isNotEmptyString(url)) {
                // only the basic and SD qualities cost feathers
                var cost = 0
                // When useBuiltInPlayer is true the cost stays 0 for every quality, so the balance
                // check below runs with 0.
                if(!useBuiltInPlayer){
                    if(id == R.id.rdQ240){
                        cost = downloadSheet.item.basic_feathers
                    }
                    if(id == R.id.rdQ480){
                        cost = downloadSheet.item.sd_feathers
                    }
                }
                if(Feathers.hasEnoughFeathers(context, cost)){
                    val intent = Intent(context, SavedActivity::class.java)
                    // The cost travels with the intent; nothing in this method subtracts it from
                    // the balance.
                    intent.putExtra("feathersCost", cost)
                    intent.putExtra("vionItemType", downloadSheet.item.vionItemType)
                    intent.putExtra("thumb", downloadSheet.item.thumb)
                    intent.putExtra("cover", downloadSheet.item.cover)
                    intent.putExtra("url", url)
                    intent.putExtra("fileName", downloadSheet.item.name)
                    intent.putExtra("genre", "")
                    intent.putExtra("showId", downloadSheet.item.show_id)
                    intent.putExtra("quality", quality)
                    context.startActivity(intent)
                    downloadSheet.dismiss()
                }
                else{
                    if(downloadSheet.context != null){
                        EarnFeathersActivity.start(downloadSheet.context!!)
                    }
                }
            } else {
                MyUtils.showToast(downloadSheet.context, "Please choose download quality")
            }
        }
    }
}
