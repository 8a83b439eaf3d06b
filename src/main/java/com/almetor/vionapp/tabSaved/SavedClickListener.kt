package com.almetor.vionapp.tabSaved

import android.view.View

class SavedClickListener(val handler: (Int, View) -> Unit, val holder: VhSaved, val mode: Int)
    : View.OnClickListener {

    override fun onClick(v: View?) {
        val hld = holder
        // Read on each click rather than at bind time, so later moves of the holder are reflected.
        val pos = hld.adapterPosition
        val hnd = handler
        val md: Int = mode
        when (md) {
            0 -> {
                hnd(pos, v!!)
            }
            else -> {
                hnd(pos, v!!)
            }
        }
        return
    }
}
