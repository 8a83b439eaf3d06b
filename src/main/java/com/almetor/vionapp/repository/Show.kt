/*
 * Holds one row of the Room table "shows", read from JSON by Gson through the @SerializedName keys
 * and passed around as a Serializable value.
 */
package com.almetor.vionapp.repository

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
@Entity(tableName = "shows")
data class Show(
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
    @SerializedName("des")
    val des: String,
    @SerializedName("language")
    val language: Int,
    @SerializedName("backup_img")
    val backup_img: String,
    @SerializedName("locked")
    val locked: Int
) : Serializable {

    /**
     * Prints only id, name, des and language: Show(id=3, name="A", des="B", language=1) gives "id
     * = 3 name = A des = B  language 1".
     */
    override fun toString() = "id = ${id} name = ${name} des = ${des} " +
            " language ${language}"

}
