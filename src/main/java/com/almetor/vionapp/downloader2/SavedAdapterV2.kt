/*
 * Binds each DownloadedFile in items to a row showing its title, size, status text, a progress
 * line and bar, and a cover loaded by Glide from the local path. items is public and mutable, and
 * the adapter never notifies itself when it changes. Whoever edits items must therefore call a
 * notify method or dispatch a DiffUtil result, for example through ChangeListDispatcher. Taps on a
 * row and on its more button report the item at that moment through the two callback properties.
 */
package com.almetor.vionapp.downloader2

import android.app.DownloadManager
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.almetor.vionapp.common.MyUtils
import com.almetor.vionapp.common.UiUtils

/**
 * RecyclerView adapter for saved downloads.
 */
class SavedAdapterV2 : RecyclerView.Adapter<VhSavedV2>() {

    val items = ArrayList<DownloadedFile>()

    /** Called when the user clicks the more button. */
    var onOptionClick: (DownloadedFile) -> Unit = {}

    /** Called when user clicks on a downloaded item. */
    var onClick: (DownloadedFile) -> Unit = {}

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: VhSavedV2, position: Int) {
        val item = items[position]
        holder.binding.apply {
            titleText.text = item.title
            val size = item.totalSize
            sizeText.text = UiUtils.formatFileSize(size) + "  | "
            val downloaded = item.downloadedSoFar
            val status = item.status
            statusText.text = MyUtils.downloadStatusText(status)
            val formattedSize = UiUtils.formatFileSize(downloaded)
            // Example: 512 of 2048 bytes gives 25. With totalSize 0 or still unknown, progress
            // is 0.
            val progressPercent = if (size > 0) ((downloaded / size.toFloat()) * 100).toInt() else 0
            progressText.text = "Progress | $formattedSize | $progressPercent%"
            progressBar.progress = progressPercent
            // The progress area stays visible for every status other than successful, including
            // failed and paused downloads.
            containerProgress.visibility = if (status != DownloadManager.STATUS_SUCCESSFUL) View.VISIBLE else View.GONE
            Glide
                .with(cover)
                .load(item.path)
                .centerCrop()
                .into(cover)
            root.setOnClickListener {
                // The position is read at click time rather than captured at bind time, because
                // rows can shift after binding. NO_POSITION means the row is being removed or
                // layout is pending, so the click is ignored.
                val pos = holder.adapterPosition
                if (pos != RecyclerView.NO_POSITION) onClick(items[pos])
            }
            moreButton.setOnClickListener {
                val pos = holder.adapterPosition
                if (pos != RecyclerView.NO_POSITION) onOptionClick(items[pos])
            }
        }
    }

    /**
     * Every row uses the same layout, so viewType is not used.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VhSavedV2 {
        return VhSavedV2.create(parent)
    }
}
