/*
 * Applies and checks the proxy chosen in ProxySettings. applyProxy reads the choice and either
 * broadcasts a start request to Orbot, asks I2P Android to start, or reads the manual proxy
 * values. For every choice except NONE it then only logs that setting a WebKit proxy is
 * unsupported. isI2pReady reports whether the I2P proxy is usable and shows a snackbar when it is
 * not. The two static flags are shared by all instances.
 */
package option;

import app.fieldquery.AndroidUtils;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.util.Log;

import com.almetor.vionapp.R;
import com.almetor.vionapp.tabBrowser.browser.ProxyChoice;
import com.almetor.vionapp.tabBrowser.browser.activity.BrowserActivity;

import javax.inject.Inject;

import kotlin.reflect.KProperty;

import net.i2p.android.ui.I2PAndroidHelper;

import preference.ProxyConfigStore;
import preference.ProxySettings;

public final class ProxyController {

    /**
     * When false, choosing I2P never asks I2P Android to start.
     */
    public static boolean autoStartI2p;
    /**
     * Set to true each time applyProxy handles the I2P choice, and never reset in this class.
     */
    public static boolean i2pSelected;
    public final I2PAndroidHelper i2pHelper;
    public final ProxySettings settings;
    public final ProxyConfigStore storage;

    @Inject
    public ProxyController(ProxySettings proxySettings, ProxyConfigStore proxyConfigStore, I2PAndroidHelper i2PAndroidHelper) {
        this.settings = proxySettings;
        this.storage = proxyConfigStore;
        this.i2pHelper = i2PAndroidHelper;
    }

    /**
     * NONE returns at once, while every other choice goes on to the logging block after the
     * switch.
     */
    public final void applyProxy(BrowserActivity activity) {
        ProxyChoice choice = this.settings.getProxyChoice();
        switch (choice) {
            case NONE:
                return;
            case ORBOT:
                try {
                    // The lookup only tests whether Orbot is installed, and if it is missing the
                    // start broadcast is skipped.
                    activity.getPackageManager().getPackageInfo("org.torproject.android", 1);
                } catch (PackageManager.NameNotFoundException e) {
                    // Orbot is not installed
                    break;
                }
                Log.i("OrbotHelper", "requestStartTor " + activity.getPackageName());
                // The broadcast targets Orbot's start action, is restricted to Orbot's package,
                // and carries this app's package name.
                Intent intent = new Intent("org.torproject.android.intent.action.START");
                intent.setPackage("org.torproject.android");
                intent.putExtra("org.torproject.android.intent.extra.PACKAGE_NAME", activity.getPackageName());
                activity.sendBroadcast(intent);
                break;
            case I2P:
                i2pSelected = true;
                // A start is requested only when auto-start is on and I2P Android is not already
                // running.
                if (autoStartI2p && !this.i2pHelper.isI2PAndroidRunning()) {
                    this.i2pHelper.requestI2PAndroidStart(activity);
                    break;
                }
                break;
            default: {
                // Any choice other than NONE, ORBOT and I2P reads the manual proxy setting through
                // delegated property 42 and then reads the proxy host.
                KProperty property = ProxySettings.delegatedProperties[42];
                this.settings.manualProxyDelegate.getValue(this.settings, property);
                this.settings.getProxyHost();
                break;
            }
        }

        // Only a warning is logged here, no proxy is set on any web view, and exceptions are
        // logged instead of thrown.
        try {
            activity.getApplicationContext();
                try {
                    Log.w("WebkitProxy", "Setting proxy for Android 5.0 and above is not supported.");
                } catch (Exception e) {
                    Log.e("WebkitProxy", "Error setting proxy: ", e);
                }

        } catch (Exception error) {
            Log.d("ProxyUtils", "error enabling web proxying", error);
        }
    }

    /**
     * Returns true for any choice but I2P. For I2P, the I2P Android app must be running and its
     * tunnels must be active. The first unmet condition is shown as a snackbar, and false is
     * returned.
     */
    public final boolean isI2pReady(Activity activity) {
        if (this.settings.getProxyChoice() == ProxyChoice.I2P) {
            if (!this.i2pHelper.isI2PAndroidRunning()) {
                AndroidUtils.showSnackbarRes(activity, R.string.i2p_proxy_not_run);
                return false;
            } else if (!this.i2pHelper.areTunnelsActive()) {
                AndroidUtils.showSnackbarRes(activity, R.string.i2p_tunnels_not_ready);
                return false;
            }
        }
        return true;
    }
}
