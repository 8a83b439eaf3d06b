/*
 * Tells DiffUtil how an old and a new mixed list of shows, seasons, episodes and movies relate.
 * Items of the same model type match by id, and any other pair, including nulls or mixed types,
 * falls back to equals. Content checks compare the displayed fields per type, so a renamed show
 * with an unchanged id is reported as changed rather than removed and inserted.
 */
package com.almetor.vionapp.tabVision

import androidx.recyclerview.widget.DiffUtil
import com.almetor.vionapp.repository.Episode
import com.almetor.vionapp.repository.Movie
import com.almetor.vionapp.repository.Season
import com.almetor.vionapp.repository.Show

class VisionDiffCallback(private val mOldEmployeeList: List<Any?>,
                         private val mNewEmployeeList: List<Any?>) : DiffUtil.Callback() {
    override fun getOldListSize() = mOldEmployeeList.size

    override fun getNewListSize() = mNewEmployeeList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = mOldEmployeeList[oldItemPosition]
        val newItem = mNewEmployeeList[newItemPosition]
        return if (oldItem is Show && newItem is Show) {
            oldItem.id == newItem.id
        } else if (oldItem is Season && newItem is Season) {
            oldItem.id == newItem.id
        } else if (oldItem is Episode && newItem is Episode) {
            oldItem.id == newItem.id
        } else if (oldItem is Movie && newItem is Movie) {
            oldItem.id == newItem.id
        } else {
            // A Show and a Movie sharing an id take this branch, so only equals decides.
            oldItem == newItem
        }
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = mOldEmployeeList[oldItemPosition]
        val newItem = mNewEmployeeList[newItemPosition]
        return if (oldItem is Show && newItem is Show) {
            // Shows ignore genre; Seasons and Movies below also compare it.
            return oldItem.name == newItem.name &&
                    oldItem.thumb == newItem.thumb &&
                    oldItem.cover == newItem.cover
        } else if (oldItem is Season && newItem is Season) {
            return oldItem.name == newItem.name &&
                    oldItem.thumb == newItem.thumb &&
                    oldItem.cover == newItem.cover &&
                    oldItem.genre == newItem.genre
        } else if (oldItem is Episode && newItem is Episode) {
            // Episodes whose ids match always count as unchanged, so edits to other fields trigger
            // no rebind.
            oldItem.id == newItem.id
        } else if (oldItem is Movie && newItem is Movie) {
            oldItem.name == newItem.name &&
                    oldItem.thumb == newItem.thumb &&
                    oldItem.cover == newItem.cover &&
                    oldItem.genre == newItem.genre
        } else {
            oldItem == newItem
        }
    }
}
