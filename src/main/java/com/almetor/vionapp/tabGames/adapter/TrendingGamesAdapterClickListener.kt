/*
 * Looks up the clicked position in the trending adapter's items and starts GameLoadingActivity
 * with that game from the view's context.
 */
package com.almetor.vionapp.tabGames.adapter

import android.view.View
import com.almetor.vionapp.tabGames.GameLoadingActivity

internal class TrendingGamesAdapterClickListener(private val adapter: TrendingGamesAdapter)
    : (Int, View) -> Unit {
    override fun invoke(position: Int, view: View) {
        val game = adapter.items[position]
        GameLoadingActivity.start(view.context, game)
    }
}
