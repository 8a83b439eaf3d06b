package com.almetor.vionapp;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Looper;
import androidx.core.app.JobIntentService;
import androidx.core.content.FileProvider;
import androidx.test.platform.app.InstrumentationRegistry;
import catalogue.CatalogueServer;
import com.almetor.vionapp.common.NavHelper;
import com.almetor.vionapp.database.LocalDb;
import com.almetor.vionapp.services.MyRefreshService2;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * What the app's tests share: the local catalogue server (stubs/catalogue) for the whole run, one database per
 * test, and waits that
 * run the main looper while the app's background work (coroutines, HTTP) finishes.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public abstract class AppFixture {
    private static CatalogueServer server;

    static {
        // BrowserApp puts CrashHandler in front of the default handler, and CrashHandler exits the process when
        // there is none: a late failure on a background thread of a finished test would end the whole test run.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> e.printStackTrace());
    }

    protected final Application app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void startServer() {
        if (server == null) server = CatalogueServer.startLocal();
    }

    @Before
    public void forgetFirstApplication() throws Exception {
        // process-wide caches of the first test's application (a device has one application per process)
        clearStatic(JobIntentService.class, "sClassWorkEnqueuer");
        clearStatic(FileProvider.class, "sCache");
        NavHelper.NavHelperCompanion.setPreferences(null);
    }

    private static void clearStatic(Class<?> cls, String name) throws Exception {
        Field field = cls.getDeclaredField(name);
        field.setAccessible(true);
        ((java.util.Map<?, ?>) field.get(null)).clear();
    }

    /** The next test's application opens its own database. */
    @After
    public void closeDatabase() throws Exception {
        Field instance = LocalDb.class.getDeclaredField("instance");
        instance.setAccessible(true);
        LocalDb db = (LocalDb) instance.get(null);
        if (db != null) db.close();
        instance.set(null, null);
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (at most 20 s). */
    protected static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 20_000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) return;
            assertTrue("timed out waiting for: " + what, System.currentTimeMillis() < end);
            Thread.sleep(20);
        }
    }

    /**
     * The catalogue refresh as the device runs it: the settings document gives the server's address, then the
     * job's work fills the database and ends with the "18" broadcast (Robolectric's JobScheduler runs no jobs).
     */
    protected void refreshCatalogue() throws Exception {
        MyRefreshService2.Companion.enqueueWork(app);
        waitFor("the server address", () -> !BrowserApp.baseUrl.isEmpty());
        final boolean[] done = {false};
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                done[0] = true;
            }
        };
        app.registerReceiver(receiver, new IntentFilter("18"), Context.RECEIVER_NOT_EXPORTED);
        MyRefreshService2 service = Robolectric.buildService(MyRefreshService2.class).create().get();
        Method work = MyRefreshService2.class.getDeclaredMethod("onHandleWork", Intent.class);
        work.setAccessible(true);
        work.invoke(service, new Intent());
        waitFor("the refresh's broadcast", () -> done[0] || shadowOf(app).peekNextStartedActivity() != null);
        app.unregisterReceiver(receiver);
    }

    protected <T extends Activity> T launch(Class<T> cls, Intent intent) {
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        idle();
        return activity;
    }

    /** A new instance of the screen, built from the state the old one saves, as after rotation or process death. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T restore(T activity) {
        Bundle state = new Bundle();
        InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(activity, state);
        T restored = Robolectric.buildActivity((Class<T>) activity.getClass(), activity.getIntent()).setup(state).get();
        idle();
        return restored;
    }

    /** The next activity the app starts (waiting up to 20 s for background work to start it). */
    protected Intent nextStarted() throws InterruptedException {
        waitFor("an activity start", () -> shadowOf(app).peekNextStartedActivity() != null);
        return shadowOf(app).getNextStartedActivity();
    }
}
