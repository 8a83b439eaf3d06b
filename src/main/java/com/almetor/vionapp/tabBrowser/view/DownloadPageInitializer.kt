/*
 * Serves about:downloads through HtmlPageInitializer, which builds the page on the disk scheduler
 * and shows it under that URL.
 */
package com.almetor.vionapp.tabBrowser.view

import com.almetor.vionapp.tabBrowser.html.PageHtml
import com.almetor.vionapp.tabBrowser.html.download.DownloadModel
import io.reactivex.Scheduler

/**
 * Shows the downloads page (about:downloads) in a tab.
 */
class DownloadPageInitializer(
    private val downloadModel: DownloadModel,
    diskScheduler: Scheduler,
    foregroundScheduler: Scheduler
) : HtmlPageInitializer(PageHtml.DOWNLOADS_URL, diskScheduler, foregroundScheduler) {
    /**
     * Called from initialize on every load, so each visit lists the folder as it is at that
     * moment.
     */
    override fun buildPage() = downloadModel.buildPage()
}
