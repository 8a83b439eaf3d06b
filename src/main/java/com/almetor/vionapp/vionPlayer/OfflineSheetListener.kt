/*
 * On true, dismisses the offline sheet if shown; on false, shows it non-cancelable for items of
 * type 1 or 2.
 */
package com.almetor.vionapp.vionPlayer

import com.almetor.vionapp.common.showBottomSheet

class OfflineSheetListener(val activity: VionPlayerActivity) : (Boolean) -> Unit {
    override fun invoke(b: Boolean) {
        if (b) {
            if (activity.offlineSheet.isAdded) activity.offlineSheet.dismiss()
        } else {
            if (activity.vionItem.vionItemType == 1 || activity.vionItem.vionItemType == 2) {
                activity.offlineSheet.isCancelable = false
                // The isAdded checks stop the sheet being shown or dismissed twice.
                if (!activity.offlineSheet.isAdded) activity.offlineSheet.showBottomSheet(activity)
            }
        }
    }
}
