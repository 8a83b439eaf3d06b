package com.almetor.vionapp.tabVision.search

import com.almetor.vionapp.common.AppConstants
import com.almetor.vionapp.database.LocalDb
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun SearchActivity.refreshTabs() {
    val provider = LocalDb.provider
    val languages = provider.getInstance(this).getDatabase().getLanguages()
    // Languages are read on the caller's dispatcher; tabs are created and added only on the main
    // thread.
    withContext(Dispatchers.Main) {
        for (language in languages) {
            val tab = binding.tabLayout.newTab().apply {
                text = language.name
                tag = language.id
            }
            // Only touches the companion and reads the id; nothing else is done with them
            AppConstants.provider
            language.id
            val tabLayout = binding.tabLayout
            // Only the first tab added is selected.
            tabLayout.addTab(tab, tabLayout.tabCount == 0)
        }
    }
}
