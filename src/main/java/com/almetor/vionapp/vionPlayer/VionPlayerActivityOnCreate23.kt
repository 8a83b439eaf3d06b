/*
 * Sets the title for a movie item. The database reads run in the caller's context, and only the
 * view update switches to Dispatchers.Main. A missing movie row or any special value other than 1
 * shows the name of the show with id parent_id. Otherwise the language name is followed by "
 * Special Movie".
 */
package com.almetor.vionapp.vionPlayer

import com.almetor.vionapp.database.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun VionPlayerActivityOnCreate23(dao: AppDatabase, activity: VionPlayerActivity, parent_id: Int) {
    val movie = dao.getMovie(activity.getVionItem().id)
    // special == 1 marks a special movie, titled by its language
    if (movie == null || movie.special != 1) {
        val show = dao.getShow(parent_id)
        withContext(Dispatchers.Main) {
            activity.getBinding().controls.txtTitle.text = show?.name
        }
    } else {
        val language = dao.getLanguage(movie.language)
        withContext(Dispatchers.Main) {
            activity.getBinding().controls.txtTitle.text = language?.name + " Special Movie"
        }
    }
}
