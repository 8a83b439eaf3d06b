/*
 * Tells DiffUtil how two lists of downloaded files differ, for SavedAdapter.changeList. Rows match
 * by id, and a matched row is rebound only when thumb, progress, total size, status or item type
 * changes.
 */
package com.almetor.vionapp.tabSaved

import androidx.recyclerview.widget.DiffUtil
import com.almetor.vionapp.downloader2.DownloadedFile

class SavedDiffCallback(
   private val mOldList: List<DownloadedFile>, private val mNewList: List<DownloadedFile>
) : DiffUtil.Callback() {
   override fun getOldListSize(): Int = mOldList.size
   override fun getNewListSize(): Int = mNewList.size
   override fun areItemsTheSame(oldPosition: Int, newPosition: Int): Boolean {
      val o = mOldList[oldPosition]
      val n = mNewList[newPosition]
      return o.id == n.id
   }

   override fun areContentsTheSame(oldPosition: Int, newPosition: Int): Boolean {
      val o = mOldList[oldPosition]
      val n = mNewList[newPosition]

      // Changes to fields that are not compared here, such as title or cover, leave a matched row
      // unrebound.
      return o.thumb == n.thumb && o.downloadedSoFar == n.downloadedSoFar && o.totalSize == n.totalSize && o.status == n.status && o.vionItemType == n.vionItemType
   }
}
