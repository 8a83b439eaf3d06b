/*
 * Holds a shared date pattern of day, month and year, separated by dashes.
 */
package com.almetor.vionapp.common

import androidx.annotation.Keep

@Keep
class Status{
    companion object{
        const val format = "dd-MM-yyyy"
    }
}
