/*
 * Shows games as rows built by VhVGame, each with the game's name, reward, a random player count
 * and a thumbnail. Tapping a row opens the loading screen for that game. Replacing items redraws
 * the whole list.
 */
package com.almetor.vionapp.tabGames.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.almetor.vionapp.common.MyUtils
import com.almetor.vionapp.repository.Game
import com.almetor.vionapp.tabGames.GameLoadingActivity
import com.almetor.vionapp.tabGames.viewholders.VhVGame

class GamesVAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var items: List<Game> = ArrayList()
        set(value) {
            field = value
            // No diffing is done, so every visible row is rebound on each assignment.
            notifyDataSetChanged()
        }
    /**
     * Both ends are included, giving player counts from 8000 to 20000.
     */
    private val playerCountRange = 8000..20000

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return VhVGame.create(parent) { position, view ->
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
            val vh = (holder as VhVGame)
            vh.subtitle.text = it.name
            vh.info.text = "Win ${it.reward}"
            // The count is random on every bind and is not stored, so it can change whenever the
            // row is rebound.
            vh.title.text = "${playerCountRange.random()} Players"
            MyUtils.loadImage(vh.thumbnail, it, true)
        }
    }
}
