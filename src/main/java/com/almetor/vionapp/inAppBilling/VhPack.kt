/*
 * Looks up the card_pack views once per holder so binding just sets their values; layout gives the
 * resource id the adapter inflates.
 */
package com.almetor.vionapp.inAppBilling

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.almetor.vionapp.R

class VhPack(view: View) : RecyclerView.ViewHolder(view){
    val container: View = itemView.findViewById(R.id.container)
    val extraText: TextView = itemView.findViewById(R.id.extraText)
    val tagText: TextView = itemView.findViewById(R.id.tagText)
    val nameText: TextView = itemView.findViewById(R.id.nameText)
    val priceText: TextView = itemView.findViewById(R.id.priceText)
    val originalPriceText: TextView = itemView.findViewById(R.id.originalPriceText)

    companion object {
        val layout: Int
            get() = R.layout.card_pack
    }
}
