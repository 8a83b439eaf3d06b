/*
 * Forwards a click on a MoreSavedSheet option to the sheet's onClick with the sheet's item, then
 * dismisses the sheet. Every kind value takes this same path.
 */
package com.almetor.vionapp.tabSaved

import android.view.View

class SheetClickListener(val sheet : MoreSavedSheet, val kind : Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                // The !! throws if onClick receives a null view.
                sheet.onClick.invoke(v!!, sheet.item)
                sheet.dismiss()

            }
            1 -> {
                sheet.onClick.invoke(v!!, sheet.item)
                sheet.dismiss()

            }

            else -> {
                sheet.onClick.invoke(v!!, sheet.item)
                sheet.dismiss()
            }
        }
    }
}
