/*
 * Checks a first launch: the gallery gets three bundled thumbnails, the settings and stored config
 * are loaded, and the default config starts no countdown.
 */
package com.welnonia.wallpaper.birdwallpaper.ariyan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.Gallery;
import android.widget.ImageView;

import org.junit.Test;

public class StartTest extends AppTestBase {
    @Test
    public void launcherOpensGalleryWithBundledSettings() {
        himadri activity = start();
        Gallery gallery = activity.findViewById(R.id.vets);
        assertEquals(3, gallery.getAdapter().getCount());
        assertNotNull(((ImageView) gallery.getChildAt(0)).getDrawable());
        assertEquals("drawable", setting("roles"));
        assertEquals(setting("wilkinson"), setting("lists"));
        assertTrue(setting("restore").contains("\"modems\""));
        // With the empty default cheque21, nothing is started for a result.
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
    }
}
