/*
 * Opens the TV start screen from the clicked view's context for any kind except 0, which does
 * nothing.
 */
package com.almetor.vionapp.common

import android.view.View
import com.almetor.vionapp.vionTV.StartTVActivity

class StartTvClickListener(val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        if (kind == 0) {
            // kind 0 has no action
        } else {
            v.context.launchActivity(StartTVActivity::class.java)
        }
    }
}
