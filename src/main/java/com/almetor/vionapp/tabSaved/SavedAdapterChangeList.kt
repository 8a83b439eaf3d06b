package com.almetor.vionapp.tabSaved

import androidx.recyclerview.widget.DiffUtil
import com.almetor.vionapp.downloader2.DownloadedFile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Computes the diff in the caller's context, then swaps the items and dispatches updates on the main thread.
internal suspend fun SavedAdapter.changeSavedList(new: List<DownloadedFile>) {
    val diff = DiffUtil.calculateDiff(SavedDiffCallback(items, new))
    withContext(Dispatchers.Main) {
        // Items are replaced on the main thread just before dispatch so the adapter's counts match
        // the diff.
        items.clear()
        items.addAll(new)
        diff.dispatchUpdatesTo(this@changeSavedList)
    }
}
