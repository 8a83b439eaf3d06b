/*
 * Holds an inflated ItemSavedBinding so the adapter can reach the row's views.
 */
package com.almetor.vionapp.tabSaved

import androidx.recyclerview.widget.RecyclerView
import com.almetor.vionapp.databinding.ItemSavedBinding

class VhSaved(val binding: ItemSavedBinding) : RecyclerView.ViewHolder(binding.root) {
    companion object
}
