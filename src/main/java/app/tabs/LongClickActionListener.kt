package app.tabs

import android.view.KeyEvent
import android.view.View
import com.almetor.vionapp.common.MyUtils
import com.almetor.vionapp.common.NavHelper
import com.almetor.vionapp.services.MyRefreshService2
import com.almetor.vionapp.tabProfile.ProfileActivity

/**
 * A [View.OnLongClickListener] that runs the long-click action selected by [action] on [target].
 */
class LongClickActionListener(
    val target: KeyEvent.Callback,
    val action: Int
) : View.OnLongClickListener {
    /**
     * Always returns true, so the long click counts as handled.
     */
    override fun onLongClick(v: View?): Boolean {
        when (action) {
            else -> {
                val activity = target as ProfileActivity
                // Once the long-click count reaches the threshold, start the refresh service and leave
                if (activity.longClickCount == 4) {
                    MyUtils.showToast(activity, "You're a legend")
                    MyRefreshService2.enqueueWork(activity.applicationContext)
                    // Restart is requested before this activity finishes.
                    NavHelper.restartApp(activity)
                    activity.finish()
                }
                // The count rises after the check, so the action fires only on the fifth long click,
                // the one that finds 4 earlier ones.
                activity.longClickCount++
            }
        }
        return true
    }
}
