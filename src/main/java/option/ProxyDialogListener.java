/*
 * Handles the proxy prompt's buttons. Negative turns the proxy off. Positive selects Orbot or I2P,
 * as fixed at construction, and applies it at once for the given activity. Other buttons do
 * nothing.
 */
package option;

import android.content.DialogInterface;

import com.almetor.vionapp.tabBrowser.browser.ProxyChoice;
import com.almetor.vionapp.tabBrowser.browser.activity.BrowserActivity;

import preference.ProxySettings;

public final class ProxyDialogListener implements DialogInterface.OnClickListener {
    public final BrowserActivity activity;
    public final ProxyController controller;
    public final boolean useOrbot;

    public ProxyDialogListener(ProxyController proxyController, boolean useOrbot, BrowserActivity activity) {
        this.controller = proxyController;
        this.useOrbot = useOrbot;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        ProxyController proxyController = this.controller;
        ProxySettings proxySettings = proxyController.settings;
        // -2 is DialogInterface.BUTTON_NEGATIVE, and here the choice is only saved without running
        // applyProxy.
        if (which == -2) {
            proxySettings.setProxyChoice(ProxyChoice.NONE);

        }
        // -1 is BUTTON_POSITIVE. The choice must be saved before applyProxy, because applyProxy
        // reads it back from the settings.
        if (which == -1) {
            proxySettings.setProxyChoice(this.useOrbot ? ProxyChoice.ORBOT : ProxyChoice.I2P);
            proxyController.applyProxy(this.activity);
        }
    }
}
