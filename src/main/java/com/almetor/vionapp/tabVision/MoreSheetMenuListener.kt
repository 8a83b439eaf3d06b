/*
 * Handles the entries of an item's more sheet. Type 0 shares the item's share link as plain text
 * through a chooser. Type 1 opens WatchOnTvActivity with the item's TV code and language id. Any
 * other type opens SendReportActivity with the item packed into a bundle. Each branch closes the
 * sheet after its launch call, except the report branch when the sheet has no activity.
 */
package com.almetor.vionapp.tabVision

import android.content.Intent
import android.view.View

class MoreSheetMenuListener(private val moreSheet: MoreSheet, private val type: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                val context = v!!.context
                val vionItem = moreSheet.item
                val shareIntent = Intent(Intent.ACTION_SEND)
                shareIntent.type = "text/plain"
                shareIntent.putExtra(Intent.EXTRA_TEXT, vionItem.toShareLink())
                context?.startActivity(
                    Intent.createChooser(
                        shareIntent,
                        "Share via..."
                    )
                )
                moreSheet.dismiss()
            }
            1 -> {
                val context = v!!.context
                val code: String = moreSheet.item.toTVCode()
                val lang = moreSheet.item.language
                val intent = Intent(context, WatchOnTvActivity::class.java)
                intent.putExtra("tvcode", code)
                intent.putExtra("language_id", lang)
                context?.startActivity(intent)
                moreSheet.dismiss()
            }
            else -> {
                // With no attached activity, the report branch does nothing and the sheet stays
                // open.
                if (moreSheet.activity != null) {
                    val vionItem = moreSheet.item
                    val dIntent = Intent(moreSheet.activity, SendReportActivity::class.java)
                    dIntent.putExtras(vionItem.toBundle())
                    moreSheet.activity!!.startActivity(dIntent)
                    moreSheet.dismiss()
                }
            }
        }
    }
}
