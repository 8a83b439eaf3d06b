/*
 * Maps the stored bookmarks to about:bookmarks HTML, one link row per bookmark, with a heading row
 * at each folder change.
 */
package com.almetor.vionapp.tabBrowser.html.bookmark

import bookmarks.BookmarkModel
import com.almetor.vionapp.tabBrowser.html.PageHtml
import io.reactivex.Single

/**
 * Builds the about:bookmarks page from the stored bookmarks, grouped by folder.
 */
class BookmarkPageFactory(private val bookmarkModel: BookmarkModel) {
    fun buildPage(): Single<String> = bookmarkModel.getAllBookmarks().map { bookmarks ->
        val rows = ArrayList<Pair<String?, String>>()
        var folder: String? = null
        for (entry in bookmarks) {
            // A heading is added whenever the folder title differs from the previous entry's, so a
            // folder shows as one group only if its bookmarks arrive next to each other. Root
            // entries get no heading.
            if (entry.folder.title != folder) {
                folder = entry.folder.title
                if (!entry.folder.isRoot) rows.add(Pair(null, "[" + entry.folder.title + "]"))
            }
            // A bookmark with an empty title shows its URL as the link text.
            rows.add(Pair(entry.url, entry.title.ifEmpty { entry.url }))
        }
        PageHtml.page("Bookmarks", rows, "No bookmarks yet.")
    }
}
