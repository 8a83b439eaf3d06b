/*
 * Click callback that ignores both the position and the view.
 */
package com.almetor.vionapp.tabGames.viewholders

import android.view.View

internal object VhGridGameClickListener : (Int, View) -> Unit {
    override fun invoke(position: Int, view: View) {}
}
