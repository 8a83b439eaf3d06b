/*
 * Describes a tracked download as a Room row in download_infos, keyed by urlHash, with the display
 * and file fields defaulting to empty strings.
 */
package com.almetor.vionapp.repository

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

@Keep
@Entity(tableName = "download_infos")
data class DownloadInfo(
    @PrimaryKey val urlHash: Long,
    val downloadId: Long,
    val vionItemType: Int,
    val thumb: String = "",
    val cover: String = "",
    val show: String = "",
    val qualityRes: String = "",
    val localPath: String = ""
) : Serializable {
    /**
     * Equality uses only urlHash, so two infos with different downloadId or localPath still count
     * as equal and collapse in sets or map keys; hashCode matches this.
     */
    override fun equals(other: Any?) = other is DownloadInfo && other.urlHash == urlHash

    override fun hashCode(): Int {
        return urlHash.hashCode()
    }
}
