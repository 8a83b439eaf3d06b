package com.almetor.vionapp;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Properties;
import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * Starts the app as a launcher (or a notification tap) would, with Robolectric as the device:
 *   mvn -B test -Dtest=StartApp                          # launcher: StartActivity routes to the saved tab
 *   mvn -B test -Dtest=StartApp -Dlaunch_tab=3           # extras of StartActivity: launch_tab (1-4), show, season,
 *                                                        # episode, movie (ids)
 *   mvn -B test -Dtest=StartApp -Dclick=tabGames         # then click views by id name (comma-separated: several
 *                                                        # steps; "back" presses Back)
 * The local catalogue server (stubs/catalogue) starts first, then BrowserApp (the manifest's application), then the
 * catalogue refresh the app scheduled runs. Each screen reached: its visible view tree on stdout and a PNG in
 * <build folder>/start-app/. -Drefresh=false leaves the refresh out (the screens show what the database holds).
 */
public class StartApp extends AppFixture {
    /** StartActivity's extras, all strings, as the FCM notification tap gives them. */
    private static final String[] EXTRAS = {"launch_tab", "show", "season", "episode", "movie"};

    private final Deque<Activity> stack = new ArrayDeque<>();   // started activities, top first
    private File out;
    private int step;

    @Test
    public void start() throws Exception {
        out = new File(buildFolder(), "start-app");
        File[] old = out.listFiles();
        if (old != null) for (File f : old) f.delete();
        System.out.println("application: " + app.getClass().getName() + ", catalogue server: " + System.getProperty("vion.server.base"));
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull("no MAIN/LAUNCHER activity in the manifest", launch);
        for (String key : EXTRAS) {
            String value = System.getProperty(key);
            if (value != null && !value.isEmpty()) {
                launch.putExtra(key, value);
                System.out.println("extra: " + key + "=" + value);
            }
        }
        idle();
        if (Boolean.parseBoolean(System.getProperty("refresh", "true"))) refreshCatalogue();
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

    /** The build's output folder (-Dvion.target), the one holding the resources the tests run with. */
    private static File buildFolder() throws Exception {
        Properties config = new Properties();
        try (InputStream in = StartApp.class.getResourceAsStream("/com/android/tools/test_config.properties")) {
            config.load(in);
        }
        return new File(config.getProperty("android_resource_apk")).getParentFile();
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
     * The next activity started, or null once the top screen stays up (half a second) or nothing comes (3 s).
     * Work on background threads (StartActivity's database lookups) posts back to the main thread.
     */
    private Intent waitForStart() throws InterruptedException {
        long start = System.currentTimeMillis();
        Activity top = stack.peek();
        waitFor("a screen", () -> {
            long elapsed = System.currentTimeMillis() - start;
            return shadowOf(app).peekNextStartedActivity() != null || elapsed > 3000
                    || (elapsed > 500 && top != null && !top.isFinishing());
        });
        return shadowOf(app).getNextStartedActivity();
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
