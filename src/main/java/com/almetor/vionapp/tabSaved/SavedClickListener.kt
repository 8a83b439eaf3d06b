/*
 * Forwards each click to the handler with the holder's adapter position, read at click time, and
 * the clicked view.
 */
package com.almetor.vionapp.tabSaved

import android.view.View

class SavedClickListener(val handler: (Int, View) -> Unit, val holder: VhSaved, val mode: Int)
    : View.OnClickListener {

    override fun onClick(v: View?) {
        handler(holder.adapterPosition, v!!)
    }
}
