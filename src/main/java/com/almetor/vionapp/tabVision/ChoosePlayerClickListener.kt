/*
 * Forwards a click to the player-choice sheet as the id of the clicked view; both values of type
 * take the same path.
 */
package com.almetor.vionapp.tabVision

import android.view.View

class ChoosePlayerClickListener(private val choosePlayerSheet: ChoosePlayerSheet, private val type: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when(type){
            0 -> {
                choosePlayerSheet.onPlayerChosen(v!!.id)
            }
            else -> {
                choosePlayerSheet.onPlayerChosen(v!!.id)
            }
        }
    }
}
