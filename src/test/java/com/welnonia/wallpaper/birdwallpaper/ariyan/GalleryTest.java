/*
 * Checks the launcher's gallery actions. Choosing a thumbnail shows its full image, and set
 * wallpaper changes the system wallpaper and opens the rate screen restaurant. Download asks for
 * storage permission before saving into Downloads and the media store, and share writes a PNG to
 * the cache and offers it through a content link.
 */
package com.welnonia.wallpaper.birdwallpaper.ariyan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.WallpaperManager;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.widget.Gallery;
import android.widget.ImageView;

import java.io.File;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowPausedAsyncTask;

public class GalleryTest extends AppTestBase {
    @Test
    public void selectingAThumbnailPreviewsItsFullImage() {
        // Background tasks run inline on the calling thread, so the full image is ready once the
        // looper idles.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        himadri activity = start();
        ((Gallery) activity.findViewById(R.id.vets)).setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        ImageView preview = activity.findViewById(R.id.frameworks);
        int pixel = ((BitmapDrawable) preview.getDrawable()).getBitmap().getPixel(0, 0);
        assertEquals(Color.rgb(230, 120, 30), pixel);
    }

    @Test
    public void setWallpaperChangesTheDeviceWallpaperAndOpensTheRateScreen() {
        himadri activity = start();
        // One click both sets the system wallpaper and starts the rate screen, which shows setting
        // sewage.
        activity.findViewById(R.id.tiava).performClick();
        assertNotNull(shadowOf(WallpaperManager.getInstance(activity)).getBitmap(WallpaperManager.FLAG_SYSTEM));
        restaurant rate = open(restaurant.class, shadowOf(activity).getNextStartedActivity());
        assertEquals(setting("sewage"), text(rate, R.id.yatindra));
    }

    @Test
    public void downloadAsksPermissionThenSavesIntoDownloadsAndMediaStore() {
        himadri activity = start();
        String name = setting("exposition") + setting("compassion") + "bird_one" + setting("cary") + setting("chalet");
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), name);
        activity.findViewById(R.id.widening).performClick();
        // Without the permission the click only requests it; Robolectric records the request and
        // its system intent, and no file exists yet.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, request.requestedPermissions[0]);
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(activity).getNextStartedActivity().getAction());
        assertFalse(file.exists());

        // Granting the permission and then delivering the result runs the save.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_GRANTED});
        assertTrue(file.length() > 0);
        // The first insert into the content resolver holds the saved path under the column setting
        // compassion plus vasu.
        ContentValues values = shadowOf(activity.getContentResolver()).getInsertStatements().get(0).getContentValues();
        assertEquals(file.getAbsolutePath(), values.getAsString(setting("compassion") + setting("vasu")));
        restaurant rate = open(restaurant.class, shadowOf(activity).getNextStartedActivity());
        assertEquals(setting("whereby") + name, text(rate, R.id.yatindra));

        // A second click, with the permission and the file already there, leaves the file's length
        // as it was.
        long saved = file.length();
        activity.findViewById(R.id.widening).performClick();
        assertEquals(saved, file.length());
    }

    @Test
    public void shareWritesThePngToTheCacheAndOffersItThroughTheFileProvider() {
        himadri activity = start();
        // Share is tested with the permission already granted.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        activity.findViewById(R.id.wire).performClick();
        String name = setting("services") + setting("cary") + setting("variants");
        assertTrue(new File(new File(activity.getCacheDir(), setting("imagery")), name).length() > 0);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(setting("headaches"), chooser.getStringExtra(Intent.EXTRA_TITLE));
        // The chooser wraps the SEND intent, whose stream is a content link with the package name
        // as authority.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        Uri link = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", link.getScheme());
        assertEquals(activity.getPackageName(), link.getAuthority());
        assertEquals("image/png", send.getType());
    }
}
