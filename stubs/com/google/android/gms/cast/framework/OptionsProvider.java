// Stand-in for the Cast framework's OptionsProvider (play-services-cast-framework): the app class named in the
// manifest meta-data CastContext.OPTIONS_PROVIDER_CLASS_NAME_KEY.
package com.google.android.gms.cast.framework;

import android.content.Context;

import java.util.List;

public interface OptionsProvider {
    CastOptions getCastOptions(Context context);

    List<SessionProvider> getAdditionalSessionProviders(Context context);
}
