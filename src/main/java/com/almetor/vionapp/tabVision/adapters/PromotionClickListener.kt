/*
 * Moves a promotion through its states on each tap. A NORMAL promotion gets a claim deadline,
 * becomes PROCESSING, opens its link, is saved, and starts a PromotionStatusChecker that polls
 * every second. A READY_TO_CLAIM promotion whose deadline has passed pays its reward through
 * Feathers and becomes CLAIMED. A PROCESSING promotion only reopens the link. The listener and the
 * checker change the same Promotion object in place, and every branch ends by redrawing the row at
 * position.
 */
package com.almetor.vionapp.tabVision.adapters

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Toast

import com.almetor.vionapp.common.Feathers
import com.almetor.vionapp.database.LocalDb
import com.almetor.vionapp.repository.Promotion
import com.almetor.vionapp.tabVision.viewholders.VhPromotion

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PromotionClickListener(
    val promotion: Promotion,
    val holder: VhPromotion,
    val adapter: PromotionsAdapter,
    val position: Int,
):View.OnClickListener {
    override fun onClick(v: View) {
        // status: 0 not opened, 1 opened, 2 timer elapsed, 3 rewarded
        if (promotion.status == Promotion.NORMAL){
                // Example: a timer of 30 tapped at time T gives a deadline of T + 30000 ms.
                promotion.willBeClaimedAt = System.currentTimeMillis() + (promotion.timer * 1000) // timer is in seconds, converting to millis
                // Both fields are set before the save below, so the stored row already holds the
                // deadline and the PROCESSING status.
                promotion.status = Promotion.PROCESSING

             // open the promoted link
            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            intent.data = Uri.parse(promotion.promoted_link)
            try {
                holder.binding.actionView.context.startActivity(intent)
            }catch (e:Throwable){
               Toast.makeText(v.context,"OOPS",Toast.LENGTH_SHORT).show()
            }
            // The write runs on the IO dispatcher and is not awaited, so the redraw at the end can
            // happen before the row is stored.
            CoroutineScope(Dispatchers.IO).launch {
                LocalDb.getDao(holder.binding.root.context).insertPromotion(promotion)
            }
            // poll every second until the timer has elapsed
            // run is Kotlin's scope function, so the checker doesn't run now; it first runs one
            // second later.
            PromotionStatusChecker(promotion, adapter, position, holder.binding).run {
                holder.binding.statusView.postDelayed(this, 1000)
            }


        }

        else if (promotion.status == Promotion.READY_TO_CLAIM){
           // A strict comparison, so a tap at the exact deadline pays nothing and falls through to
           // the redraw.
           if (promotion.willBeClaimedAt < System.currentTimeMillis()){
               // reward user
                Feathers.addFeathers(holder.binding.root.context,promotion.reward)
               // Once CLAIMED, later taps match no branch, so the reward cannot be granted twice.
               promotion.status = Promotion.CLAIMED
               CoroutineScope(Dispatchers.IO).launch {
                   LocalDb.getDao(holder.binding.root.context).insertPromotion(promotion)
               }
           }
        }
        else if (promotion.status == Promotion.PROCESSING){
            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            intent.data = Uri.parse(promotion.promoted_link)
            try {
                holder.binding.actionView.context.startActivity(intent)
            }catch (e:Throwable){
               Toast.makeText(v.context,"OOPS",Toast.LENGTH_SHORT).show()
            }
        }

        // This runs for every status, including CLAIMED, which matches no branch.
        adapter.notifyItemChanged(position)

    }

}
