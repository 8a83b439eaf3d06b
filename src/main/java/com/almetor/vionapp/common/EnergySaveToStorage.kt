/*
 * Turns the result of Energy.getEnergy into JSON with Gson and writes it to ene.json in a Nimbus
 * folder under public Downloads, creating the folder first if needed; any Throwable is logged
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
 * Returns the launched Job at once from a fresh IO scope, so the file may not be written yet when
 * this returns.
 */
fun saveEnergyToStorage(context: Context) = CoroutineScope(Dispatchers.IO).launch {
    try {
        val energyJson = Gson().toJson(Energy.getEnergy(context))
        val path = File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Nimbus"
        )
        if (!path.exists()) path.mkdirs()
        val energyFile = File(path, "ene.json")
        if (energyFile.exists()) energyFile.delete()
        energyFile.outputStream().use { energyOutputStream ->
            energyOutputStream.write(energyJson.encodeToByteArray())
        }
    } catch (e: Throwable) {
        MyUtils.log(
            "message: ${e.message}\ncause: ${e.cause}\nstackTrace: ${e.stackTrace}"
        )
    }
}
