// Stand-in for the grant permissions library (see PermissionsResultAction.kt): asks the platform for the
// permissions not yet held and reports the result to the action once the activity forwards it.
package com.anthonycr.grant

import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

class PermissionsManager private constructor() {
    private val pending = mutableListOf<Pair<Set<String>, PermissionsResultAction>>()

    fun requestPermissionsIfNecessaryForResult(
        activity: Activity, permissions: Array<String>, action: PermissionsResultAction?
    ) {
        val missing = permissions.filter {
            ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
        }
        if (missing.isEmpty()) {
            action?.onGranted()
            return
        }
        if (action != null) pending.add(missing.toSet() to action)
        ActivityCompat.requestPermissions(activity, missing.toTypedArray(), REQUEST_CODE)
    }

    /** Call from Activity.onRequestPermissionsResult. */
    fun notifyPermissionsChange(permissions: Array<out String>, results: IntArray) {
        val granted = permissions.filterIndexed { i, _ -> results.getOrNull(i) == PackageManager.PERMISSION_GRANTED }.toSet()
        val denied = permissions.filterIndexed { i, _ -> results.getOrNull(i) != PackageManager.PERMISSION_GRANTED }
        val done = pending.filter { (asked, _) -> asked.any { it in permissions } }
        pending.removeAll(done)
        for ((asked, action) in done) {
            val refused = denied.firstOrNull { it in asked }
            if (refused != null || !granted.containsAll(asked)) action.onDenied(refused ?: asked.first { it !in granted })
            else action.onGranted()
        }
    }

    companion object {
        private const val REQUEST_CODE = 42
        private val instance = PermissionsManager()

        @JvmStatic
        fun getInstance(): PermissionsManager = instance
    }
}
