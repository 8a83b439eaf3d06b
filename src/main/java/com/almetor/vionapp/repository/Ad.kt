/*
 * Defines the ad record that is both read from JSON by field name and stored as a row in the Room
 * table ads, keyed by id. Equality and hashing cover all seven fields, and toString gives a
 * shorter text form.
 */
package com.almetor.vionapp.repository

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
@Entity(tableName = "ads")
data class Ad(
    @PrimaryKey
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("thumb")
    val thumb: String,
    @SerializedName("cover")
    val cover: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("link")
    val link: String,
    @SerializedName("language")
    val language: Int
) : Serializable {

    /**
     * Compares the same seven fields the data class would, so two ads differ if any one field
     * differs, thumb and cover included.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Ad) return false

        if (id != other.id) return false
        if (name != other.name) return false
        if (thumb != other.thumb) return false
        if (cover != other.cover) return false
        if (type != other.type) return false
        if (link != other.link) return false
        if (language != other.language) return false

        return true
    }

    /**
     * Starts from id and folds in each field with multiplier 31, adding language as its Int value;
     * ads equal under equals always get the same hash.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + name.hashCode()
        result = 31 * result + thumb.hashCode()
        result = 31 * result + cover.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + link.hashCode()
        result = 31 * result + language
        return result
    }

    override fun toString(): String {
        // thumb and cover are left out of this text.
        return "id = $id name = $name type = $type  link = $link  language $language"
    }
}
