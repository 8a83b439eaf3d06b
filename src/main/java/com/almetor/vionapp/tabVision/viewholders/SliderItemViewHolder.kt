/*
 * Holds the image, extra icon and extra text of one slide in an auto image slider, found once when
 * the slide layout is inflated so a slider adapter can fill them per position.
 */
package com.almetor.vionapp.tabVision.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.smarteist.autoimageslider.SliderViewAdapter
import com.almetor.vionapp.R

class SliderItemViewHolder private constructor(val rootView: View) : SliderViewAdapter.ViewHolder(rootView) {
    val imageView: ImageView = rootView.findViewById(R.id.img_slider)
    val extraImage: ImageView = rootView.findViewById(R.id.icon_discount)
    val extraText: TextView = rootView.findViewById(R.id.txt_discount)

    companion object {
        // Inflated with attachToRoot false, so the slider adds the view itself.
        fun create(parent: ViewGroup) = SliderItemViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_slider, parent, false)
        )
    }
}
