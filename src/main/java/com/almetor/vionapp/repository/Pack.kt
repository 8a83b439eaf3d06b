/*
 * Defines one purchasable pack, stored by Room in the "packs" table and read from JSON through
 * Gson using the keys in @SerializedName. To pass a pack between components, toBundle writes the
 * whole object as JSON under the "src" key, and fromBundle parses it back, so both must use that
 * key. durationStr and priceStr are skipped by Room but still travel in the JSON.
 */
package com.almetor.vionapp.repository

import android.os.Bundle
import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import java.io.Serializable

@Keep
@Entity(tableName = "packs")
data class Pack(
    @PrimaryKey
    @SerializedName("id")
    val id: Int,
    @SerializedName("sku")
    val sku: String,
    @SerializedName("discount")
    val discount: Int,
    @SerializedName("tag")
    val tag: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("des")
    val des: String,
    @SerializedName("duration")
    val duration: Int,
    @SerializedName("price")
    val price: Float,
    @Ignore
    var durationStr: String = "",
    @Ignore
    var priceStr: String = ""
) : Serializable {

    // Constructor without the display strings, which start out empty
    constructor(
        id: Int,
        sku: String,
        discount: Int,
        tag: String,
        name: String,
        des: String,
        duration: Int,
        price: Float
    ) : this(id, sku, discount, tag, name, des, duration, price, "", "")

    companion object {
        // Returns null when the bundle is null or has no "src" entry, since the "-1" default then
        // comes back; otherwise the stored JSON is parsed into a Pack.
        fun fromBundle(in_: Bundle?): Pack? {
            if (in_ == null) {
                return null
            } else {
                val src = in_.getString("src", "-1")
                if (src == "-1") {
                    return null
                } else {
                    val type = object : TypeToken<Pack>() {}.type
                    return Gson().fromJson<Pack>(src, type)
                }
            }
        }
    }

    fun toBundle(): Bundle {
        // Serializes every field, including the two display strings that Room ignores.
        val src = Gson().toJson(this)
        val bundle = Bundle()
        bundle.putString("src", src)
        return bundle
    }

}
