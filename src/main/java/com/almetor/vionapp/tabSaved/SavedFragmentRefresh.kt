package com.almetor.vionapp.tabSaved

import android.view.View
import com.almetor.vionapp.common.AppConstants
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import util.LinkResolver

// Loads the saved items of the current type, swaps the adapter list,
// updates the count summary LiveData and toggles the empty-state view.
internal suspend fun SavedFragment.refreshList() {
    historyManager.loadSaved(type) { it, time ->
        val details = if (type == 1) " Episodes" else " Movies"
        val text = LinkResolver.concat(it.size.toString() + details, "  |   ", AppConstants.AppConstantsProvider.format(time))

        // Posting only on change avoids waking observers with identical text.
        if (text != summaryText.value)
            summaryText.postValue(text)
        adapter.changeList(it)

        // View visibility must change on the main thread.
        CoroutineScope(Dispatchers.Main).launch {
            binding().conEmptyList.visibility =
                if (it.isEmpty())
                    View.VISIBLE
                else
                    View.GONE
        }

    }
}
