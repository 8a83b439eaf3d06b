package app.exit

import android.webkit.WebStorage
import android.webkit.WebView
import com.almetor.vionapp.tabBrowser.browser.activity.BrowserActivity
import javax.inject.Inject

/** A basic cleanup that deletes all web storage data.  */
class BasicIncognitoExitCleanup @Inject constructor() : ExitCleanup {

    override fun cleanup(view: WebView?, context: BrowserActivity) {
        // Deletes web storage for every origin through the process-wide instance.
        WebStorage.getInstance().deleteAllData()
    }

}
