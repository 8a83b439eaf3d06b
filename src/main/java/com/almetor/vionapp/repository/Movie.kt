/*
 * Holds one catalog entry as a Room row in the movies table, filled from JSON by Gson through the
 * SerializedName keys and passable between components as Serializable. Unlike Language, equality
 * and hashing here cover all 28 constructor properties, so two rows with the same id but any
 * differing field are unequal. toVionItem copies a subset of the fields positionally into a
 * VionItem, and toString prints only a short summary.
 */
package com.almetor.vionapp.repository

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson matches on the SerializedName value, not the property name, which is how watch_feathers,
 * basic_feathers and sd_feathers are read from the keys wfeathers, bfeathers and sfeathers.
 */
@Entity(tableName = "movies")
@Keep
data class Movie(
    @SerializedName("id")
    @PrimaryKey
    val id : Int,
    @SerializedName("no")
    val no : Int,
    @SerializedName("name")
    val name : String,
    @SerializedName("thumb")
    val thumb : String,
    @SerializedName("cover")
    val cover : String,
    @SerializedName("genre")
    val genre : String,
    @SerializedName("des")
    val des :String,
    @SerializedName("tags")
    val tags : String,
    @SerializedName("type")
    val type:String,
    @SerializedName("link")
    val link : String,
    @SerializedName("trailer")
    val trailer : String,
    @SerializedName("ttype")
    val ttype : Int,
    @SerializedName("basic")
    val basic:String,
    @SerializedName("sd")
    val sd :String,
    @SerializedName("hd")
    val hd : String,
    @SerializedName("fhd")
    val fhd : String,
    @SerializedName("show_id")
    val show_id: Int,
    @SerializedName("language")
    val language : Int,
    @SerializedName("premium")
    val premium : Int,
    @SerializedName("wfeathers")
    val watch_feathers : Int,
    @SerializedName("bfeathers")
    val basic_feathers : Int,
    @SerializedName("sfeathers")
    val sd_feathers : Int,
    @SerializedName("block_ads")
    val block_ads : Int,
    @SerializedName("trending")
    val trending : Int,
    @SerializedName("special")
    val special: Int,
    @SerializedName("backup_img")
    val backup_img : String,
    @SerializedName("eplay")
    val eplay : String,
    @SerializedName("locked")
    val locked : Int
) : Serializable{
    // Spells out the all-field equality a data class would give anyway; a property added to the
    // constructor must also be added here and in hashCode, or movies differing only in it would
    // compare equal.
    override fun equals(other: Any?): Boolean {
        // Same reference short-circuits before any field is read.
        if(this === other)
        {
            return true
        }
        // Also rejects null, since null is not a Movie.
        if(other !is Movie)
        {
            return false
        }

        // Fields are compared in declaration order and the first mismatch returns false; for the
        // strings, != compares content in Kotlin.
        if(id != other.id)
        {
            return false
        }
        if(no != other.no)
        {
            return false
        }
        if(name != other.name)
        {
            return false
        }
        if(thumb != other.thumb)
        {
            return false
        }
        if(cover != other.cover)
        {
            return false
        }
        if(genre != other.genre)
        {
            return false
        }
        if(des != other.des)
        {
            return false
        }
        if(tags != other.tags)
        {
            return false
        }
        if(type != other.type)
        {
            return false
        }
        if(link != other.link)
        {
            return false
        }
        if(trailer != other.trailer)
        {
            return false
        }
        if(ttype != other.ttype)
        {
            return false
        }
        if(basic != other.basic)
        {
            return false
        }
        if(sd != other.sd)
        {
            return false
        }
        if(hd != other.hd)
        {
            return false
        }
        if(fhd != other.fhd)
        {
            return false
        }
        if(show_id != other.show_id)
        {
            return false
        }
        if(language != other.language)
        {
            return false
        }
        if(premium != other.premium)
        {
            return false
        }
        if(watch_feathers != other.watch_feathers)
        {
            return false
        }
        if(basic_feathers != other.basic_feathers)
        {
            return false
        }
        if(sd_feathers != other.sd_feathers)
        {
            return false
        }
        if(block_ads != other.block_ads)
        {
            return false
        }
        if(trending != other.trending)
        {
            return false
        }
        if(special != other.special)
        {
            return false
        }
        if(backup_img != other.backup_img)
        {
            return false
        }
        if(eplay != other.eplay)
        {
            return false
        }
        if(locked != other.locked)
        {
            return false
        }

        // Reached only when all 28 fields matched.
        return true
    }

    // Folds every field into an Int by multiplying by 31 and adding the next value, ints directly
    // and strings by their hashCode, with Int overflow wrapping silently. For id = 1 and no = 2
    // the first two steps give 1 * 31 + 2 = 33. It covers the same fields as equals, so equal
    // movies hash equally.
    override fun hashCode(): Int {
        var result = id
        result = result * 31 + no
        result = result * 31 + name.hashCode()
        result = result * 31 + thumb.hashCode()
        result = result * 31 + cover.hashCode()
        result = result * 31 + genre.hashCode()
        result = result * 31 + des.hashCode()
        result = result * 31 + tags.hashCode()
        result = result * 31 + type.hashCode()
        result = result * 31 + link.hashCode()
        result = result * 31 + trailer.hashCode()
        result = result * 31 + ttype
        result = result * 31 + basic.hashCode()
        result = result * 31 + sd.hashCode()
        result = result * 31 + hd.hashCode()
        result = result * 31 + fhd.hashCode()
        result = result * 31 + show_id
        result = result * 31 + language
        result = result * 31 + premium
        result = result * 31 + watch_feathers
        result = result * 31 + basic_feathers
        result = result * 31 + sd_feathers
        result = result * 31 + block_ads
        result = result * 31 + trending
        result = result * 31 + special
        result = result * 31 + backup_img.hashCode()
        result = result * 31 + eplay.hashCode()
        result = result * 31 + locked
        return result
    }

    // Prints only id, name, des, type, show_id, language, premium and trending; links, image names
    // and feather counts are left out.
    override fun toString(): String {
        return "id = $id name = $name des = $des type = $type " +
                " show_id $show_id language $language premium $premium trending $trending"
    }
    // Builds a VionItem from positional arguments, so their order must match that constructor:
    // show_id goes first and again thirteenth, a literal 2 fills the twenty-first slot, and no,
    // genre, tags, trailer, ttype, special and locked are not passed.
    fun toVionItem() : VionItem
    {
        return VionItem(show_id,id,name,thumb,cover,des,type,link,basic,sd,hd
        ,fhd , show_id,language,premium,watch_feathers,basic_feathers,sd_feathers,block_ads,trending,2,backup_img,eplay)
    }

}
