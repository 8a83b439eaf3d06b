/*
 * A do-nothing callback that VhChannel uses by default for long presses.
 */
package com.almetor.vionapp.vionTV

import android.view.View

internal object ChannelClickHandler : Function2<Int, View, Unit> {
    override fun invoke(
        position: Int,
        view: View,
    ) {

    }
}
