/*
 * Feeds an image slider from a mixed list. Each page loads its image from the item, whatever its
 * type. The page root gets a ClickActionListener with a numeric code chosen by the item's type.
 */
package com.almetor.vionapp.tabVision.adapters

import android.view.ViewGroup

import com.smarteist.autoimageslider.SliderViewAdapter
import com.almetor.vionapp.common.MyUtils
import com.almetor.vionapp.repository.Ad
import com.almetor.vionapp.repository.Episode
import com.almetor.vionapp.repository.Movie
import com.almetor.vionapp.repository.Season
import com.almetor.vionapp.tabVision.viewholders.SliderItemViewHolder

import app.tabs.ClickActionListener

class SliderAdapterExample : SliderViewAdapter<SliderItemViewHolder>() {
    var items = mutableListOf<Any>()

    override fun onBindViewHolder(viewHolder: SliderItemViewHolder, position: Int) {
        val item = items[position]

        // Codes are Ad 12, Movie 13, Episode 14 and Season 15. For any other type
        // setOnClickListener is not called, so the view keeps whatever listener it already had.
        if (item is Ad) {
            val title = item.name
            viewHolder.rootView.setOnClickListener(ClickActionListener(item, 12))

        } else if (item is Movie) {
            val title = item.name
            viewHolder.rootView.setOnClickListener(ClickActionListener(item, 13))

        } else if (item is Episode) {
            val title = item.name
            viewHolder.rootView.setOnClickListener(ClickActionListener(item, 14))

        } else if (item is Season) {
            val title = item.name
            viewHolder.rootView.setOnClickListener(ClickActionListener(item, 15))

        }


        // Runs for every item, including those of a type that got no click listener.
        MyUtils.loadImage(viewHolder.imageView, item, true)


    }

    override fun onCreateViewHolder(parent: ViewGroup): SliderItemViewHolder {
        return SliderItemViewHolder.create(parent)
    }

    /**
     * The slider's page count is the current size of items.
     */
    override fun getCount(): Int {
        return items.size
    }
}
