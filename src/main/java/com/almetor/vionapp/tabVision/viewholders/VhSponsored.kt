/*
 * Caches the views of one sponsored row: poster, title, description, rating, info text, an ad
 * container and a cta container, with no listeners attached here.
 */
package com.almetor.vionapp.tabVision.viewholders

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.almetor.vionapp.R

class VhSponsored(view: View) : RecyclerView.ViewHolder(view) {
    val contentView: View = view.findViewById(R.id.card_poster)
    val posterImage: ImageView = view.findViewById(R.id.img_poster)
    val titleText: TextView = view.findViewById(R.id.txt_title)
    val descriptionText: TextView = view.findViewById(R.id.txt_description)
    val ratingText: TextView = view.findViewById(R.id.txt_rating)
    val sponsorText: TextView = view.findViewById(R.id.txt_info)
    /**
     * Looked up by id like the rest; a layout lacking it fails construction.
     */
    val adContainer: View = view.findViewById(R.id.facebook_ad_container)
    val ctaContainer: View = view.findViewById(R.id.cta_container)

    companion object
}
