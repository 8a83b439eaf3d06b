/*
 * While not ready, shows a non-cancelable loading dialog for item types 1 and 2. Once ready, the
 * dialog is dismissed for any type. The isAdded checks prevent a double show and skip the dismiss
 * when the dialog is not attached.
 */
package com.almetor.vionapp.vionPlayer

import com.almetor.vionapp.common.DialogUtils

internal class VionPlayerActivityOnCreate28(@JvmField val activity: VionPlayerActivity) : Function1<Boolean, Unit> {
    override fun invoke(ready: Boolean) {
        if (ready) {
            if (activity.loadingDialog.isAdded)
                activity.loadingDialog.dismiss()
        } else {
            if (activity.getVionItem().vionItemType ==1||activity.getVionItem().vionItemType ==2) {
                activity.loadingDialog.isCancelable=false
                if (!activity.loadingDialog.isAdded)
                    DialogUtils.show(activity.loadingDialog,activity)
            }
        }
    }
}
