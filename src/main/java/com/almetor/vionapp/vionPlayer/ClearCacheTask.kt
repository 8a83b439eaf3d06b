/*
 * Clears the activity WebView's cache, including disk files, then deletes the app's cache
 * directory, with a toast only for "debug" users.
 */
package com.almetor.vionapp.vionPlayer

import com.almetor.vionapp.common.MyUtils
import com.almetor.vionapp.common.VionUser

fun clearCacheTask(activity : AvensPlayer2Activity){

    activity.browserView?.webView?.clearCache(true)

    val dir = activity.applicationContext.cacheDir
    dir.deleteRecursively()
    if(VionUser.loadUser(activity).name.contains("debug")){
        MyUtils.showToast(activity, "Clearing Browser Cache")
    }

}
