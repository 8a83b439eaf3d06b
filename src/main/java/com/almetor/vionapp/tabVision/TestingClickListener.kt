/*
 * Handles a click by mode: mode 0 launches an empty coroutine on the IO dispatcher, and any other
 * mode does nothing.
 */
package com.almetor.vionapp.tabVision

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TestingClickListener(private val mode: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (mode) {
            0 -> CoroutineScope(Dispatchers.IO).launch{ }
            else -> { }
        }
    }
}
