/*
 * Tells DiffUtil how an old and a new DownloadedFile list differ. Item identity is the local path
 * alone, so two entries with equal paths count as the same row even if other fields differ.
 * Contents are equal only if title, playback position, downloaded bytes, status and total size
 * also match. As a result, each progress change re-binds the row, while changes to fields such as
 * thumb or reason do not.
 */
package com.almetor.vionapp.downloader2

import androidx.recyclerview.widget.DiffUtil

class SavedDiffCallbackV2(
    private val mOldList: List<DownloadedFile>,
    private val mNewList: List<DownloadedFile>,
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int {
        return mOldList.size
    }

    override fun getNewListSize(): Int {
        return mNewList.size
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldProduct = mOldList[oldItemPosition]
        val newProduct = mNewList[newItemPosition]
        return oldProduct.path == newProduct.path
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldProduct = mOldList[oldItemPosition]
        val newProduct = mNewList[newItemPosition]
        return (oldProduct.path == newProduct.path
                && oldProduct.title == newProduct.title
                && oldProduct.played == newProduct.played
                && newProduct.downloadedSoFar == oldProduct.downloadedSoFar
                && newProduct.status == oldProduct.status
                && newProduct.totalSize == oldProduct.totalSize)
    }
}
