/*
 * Applies lock changes: the unlock button is visible only while locked, and then onLocked or
 * onUnlocked runs.
 */
package com.almetor.vionapp.vionPlayer

import android.view.View

internal class VionPlayerActivityOnCreate6(@JvmField val activity: VionPlayerActivity) : Function1<Boolean, Unit> {
    override fun invoke(locked: Boolean) {
        activity.getBinding().lockLayout.btnUnlock.visibility = if (locked) View.VISIBLE else View.GONE
        if (locked) activity.onLocked() else activity.onUnlocked()
    }
}
