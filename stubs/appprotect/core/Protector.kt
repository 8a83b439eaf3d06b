// Stand-in for the licence check the home screen runs before anything else (appprotect.core, outside code):
// the app counts as licensed only when the Play Store installed it. Otherwise the user is told so and the
// screen closes. There is no key and no bypass: a host records the install source as a store would
// (under Robolectric: shadowOf(packageManager).setInstallSourceInfo(pkg, "com.android.vending", "com.android.vending")).
package appprotect.core

import android.app.Activity
import android.content.Context
import android.os.Build
import android.widget.Toast

object Protector {
    const val STORE_PACKAGE = "com.android.vending"

    @JvmStatic
    fun process(activity: Activity) {
        if (!isLicensed(activity)) {
            Toast.makeText(activity, "Please install this app from Google Play", Toast.LENGTH_LONG).show()
            activity.finish()
        }
    }

    @JvmStatic
    fun isLicensed(context: Context): Boolean {
        val pm = context.packageManager
        val installer = try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                pm.getInstallSourceInfo(context.packageName).installingPackageName
            } else {
                @Suppress("DEPRECATION")
                pm.getInstallerPackageName(context.packageName)
            }
        } catch (_: Throwable) {
            null
        }
        return installer == STORE_PACKAGE
    }
}
