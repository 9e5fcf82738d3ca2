/*
 * Launches the app as its package's launcher intent resolves it, with the ad-settings server up
 * and a media provider registered. It builds each screen the previous one starts, until one starts
 * nothing within about three seconds. Then it prints that last screen's name and the texts shown
 * on it. Nothing is asserted.
 */
package com.dorneno.movetosdcard;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Paths;
import java.time.Duration;

import mediastore.MediaStoreProvider;
import settingsserver.AdsSettingsServer;

/**
 * The start, not a test (README): runs the manifest's launcher with the ad-settings stand-in
 * serving, follows the screens it opens and prints the one that stays, with its texts.
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {
    @Test
    public void start() throws Exception {
        HttpServer server = AdsSettingsServer.start(Paths.get("stubs/ads_settings.txt"));
        // Queries to the media authority reach MediaStoreProvider.
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        try {
            Intent next = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
            Activity screen = null;
            while (next != null) {
                // asSubclass throws ClassCastException if the started class is not an Activity.
                screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                        .asSubclass(Activity.class), next).setup().get();
                System.out.println("screen: " + screen.getClass().getSimpleName());
                next = nextScreen(screen);
            }
            print(screen.getWindow().getDecorView());
        } finally {
            server.stop(0);
        }
    }

    /** The screen that this one opens within three seconds, or null. */
    private static Intent nextScreen(Activity screen) throws InterruptedException {
        // At most 30 rounds of 100 ms of looper time, three seconds in all. The 10 ms real sleep
        // lets background threads run between rounds.
        for (int i = 0; i < 30 && shadowOf(screen).peekNextStartedActivity() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
        // Null when nothing started, which ends the loop in start.
        return shadowOf(screen).getNextStartedActivity();
    }

    private static void print(View view) {
        // isShown also requires every ancestor to be visible. Buttons print too, since they are
        // TextViews.
        if (view instanceof TextView && view.isShown()) {
            System.out.println("  " + ((TextView) view).getText());
        }
        // Walks the tree depth-first in child order.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
