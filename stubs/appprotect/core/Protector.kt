// Stand-in for the app-protection library the home screen runs before anything else (appprotect.core, outside
// code): a tamper guard. A build rebuilt as debuggable, or a run with a debugger attached, is told so and the
// screen closes; the app as shipped passes. It stays in force: nothing switches it off.
package appprotect.core

import android.app.Activity
import android.content.pm.ApplicationInfo
import android.os.Debug
import android.widget.Toast

object Protector {
    @JvmStatic
    fun process(activity: Activity) {
        val debuggable = activity.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
        if (debuggable || Debug.isDebuggerConnected()) {
            Toast.makeText(activity, "This copy of the app has been modified", Toast.LENGTH_LONG).show()
            activity.finish()
        }
    }
}
