/*
 * Holds one playable media item parsed from JSON and carries it between screens and a cast
 * receiver. toBundle and fromBundle round-trip the whole item as Gson JSON under the "src" key, so
 * every serialized field, extractedLink included, survives the trip. toMediaInfo turns the item
 * into a cast MediaInfo, resolving relative image and stream paths against
 * BrowserApp.settings.tbase. toTVCode feeds toShareLink. The companion factories build items with
 * every other field blank or zero; they differ only in which link field they fill and in
 * vionItemType.
 */
package com.almetor.vionapp.repository

import android.net.Uri
import android.os.Bundle
import androidx.annotation.Keep
import androidx.room.PrimaryKey
import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaMetadata
import com.google.android.gms.common.images.WebImage
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.almetor.vionapp.BrowserApp

@Keep
data class VionItem(
    @SerializedName("parent_id")
    val parent_id: Int,
    @SerializedName("id")
    @PrimaryKey
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("thumb")
    val thumb: String,
    @SerializedName("cover")
    val cover: String,
    @SerializedName("des")
    val des: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("link")
    var link: String,
    @SerializedName("basic")
    val basic: String,
    @SerializedName("sd")
    val sd: String,
    @SerializedName("hd")
    val hd: String,
    @SerializedName("fhd")
    val fhd: String,
    @SerializedName("show_id")
    val show_id: Int,
    @SerializedName("language")
    val language: Int,
    @SerializedName("premium")
    val premium: Int,
    @SerializedName("wfeathers")
    val watch_feathers: Int,
    @SerializedName("bfeathers")
    val basic_feathers: Int,
    @SerializedName("sfeathers")
    val sd_feathers: Int,
    @SerializedName("block_ads")
    val block_ads: Int,
    @SerializedName("trending")
    val trending: Int,
    @SerializedName("vionItemType")
    val vionItemType: Int,
    @SerializedName("backup_img")
    val backup_img: String,
    @SerializedName("eplay")
    val eplay: String,
    @SerializedName("extracted_link")
    var extractedLink: String = ""
) {
    /**
     * Pairs with fromBundle, which looks only under this key; a new Gson is built on each call.
     */
    fun toBundle(): Bundle {
        val gson = Gson()
        val bundle = Bundle()
        bundle.putString("src", gson.toJson(this))
        return bundle
    }

    fun toMediaInfo(relativeOrFull: String): MediaInfo {
        val movieMetadata = MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE)
        movieMetadata.putString(MediaMetadata.KEY_TITLE, name)
        val tSettings = BrowserApp.settings
        // A null settings object gives an empty base, so a relative cover path is then used as it
        // stands.
        val timage = if (tSettings != null) {
            tSettings.tbase
        } else ""
        // Falls back to thumb only when cover is empty or whitespace; if both are blank, the URL
        // is just the base.
        val coverImage = if(cover.isNotBlank()) cover else thumb
        // relative image paths are prefixed with the configured base
        val url = if (coverImage.startsWith("http://") || coverImage.startsWith("https://")) coverImage else (timage?:"") + coverImage
        movieMetadata.addImage(WebImage(Uri.parse(url)))
        return MediaInfo.Builder(
            if (relativeOrFull.startsWith("http://") || relativeOrFull.startsWith("https://")) {
                relativeOrFull
            } else {
                val sSettings = BrowserApp.settings
                (sSettings?.tbase?:"") + relativeOrFull
            }
        )
            .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
            .setContentType("video/mp4")
            .setMetadata(movieMetadata)
            .build()
    }

    fun toShareLink(): String {
        // With vionItemType 1 and id 42, the link ends in vi=e42.
        return "https://play.google.com/store/apps/details?id=com.almetor.vionapp&vi=" + toTVCode()
    }

    /**
     * Builds the TV code of this item: "e" for items of type 1, otherwise "m",
     * followed by the item id.
     */
    fun toTVCode(): String {
        var item = this
        // Only the value 1 gives "e"; the factory types 0, 3 and 4 all give "m", so a
        // fromDirectLink item with id 0 yields "m0".
        val codeType = if(item.vionItemType == 1) {
            "e" // do not change "e"
        } else {
            "m" // do not change "m"
        }
        val code = codeType + item.id
        return code
    }

    companion object {
        fun fromBundle(bundle: Bundle?): VionItem? {
            if(bundle==null) {
                return null
            }
            // A missing "src" entry returns the default "-1", which maps to null below.
            val bundleData = bundle.getString("src","-1")
            return if (bundleData!="-1") {
                val gson = Gson()
                val type = object : TypeToken<VionItem>() {}.type
                // Relies on the same @SerializedName keys that toBundle wrote.
                gson.fromJson(bundleData, type) as VionItem
            } else {
                null
            }
        }

        /**
         * All strings are empty and all ints are 0, so vionItemType is 0 and there is no link.
         */
        fun dummy(): VionItem {
            return VionItem(
                0,
                0,
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                0,
                0,
                0,
                0,
                0,
                0,
                0,
                0,
                0,
                "",
                ""
            )
        }
        /**
         * Puts the link in basic (the ninth argument), not in link, and leaves vionItemType at 0.
         */
        fun fromSingleLink(link: String, name: String? = null): VionItem {
            return VionItem(
                0,
                0,
                name?:"",
                "",
                "",
                "",
                "",
                "",
                link,
                "",
                "",
                "",
                0,
                0,
                0,
                0,
                0,
                0,
                0,
                0,
                0,
                "",
                ""
            )
        }
        /**
         * As in fromSingleLink, the path goes into basic; only vionItemType differs.
         */
        fun fromLocalFilePath(filePath: String, name: String? = null): VionItem {
            return VionItem(
                0,
                0,
                name?:"",
                "",
                "",
                "",
                "",
                "",
                filePath,
                "",
                "",
                "",
                0,
                0,
                0,
                0,
                0,
                0,
                0,
                0,
                3, // videoType 3 for local video
                "",
                ""
            )
        }
        /**
         * Unlike the two factories above, the URL goes into link (the eighth argument) and basic
         * stays empty.
         */
        fun fromDirectLink(link: String, name: String? = null): VionItem {
            return VionItem(
                0,
                0,
                name?:"",
                "",
                "",
                "",
                "",
                link,
                "",
                "",
                "",
                "",
                0,
                0,
                0,
                0,
                0,
                0,
                0,
                0,
                4, // videoType 4 for direct link
                "",
                ""
            )
        }
    }
}
