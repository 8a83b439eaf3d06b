package com.almetor.vionapp;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.util.ArrayDeque;
import java.util.Deque;
import org.junit.Test;
import org.junit.runner.notification.RunNotifier;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as a launcher (or a notification tap) would, with Robolectric as the device:
 *   mvn -B test -Dtest=StartApp                          # launcher: StartActivity routes to the saved tab
 *   mvn -B test -Dtest=StartApp -Dlaunch_tab=3           # extras of StartActivity: launch_tab (1-4), show, season,
 *                                                        # episode, movie (ids)
 *   mvn -B test -Dtest=StartApp -Dclick=tabGames         # then click views by id name (comma-separated: several
 *                                                        # steps; "back" presses Back)
 * The local catalogue server (stubs/catalogue) starts first, then BrowserApp (the manifest's application), then the
 * catalogue refresh the app scheduled runs. Each screen reached: its visible view tree on stdout and a PNG in
 * target/start-app/. -Dserver=false / -Drefresh=false leave the server / the refresh out; -Dinstaller=<package>
 * (default com.android.vending, as when installed from Google Play; empty: no installer recorded).
 */
@RunWith(StartApp.Runner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
    /** StartActivity's extras, all strings, as the FCM notification tap gives them. */
    private static final String[] EXTRAS = {"launch_tab", "show", "season", "episode", "movie"};

    private final Application app = RuntimeEnvironment.getApplication();   // the manifest's android:name
    private final File out = new File("target/start-app");
    private final Deque<Activity> stack = new ArrayDeque<>();   // started activities, top first
    private int step;

    /** While BrowserApp is still on the build's exclude list there is no app to start: the run is skipped. */
    public static class Runner extends RobolectricTestRunner {
        public Runner(Class<?> testClass) throws InitializationError {
            super(testClass);
        }

        @Override
        protected void runChild(FrameworkMethod method, RunNotifier notifier) {
            if (StartApp.class.getClassLoader().getResource("com/almetor/vionapp/BrowserApp.class") == null) {
                System.out.println("StartApp skipped: BrowserApp is not in the build yet (build/main-exclude.txt)");
                notifier.fireTestIgnored(describeChild(method));
                return;
            }
            Object server = startServer();
            try {
                super.runChild(method, notifier);
            } finally {
                if (server != null) {
                    try {
                        server.getClass().getMethod("stop").invoke(server);
                    } catch (ReflectiveOperationException ignored) {
                    }
                }
            }
        }

        /**
         * The local catalogue server (stubs/catalogue, DATA) must run before BrowserApp starts: the settings
         * document BrowserApp's refresh reads names its address. -Dserver=false starts none.
         */
        private static Object startServer() {
            if (!Boolean.parseBoolean(System.getProperty("server", "true"))) return null;
            try {
                Object server = Class.forName("catalogue.CatalogueServer").getMethod("startLocal").invoke(null);
                System.out.println("catalogue server: " + System.getProperty("vion.server.base"));
                return server;
            } catch (ClassNotFoundException e) {
                return null;
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("the catalogue server did not start", e);
            }
        }
    }

    @Test
    public void start() throws Exception {
        File[] old = out.listFiles();
        if (old != null) for (File f : old) f.delete();
        System.out.println("application: " + app.getClass().getName());
        // The device's record of who installed the app, as a store writes it on install (-Dinstaller=, empty: none).
        String installer = System.getProperty("installer", "com.android.vending");
        if (!installer.isEmpty()) {
            shadowOf(app.getPackageManager()).setInstallSourceInfo(app.getPackageName(), installer, installer);
            System.out.println("installer: " + installer);
        }
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull("no MAIN/LAUNCHER activity in the manifest", launch);
        for (String key : EXTRAS) {
            String value = System.getProperty(key);
            if (value != null && !value.isEmpty()) {
                launch.putExtra(key, value);
                System.out.println("extra: " + key + "=" + value);
            }
        }
        refreshCatalogue();
        follow(launch);
        popFinished();
        show(stack.peek());
        for (String name : System.getProperty("click", "").split(",")) {
            name = name.trim();
            if (name.isEmpty()) continue;
            Activity current = stack.peek();
            System.out.println("click: " + name);
            if (name.equals("back")) {
                current.onBackPressed();
            } else {
                int id = app.getResources().getIdentifier(name, "id", app.getPackageName());
                View v = id == 0 ? null : current.findViewById(id);
                assertNotNull("no view with id '" + name + "' on " + current.getClass().getSimpleName(), v);
                shadowOf(v).checkedPerformClick();       // fails if the view is not visible or not enabled
            }
            follow(waitForStart());
            popFinished();
            show(stack.peek());
        }
    }

    /**
     * BrowserApp schedules the catalogue refresh (MyRefreshService2) as a job, and Robolectric's JobScheduler
     * never runs jobs: this runs the job's work, as the device would, and waits for its "18" broadcast (or the
     * CannotRefreshActivity it opens on failure). -Drefresh=false skips it (the screens then show what the
     * database already holds).
     */
    private void refreshCatalogue() throws Exception {
        shadowOf(Looper.getMainLooper()).idle();   // sign-in and settings listeners: BrowserApp.baseUrl
        if (!Boolean.parseBoolean(System.getProperty("refresh", "true")) || System.getProperty("vion.server.base") == null) {
            return;
        }
        @SuppressWarnings("unchecked")
        Class<? extends Service> cls = (Class<? extends Service>) Class.forName("com.almetor.vionapp.services.MyRefreshService2");
        final boolean[] done = {false};
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                done[0] = true;
            }
        };
        app.registerReceiver(receiver, new IntentFilter("18"), Context.RECEIVER_NOT_EXPORTED);
        Service service = Robolectric.buildService(cls).create().get();
        Method work = cls.getDeclaredMethod("onHandleWork", Intent.class);
        work.setAccessible(true);
        work.invoke(service, new Intent());
        long end = System.currentTimeMillis() + Long.getLong("refresh_ms", 30000L);
        while (!done[0] && System.currentTimeMillis() < end && shadowOf(app).peekNextStartedActivity() == null) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        app.unregisterReceiver(receiver);
        System.out.println("catalogue refresh: " + (done[0] ? "done" : "not finished"));
    }

    /** Launches the activity of {@code intent} (if any), then any activity that one starts while being set up. */
    private void follow(Intent intent) throws Exception {
        for (int i = 0; intent != null && i < 10; i++) {
            ComponentName c = intent.getComponent() != null ? intent.getComponent()
                    : intent.resolveActivity(app.getPackageManager());
            assertNotNull("nothing resolves " + intent, c);
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(c.getClassName());
            System.out.println("start: " + cls.getName());
            stack.push(Robolectric.buildActivity(cls, intent).setup().get());
            intent = waitForStart();
        }
    }

    /**
     * Runs the main looper until an activity is started. Work the app does on background threads (the
     * database lookups of StartActivity's detail routing) posts back to the main thread, so this waits a little.
     */
    private Intent waitForStart() throws InterruptedException {
        long start = System.currentTimeMillis();
        long waitMs = Long.getLong("wait_ms", 3000L);
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) return next;
            long elapsed = System.currentTimeMillis() - start;
            Activity top = stack.peek();
            // a screen that stays up and started nothing within half a second: done
            if (top != null && !top.isFinishing() && elapsed > 500) return null;
            if (elapsed > waitMs) return null;
            Thread.sleep(50);
        }
    }

    private void popFinished() {
        while (stack.size() > 1 && stack.peek().isFinishing()) {
            System.out.println("finished: " + stack.pop().getClass().getName());
        }
        // a finished screen under the top one (the launcher) is gone too
        for (Activity a : stack.toArray(new Activity[0])) {
            if (a != stack.peek() && a.isFinishing()) {
                stack.remove(a);
                System.out.println("finished: " + a.getClass().getName());
            }
        }
    }

    /** Prints the visible view tree and saves the window as a PNG. */
    private void show(Activity a) throws Exception {
        View root = a.getWindow().getDecorView();
        System.out.println("screen " + (++step) + ": " + a.getClass().getName() + (a.isFinishing() ? " (finishing)" : ""));
        print(root, "  ");
        if (root.getWidth() <= 0 || root.getHeight() <= 0) {
            System.out.println("screenshot: none (window not laid out)");
            return;
        }
        Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bmp));
        out.mkdirs();
        File png = new File(out, step + "-" + a.getClass().getSimpleName() + ".png");
        try (FileOutputStream os = new FileOutputStream(png)) {
            assertTrue(bmp.compress(Bitmap.CompressFormat.PNG, 100, os));
        }
        System.out.println("screenshot: " + png.getAbsolutePath() + " (" + bmp.getWidth() + "x" + bmp.getHeight() + ")");
    }

    private void print(View v, String indent) {
        if (v.getVisibility() != View.VISIBLE) return;
        StringBuilder s = new StringBuilder(indent).append(v.getClass().getName());
        if (v.getId() != View.NO_ID) {
            try {
                s.append(" #").append(v.getResources().getResourceEntryName(v.getId()));
            } catch (RuntimeException e) {
                s.append(" #0x").append(Integer.toHexString(v.getId()));
            }
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            s.append(" \"").append(((TextView) v).getText()).append('"');
        } else if (v.getContentDescription() != null && v.getContentDescription().length() > 0) {
            s.append(" (").append(v.getContentDescription()).append(')');
        }
        if (v.isActivated()) s.append(" activated");
        s.append(" [").append(v.getLeft()).append(',').append(v.getTop()).append(' ').append(v.getWidth()).append('x').append(v.getHeight()).append(']');
        System.out.println(s);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) print(g.getChildAt(i), indent + "  ");
        }
    }
}
