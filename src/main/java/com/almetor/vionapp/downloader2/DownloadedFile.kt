/*
 * Immutable record of one stored download, with its id, local path, status and byte counters, plus
 * optional display strings that default to empty.
 */
package com.almetor.vionapp.downloader2

data class DownloadedFile(
    val id: Long,
    val title: String?,
    val path: String,
    val status: Int,
    val downloadedSoFar: Long,
    val totalSize: Long,
    val reason: Int,
    val played: Float,
    val remoteUri: String,
    val vionItemType: Int,
    val thumb: String = "",
    val cover: String = "",
    val show: String = "",
    val qualityRes: String = ""
)
