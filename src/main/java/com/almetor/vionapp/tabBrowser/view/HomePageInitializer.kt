/*
 * Serves about:home through HtmlPageInitializer, which builds the start page on the disk scheduler
 * and shows it under that URL.
 */
package com.almetor.vionapp.tabBrowser.view

import com.almetor.vionapp.tabBrowser.html.PageHtml
import com.almetor.vionapp.tabBrowser.html.homepage.HomepageModel
import io.reactivex.Scheduler

/**
 * Shows the start page (about:home) in a tab.
 */
class HomePageInitializer(
    private val homepageModel: HomepageModel,
    diskScheduler: Scheduler,
    foregroundScheduler: Scheduler
) : HtmlPageInitializer(PageHtml.HOME_URL, diskScheduler, foregroundScheduler) {
    /**
     * Called from initialize on every load of the home page.
     */
    override fun buildPage() = homepageModel.buildPage()
}
