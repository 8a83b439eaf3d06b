/*
 * On a tap at row n with a track id, that id becomes the adapter's selection, goes to onSelect,
 * and every row is redrawn.
 */
package com.almetor.vionapp.vionPlayer

import android.view.View

internal class TracksAdapterClickListener(
    private val adapter: TracksAdapter
) : (Int, View) -> Unit {
    override fun invoke(n: Int, v: View) {
        val id = adapter.tracks?.get(n)?.id
        if (id != null) {
            adapter.selectedId = id
            adapter.onSelect(id)
            adapter.notifyDataSetChanged()
        }
    }
}
