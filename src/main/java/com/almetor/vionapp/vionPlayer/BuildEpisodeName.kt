package com.almetor.vionapp.vionPlayer

import com.almetor.vionapp.database.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun AvensPlayer2Activity.buildEpisodeName( dao : AppDatabase , nameBuilder : StringBuilder ) {
    val episode = dao.episodeById( currentItem.id )
    val season = dao.seasonById( currentItem.parent_id )
    season?.show_id?.let {
        val show = dao.showById( it )
        nameBuilder.append( show?.name + " " )
    }
    // Follows the show's trailing space, giving e.g. "Name  S1 E3"; a missing row is left out.
    season?.no?.let { nameBuilder.append( " S" + it ) }
    episode?.no?.let { nameBuilder.append( " E" + it ) }
    // The title view is only written on the main thread.
    withContext( Dispatchers.Main ) {
        binding.controls.tvTitle.text = nameBuilder.toString()
    }
}
