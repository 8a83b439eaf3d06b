/*
 * Turns the result of Feathers.getFeathers into JSON with Gson and writes it to fea.json in a
 * Nimbus folder under public Downloads, creating the folder if missing; any Throwable is logged
 * rather than thrown.
 */
package com.almetor.vionapp.common

import android.content.Context
import android.os.Environment
import com.google.gson.Gson
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Returns the launched Job at once from a new IO scope, so callers cannot rely on the file
 * existing when this returns.
 */
fun saveFeathersToStorage(context: Context) = CoroutineScope(Dispatchers.IO).launch {
    try {
        val feathersJson = Gson().toJson(Feathers.getFeathers(context))
        val path = File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Nimbus"
        )
        if (!path.exists()) path.mkdirs()
        val feathersFile = File(path, "fea.json")
        if (feathersFile.exists()) feathersFile.delete()
        feathersFile.outputStream().use { feathersOutputStream ->
            feathersOutputStream.write(feathersJson.encodeToByteArray())
        }
    } catch (e: Throwable) {
        MyUtils.log(
            "message: ${e.message}\ncause: ${e.cause}\nstackTrace: ${e.stackTrace}"
        )
    }
}
