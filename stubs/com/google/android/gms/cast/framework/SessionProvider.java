// Stand-in for the Cast framework's SessionProvider (play-services-cast-framework): only named as a type here.
package com.google.android.gms.cast.framework;

public abstract class SessionProvider {
}
