/*
 * Shows Pack items as card_pack cards in a RecyclerView; clicking a card's container opens
 * AboutPackActivity with the pack's fields as intent extras. The owner fills items and must notify
 * the adapter itself.
 */
package com.almetor.vionapp.inAppBilling

import android.content.Intent
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.click.ClickRouter
import com.almetor.vionapp.common.MyUtils
import com.almetor.vionapp.repository.Pack

class PacksAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var items: MutableList<Pack> = mutableListOf()

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(VhPack.layout, parent, false)
        val holder = VhPack(view)

        // Opens the details screen of the clicked pack
        val listener = ClickRouter(3, { position: Int, view: View ->
            val pack = items[position]
            val intent = Intent(view.context, AboutPackActivity::class.java)
            intent.putExtras(pack.toBundle())
            view.context.startActivity(intent)
        }, holder)
        holder.container.setOnClickListener(listener)
        return holder
    }

    override fun onBindViewHolder(vHolder: RecyclerView.ViewHolder, position: Int) {
        val vh = vHolder as VhPack
        val pack = items[position]
        vh.nameText.text = pack.name
        vh.priceText.text = pack.priceStr
        val tag = pack.tag
        vh.tagText.text = tag
        // The tag row collapses with GONE when the tag is empty, so cards without a tag leave no
        // gap.
        vh.tagText.visibility = if(MyUtils.isNotEmptyString(tag)) View.VISIBLE else View.GONE

        val originalPrice = vh.originalPriceText
        // OR keeps the other paint flags, and rebinding a recycled view leaves the flag set just
        // once.
        originalPrice.paintFlags = originalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    }
}
