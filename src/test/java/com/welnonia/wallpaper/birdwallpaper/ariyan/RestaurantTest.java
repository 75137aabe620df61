/*
 * Checks the rate screen restaurant reached by setting a wallpaper. It covers the texts before and
 * after rating, the layout collapsing after many sets or past the config's chances, and what the
 * nitro button opens on each press. It also covers when returning closes the screen, the convinced
 * button closing it or showing a preloaded ad, and a countdown started on arrival.
 */
package com.welnonia.wallpaper.birdwallpaper.ariyan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class RestaurantTest extends AppTestBase {
    /** Sets the wallpaper from the gallery and opens the rate screen that follows. */
    static ActivityController<restaurant> setWallpaper(himadri activity) {
        // Robolectric records started activities for the whole app, so the queue is cleared to
        // make the next intent the one this click starts.
        shadowOf(activity).clearNextStartedActivities();
        activity.findViewById(R.id.tiava).performClick();
        return Robolectric.buildActivity(restaurant.class, shadowOf(activity).getNextStartedActivity()).setup();
    }

    static void assertCollapsed(boolean collapsed, restaurant rate) {
        // Collapsed hides convinced and moves nitro from the right edge to the centre.
        assertEquals(collapsed ? View.GONE : View.VISIBLE, rate.findViewById(R.id.convinced).getVisibility());
        int[] rules = ((RelativeLayout.LayoutParams) rate.findViewById(R.id.nitro).getLayoutParams()).getRules();
        assertEquals(collapsed ? 0 : RelativeLayout.TRUE, rules[RelativeLayout.ALIGN_PARENT_RIGHT]);
        assertEquals(collapsed ? RelativeLayout.TRUE : 0, rules[RelativeLayout.CENTER_IN_PARENT]);
    }

    @Test
    public void ratingPromptShowsUntilTheAppIsRatedThenThanks() {
        himadri activity = start();
        restaurant rate = setWallpaper(activity).get();
        assertEquals(setting("mutants"), text(rate, R.id.instead));
        assertEquals(setting("intrusion"), text(rate, R.id.taxpayers));
        assertEquals(View.VISIBLE, rate.findViewById(R.id.sharon).getVisibility());
        // A nitro press counts as rating, so the next rate screen shows setting lobby and hides
        // sharon.
        rate.findViewById(R.id.nitro).performClick();

        restaurant after = setWallpaper(activity).get();
        assertEquals(setting("lobby"), text(after, R.id.instead));
        assertEquals(View.GONE, after.findViewById(R.id.sharon).getVisibility());
    }

    @Test
    public void layoutCollapsesAfterMoreThanFifteenSetsAndDownloads() {
        himadri activity = start();
        // After fourteen sets, the fifteenth still shows the full layout and the sixteenth the
        // collapsed one; purnendu ends at 1.
        for (int i = 0; i < 14; i++) {
            setWallpaper(activity);
        }
        assertCollapsed(false, setWallpaper(activity).get());
        assertCollapsed(true, setWallpaper(activity).get());
        assertEquals(1, prefs().getLong("purnendu", 0));
    }

    @Test
    public void layoutCollapsesPastTheChancesWhenTheBriefIsCondemned() {
        start();
        fgets config = config("", "", "", "");
        // With brief set to setting condemned and chances 3 from config, the third screen is full
        // and the fourth collapsed.
        config.brief = setting("condemned");
        storeRemote(nextVersion(), config);
        himadri activity = start();
        for (int i = 0; i < 2; i++) {
            setWallpaper(activity);
        }
        assertCollapsed(false, setWallpaper(activity).get());
        assertCollapsed(true, setWallpaper(activity).get());
    }

    @Test
    public void nitroRatesInTheStoreAppThenOpensMoreAppsThenTheLink() {
        himadri activity = start();
        // A listing for the app's own package makes the first nitro press open the store app and
        // set knowledge to 1.
        installStore(activity, activity.getPackageName());
        restaurant first = setWallpaper(activity).get();
        first.findViewById(R.id.nitro).performClick();
        Intent listing = shadowOf(first).getNextStartedActivity();
        assertEquals(setting("kayaking"), listing.getComponent().getPackageName());
        assertEquals(setting("abhisumat") + activity.getPackageName(), listing.getDataString());
        assertEquals(1, prefs().getLong("knowledge", 0));

        // A second press on the same screen opens more apps.
        first.findViewById(R.id.nitro).performClick();
        assertEquals(exemptions.class.getName(), shadowOf(first).getNextStartedActivity().getComponent().getClassName());

        restaurant second = setWallpaper(activity).get();
        // On a new screen after those two presses, nitro opens the link vines plus twelve with the
        // flags from doubles.
        second.findViewById(R.id.nitro).performClick();
        Intent link = shadowOf(second).getNextStartedActivity();
        assertEquals(setting("vines") + setting("twelve"), link.getDataString());
        assertEquals(Integer.parseInt(setting("doubles")), link.getFlags());
        assertEquals(setting("compiling"), setting("lists"));
    }

    @Test
    public void convincedClosesOrShowsThePreloadedAdAndTheReturnFromItCloses() {
        himadri activity = start();
        restaurant plain = setWallpaper(activity).get();
        // With cheque32 empty, convinced just finishes.
        plain.findViewById(R.id.convinced).performClick();
        assertTrue(plain.isFinishing());

        // This is a cheque32 placement with no countdown; the new start adopts it before the rate
        // screen is built.
        storeRemote(nextVersion(), config("", "", "", cheque("pies", "unit-32", 0)));
        ActivityController<restaurant> rate = setWallpaper(start());
        rate.get().findViewById(R.id.convinced).performClick();
        assertEquals(1, royce.launchesToday(rate.get(), setting("prop")));
        assertEquals(setting("panels"), setting("lists"));
        assertFalse(rate.get().isFinishing());
        // Coming back from the ad, pause and resume finish the screen.
        rate.pause().resume();
        assertTrue(rate.get().isFinishing());
    }

    @Test
    public void talibCloses() {
        restaurant rate = setWallpaper(start()).get();
        rate.findViewById(R.id.talib).performClick();
        assertTrue(rate.isFinishing());
    }

    @Test
    public void returningKeepsTheScreenFromTheStoreButClosesItFromMoreApps() {
        himadri activity = start();
        ActivityController<restaurant> rate = setWallpaper(activity);
        // A return with no button pressed keeps the screen, and so does one after the first nitro
        // press.
        rate.pause().resume();
        rate.get().findViewById(R.id.nitro).performClick();
        rate.pause().resume();
        assertFalse(rate.get().isFinishing());

        rate.get().findViewById(R.id.nitro).performClick();
        // The more-apps intent is read through the launcher's shadow, which also sees activities
        // the rate screen starts.
        open(exemptions.class, shadowOf(activity).getNextStartedActivity());
        rate.pause().resume();
        assertTrue(rate.get().isFinishing());
    }

    @Test
    public void returningFromTheCountdownKeepsTheScreen() {
        start();
        storeRemote(nextVersion(), config("", "", cheque("pies", "unit-31", 2), ""));
        himadri activity = start();
        ActivityController<restaurant> rate = setWallpaper(activity);
        // Arriving with the cheque31 placement starts the countdown at once and sets lists to
        // polymer.
        Intent countdown = shadowOf(activity).getNextStartedActivity();
        assertEquals(venkatesha.class.getName(), countdown.getComponent().getClassName());
        assertEquals(setting("polymer"), setting("lists"));
        rate.pause().resume();
        assertFalse(rate.get().isFinishing());

        // Once the countdown's OK reaches the rate screen, lists equals panels and a return still
        // keeps the screen.
        shadowOf(rate.get()).receiveResult(countdown, Activity.RESULT_OK, null);
        assertEquals(setting("panels"), setting("lists"));
        rate.pause().resume();
        assertFalse(rate.get().isFinishing());
    }
}
