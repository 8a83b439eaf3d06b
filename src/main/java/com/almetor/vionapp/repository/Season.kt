/*
 * Holds one season record that Gson fills from JSON by its serialized names and Room stores in the
 * seasons table, keyed by id. It is Serializable, so it can be passed as a whole object.
 */
package com.almetor.vionapp.repository

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
@Entity(tableName = "seasons")
data class Season(

    @PrimaryKey
    @SerializedName("id")
    val id: Int,
    @SerializedName("no")
    val no: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("thumb")
    val thumb: String,
    @SerializedName("cover")
    val cover: String,
    @SerializedName("genre")
    val genre: String,
    @SerializedName("des")
    val des: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("link")
    val link: String,
    @SerializedName("ongoing")
    val ongoing: Int,
    @SerializedName("trending")
    val trending: Int,
    @SerializedName("language")
    val language: Int,
    @SerializedName("show_id")
    val show_id: Int,
    @SerializedName("block_ads")
    val block_ads: Int,
    @SerializedName("backup_img")
    val backup_img: String,
    val ttype: Int,
    val trailer: String?,
    val rating: String?,
    val series: String?,
    val season: String?,
    @SerializedName("locked")
    val locked: Int
) : Serializable {
    /**
     * Includes only seven fields; thumb, cover, link and the rest are left out.
     */
    override fun toString(): String {
        return "id = $id name = $name des = $des type = $type show_id $show_id language $language trending $trending"
    }
}
