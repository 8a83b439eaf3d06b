/*
 * Dialog button listener that runs the given action and then dismisses the dialog.
 */
package com.almetor.vionapp.common

import android.content.DialogInterface

class YesClickListener(val onYes: () -> Unit) : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, i: Int) {
        onYes.invoke()
        dialogInterface.dismiss()
    }
}
