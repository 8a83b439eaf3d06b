/*
 * Each instance carries one action code fixed at construction. On click it either finishes the
 * hosting WatchOnTvActivity or starts YoutubePlayerActivity with BrowserApp.settings?.base6,
 * passing an empty string when settings or base6 is null.
 */
package com.almetor.vionapp.tabVision

import android.view.View
import com.almetor.vionapp.BrowserApp

internal class WatchOnTvClickListener(
    private val activity: WatchOnTvActivity,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        // 0 closes the screen, any other action opens the YouTube player
        when (action) {
            0 -> {
                activity.finish()
            }

            else -> {
                YoutubePlayerActivity.start(
                    activity, BrowserApp.settings?.base6.orEmpty(), null
                )
            }
        }
    }
}
