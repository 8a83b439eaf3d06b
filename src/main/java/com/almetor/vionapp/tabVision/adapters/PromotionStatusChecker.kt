/*
 * A Runnable that polls a PROCESSING promotion until its deadline passes. On each run it redraws
 * the row. While the deadline is still ahead, it reposts itself on statusView one second later.
 * Once the deadline has passed, it sets READY_TO_CLAIM, saves the promotion on the IO dispatcher
 * and stops reposting.
 */
package com.almetor.vionapp.tabVision.adapters

import com.almetor.vionapp.database.LocalDb
import com.almetor.vionapp.databinding.ItemPromotionBinding
import com.almetor.vionapp.repository.Promotion

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PromotionStatusChecker(
    private val promotion: Promotion,
    private val adapter: PromotionsAdapter,
    private val position: Int,
    private val binding: ItemPromotionBinding
) : Runnable {

    override fun run() {
        // With a 30-second timer, this check runs about thirty times before the branch below is
        // taken.
        if (promotion.willBeClaimedAt < System.currentTimeMillis()) {
            promotion.status = Promotion.READY_TO_CLAIM
            CoroutineScope(Dispatchers.IO).launch {
                LocalDb.getDao(binding.root.context).insertPromotion(promotion)
            }
            adapter.notifyItemChanged(position)
        }else{
            adapter.notifyItemChanged(position)
            // check again in a second
            binding.statusView.postDelayed(this, 1000)
        }
    }
}
