/*
 * Holds one row of the Room table "settings", with each property filled by Gson from the JSON key
 * named in its @SerializedName. Every property is a val, so a changed value means building a new
 * instance, for example with the data-class copy. Being Serializable, an instance can also be
 * carried whole through Java serialization.
 */
package com.almetor.vionapp.repository

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
@Entity(tableName = "settings")
data class Settings(@PrimaryKey
                    @SerializedName("id")
                    val id: Int,
                    @SerializedName("fire_type")
                    val fire_type: Int, @SerializedName("fire_link")
                    val fire_link: String,
                    @SerializedName("status_link")
                    val status_link: String,
                    @SerializedName("energy_for_game")
                    val energy_for_game: Int,
                    @SerializedName("feathers_pop_reward")
                    val feathers_pop_reward: Int,
                    @SerializedName("energy_pop_reward")
                    val energy_pop_reward: Int,
                    @SerializedName("bg")
                    val bg: String,
                    @SerializedName("htoboost")
                    val htoboost: String,
                    @SerializedName("tbase")
                    val tbase: String,
                    @SerializedName("base1")
                    val base1: String,
                    @SerializedName("base2")
                    val base2: String,
                    @SerializedName("base3")
                    val base3: String,
                    @SerializedName("base4")
                    val base4: String,
                    @SerializedName("base5")
                    val base5: String,
                    @SerializedName("base6")
                    val base6: String,
                    @SerializedName("exfeathers")
                    val exfeathers: Int,
                    @SerializedName("subdiscount")
                    val subdiscount: Int,
                    @SerializedName("usd_price")
                    val usd_price: Int,
                    @SerializedName("use_backup_image_urls")
                    val use_backup_image_urls: Int
                  ) : Serializable
