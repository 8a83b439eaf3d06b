/*
 * When readiness turns true for item types 1 or 2, calls activity.onConnected, but only if
 * AppConstants.isValidLink accepts the item's link. All other cases are ignored.
 */
package com.almetor.vionapp.vionPlayer

import com.almetor.vionapp.common.AppConstants

internal class VionPlayerActivityOnCreate27(@JvmField val activity: VionPlayerActivity) : Function1<Boolean, Unit> {
    override fun invoke(ready: Boolean) {
        if (ready && (activity.getVionItem().vionItemType==1||activity.getVionItem().vionItemType==2)) {
            if (AppConstants.isValidLink(activity.getVionItem().link))
                activity.onConnected()
        }
    }
}
