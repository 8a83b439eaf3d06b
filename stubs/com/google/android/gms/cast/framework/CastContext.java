// Stand-in for the Cast framework's CastContext (play-services-cast-framework), whose real class binds to Google Play
// services at construction and so cannot run here. Reads the OptionsProvider named in the manifest like the real one,
// and holds the device side: whether a Cast device is on the network (setDeviceAvailable) and the SessionManager.
package com.google.android.gms.cast.framework;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class CastContext {
    public static final String OPTIONS_PROVIDER_CLASS_NAME_KEY = "com.google.android.gms.cast.framework.OPTIONS_PROVIDER_CLASS_NAME";

    private static final Object LOCK = new Object();
    private static CastContext shared;

    private final Context appContext;
    private final CastOptions castOptions;
    private final SessionManager sessionManager;
    private final List<CastStateListener> listeners = new CopyOnWriteArrayList<>();
    private boolean deviceAvailable;
    private int lastState = CastState.NO_DEVICES_AVAILABLE;

    private CastContext(Context appContext, CastOptions castOptions) {
        this.appContext = appContext;
        this.castOptions = castOptions;
        this.sessionManager = new SessionManager(this);
    }

    /**
     * One per application instance (a new Application, as in each Robolectric test, gets a fresh one). Throws
     * IllegalStateException when the manifest names no usable OptionsProvider.
     */
    public static CastContext getSharedInstance(Context context) {
        synchronized (LOCK) {
            Context app = context.getApplicationContext();
            if (shared == null || shared.appContext != app) {
                shared = new CastContext(app, loadOptionsProvider(app).getCastOptions(app));
            }
            return shared;
        }
    }

    private static OptionsProvider loadOptionsProvider(Context app) {
        String name;
        try {
            ApplicationInfo info = app.getPackageManager().getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA);
            name = info.metaData == null ? null : info.metaData.getString(OPTIONS_PROVIDER_CLASS_NAME_KEY);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException("Failed to read the manifest meta-data", e);
        }
        if (name == null) {
            throw new IllegalStateException("The manifest must name the OptionsProvider under " + OPTIONS_PROVIDER_CLASS_NAME_KEY);
        }
        try {
            return (OptionsProvider) Class.forName(name).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException | ClassCastException e) {
            throw new IllegalStateException("Failed to create the OptionsProvider " + name, e);
        }
    }

    public CastOptions getCastOptions() {
        return castOptions;
    }

    public SessionManager getSessionManager() {
        return sessionManager;
    }

    public int getCastState() {
        CastSession session = sessionManager.getCurrentCastSession();
        if (session != null && session.isConnected()) return CastState.CONNECTED;
        if (session != null && session.isConnecting()) return CastState.CONNECTING;
        return deviceAvailable ? CastState.NOT_CONNECTED : CastState.NO_DEVICES_AVAILABLE;
    }

    public void addCastStateListener(CastStateListener listener) {
        if (listener == null) throw new NullPointerException("listener");
        listeners.add(listener);
    }

    public void removeCastStateListener(CastStateListener listener) {
        listeners.remove(listener);
    }

    /** Device side: a Cast device appeared on (true) or left (false) the network. */
    public void setDeviceAvailable(boolean available) {
        deviceAvailable = available;
        notifyStateChanged();
    }

    void notifyStateChanged() {
        int state = getCastState();
        if (state == lastState) return;
        lastState = state;
        for (CastStateListener listener : listeners) {
            listener.onCastStateChanged(state);
        }
    }
}
