/*
 * Room entity for the languages table, filled from JSON by Gson and Serializable, whose identity
 * rests on id alone.
 */
package com.almetor.vionapp.repository

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Entity(tableName = "languages")
@Keep
data class Language(
    @SerializedName("id")
    @PrimaryKey
    val id : Int,
    @SerializedName("name")
    val name : String,
    @SerializedName("audio")
    val audio :String,
    @SerializedName("no")
    val no : Int
) : Serializable
{
    // Languages are compared by id only
    override fun equals(other: Any?): Boolean {
        if(other !is Language)
        {
            return false
        }
        return id == other.id
    }

    // Returning id keeps hashing consistent with equals, so languages with the same id land in the
    // same hash bucket whatever their other fields.
    override fun hashCode(): Int {
        return id
    }
}
