/*
 * Keeps the generated binding for one promotion row, so an adapter reaches its views through
 * binding fields rather than lookups.
 */
package com.almetor.vionapp.tabVision.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.almetor.vionapp.databinding.ItemPromotionBinding

/**
 * ViewHolder for promotional content
 */
class VhPromotion private constructor(val binding: ItemPromotionBinding) :
    RecyclerView.ViewHolder(binding.root) {

    companion object {
        /**
         * attachToRoot false leaves adding the view to RecyclerView.
         */
        fun create(parent: ViewGroup) = VhPromotion(
            ItemPromotionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }
}
