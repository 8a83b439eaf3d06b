/*
 * Shows trending games in cells built by VhTrendingGame, each with the game's name, reward, a
 * random player count and a thumbnail. Tapping a cell opens the loading screen for that game.
 * Setting items swaps the whole list and redraws every cell.
 */
package com.almetor.vionapp.tabGames.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.almetor.vionapp.common.MyUtils
import com.almetor.vionapp.repository.Game
import com.almetor.vionapp.tabGames.GameLoadingActivity
import com.almetor.vionapp.tabGames.viewholders.VhTrendingGame

class TrendingGamesAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var items: List<Game> = ArrayList()
        set(value) {
            field = value
            // A full refresh with no diffing, so every visible cell is rebound even if its game is
            // unchanged.
            notifyDataSetChanged()
        }
    /**
     * Inclusive bounds: any count from 8000 through 20000 can appear.
     */
    private val playerCountRange = 8000..20000

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return VhTrendingGame.create(parent) { position, view ->
            items[position].let {
                GameLoadingActivity.start(view.context, it)
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        items[position].let {
            val vh = (holder as VhTrendingGame)
            vh.subtitle.text = it.name
            vh.info.text = "Win ${it.reward}"
            // A fresh random value is drawn on every bind, so the same game can show different
            // counts after scrolling.
            vh.title.text = "${playerCountRange.random()} Players"
            MyUtils.loadImage(vh.thumbnail, it, true)
        }
    }
}
