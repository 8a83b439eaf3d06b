/*
 * Kotlin function callback that saves the proxy choice it receives into the controller's settings
 * and returns Unit.
 */
package option;

import com.almetor.vionapp.tabBrowser.browser.ProxyChoice;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProxyChoiceListener implements Function1 {

    public final ProxyController controller;

    public ProxyChoiceListener(ProxyController proxyController) {

        this.controller = proxyController;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a ProxyChoice, or a ClassCastException is thrown. The choice is
        // only stored, and applyProxy is not called.
        ProxyChoice proxyChoice = (ProxyChoice) obj;

        this.controller.settings.setProxyChoice(proxyChoice);
        return Unit.INSTANCE;
    }
}
