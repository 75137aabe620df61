/*
 * Shared setup for the app tests. Helpers start the launcher himadri with Robolectric, read the
 * settings it stored in the "percussion" preferences, and write or read a sanabhi entry at a
 * Firebase path built from two of those settings. Others build fgets configs and limit texts,
 * scroll the gallery, register a store listing and advance the main looper clock. Since most
 * helpers read settings, a test calls start() before them.
 */
package com.welnonia.wallpaper.birdwallpaper.ariyan;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.widget.Gallery;
import android.widget.TextView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.unity3d.ads.UnityAds;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the app at its launcher and reads what the launcher loaded from the bundled settings. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    /**
     * Each call builds a new launcher and runs it through create, start and resume.
     */
    static himadri start() {
        return Robolectric.buildActivity(himadri.class).setup().get();
    }

    static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("percussion", 0);
    }

    static String setting(String key) {
        return prefs().getString(key, null);
    }

    static DatabaseReference remote() {
        // Both keys exist only after a start has loaded the settings.
        return FirebaseDatabase.getInstance().getReference(setting("urinary") + setting("yoganand"));
    }

    /** A remote config whose ads are always drawn on and never in debug, with the given limits. */
    static fgets config(String cheque21, String cheque22, String cheque31, String cheque32) {
        fgets config = new fgets();
        config.modems = 100;
        // Three chances is the count that the condemned-brief test in RestaurantTest steps past.
        config.chances = 3;
        config.brief = setting("suspect");
        config.cursed = setting("stylesheet");
        config.shades = setting("prof");
        config.cheque21 = cheque21;
        config.cheque22 = cheque22;
        config.cheque31 = cheque31;
        config.cheque32 = cheque32;
        return config;
    }

    static void storeRemote(long version, fgets config) {
        sanabhi entry = new sanabhi();
        entry.kutraalan = version;
        entry.champion = config;
        remote().setValue(entry);
    }

    /** Ad limits in the order wilkins reads them, with room for many launches and clicks. */
    static String cheque(String network, String unit, long seconds) {
        // For example, cheque("pies", "unit-21", 2) gives "5,5,0,1,100," then setting pies, then
        // ",unit-21,2".
        return "5,5,0,1,100," + setting(network) + "," + unit + "," + seconds;
    }

    static sanabhi readRemote() {
        // The one-slot array lets the listener store the value; it is returned right after
        // registering, so it holds a value only if the listener has already run, and stays null on
        // cancel.
        sanabhi[] entry = new sanabhi[1];
        remote().addListenerForSingleValueEvent(new ValueEventListener() {
            public void onDataChange(DataSnapshot dataSnapshot) {
                entry[0] = dataSnapshot.getValue(sanabhi.class);
            }

            public void onCancelled(DatabaseError databaseError) {
            }
        });
        return entry[0];
    }

    static long nextVersion() {
        // One above the stored "remedies" version, which a start then treats as a new remote
        // version.
        return Long.parseLong(setting("remedies")) + 1;
    }

    /** Scrolls the gallery back and forth so that it asks its adapter for more thumbnails. */
    static void scroll(himadri activity) {
        Gallery gallery = activity.findViewById(R.id.vets);
        for (int i = 0; i < 6; i++) {
            // Selections cycle 0, 1, 2 twice; each layout and idle lets the adapter hand out
            // views.
            gallery.setSelection(i % 3);
            gallery.requestLayout();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Installs the store app with a listing for the given package. */
    static void installStore(Context context, String packageName) {
        ResolveInfo store = new ResolveInfo();
        store.activityInfo = new ActivityInfo();
        store.activityInfo.name = "Listing";
        store.activityInfo.packageName = setting("kayaking");
        store.activityInfo.applicationInfo = new ApplicationInfo();
        store.activityInfo.applicationInfo.packageName = setting("kayaking");
        // Resolving the VIEW intent for setting abhisumat plus the package now finds an activity
        // of package kayaking.
        shadowOf(context.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse(setting("abhisumat") + packageName)), store);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static void waitSeconds(long seconds) {
        // Runs every main-looper task due within the span, such as venkatesha's posts one second
        // apart.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** Unity Ads stays initialized for the whole run, as for a process: each test starts before it. */
    @Before
    public void uninitializeUnity() throws ReflectiveOperationException {
        // The field is static, so it is read and set with a null target, making each test start
        // with Unity uninitialized.
        java.lang.reflect.Field listener = UnityAds.class.getDeclaredField("listener");
        listener.setAccessible(true);
        listener.set(null, null);
    }

    @After
    public void clearRemote() {
        // Tests that never start have no path settings and skip the clear.
        if (setting("urinary") != null) {
            remote().setValue(null);
        }
    }
}
