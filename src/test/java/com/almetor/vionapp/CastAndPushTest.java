/*
 * Tests Chromecast support and push notifications under Robolectric. The GoogleApiAvailability
 * shadow reports Play services as present so that Cast buttons can appear at all. cast() returns
 * the shared CastContext, and the tests switch its device availability and sessions directly;
 * noDevice ends any session and hides the device after each test, so the next one starts clean.
 * playOnChromecast moves the movie screen from an unconnected session to a connected one and reads
 * the load requests that the remote media client recorded. The push test calls the messaging
 * service directly with RemoteMessages built by message(), then inspects the posted notifications
 * and their tap intents.
 */
package com.almetor.vionapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.mediarouter.app.MediaRouteButton;
import com.almetor.vionapp.chromecast.MyExpandedController;
import com.almetor.vionapp.common.StartActivity;
import com.almetor.vionapp.services.MyFCMMessagingService;
import com.almetor.vionapp.tabSaved.SavedActivity;
import com.almetor.vionapp.tabVision.MovieDetailActivity;
import com.almetor.vionapp.tabVision.PlayOnChromecastSheet;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaLoadRequestData;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastOptions;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.firebase.messaging.RemoteMessage;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

/** Chromecast (device side: the Cast stand-in in stubs/) and push notifications. */
@Config(shadows = CastAndPushTest.PlayServicesPresent.class, instrumentedPackages = {
        "com.google.android.gms.common.GoogleApiAvailability", "com.almetor.vionapp.services.MyFCMMessagingService"})
public class CastAndPushTest extends AppFixture {

    /** A phone with Google Play services, which the Cast button needs (Robolectric has none). */
    @Implements(GoogleApiAvailability.class)
    public static class PlayServicesPresent {
        /**
         * Robolectric runs this in place of the real method for any context, so availability
         * checks always succeed; the instrumentedPackages entry in the Config is what lets this
         * shadow take hold of that class.
         */
        @Implementation
        protected int isGooglePlayServicesAvailable(Context context) {
            return ConnectionResult.SUCCESS;
        }
    }

    // Looked up on each call from the application context, so the teardown and every test act on
    // the same shared instance.
    private CastContext cast() {
        return CastContext.getSharedInstance(app);
    }

    @After
    public void noDevice() {
        // Ending the session with stopCasting true comes before clearing availability; otherwise
        // the connected session from playOnChromecast would carry into the next test.
        cast().getSessionManager().endCurrentSession(true);
        cast().setDeviceAvailable(false);
    }

    /** The manifest's options provider: receiver CC1AD845, notification and expanded controls open MyExpandedController. */
    @Test
    public void castOptions() {
        // The options come from the options provider declared in the manifest. Both the
        // expanded-controls target and the notification target must name MyExpandedController, so
        // either route reaches the same screen.
        CastOptions options = cast().getCastOptions();
        assertEquals("CC1AD845", options.getReceiverApplicationId());
        assertEquals(MyExpandedController.class.getName(), options.getCastMediaOptions().getExpandedControllerActivityClassName());
        assertEquals(MyExpandedController.class.getName(),
                options.getCastMediaOptions().getNotificationOptions().getTargetActivityClassName());
    }

    /** The header's (NavHelper) and the movie screen's Cast buttons show only while a device is on the network. */
    @Test
    public void castButtonFollowsDevice() {
        // Both screens are launched before any device appears, so the test covers buttons that
        // already exist when availability changes.
        MediaRouteButton header = launch(SavedActivity.class, new Intent()).findViewById(R.id.mediaRouteButton);
        MovieDetailActivity movieScreen = launch(MovieDetailActivity.class, new Intent().putExtra("movieId", 1));
        MediaRouteButton own = movieScreen.binding.mediaRouteButton;
        assertEquals(View.GONE, header.getVisibility());
        assertEquals(View.GONE, own.getVisibility());
        // There is no idle call between the change and the checks, so both buttons must update
        // synchronously.
        cast().setDeviceAvailable(true);
        assertEquals(View.VISIBLE, header.getVisibility());
        assertEquals(View.VISIBLE, own.getVisibility());
        cast().setDeviceAvailable(false);
        assertEquals(View.GONE, header.getVisibility());
        assertEquals(View.GONE, own.getVisibility());
    }

    /** Play on a movie: connecting toasts; connected opens the sheet, a quality loads its absolute URL and opens the controls. */
    @Test
    public void playOnChromecast() throws Exception {
        // The expected content id below is built from BrowserApp.settings' tbase, so the catalogue
        // and the settings row must be loaded first.
        refreshCatalogue();
        waitFor("settings", () -> BrowserApp.settings != null);
        MovieDetailActivity screen = launch(MovieDetailActivity.class, new Intent().putExtra("movieId", 1));
        waitFor("the movie", () -> screen.getMovie() != null);
        // startSession returns a session that is not yet connected, so the first click may only
        // show a toast and must open no sheet.
        CastSession session = cast().getSessionManager().startSession();

        screen.binding.btnMore.performClick();
        idle();
        assertEquals("Connecting to ChromeCast...", ShadowToast.getTextOfLatestToast());
        assertTrue(sheets(screen).isEmpty());

        // Once connect has run, the same button opens a PlayOnChromecastSheet instead of showing
        // the toast.
        session.connect();
        screen.binding.btnMore.performClick();
        idle();
        PlayOnChromecastSheet sheet = sheets(screen).get(0);
        // With this catalogue's movie, only the SD choice is offered and the HD one stays hidden.
        assertEquals(View.VISIBLE, sheet.binding.tvSd.getVisibility());
        assertEquals(View.GONE, sheet.binding.tvHd.getVisibility());
        sheet.binding.tvSd.performClick();
        idle();

        // Picking SD must produce exactly one autoplaying load. The stored link is relative, so
        // the sheet prefixes tbase: tbase plus "vid/movie1_480.mp4", which must then start with
        // http.
        List<MediaLoadRequestData> loads = session.getRemoteMediaClient().getLoadRequests();
        assertEquals(1, loads.size());
        MediaInfo media = loads.get(0).getMediaInfo();
        assertEquals(BrowserApp.settings.getTbase() + "vid/movie1_480.mp4", media.getContentId());
        assertTrue(media.getContentId().startsWith("http"));
        assertEquals("The Long Road", media.getMetadata().getString(MediaMetadata.KEY_TITLE));
        assertTrue(loads.get(0).getAutoplay());
        // toMediaInfo passes an already absolute URL through unchanged rather than prefixing it a
        // second time.
        assertEquals("https://cdn.example/a.mp4", sheet.getItem().toMediaInfo("https://cdn.example/a.mp4").getContentId());

        // After the load, the screen starts MyExpandedController, and building that activity from
        // the same intent must not finish it straight away.
        Intent controls = shadowOf(screen).getNextStartedActivity();
        assertEquals(MyExpandedController.class.getName(), controls.getComponent().getClassName());
        assertFalse(Robolectric.buildActivity(MyExpandedController.class, controls).setup().get().isFinishing());
        // rebuilt by the system (rotation, process restore), the sheet closes
        screen.binding.btnMore.performClick();
        idle();
        assertTrue(sheets(restore(screen)).isEmpty());
    }

    // Collects every attached PlayOnChromecastSheet; an empty list means no sheet is showing.
    private static List<PlayOnChromecastSheet> sheets(MovieDetailActivity screen) {
        List<PlayOnChromecastSheet> found = new java.util.ArrayList<>();
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof PlayOnChromecastSheet) found.add((PlayOnChromecastSheet) f);
        }
        return found;
    }

    /**
     * Messages become notifications on "About New Content" (one with a big picture) whose taps open StartActivity with
     * their own data (notification ids change every 5 s: the service reads the shadow clock, instrumented above).
     */
    @Test
    public void pushMessagesOpenTheirOwnContent() throws Exception {
        // Built through Robolectric so that onCreate runs. The "About New Content" channel must
        // already exist before any message is handled.
        MyFCMMessagingService service = Robolectric.buildService(MyFCMMessagingService.class).create().get();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertNotNull(manager.getNotificationChannel("About New Content"));

        service.onMessageReceived(message("New season", null, "5"));
        // The service takes notification ids from the clock, and they change every 5 s. Advancing
        // 5 s gives the second message its own id; otherwise it would replace the first and only
        // one notification would be listed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // A real 8x8 PNG in the cache directory, passed as a file URI, gives the service an image
        // it can load for the big-picture style.
        File png = new File(app.getCacheDir(), "p.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        service.onMessageReceived(message("New episode", Uri.fromFile(png).toString(), "9"));
        // The picture notification is posted asynchronously, so the test waits for both
        // notifications.
        waitFor("the picture notification", () -> shadowOf(manager).getAllNotifications().size() == 2);

        List<Notification> all = shadowOf(manager).getAllNotifications();
        // getAllNotifications' order is not relied on: the "New season" notification is picked out
        // by its title.
        Notification first = all.get(0).extras.getString(Notification.EXTRA_TITLE).equals("New season") ? all.get(0) : all.get(1);
        Notification second = first == all.get(0) ? all.get(1) : all.get(0);
        assertEquals("About New Content", first.getChannelId());
        assertEquals("Body of New season", first.extras.getString(Notification.EXTRA_TEXT));
        assertNotNull(second.extras.get(Notification.EXTRA_PICTURE));
        // Each tap intent must carry its own message's "show" value (5 and 9), which shows the two
        // PendingIntents were not merged.
        Intent tap = shadowOf(first.contentIntent).getSavedIntent();
        assertEquals(StartActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("5", tap.getStringExtra("show"));
        assertEquals("9", shadowOf(second.contentIntent).getSavedIntent().getStringExtra("show"));
    }

    // Title, body and image go under "gcm.n." keys, where RemoteMessage reads the notification
    // part; "show" is a plain data entry. The body is always "Body of " plus the title, and a null
    // image leaves the key out, which gives a notification without a picture.
    private static RemoteMessage message(String title, String image, String show) {
        Bundle b = new Bundle();
        b.putString("gcm.n.e", "1");
        b.putString("gcm.n.title", title);
        b.putString("gcm.n.body", "Body of " + title);
        if (image != null) b.putString("gcm.n.image", image);
        b.putString("show", show);
        return new RemoteMessage(b);
    }
}
