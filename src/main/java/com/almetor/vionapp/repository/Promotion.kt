/*
 * Defines one promotion row in the Room table "promotion", with server fields bound to JSON keys
 * through @SerializedName. status, willBeClaimedAt and timer have no @SerializedName, so Gson
 * binds them by their own names. They default to NORMAL and zero.
 */
package com.almetor.vionapp.repository

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Keep
@Entity(tableName = "promotion")
data class Promotion(
    @PrimaryKey
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("no")
    var no: Int = 0,
    @SerializedName("thumb")
    val thumb: String,
    @SerializedName("logo")
    var logo: String,
    @SerializedName("action_text")
    var action_text: String,
    @SerializedName("reward")
    var reward: Int = 0,
    @SerializedName("name")
    var name: String,
    @SerializedName("des")
    var des: String,
    @SerializedName("video_link")
    var video_link: String,
    @SerializedName("promoted_link")
    var promoted_link: String,
    var status: Int = NORMAL,
    var willBeClaimedAt: Long = 0,
    var timer: Int = 0
){
    /**
     * Values held in status; each new Promotion starts at NORMAL.
     */
    companion object{
        const val NORMAL = 0
        const val PROCESSING = 1
        const val READY_TO_CLAIM = 2
        const val CLAIMED = 3
    }
}
