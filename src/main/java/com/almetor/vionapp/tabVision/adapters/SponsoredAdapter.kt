/*
 * Shows Sponsored entries from the items list in a RecyclerView, using one item_simple_sponsored
 * row held by a VhSponsored. Binding a row fills its text fields and loads the trimmed thumbnail
 * with Glide. The trailer container is shown only when the item has a trailer. Two
 * SponsoredClickListeners are attached: type 0 on the trailer container and type 1 on the
 * call-to-action.
 */
package com.almetor.vionapp.tabVision.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.almetor.vionapp.R
import com.almetor.vionapp.common.MyUtils
import com.almetor.vionapp.repository.Sponsored
import com.almetor.vionapp.tabVision.viewholders.VhSponsored

class SponsoredAdapter:RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Nothing in the adapter calls a notify method, so callers must do so after changing this
     * list.
     */
    val items:ArrayList<Sponsored> = arrayListOf()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return VhSponsored(
            LayoutInflater.from(parent.context).inflate(R.layout.item_simple_sponsored, parent, false)
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever builds VhSponsored.
        holder as VhSponsored
        val item = items[position]

        holder.titleText.text = item.name
        holder.descriptionText.text = item.rating
        holder.ratingText.text = item.textLanguage
        holder.sponsorText.text = item.des
        Glide.with(holder.contentView).load(item.thumb?.trim()).into(holder.posterImage)
        // The container is reset to GONE first because a recycled holder may still be VISIBLE from
        // a previous item.
        holder.adContainer.visibility = View.GONE
        if (MyUtils.isNotEmptyString(item.trailer)){
            holder.adContainer.visibility = View.VISIBLE
        }

        // 0 plays the trailer, 1 opens the sponsored link
        holder.adContainer.setOnClickListener(SponsoredClickListener(item, 0))
        holder.ctaContainer.setOnClickListener(SponsoredClickListener(item, 1))
    }
}
