/*
 * Holds the inflated binding for one saved-download row. The private constructor forces creation
 * through create, which inflates with attachToRoot false because RecyclerView attaches the view
 * itself.
 */
package com.almetor.vionapp.downloader2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.almetor.vionapp.databinding.ItemSavedV2Binding

class VhSavedV2 private constructor(val binding: ItemSavedV2Binding) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun create(parent: ViewGroup): VhSavedV2 {
            return VhSavedV2(
                ItemSavedV2Binding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }
}
