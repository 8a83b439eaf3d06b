/*
 * Looks up the current item's movie record and picks the title to show: the parent show, or a
 * special movie's language.
 */
package com.almetor.vionapp.vionPlayer

import com.almetor.vionapp.database.DaoImpl
import com.almetor.vionapp.database.DatabaseDAO
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadParentInfo(dao: DatabaseDAO, activity: VionPlayerActivity, parentId: Int) {
    // A missing movie record counts as not special, so the parent show is loaded.
    val muvio = (dao as DaoImpl).getMovie(activity.vionItem.id)
    if (muvio == null || muvio.special != 1) {
        // not a special movie: show the parent show
        val show = dao.getShow(parentId)
        // The database read stays on the caller's context; only the view update moves to the main
        // thread.
        withContext(Dispatchers.Main){
            ShowTitleUpdater(activity, show).update()
        }
    } else {
        // special movie: show its language
        val language = dao.getLanguage(muvio.language)
        withContext(Dispatchers.Main){
            SpecialMovieTitleUpdater(activity, language).update()
        }
    }
}
