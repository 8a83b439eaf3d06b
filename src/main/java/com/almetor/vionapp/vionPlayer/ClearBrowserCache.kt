/*
 * Empties the web view's cache, disk files included, then deletes the app's cache directory and
 * everything under it.
 */
package com.almetor.vionapp.vionPlayer

import com.almetor.vionapp.common.AppConstants
import com.almetor.vionapp.common.VionUser

internal suspend fun AvensPlayer2Activity.clearBrowserCache() {
    lightningView?.webView?.clearCache( true )
    val dir = applicationContext.cacheDir
    dir.deleteRecursively()
    // The log entry is written only when the current user's name is "debug".
    if ( VionUser.currentUser( this@clearBrowserCache ).name == "debug" ) AppConstants.log( this@clearBrowserCache , "Clearing Browser Cache" )
}
