/*
 * Shows games as grid cells built by VhGridGame. Each cell shows the game's name, its reward, a
 * random player count and a thumbnail. Tapping a cell opens the loading screen for that game.
 * Assigning items replaces the whole list and redraws every cell.
 */
package com.almetor.vionapp.tabGames.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.almetor.vionapp.common.MyUtils
import com.almetor.vionapp.repository.Game
import com.almetor.vionapp.tabGames.GameLoadingActivity
import com.almetor.vionapp.tabGames.viewholders.VhGridGame

class GamesGridAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var items: List<Game> = ArrayList()
        set(value) {
            field = value
            // Every row is rebound with no diffing, even rows whose game did not change.
            notifyDataSetChanged()
        }
    /**
     * Inclusive range, so counts run from 8000 to 20000.
     */
    private val playerCountRange = 8000..20000

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return VhGridGame.create(parent) { position, view ->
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
            val vh = (holder as VhGridGame)
            vh.subtitle.text = it.name
            vh.info.text = "Win ${it.reward}"
            // A new number is drawn on each bind, so a cell scrolled away and back can show a
            // different count.
            vh.title.text = "${playerCountRange.random()} Players"
            MyUtils.loadImage(vh.thumbnail, it, true)
        }
    }
}
