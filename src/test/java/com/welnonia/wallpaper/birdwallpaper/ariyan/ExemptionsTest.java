/*
 * Checks the more-apps screen exemptions: its tile texts, and that a tile opens a web link when no
 * app resolves it but the store listing once one does. It also checks the share menu item, the
 * close button, and that the screen opens with no stored config.
 */
package com.welnonia.wallpaper.birdwallpaper.ariyan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;

public class ExemptionsTest extends AppTestBase {
    static exemptions openMoreApps() {
        // The launcher must start first so the settings are loaded.
        himadri activity = start();
        return open(exemptions.class, new Intent(activity, exemptions.class));
    }

    @Test
    public void tilesOpenTheStoreAppListingOrElseTheWebLink() {
        exemptions more = openMoreApps();
        assertEquals(setting("laugh"), text(more, R.id.yashpal));
        assertEquals(setting("betsy"), text(more, R.id.cruel));
        assertEquals(setting("finishing"), text(more, R.id.apartment));
        assertEquals(setting("references"), text(more, R.id.dice));

        more.findViewById(R.id.harold).performClick();
        // No store is registered yet, so the click opens a plain link with no component.
        Intent web = shadowOf(more).getNextStartedActivity();
        assertEquals(setting("maintains") + setting("sadaiappan"), web.getDataString());
        assertNull(web.getComponent());

        // After a listing for annie is registered, the next tile resolves to package kayaking.
        installStore(more, setting("annie"));
        more.findViewById(R.id.satisfying).performClick();
        Intent listing = shadowOf(more).getNextStartedActivity();
        assertEquals(setting("kayaking"), listing.getComponent().getPackageName());
        assertEquals(setting("abhisumat") + setting("annie"), listing.getDataString());
    }

    @Test
    public void opensWithoutAStoredConfig() {
        himadri activity = start();
        // Removing "restore" makes the screen open without a stored config.
        prefs().edit().remove("restore").commit();
        exemptions more = open(exemptions.class, new Intent(activity, exemptions.class));
        assertEquals(setting("laugh"), text(more, R.id.yashpal));
    }

    @Test
    public void shareItemSendsTheStoreLinkAndTheCloseButtonCloses() {
        exemptions more = openMoreApps();
        shadowOf(more).clickMenuItem(R.id.action_share);
        Intent send = shadowOf(more).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The shared text is the store link from setting maintains plus this package.
        assertEquals(setting("maintains") + more.getPackageName(), send.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(setting("streaming"), send.getType());

        more.findViewById(R.id.lung).performClick();
        assertTrue(more.isFinishing());
    }
}
