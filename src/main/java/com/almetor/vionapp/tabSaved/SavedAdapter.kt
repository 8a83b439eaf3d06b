/*
 * Shows downloaded files in a RecyclerView, with a title, size, quality, status, a progress bar
 * while unfinished, and a cover or thumbnail image loaded through Glide. Click handlers are
 * attached once per holder in onCreateViewHolder and read items at the position they receive, so
 * they always see the current list. Tapping a row opens VionPlayerActivity with the file wrapped
 * as a VionItem, and the options button hands the file to onOptionClick. changeList diffs the new
 * list against items away from the main thread, then swaps the contents and dispatches updates on
 * the main thread.
 */
package com.almetor.vionapp.tabSaved

import android.app.DownloadManager
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView
import com.google.gson.Gson
import com.almetor.vionapp.BrowserApp
import com.almetor.vionapp.R
import com.almetor.vionapp.common.FileNameUtils
import com.almetor.vionapp.common.MyUtils
import com.almetor.vionapp.common.downloadStatusText
import com.almetor.vionapp.databinding.ItemSavedBinding
import com.almetor.vionapp.downloader2.DownloadedFile
import com.almetor.vionapp.repository.VionItem
import com.almetor.vionapp.vionPlayer.VionPlayerActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class SavedAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var onOptionClick: (DownloadedFile) -> Unit = {}
    /**
     * A value of 1 binds imgCover and prefers the cover path; any other value binds imgThumb and
     * always uses the thumb path.
     */
    var viewMode: Int = 1
    val items = arrayListOf<DownloadedFile>()
    /**
     * Serializes changeList calls so that one diff is not computed against items while another
     * call is replacing them.
     */
    private val listMutex = Mutex()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return VhSaved(
            ItemSavedBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        ).also { holder ->
            holder.binding.layoutItem.setOnClickListener(SavedClickListener({ position, view ->
                val file = items[position]
                val context = view.context
                val filePath = file.path
                val name = FileNameUtils.getFileName(filePath)
                // The VionItem is built from the local path and the file name taken from that
                // path, not from the stored title.
                val item = VionItem.fromLocalFilePath(filePath, name)
                val intent = Intent(context, VionPlayerActivity::class.java)
                intent.putExtra("name", item.name)
                // The item is passed as a Gson JSON string under "vion_item", with its name also
                // passed separately under "name".
                intent.putExtra("vion_item", Gson().toJson(item))
                context.startActivity(intent)
            }, holder, 1))
            holder.binding.btnOptions.setOnClickListener(SavedClickListener({ position, _ ->
                onOptionClick(items[position])

            }, holder, 0))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as VhSaved
        val file = items[position]
        val binding: ItemSavedBinding = holder.binding
        binding.tvTitle.text = file.title
        binding.tvShow.text = file.show

        val fullSize = file.totalSize
        val detail = "${MyUtils.formatFileSize(fullSize)} | ${file.qualityRes} | "
        binding.tvDetail.text = detail

        val soFarBytes = file.downloadedSoFar
        binding.tvStatus.text = downloadStatusText(file.status)

        val soFar = MyUtils.formatFileSize(soFarBytes)
        // Float math keeps small fractions from truncating to zero: 512 of 2048 bytes gives 25.
        // The system reports a total of -1 while the size is unknown: that shows 0.
        val percent: Int = if (fullSize > 0) (soFarBytes.toFloat() / fullSize.toFloat() * 100).toInt() else 0
        binding.tvProgress.text = "Progress | $soFar | $percent%"
        binding.progressBar.progress = percent
        // The progress block is hidden only at STATUS_SUCCESSFUL, so pending, paused, running and
        // failed downloads all keep it visible.
        binding.containerProgress.visibility =
            if (file.status != DownloadManager.STATUS_SUCCESSFUL)
                View.VISIBLE else View.GONE
        // With no settings the base is empty, and a relative path is then used as it stands.
        val thumbBaseUrl = BrowserApp.settings?.tbase ?: ""
        val imageView: ShapeableImageView
        if (viewMode == 1) {
            imageView = binding.imgCover
        } else {
            imageView = binding.imgThumb
        }
        // Only the chosen view is made visible here, and the other is left in whatever state the
        // layout gives it.
        imageView.visibility = View.VISIBLE
        // A stored path of "img/1.jpg" becomes tbase plus "img/1.jpg" with no separator added.
        val imagePath = if (viewMode == 1 && MyUtils.isNotEmptyString(file.cover)) file.cover else file.thumb

        // relative paths are resolved against the tbase URL
        val imageUrl =
            if (imagePath.startsWith("http://") || imagePath.startsWith("https://")) imagePath
            else thumbBaseUrl + imagePath
        // While the remote image loads, Glide shows a frame from the local file as a thumbnail,
        // and the drawable placeholder is shown until that frame is ready.
        Glide.with(imageView).load(imageUrl).thumbnail(
            Glide.with(imageView).load(file.path).placeholder(R.drawable.thumb_s_vion4y)
                .centerCrop()
        ).into(imageView)
    }

    suspend fun changeList(list: List<DownloadedFile>) = listMutex.withLock {
        withContext(Dispatchers.Default) {
            // The diff reads items off the main thread, which is sound only because items changes
            // inside this locked block.
            val result = DiffUtil.calculateDiff(
                SavedDiffCallback(
                    items, list
                )
            )
            withContext(Dispatchers.Main) {
                // The contents are swapped before dispatchUpdatesTo, so getItemCount already
                // returns the new size when RecyclerView handles the notifications.
                items.clear()
                items.addAll(list)
                result.dispatchUpdatesTo(this@SavedAdapter)
            }
        }
    }

}
