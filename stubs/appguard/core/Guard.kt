// Stand-in for the tamper guard the home screen attaches (appguard.core, outside code): the running package
// must be the app's own id; a repackaged copy (another application id) is closed at once.
package appguard.core

import android.app.Activity
import android.widget.Toast

object Guard {
    const val APP_ID = "com.almetor.vionapp"

    @JvmStatic
    fun attach(activity: Activity) {
        if (!isIntact(activity)) {
            Toast.makeText(activity, "This copy of the app has been modified", Toast.LENGTH_LONG).show()
            activity.finish()
        }
    }

    @JvmStatic
    fun isIntact(activity: Activity): Boolean = activity.packageName == APP_ID
}
