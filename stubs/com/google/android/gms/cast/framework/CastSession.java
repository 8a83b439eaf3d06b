// Stand-in for the Cast framework's CastSession (play-services-cast-framework): a session with one device, connecting
// then connected; its RemoteMediaClient is there only while connected, as in the real one.
package com.google.android.gms.cast.framework;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;

public class CastSession {
    private static final int CONNECTING = 0;
    private static final int CONNECTED = 1;
    private static final int ENDED = 2;

    private final SessionManager sessionManager;
    private final RemoteMediaClient remoteMediaClient = new RemoteMediaClient();
    private int state = CONNECTING;

    CastSession(SessionManager sessionManager) {
        this.sessionManager = sessionManager;
    }

    public boolean isConnecting() {
        return state == CONNECTING;
    }

    public boolean isConnected() {
        return state == CONNECTED;
    }

    public RemoteMediaClient getRemoteMediaClient() {
        return state == CONNECTED ? remoteMediaClient : null;
    }

    /** Device side: the device accepted the session. */
    public void connect() {
        if (state != CONNECTING) return;
        state = CONNECTED;
        sessionManager.onSessionStateChanged();
    }

    void end(boolean stopCasting) {
        if (stopCasting) remoteMediaClient.stop();
        state = ENDED;
    }
}
