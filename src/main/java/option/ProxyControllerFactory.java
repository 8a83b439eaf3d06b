/*
 * Dagger factory that builds a new ProxyController on every get call from three providers, one per
 * constructor argument.
 */
package option;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.i2p.android.ui.I2PAndroidHelper;

import preference.ProxyConfigStore;
import preference.ProxySettings;

public final class ProxyControllerFactory implements Factory {
    public final Provider i2pHelperProvider;
    public final Provider settingsProvider;
    public final Provider storageProvider;

    /**
     * The providers come in the order settings, config store, I2P helper. The fields are raw
     * typed, so get casts each value back.
     */
    public ProxyControllerFactory(Provider<ProxySettings> provider, Provider<ProxyConfigStore> provider2, Provider<I2PAndroidHelper> provider3) {
        this.settingsProvider = provider;
        this.storageProvider = provider2;
        this.i2pHelperProvider = provider3;
    }

    @Override
    public final Object get() {
        // Nothing is cached: each call fetches the dependencies again and returns a new
        // controller. A provider yielding the wrong type fails with ClassCastException.
        return new ProxyController((ProxySettings) this.settingsProvider.get(), (ProxyConfigStore) this.storageProvider.get(), (I2PAndroidHelper) this.i2pHelperProvider.get());
    }
}
