/*
 * Reaches the AppComponent from any Context through its application. The cast throws
 * ClassCastException unless that application is BrowserApp.
 */
package injection

import android.content.Context
import com.almetor.vionapp.BrowserApp
import di.AppComponent

object Injector {
    /**
     * The application's component, built in BrowserApp.onCreate.
     */
    @JvmStatic
    fun getInjector(context: Context): AppComponent =
        (context.applicationContext as BrowserApp).appComponent
}
