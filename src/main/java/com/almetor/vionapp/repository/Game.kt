/*
 * Holds one game record, which Gson reads from JSON and Room stores in the games table with id as
 * the primary key. Unlike Episode, every JSON key matches its property name.
 */
package com.almetor.vionapp.repository

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Keep preserves the class under shrinking, since Gson fills its fields by reflection.
 */
@Keep
@Entity(tableName = "games")
data class Game(
    @PrimaryKey @SerializedName("id") val id: Int,
    @SerializedName("no") val no: Int,
    @SerializedName("name") val name: String,
    @SerializedName("thumb") val thumb: String,
    @SerializedName("cover") val cover: String,
    @SerializedName("link") val link: String,
    @SerializedName("screen") val screen: Int,
    @SerializedName("reward") val reward: Int,
    @SerializedName("reward_countdown") val reward_countdown: Int,
    @SerializedName("trending") val trending: Int,
    @SerializedName("special") val special: Int
) : Serializable
