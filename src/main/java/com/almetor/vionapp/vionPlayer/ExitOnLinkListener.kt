/*
 * For true on an item of type 1 or 2 with a non-empty link, releases the player and exits.
 */
package com.almetor.vionapp.vionPlayer

import com.almetor.vionapp.common.MyUtils

class ExitOnLinkListener(val activity: VionPlayerActivity) : (Boolean) -> Unit {
    override fun invoke(b: Boolean) {
        if (b && (activity.vionItem.vionItemType == 1 || activity.vionItem.vionItemType == 2) &&
            MyUtils.isNotEmptyString(activity.vionItem.link)
        ) activity.releaseAndExit()
    }
}
