/*
 * Pushes a precomputed DiffUtil result into SavedAdapterV2 so the adapter receives per-item change
 * notifications.
 */
package com.almetor.vionapp.downloader2

import androidx.recyclerview.widget.DiffUtil

internal class ChangeListDispatch(
    private val diffResult: DiffUtil.DiffResult,
    private val adapter: SavedAdapterV2
) {
    suspend fun run() {
        diffResult.dispatchUpdatesTo(adapter)
    }
}
