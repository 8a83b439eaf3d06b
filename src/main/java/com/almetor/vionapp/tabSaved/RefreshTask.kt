/*
 * Keeps the saved-downloads list fresh by polling. Each run loads the download history for the
 * fragment's media type on an IO coroutine, posts a summary to the fragment's LiveData, passes the
 * items to the adapter, and shows the empty-list view on the main thread.
 */
package com.almetor.vionapp.tabSaved

import android.view.View
import com.almetor.vionapp.common.MyUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RefreshTask(val fragment: SavedFragment) : Runnable {
    override fun run() {
        CoroutineScope(Dispatchers.IO).launch {
            fragment.historyManager.getDownloadHistory(fragment.mediaType) { items, total ->
                val summ = "${items.size}${if (fragment.mediaType == 1) " Episodes" else " Movies"}  |   ${MyUtils.formatFileSize(total)}"
                if (summ != fragment.summary.value)
                    fragment.summary.postValue(summ)
                fragment.adapter.changeList(items)
                CoroutineScope(Dispatchers.Main).launch {
                    fragment.binding.conEmptyList.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
                }

            }
        }
        // The reschedule happens as soon as the fetch is launched, not when it finishes. Runs
        // therefore repeat every three seconds until the handler's callbacks are removed.
        fragment.handler?.postDelayed(this, 3000L)

    }

}
