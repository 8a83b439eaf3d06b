/*
 * Pairs a list of episodes with the current_time string sent alongside them.
 */
package com.almetor.vionapp.repository

import androidx.annotation.Keep

@Keep
data class EpisodesResponse(
    val current_time: String,
    val episodes: List<Episode>
)
