/*
 * Checks the ad flow through the launcher himadri and the royce counters. Most tests first start
 * once, so that the bundled settings and the stored version exist. They then store a remote config
 * one version newer and start again so the new limits apply. After that they check the day's
 * launch and click counts, the venkatesha countdown started for a result, and the "lists" setting
 * once the ad step has run. The last tests call royce.countAndCheck and the wilkins parser
 * directly.
 */
package com.welnonia.wallpaper.birdwallpaper.ariyan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

public class AdsTest extends AppTestBase {
    @Test
    public void admobAdLoadsAtStartAndShowsAfterTheCountdown() {
        // The first start loads the bundled settings, which nextVersion, setting and the remote
        // path all read.
        start();
        // This is one above the stored version, so the next start replaces the stored config; only
        // cheque21 gets limits, with a countdown of 2 seconds.
        storeRemote(nextVersion(), config(cheque("pies", "unit-21", 2), "", "", ""));
        himadri activity = start();
        assertEquals(1, royce.launchesToday(activity, setting("shoe")));
        assertEquals(1, royce.launchesToday(activity, setting("chandramohan")));

        ShadowActivity.IntentForResult countdown = shadowOf(activity).getNextStartedActivityForResult();
        venkatesha timer = open(venkatesha.class, countdown.intent);
        assertEquals(setting("favorable"), text(timer, R.id.checking));
        assertEquals("2", text(timer, R.id.decorate));
        // With 2 seconds, run shows "2" at once and "1" after one second; after the second second
        // it finds 0, sets RESULT_OK and finishes.
        waitSeconds(2);
        assertTrue(timer.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(timer).getResultCode());

        // Delivers the countdown's OK to the launcher, after which "lists" must equal "panels".
        shadowOf(activity).receiveResult(countdown.intent, Activity.RESULT_OK, null);
        assertEquals(setting("panels"), setting("lists"));
    }

    @Test
    public void countdownLeftWithBackGivesNoOk() {
        ActivityController<venkatesha> timer = Robolectric.buildActivity(venkatesha.class,
                new Intent().putExtra("decorate", 3L)).setup();
        timer.get().onBackPressed();
        // Destroying removes the pending run from the handler, so the 3 seconds of idling post no
        // result and the code stays at the default RESULT_CANCELED.
        timer.pause().stop().destroy();
        waitSeconds(3);
        assertEquals(Activity.RESULT_CANCELED, shadowOf(timer.get()).getResultCode());
    }

    @Test
    public void facebookAdPreloadedAtStartShowsWhileTheGalleryScrolls() {
        start();
        // This placement sits in cheque22 with a countdown of 0, and the launch is checked after
        // the gallery scrolls.
        storeRemote(nextVersion(), config("", cheque("sinks", "fb-22", 0), "", ""));
        himadri activity = start();
        scroll(activity);
        assertEquals(1, royce.launchesToday(activity, setting("authored")));
        assertEquals(setting("panels"), setting("lists"));
    }

    @Test
    public void unityAdAtStartShowsWhenItsPlacementIsReady() {
        start();
        storeRemote(nextVersion(), config(cheque("cake", "game-9#launch", 2), "", "", ""));
        himadri activity = start();
        assertEquals(1, royce.clicksToday(activity, setting("shoe")));
        assertEquals(1, royce.clicksToday(activity, setting("chandramohan")));
    }

    @Test
    public void unityAdCompletedCountsAClickAndTheClickCapStopsTheNext() {
        start();
        // Limits in wilkins order: 5 launches, 1 click, threshold 0, frequency 1 and cap 100, then
        // network, unit and a 2 second countdown.
        storeRemote(nextVersion(), config("", "5,1,0,1,100," + setting("cake") + ",game-1#birds,2", "", ""));
        himadri activity = start();
        scroll(activity);
        long launched = royce.launchesToday(activity, setting("authored"));
        ShadowActivity.IntentForResult countdown = shadowOf(activity).getNextStartedActivityForResult();
        // Clearing the queue leaves the later assertNull to see only what the second scroll
        // starts.
        shadowOf(activity).clearNextStartedActivities();
        shadowOf(activity).receiveResult(countdown.intent, Activity.RESULT_OK, null);
        assertEquals(1, royce.clicksToday(activity, setting("authored")));

        // With the one allowed click used, the second scroll adds no launch and starts no
        // countdown.
        scroll(activity);
        assertEquals(launched, royce.launchesToday(activity, setting("authored")));
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
    }

    @Test
    public void theDayLaunchCapStopsTheAd() {
        start();
        // A launch cap of 1 lets the first start open the countdown and stops the second.
        storeRemote(nextVersion(), config("1,5,0,1,100," + setting("pies") + ",unit-21,2", "", "", ""));
        himadri first = start();
        assertEquals(venkatesha.class.getName(),
                shadowOf(first).getNextStartedActivityForResult().intent.getComponent().getClassName());
        himadri again = start();
        assertEquals(1, royce.launchesToday(again, setting("shoe")));
        assertNull(shadowOf(again).getNextStartedActivityForResult());
    }

    @Test
    public void tonerIsDueAfterTheThresholdEveryFrequencyCallsBelowTheCap() {
        himadri activity = start();
        StringBuilder due = new StringBuilder();
        for (int i = 0; i < 7; i++) {
            // For key "t" with limits 2, 3 and 1, only the third and sixth of seven calls are due,
            // giving "nnynnyn".
            due.append(royce.countAndCheck(activity, "t", 2L, 3L, 1L) ? 'y' : 'n');
        }
        assertEquals("nnynnyn", due.toString());
        assertEquals(false, royce.countAndCheck(activity, "u", 0L, 1L, 0L));
    }

    @Test
    public void limitsAreReadFromAFullTextAndAreEmptyForAnEmptyOne() {
        wilkins full = new wilkins("3,2,0,1,5,admob,unit-7,2");
        assertEquals("3 2 0 1 5 admob unit-7 2", full.launchCap + " " + full.clickCap + " " + full.threshold + " " + full.frequency
                + " " + full.cap + " " + full.network + " " + full.adUnit + " " + full.countdown);
        // An empty text splits into one part, fewer than eight, so every field keeps its default;
        // the spaces around the joined network and unit show both are empty.
        wilkins empty = new wilkins("");
        assertEquals("0 0 0 0 0  0", empty.launchCap + " " + empty.clickCap + " " + empty.threshold + " " + empty.frequency
                + " " + empty.cap + " " + empty.network + empty.adUnit + " " + empty.countdown);
    }
}
