/*
 * Sets the title for the current item: a special movie shows its language name, and anything else
 * shows its parent show's name.
 */
package com.almetor.vionapp.vionPlayer

import com.almetor.vionapp.database.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun showSpecialMovieTitle(dao: AppDatabase, activity: AvensPlayerActivity) {
    val movie = dao.getMovie(activity.currentItem().id)
    // A missing movie, or any special value other than 1, takes the show branch.
    if (movie?.special == 1) {
        val language = dao.getLanguage(movie.language)
        withContext(Dispatchers.Main) {
            activity.binding().content.titleText.text = language?.name + " Special Movie"
        }
    } else {
        val show = dao.getShow(activity.currentItem().parent_id)
        withContext(Dispatchers.Main) {
            activity.binding().content.titleText.text = show?.name
        }
    }
}
