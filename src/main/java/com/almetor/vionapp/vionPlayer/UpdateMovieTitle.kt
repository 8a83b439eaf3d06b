/*
 * Sets the player title from database rows: a special movie gets its language name plus " Special
 * Movie", anything else the name of the show found by the item's parent_id.
 */
package com.almetor.vionapp.vionPlayer

import com.almetor.vionapp.database.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun AvensPlayer2Activity.updateMovieTitle( dao : AppDatabase ) {
    val movie = dao.movieById( currentItem.id )
    // A missing movie row also takes the else branch.
    if ( movie?.special == 1 ) {
        val language = dao.languageById( movie.language )
        // The lookups run on the caller's context; only the text assignment switches to the main
        // thread.
        withContext( Dispatchers.Main ) {
            binding.controls.tvTitle.text = language?.name + " Special Movie"
        }
    } else {
        val show = dao.showById( currentItem.parent_id )
        withContext( Dispatchers.Main ) {
            binding.controls.tvTitle.text = show?.name
        }
    }
}
