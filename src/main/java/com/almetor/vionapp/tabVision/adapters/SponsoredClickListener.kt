/*
 * Handles taps on a sponsored row, with type choosing the action. Type 0 opens a YouTube watch URL
 * built from the trimmed trailer. Any other type opens the item's link for premium users and shows
 * OnlyPremiumSheet to everyone else. If an activity cannot be started, the error is caught and a
 * toast is shown.
 */
package com.almetor.vionapp.tabVision.adapters

import android.content.Intent
import android.net.Uri
import android.view.View

import com.almetor.vionapp.common.MyUtils
import com.almetor.vionapp.common.Premium
import com.almetor.vionapp.common.showBottomSheet
import com.almetor.vionapp.repository.Sponsored
import com.almetor.vionapp.tabVision.OnlyPremiumSheet

class SponsoredClickListener(val item:Sponsored,val type:Int):View.OnClickListener {

    override fun onClick(v: View) {
        // Any type other than 0 takes the link path, not only 1.
        when(type){
            0 ->{
                try {
                    v.context.startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("http://www.youtube.com/watch?v=${item.trailer?.trim()}")
                        )
                    )
                }catch (e:Throwable){
                    MyUtils.showToast(v.context,"Youtube not found")

                }
            }
            else -> {
                val context = v.context

                // Premium is loaded again on every tap, so a change in status takes effect on the
                // next click.
                if (!Premium.load(context).status){
                    val sheet =OnlyPremiumSheet()
                    sheet.showBottomSheet(v.context)
                    // Returning here means non-premium users never reach the intent.
                    return
                }
                else{
                    val intent = Intent()
                    intent.action = Intent.ACTION_VIEW
                    // A null link is replaced with an empty string before parsing.
                    intent.data = Uri.parse(item.link?:"")
                    try {
                        v.context.startActivity(intent)
                    }catch (e:Throwable){
                        MyUtils.showToast(v.context,"An Error Occurred")
                    }
                }
            }
        }
    }


}
