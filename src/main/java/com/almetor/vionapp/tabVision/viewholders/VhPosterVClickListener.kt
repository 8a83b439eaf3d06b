/*
 * A stateless singleton usable wherever an (Int, View) -> Unit callback taking a movie id is
 * expected.
 */
package com.almetor.vionapp.tabVision.viewholders

import android.view.View

internal object VhPosterVClickListener : ((Int, View) -> Unit) {
    override fun invoke(movieId: Int, view: View) {
        // Clicks are ignored.
    }
}
