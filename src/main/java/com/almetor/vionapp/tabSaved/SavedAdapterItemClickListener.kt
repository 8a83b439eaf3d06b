/*
 * Plays a saved download when its row is clicked: the file at the clicked position becomes a
 * VionItem built from its path and name, which is handed to VionPlayerActivity.
 */
package com.almetor.vionapp.tabSaved

import android.content.Intent
import android.view.View
import com.google.gson.Gson
import com.almetor.vionapp.common.FileNameUtils
import com.almetor.vionapp.repository.VionItem
import com.almetor.vionapp.vionPlayer.VionPlayerActivity

internal class SavedAdapterItemClickListener(
    private val adapter: SavedAdapter
) : Function2<Int, View, Unit> {

    override fun invoke(position: Int, view: View) {
        val downloadedFile = adapter.items[position]
        val ctx = view.context
        val path = downloadedFile.path
        val name = FileNameUtils.getFileName(path)
        val item = VionItem.fromLocalFilePath(path, name)
        val intent = Intent(ctx, VionPlayerActivity::class.java)
        intent.putExtra("name", item.name)
        // Serializing with Gson lets the whole VionItem travel as a single String extra.
        intent.putExtra("vion_item", Gson().toJson(item))
        ctx.startActivity(intent)
    }
}
