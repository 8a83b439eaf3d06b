/*
 * Handles the clicks on the movie detail screen, with mode picking the action. The actions cover
 * going back, opening the more sheet, opening the item, playing the trailer and opening the
 * download sheet. The item-based actions do nothing while movie is null.
 */
package com.almetor.vionapp.tabVision

import android.view.View
import com.almetor.vionapp.common.MyUtils
import com.almetor.vionapp.common.showBottomSheet
import com.almetor.vionapp.vionPlayer.VionPlayerActivity

class MovieDetailClickListener(private val activity: MovieDetailActivity, private val mode: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (mode) {
            0 -> activity.onBackPressed()
            1 -> {
                val item = activity.movie?.toVionItem()
                if (item != null) MoreSheet(item).showBottomSheet(activity)
            }
            2 -> {
                val item = activity.movie?.toVionItem()
                if (item != null) MyUtils.handleItemClick(activity, item)
            }
            // Builds the title from the movie name; with a null movie it reads "Trailer | null".
            3 -> {
                val title = "Trailer | ${activity.movie?.name}"
                // ttype chooses the player: 0 plays the trailer link in VionPlayerActivity, 1
                // opens YoutubePlayerActivity, 2 opens SecretBrowserActivity, and any other value
                // or null does nothing.
                val link = when (activity.movie?.ttype) {
                    0 -> activity.movie?.trailer ?: ""
                    1 -> {
                        YoutubePlayerActivity.start(activity, activity.movie?.trailer ?: "", title)
                        return
                    }
                    2 -> {
                        SecretBrowserActivity.start(activity, activity.movie?.trailer ?: "", title)
                        return
                    }
                    else -> return
                }
                VionPlayerActivity.startSingleLink(activity, link, title)
            }
            else -> {
                val item = activity.movie?.toVionItem()
                // view!! throws when onClick gets a null view.
                if (item != null) MyUtils.openDownloadSheet(view!!, item)
            }
        }
    }
}
