/*
 * View holder for one language row, exposing the TextView that shows the language name.
 */
package com.almetor.vionapp.vionTV

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.almetor.vionapp.R

/**
 * The private constructor leaves create as the only way to build one, so its view always comes
 * from the language row layout.
 */
class VhVionTvLanguage private constructor(view: View) : RecyclerView.ViewHolder(view) {
    val languageName: TextView = view.findViewById(R.id.language_name)

    companion object {
        fun create(viewGroup: ViewGroup): VhVionTvLanguage {
            // Inflated against the parent without attaching it, leaving RecyclerView to add the
            // row.
            val view = LayoutInflater.from(viewGroup.context)
                .inflate(R.layout.vh_vion_tv_language, viewGroup, false)
            val viewHolder = VhVionTvLanguage(view)
            return viewHolder
        }
    }
}
