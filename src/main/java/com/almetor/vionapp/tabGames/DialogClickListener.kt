/*
 * Routes dialog button clicks by action code. ACTION_COLLECT calls PopupGetReward's collect
 * handler, and any other code completes and closes a PopupWooho.
 */
package com.almetor.vionapp.tabGames

import android.view.View
import androidx.fragment.app.DialogFragment

class DialogClickListener(
    private val fragment: DialogFragment,
    private val action: Int
) : View.OnClickListener {
    companion object {
        const val ACTION_COLLECT = 0
    }

    override fun onClick(v: View) {
        when (action) {
            // The fragment's actual type must match the action, or the cast throws
            // ClassCastException.
            ACTION_COLLECT -> {
                (fragment as PopupGetReward).onCollectClick()
            }

            else -> {
                (fragment as PopupWooho).apply {
                    // The callback runs before the dialog is dismissed.
                    onDone()
                    dismiss()
                }
            }
        }
    }
}
