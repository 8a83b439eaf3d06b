package com.almetor.vionapp.tabBrowser.html.homepage

import com.almetor.vionapp.tabBrowser.html.PageHtml
import io.reactivex.Single

/**
 * Builds the start page a new tab shows for about:home.
 */
class HomepageModel {
    fun buildPage(): Single<String> = Single.fromCallable {
        PageHtml.page("Home", emptyList(), "Open a link to start browsing.")
    }
}
