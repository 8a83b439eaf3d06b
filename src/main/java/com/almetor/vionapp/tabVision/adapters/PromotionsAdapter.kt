/*
 * Binds promotion rows in a RecyclerView. Each item's status sets the action label and whether the
 * progress bar shows. Thumbnail and row clicks go to listener objects built for that item. Rows
 * still processing post a delayed status checker on their row layout, and a map keyed by that view
 * keeps the checkers one per view across rebinds.
 */
package com.almetor.vionapp.tabVision.adapters

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.almetor.vionapp.common.MyUtils
import com.almetor.vionapp.database.LocalDb
import com.almetor.vionapp.databinding.ItemPromotionBinding
import com.almetor.vionapp.repository.Promotion
import com.almetor.vionapp.tabVision.viewholders.VhPromotion

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import app.tabs.ClickActionListener

class PromotionsAdapter : RecyclerView.Adapter<VhPromotion>() {

    /**
     * Holds Any, but onBindViewHolder casts every element to Promotion, so any other type throws
     * ClassCastException when its row is bound.
     */
    val items = arrayListOf<Any>()
    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VhPromotion {
        return VhPromotion.create(parent)
    }

    override fun onBindViewHolder(holder: VhPromotion, position: Int) {
        val viewHolder = holder
        val item = items[position] as Promotion
        viewHolder.binding.tvName.text = item.name
        viewHolder.binding.tvDes.text = item.des
        // The reward is shown with a fixed suffix, so a reward of 50 reads "50 feathers".
        viewHolder.binding.tvReward.text = "${item.reward} feathers"
        MyUtils.loadImage(viewHolder.binding.ivThumb, item.thumb, false)
        MyUtils.loadImage(viewHolder.binding.ivLogo, item.logo, false)

        // Any status other than NORMAL, PROCESSING or READY_TO_CLAIM falls to the else branch and
        // shows "Claimed".
        when (item.status) {
            Promotion.NORMAL -> {
                viewHolder.binding.tvAction.text = item.action_text
            }

            Promotion.PROCESSING -> {
                viewHolder.binding.tvAction.text = "Processing"
                // Runs on every bind while the status stays PROCESSING, so each rebind cancels
                // this view's earlier wait and starts a new one-second delay.
                startCheckingForStatus(item, position, viewHolder.binding)
            }

            Promotion.READY_TO_CLAIM -> {
                viewHolder.binding.tvAction.text = "Claim"
            }

            else -> {
                viewHolder.binding.tvAction.text = "Claimed"
            }
        }

        // Follows the same status test as the label, so the bar shows only while the label reads
        // "Processing".
        viewHolder.binding.pbProcessing.visibility = if (item.status == Promotion.PROCESSING) View.VISIBLE else View.GONE

        viewHolder.binding.ivThumb.setOnClickListener(ClickActionListener(item, 11))

        // The play icon appears only when MyUtils.isNotEmptyString accepts video_link.
        viewHolder.binding.ivPlayIcon.visibility = if (MyUtils.isNotEmptyString(item.video_link)) View.VISIBLE else View.GONE

        // A new listener is built on each bind, holding this adapter and the position the row had
        // at bind time.
        viewHolder.binding.layout.setOnClickListener(PromotionClickListener(item, viewHolder, this, position))
    }

    /**
     * Keyed by the row's layout view, not by position, so a view recycled for another row cancels
     * the check it posted for its earlier item.
     */
    private val pendingChecks = HashMap<View, Runnable>()

    // Re-checks a processing promotion one second later; only one pending check per view.
    private fun startCheckingForStatus(item: Promotion, position: Int, binding: ItemPromotionBinding) {
        // Saves status 2 once the timer is due; until then the rebind (status 1) checks again.
        val r = PromotionStatusChecker(item, this, position, binding)
        // Only this view's earlier check is cleared; other rows keep theirs.
        pendingChecks[binding.layout]?.let { binding.layout.removeCallbacks(it) }
        pendingChecks[binding.layout] = r
        binding.layout.postDelayed(r, 1_000)
    }
}
