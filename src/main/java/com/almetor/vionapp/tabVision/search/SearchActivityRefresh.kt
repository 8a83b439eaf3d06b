/*
 * Reads languages from the local database, then on the main thread adds one tab per language,
 * tagged with its id.
 */
package com.almetor.vionapp.tabVision.search

import com.almetor.vionapp.database.LocalDb
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun SearchActivity.refreshTabs() {
    val languages = LocalDb.getDao(this).getLanguages()
    withContext(Dispatchers.Main) {
        for (language in languages) {
            val tab = binding.tabLayout.newTab().apply {
                text = language.name
                tag = language.id
            }
            val tabLayout = binding.tabLayout
            // Only the tab added to an empty layout is selected.
            tabLayout.addTab(tab, tabLayout.tabCount == 0)
        }
    }
}
