/*
 * Looks up the clicked position in the adapter's items and starts GameLoadingActivity with that
 * game, using the clicked view's context.
 */
package com.almetor.vionapp.tabGames.adapter

import android.view.View
import com.almetor.vionapp.tabGames.GameLoadingActivity

internal class GamesVAdapterClickListener(private val adapter: GamesVAdapter)
    : (Int, View) -> Unit {
    override fun invoke(position: Int, view: View) {
        val game = adapter.items[position]
        GameLoadingActivity.start(view.context, game)
    }
}
