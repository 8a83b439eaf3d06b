/*
 * Serves about:bookmarks through HtmlPageInitializer, which builds the page on the disk scheduler
 * and shows it under that URL.
 */
package com.almetor.vionapp.tabBrowser.view

import com.almetor.vionapp.tabBrowser.html.PageHtml
import com.almetor.vionapp.tabBrowser.html.bookmark.BookmarkPageFactory
import io.reactivex.Scheduler

/**
 * Shows the bookmarks page (about:bookmarks) in a tab.
 */
class BookmarkPageLoader(
    private val bookmarkPageFactory: BookmarkPageFactory,
    diskScheduler: Scheduler,
    foregroundScheduler: Scheduler
) : HtmlPageInitializer(PageHtml.BOOKMARKS_URL, diskScheduler, foregroundScheduler) {
    /**
     * Called from initialize on every load, so each visit gets a newly built bookmark page.
     */
    override fun buildPage() = bookmarkPageFactory.buildPage()
}
