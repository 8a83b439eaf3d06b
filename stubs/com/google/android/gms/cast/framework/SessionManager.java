// Stand-in for the Cast framework's SessionManager (play-services-cast-framework): holds the current CastSession.
// Device side: startSession() is the user picking a device; the session then connects with CastSession.connect().
package com.google.android.gms.cast.framework;

public class SessionManager {
    private final CastContext castContext;
    private CastSession currentSession;

    SessionManager(CastContext castContext) {
        this.castContext = castContext;
    }

    public CastSession getCurrentCastSession() {
        return currentSession;
    }

    /** Starts connecting to a device (ending any current session); the device is then on the network. */
    public CastSession startSession() {
        endCurrentSession(true);
        currentSession = new CastSession(this);
        castContext.setDeviceAvailable(true);
        castContext.notifyStateChanged();
        return currentSession;
    }

    public void endCurrentSession(boolean stopCasting) {
        if (currentSession == null) return;
        currentSession.end(stopCasting);
        currentSession = null;
        castContext.notifyStateChanged();
    }

    void onSessionStateChanged() {
        castContext.notifyStateChanged();
    }
}
