/*
 * Holds one episode record as Gson reads it from JSON and as Room stores it in the episodes table,
 * keyed by id. Gson fills each property from the key named in its SerializedName, so some
 * properties differ from their JSON keys, such as watch_feathers from wfeathers. Callers pick a
 * stream link by quality name, or turn the record into a VionItem.
 */
package com.almetor.vionapp.repository

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Keep preserves the class and its members when the code is shrunk, because Gson reads and sets
 * them by reflection.
 */
@Keep
@Entity(tableName = "episodes")
data class Episode(
    @PrimaryKey @SerializedName("id") val id: Int,
    @SerializedName("no") val no: Int,
    @SerializedName("name") val name: String,
    @SerializedName("thumb") val thumb: String,
    @SerializedName("cover") val cover: String,
    @SerializedName("des") val des: String,
    @SerializedName("tags") val tags: String,
    @SerializedName("type") val type: String,
    @SerializedName("link") val link: String,
    @SerializedName("basic") val basic: String,
    @SerializedName("sd") val sd: String,
    @SerializedName("hd") val hd: String,
    @SerializedName("fhd") val fhd: String,
    @SerializedName("season_id") val season_id: Int,
    @SerializedName("show_id") val show_id: Int,
    @SerializedName("language") val language: Int,
    @SerializedName("premium") val premium: Int,
    @SerializedName("wfeathers") val watch_feathers: Int,
    @SerializedName("bfeathers") val basic_feathers: Int,
    @SerializedName("sfeathers") val sd_feathers: Int,
    @SerializedName("block_ads") val block_ads: Int,
    @SerializedName("trending") val trending: Int,
    @SerializedName("backup_img") val backup_img: String,
    @SerializedName("eplay") val eplay: String,
    @SerializedName("locked") val locked: Int
) : Serializable {
    /**
     * Only the exact lowercase keys match. For example, "HD" or "720" falls to the else branch and
     * yields an empty string rather than null, so callers must test for emptiness.
     */
    fun getQualityUrl(quality: String): String = when (quality) {
        "hd" -> hd
        "sd" -> sd
        "fhd" -> fhd
        "basic" -> basic
        else -> ""
    }

    /**
     * Prints identity, type and flag fields only. Links, images, tags and feather counts are left
     * out.
     */
    override fun toString(): String =
        "id = $id name = $name des = $des type = $type season_id $season_id, show_id $show_id" +
            " language $language premium $premium trending $trending"

    // Content type 1 marks an episode; the remaining parameter keeps its default.
    fun toVionItem(): VionItem = VionItem(
        season_id, id, name, thumb, cover,
        des, type, link, basic,
        sd, hd, fhd, show_id,
        language, premium, watch_feathers,
        basic_feathers, sd_feathers,
        block_ads, trending, 1,
        backup_img, eplay
    )
}
