/*
 * When an activity is destroyed on API level 23 or lower, this checks through reflection whether
 * the input method manager's next served view belongs to that activity. If it does, it invokes the
 * manager's declared finishInputLocked method so the manager stops holding that view. The
 * reflected method is looked up once and kept in a shared field on MemoryLeakUtils for later
 * calls.
 */
package com.almetor.vionapp

import android.app.Activity
import android.content.Context
import android.os.Build
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import lifecycle.ActivityCallbacks
import utils.MemoryLeakUtils

/**
 * This class is used to clean up leaks when an activity leaves the lifecycle.
 */
class ActivityLeakCleaner(private val app: BrowserApp) : ActivityCallbacks() {

    /**
     * Clean up the leaks after an [Activity] has been destroyed.
     */
    override fun onActivityDestroyed(activity: Activity) {
        app.logger.logDebug("BrowserApp", "Cleaning up after the Android framework")
        // Later API levels return here, so only levels up to 23 reach the reflection below.
        if (Build.VERSION.SDK_INT > 23) {
            return
        }
        val imm = app.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The looked-up method is cached across calls
        if (MemoryLeakUtils.finishInputLockedMethod == null) {
            try {
                // If the lookup fails, the field stays null, so the lookup is tried again on the
                // next destroyed activity and the invoke step is skipped.
                MemoryLeakUtils.finishInputLockedMethod = InputMethodManager::class.java.getDeclaredMethod("finishInputLocked")
            } catch (ignored: NoSuchMethodException) {
                Log.d("MemoryLeakUtils", "Unable to find method in clearNextServedView", ignored)
            }
        }
        var activityMatch = false
        try {
            val mNextServedViewField = InputMethodManager::class.java.getDeclaredField("mNextServedView")
            mNextServedViewField.isAccessible = true
            val nextServedView = mNextServedViewField.get(imm)
            if (nextServedView is View) {
                val viewContext = nextServedView.context
                // This is an identity comparison, so only a view whose context is this very
                // activity sets the flag.
                if (viewContext === activity) {
                    activityMatch = true
                }
            }
        } catch (ignored: NoSuchFieldException) {
            Log.d("MemoryLeakUtils", "Unable to get mNextServedView field", ignored)
        } catch (ignored: IllegalAccessException) {
            Log.d("MemoryLeakUtils", "Unable to access mNextServedView field", ignored)
        }
        val method = MemoryLeakUtils.finishInputLockedMethod
        if (method != null && activityMatch) {
            // This is needed because getDeclaredMethod can return a non-public method, which
            // invoke would otherwise refuse.
            method.isAccessible = true
            try {
                method.invoke(imm)
            } catch (ignored: Exception) {
                Log.d("MemoryLeakUtils", "Unable to invoke method in clearNextServedView", ignored)
            }
        }
    }
}
