package com.welnonia.wallpaper.birdwallpaper.ariyan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.widget.Gallery;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void launcherOpensGalleryWithBundledSettings() {
        himadri activity = Robolectric.buildActivity(himadri.class).setup().get();
        SharedPreferences prefs = activity.getSharedPreferences("percussion", 0);
        Gallery gallery = activity.findViewById(R.id.vets);
        assertEquals(3, gallery.getAdapter().getCount());
        assertNotNull(((ImageView) gallery.getChildAt(0)).getDrawable());
        assertEquals("drawable", prefs.getString("roles", null));
        assertEquals(prefs.getString("wilkinson", null), prefs.getString("lists", null));
        assertTrue(prefs.getString("restore", "").contains("\"modems\""));
    }
}
