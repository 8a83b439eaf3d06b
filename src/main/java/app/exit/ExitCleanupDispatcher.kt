/*
 * Picks one of three exit cleanups by the kind of activity being closed and delegates to it. A
 * MainActivity gets the normal cleanup; any other BrowserActivity gets the enhanced incognito
 * cleanup when FULL_INCOGNITO is supported, else the basic one that deletes all web storage.
 */
package app.exit

import android.webkit.WebView
import app.capabilities.isSupported
import com.almetor.vionapp.tabBrowser.Capabilities
import com.almetor.vionapp.tabBrowser.MainActivity
import com.almetor.vionapp.tabBrowser.browser.activity.BrowserActivity
import javax.inject.Inject

class ExitCleanupDispatcher @Inject constructor(
    val basicIncognitoExitCleanup: BasicIncognitoExitCleanup,
    val enhancedIncognitoExitCleanup: EnhancedIncognitoExitCleanup,
    val normalExitCleanup: NormalExitCleanup
) : ExitCleanup {

    override fun cleanup(view: WebView?, context: BrowserActivity) = when (context) {
        is MainActivity -> normalExitCleanup.cleanup(view, context)
        else -> {
            if (Capabilities.FULL_INCOGNITO.isSupported()) {
                enhancedIncognitoExitCleanup.cleanup(view, context)
            } else {
                basicIncognitoExitCleanup.cleanup(view, context)
            }
        }
    }
}
