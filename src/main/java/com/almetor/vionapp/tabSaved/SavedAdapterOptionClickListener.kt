/*
 * Forwards an option click to the adapter's onOptionClick with the DownloadedFile at the clicked
 * position.
 */
package com.almetor.vionapp.tabSaved

import android.view.View

internal class SavedAdapterOptionClickListener(
    private val adapter: SavedAdapter
) : Function2<Int, View, Unit> {

    override fun invoke(position: Int, view: View) {
        adapter.onOptionClick(adapter.items[position])
    }
}
