/*
 * Tests the language list's order across time zones, and that a picked language is saved, ticked
 * and used by the intro. It also walks the three intro pages through to home. The default time
 * zone is changed per test and restored afterward. selectedRows forces a layout and reads each
 * row's tick drawable by its resource id.
 */
package com.dorneno.movetosdcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dorneno.movetosdcard.Activity.IntroActivity;
import com.dorneno.movetosdcard.Activity.LangaugeActivity;
import com.dorneno.movetosdcard.Activity.MainActivity;
import com.dorneno.movetosdcard.Adapter.LanguageAdapter;
import com.dorneno.movetosdcard.Utils.SpManager;
import com.dorneno.movetosdcard.models.LanguageModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class LanguageIntroTest {
    /**
     * Taken as each test instance is created, so restoreZone puts back the zone from before the
     * test.
     */
    private final TimeZone zone = TimeZone.getDefault();

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    private static List<String> codes(LangaugeActivity activity) {
        RecyclerView list = activity.findViewById(R.id.language_layout);
        List<String> codes = new ArrayList<>();
        for (LanguageModel model : ((LanguageAdapter) list.getAdapter()).language_list) {
            codes.add(model.getId());
        }
        return codes;
    }

    @Test
    public void elevenLanguagesInAnotherOrderForIndia() {
        // The order depends on the default time zone; Asia/Kolkata puts "hi" second. The same
        // eleven codes appear in both orders.
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Paris"));
        List<String> elsewhere = codes(Robolectric.buildActivity(LangaugeActivity.class).setup().get());
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
        List<String> india = codes(Robolectric.buildActivity(LangaugeActivity.class).setup().get());

        assertEquals(11, elsewhere.size());
        assertEquals(new HashSet<>(elsewhere), new HashSet<>(india));
        assertEquals("hi", india.get(1));
        assertNotEquals(elsewhere, india);
    }

    private static List<String> selectedRows(RecyclerView list) {
        // Measures and lays out at a fixed tall size, so rows exist as children without a window.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
        List<String> selected = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            ImageView tick = list.getChildAt(i).findViewById(R.id.select);
            // A row counts as selected when its tick came from R.drawable.select.
            if (shadowOf(tick.getDrawable()).getCreatedFromResId() == R.drawable.select) {
                selected.add(((TextView) list.getChildAt(i).findViewById(R.id.language)).getText().toString());
            }
        }
        return selected;
    }

    /** Taps a language row as a new process would: the adapter's static click throttle starts clear. */
    static void tapLanguage(RecyclerView list, int row) {
        ReflectionHelpers.setStaticField(LanguageAdapter.class, "mLastClickTime", 0L);
        // Also moves the clock two seconds before the click.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        list.getChildAt(row).performClick();
    }

    /** Picks a row on the language screen, then Done: the intro that opens shows its first button's word. */
    private static String introWordAfterPicking(int row, String code, String name) {
        LangaugeActivity activity = Robolectric.buildActivity(LangaugeActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.language_layout);
        tapLanguage(list, row);
        // Idles the main looper so work posted by the click runs before the saved code and ticks
        // are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(code, SpManager.getLanguageCodeSnip());
        assertEquals(List.of(name), selectedRows(list));

        activity.findViewById(R.id.done).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(IntroActivity.class.getName(), next.getComponent().getClassName());
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class, next).setup().get();
        return ((TextView) intro.findViewById(R.id.done)).getText().toString();
    }

    @Test
    public void tappedLanguageIsSavedMarkedAndShownByTheNextScreens() {
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Paris"));
        LangaugeActivity activity = Robolectric.buildActivity(LangaugeActivity.class).setup().get();
        assertEquals(List.of("English(Default)"), selectedRows(activity.findViewById(R.id.language_layout)));
        // Indonesian is stored as "in", the code whose folder (values-in) the app ships.
        assertEquals("Berikutnya", introWordAfterPicking(3, "in", "Indonesian"));
        // Row 0 in this order is English, whose intro button reads Next.
        assertEquals("Next", introWordAfterPicking(0, "en", "English(Default)"));
    }

    @Test
    public void introNextWalksThreePagesThenDoneOpensHome() {
        // Built with no intent; the pager starts on page 0.
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
        ViewPager pager = intro.findViewById(R.id.viewPagerMain);
        TextView done = intro.findViewById(R.id.done);
        int[] dots = {R.id.done_one, R.id.done_two, R.id.done_three};
        assertEquals(3, pager.getAdapter().getCount());

        for (int page = 0; page < 3; page++) {
            assertEquals(page, pager.getCurrentItem());
            for (int dot = 0; dot < 3; dot++) {
                ImageView view = intro.findViewById(dots[dot]);
                // Only the current page's dot is filled.
                assertEquals(dot == page ? R.drawable.s_fill : R.drawable.s_unfill,
                        shadowOf(view.getDrawable()).getCreatedFromResId());
            }
            // The button reads next on pages 0 and 1 and done on the last page; the third tap
            // finishes the intro and starts home.
            assertEquals(intro.getString(page == 2 ? R.string.done : R.string.next), done.getText().toString());
            done.performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(intro.isFinishing());
        assertEquals(MainActivity.class.getName(),
                shadowOf(intro).getNextStartedActivity().getComponent().getClassName());
    }
}
