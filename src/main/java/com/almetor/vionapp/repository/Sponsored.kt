/*
 * Holds one sponsored entry that Room stores as a row of the "sponsored" table and Gson fills from
 * JSON, so one class serves both.
 */
package com.almetor.vionapp.repository

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Keep
@Entity(tableName = "sponsored")
data class Sponsored(
    @PrimaryKey
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("name")
    val name: String,
    @SerializedName("thumb")
    val thumb: String,
    @SerializedName("rating")
    val rating: String,
    @SerializedName("text_language")
    val textLanguage: String,
    @SerializedName("des")
    val des: String,
    @SerializedName("link")
    val link: String,
    @SerializedName("trailer")
    val trailer: String,
    @SerializedName("language")
    val language: Int = 0
)
