/*
 * Hands a precomputed DiffUtil result to the saved-downloads adapter so that only the changed rows
 * are notified.
 */
package com.almetor.vionapp.downloader2

import androidx.recyclerview.widget.DiffUtil

internal class ChangeListDispatcher(
    private val diffResult: DiffUtil.DiffResult,
    private val adapter: SavedAdapterV2,
) {

    suspend fun dispatch() {
        diffResult.dispatchUpdatesTo(adapter)
    }
}
