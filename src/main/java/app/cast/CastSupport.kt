/*
 * Checks whether Google Cast can be used here and, only if so, passes the shared CastContext to
 * the caller's block. A second helper reads the current session from a context that may be null.
 */
package app.cast

import android.app.Activity
import android.app.UiModeManager
import android.content.Context
import android.content.res.Configuration
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability

class CastSupport {

    companion object CastCompanion {
        inline fun withCastContext(context: Activity, crossinline onSuccess: (CastContext) -> Unit) {
            val isTV = (context.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager)
                    .currentModeType == Configuration.UI_MODE_TYPE_TELEVISION

            // In television UI mode, casting is treated as unavailable without asking Play
            // services.
            val hasCastRuntime =
                if (isTV) false
                else GoogleApiAvailability.getInstance()
                    .isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS

            // Any exception from getSharedInstance counts as no cast support, so the callback runs
            // only when this call succeeds and Play services reported SUCCESS.
            val hasCast = try {
                CastContext.getSharedInstance(context)
                hasCastRuntime
            } catch (e: Exception) {
                false
            }

            if (hasCast) {
                onSuccess(CastContext.getSharedInstance(context))
            }
        }

        /** The current cast session (connecting or connected), or null when there is none. */
        fun getCastSession(castContext: CastContext?): CastSession? =
            castContext?.sessionManager?.currentCastSession
    }
}
