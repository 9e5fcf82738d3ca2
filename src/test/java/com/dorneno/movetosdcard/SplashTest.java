/*
 * Runs the splash screen with and without a local HTTP server serving ad settings from a file. It
 * checks which screen opens next and what lands in the "Move to SD card" preferences. runSplash
 * waits until the splash starts an activity and expects the splash to be finishing.
 */
package com.dorneno.movetosdcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;

import com.dorneno.movetosdcard.Activity.LangaugeActivity;
import com.dorneno.movetosdcard.Activity.MainActivity;
import com.dorneno.movetosdcard.Activity.SplashScreen;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import settingsserver.AdsSettingsServer;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    /**
     * Each call builds a fresh splash, so the second run in a test repeats the whole start.
     */
    private static Intent runSplash() throws InterruptedException {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        Flow.until(() -> shadowOf(splash).peekNextStartedActivity() != null);
        assertTrue(splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void fetchedSettingsAreStoredAndLanguageScreenOpens() throws Exception {
        // The server is stopped in finally, so its port is released even when an assertion fails.
        HttpServer server = AdsSettingsServer.start(Paths.get("stubs/ads_settings.txt"));
        try {
            Intent next = runSplash();
            assertEquals(LangaugeActivity.class.getName(), next.getComponent().getClassName());
        } finally {
            server.stop(0);
        }
        SharedPreferences prefs = org.robolectric.RuntimeEnvironment.getApplication()
                .getSharedPreferences("Move to SD card", 0);
        // Values from the served file are stored under their own keys.
        assertEquals("splash-interstitial", prefs.getString("full_Splash_Activity_high", null));
        assertEquals("#1199e5", prefs.getString("native_button_color", null));

        // A known key without a value is passed over, and the rest still counts.
        Path partial = Files.writeString(Files.createTempFile("ads_settings", ".txt"), "banner_main$#full_Splash_Activity_high$second");
        server = AdsSettingsServer.start(partial);
        try {
            assertEquals(LangaugeActivity.class.getName(), runSplash().getComponent().getClassName());
        } finally {
            server.stop(0);
        }
        assertEquals("second", prefs.getString("full_Splash_Activity_high", null));
    }

    @Test
    public void withNoServerTheLanguageScreenStillOpensAndOnceALanguageIsPickedHomeOpens() throws Exception {
        // With nothing serving, the fetch fails, and the language screen still opens.
        Intent next = runSplash();
        assertEquals(LangaugeActivity.class.getName(), next.getComponent().getClassName());
        LangaugeActivity language = Robolectric.buildActivity(LangaugeActivity.class, next).setup().get();
        LanguageIntroTest.tapLanguage(language.findViewById(R.id.language_layout), 1);
        // Once a language has been picked, a later start skips the language screen and opens home.
        assertEquals(MainActivity.class.getName(), runSplash().getComponent().getClassName());
    }
}
