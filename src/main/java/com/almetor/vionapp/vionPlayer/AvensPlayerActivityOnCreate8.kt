/*
 * Builds a title from show name, season and episode numbers found for the current item, then sets
 * it on the main thread.
 */
package com.almetor.vionapp.vionPlayer

import com.almetor.vionapp.database.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun appendEpisodeName(dao: AppDatabase, activity: AvensPlayerActivity, nameBuilder: StringBuilder) {
    val episodeData = dao.getEpisode(activity.currentItem().id)
    val seasonData = dao.getSeason(activity.currentItem().parent_id)
    seasonData?.show_id?.let {
        val showData = dao.getShow(it)
        nameBuilder.append(showData?.name + " ")
    }
    // With show Foo, season 2 and episode 5 the text reads Foo  S2 E5, with a double space.
    seasonData?.no?.let { nameBuilder.append(" S" + it) }
    episodeData?.no?.let { nameBuilder.append(" E" + it) }
    withContext(Dispatchers.Main) {
        activity.binding().content.titleText.text = nameBuilder.toString()
    }
}
