/*
 * Runs a wallpaper gallery screen that previews bundled images and lets the user set one as
 * wallpaper, save it to Downloads or share it, while gating ad display on stored configuration. On
 * creation it decodes a bundled resource into SharedPreferences, reads its string settings into
 * fields, and resets and randomizes per-launch counters. It then compares a locally stored config
 * version with one held in Firebase Realtime Database, copies the remote config into preferences
 * when they differ, and calls loadAds once a config is in place. The gallery adapter, the resume
 * handler and the button handlers all re-read the config JSON stored under "restore" to decide
 * when ads are preloaded or shown.
 */
package com.welnonia.wallpaper.birdwallpaper.ariyan;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Random;

/**
 * Acts as the gallery listener and the click listener for the three action buttons, so
 * onItemSelected and onClick both route back into this activity's state.
 */
public class himadri extends Activity implements AdapterView.OnItemSelectedListener, View.OnClickListener
{

    /**
     * Number of gallery item views built since the last gallery ad trigger; getView increments it
     * and resets it to zero when an ad is triggered.
     */
    int chemicals = 0;
    /**
     * Counts onResume calls in this activity instance; the first one comes right after onCreate,
     * so only later values trigger ad preloading.
     */
    long pirmohammed;
    /**
     * Counts gallery ad triggers; zero selects the first-trigger threshold in getView and any
     * other value selects the repeat threshold.
     */
    long medals;
    private ArrayList<Integer> imageIds;
    private ArrayList<Integer> thumbnailIds;
    private Gallery gallery;
    private ImageView preview;
    private ImageLoaderTask imageLoader;
    /**
     * Bitmap currently shown in the preview; it is recycled before a newly decoded one replaces
     * it.
     */
    private Bitmap shownBitmap;
    int permissionRequestCode;
    SharedPreferences saravanan;
    fgets mLocalConfig;
    SharedPreferences.Editor fertilizer;
    FirebaseDatabase vegan;
    DatabaseReference arijit;
    boolean leeds;
    boolean harrison;
    boolean chitragupta;
    /**
     * Config version read from Firebase; it stays null until the single-value read returns.
     */
    Long prentice;
    /**
     * Locally stored config version ("mercy"); zero means no config has been stored yet.
     */
    Long devadarshan;
    String cows;
    String abdulkhaaliq;
    String linkin;
    String cactus;
    String vitro;
    String trim;
    String anxiety;
    String print;
    String global;
    String clear;
    String tummy;
    String revenge;
    String engineer;
    String brennan;
    String sculptures;
    String vacant;
    String phishing;
    String stem;
    String infinity;
    String ahmad;
    String gear;
    String salvage;
    String poised;
    String slopes;
    String options;
    String datasets;
    String freight;
    String intervals;
    String indirect;
    String seeds;
    String roanoke;
    String karma;
    String timeout;
    String vince;
    String wallpapers;
    String aran;
    String brit;
    sanabhi negotiate;
    /**
     * Baseline config version parsed from preferences; it is used as the default version and as
     * the lower bound for showing ads offline.
     */
    long cartoons;
    long bonuses;
    /**
     * Upper bound for the random draws below; Random.nextInt needs it to be positive, or it throws
     * IllegalArgumentException.
     */
    int clues;
    sanabhi ottakoothan;
    /**
     * Random draw from 1 to clues, made once per creation; loadAds compares it with the config's
     * modems value.
     */
    long grilled;
    fgets ethan;
    fgets headset;
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pirmohammed = 0;
        medals = 0;
        saravanan = getSharedPreferences("percussion", 0);
        fertilizer = saravanan.edit();
        // Must run before the getString calls below, because every one of those keys is filled in
        // by loadSettings.
        loadSettings();
        sculptures = "";
        stem = saravanan.getString("rwanda", sculptures);
        gear = saravanan.getString("doubles", sculptures);
        clear = saravanan.getString("xvid", sculptures);
        engineer = saravanan.getString("sashreek", sculptures);
        poised = saravanan.getString("churches", sculptures);
        slopes = saravanan.getString("wilkinson", sculptures);
        options = saravanan.getString("shoe", sculptures);
        datasets = saravanan.getString("authored", sculptures);
        freight = saravanan.getString("tanvir", sculptures);
        abdulkhaaliq = saravanan.getString("forty", sculptures);
        anxiety = saravanan.getString("prop", sculptures);
        global = saravanan.getString("lochan", sculptures);
        vitro = saravanan.getString("douglas", sculptures);
        cactus = saravanan.getString("drill", sculptures);
        cows = saravanan.getString("urinary", sculptures);
        salvage = saravanan.getString("panels", sculptures);
        intervals = saravanan.getString("polymer", sculptures);
        trim = saravanan.getString("underneath", sculptures);
        seeds = saravanan.getString("prof", sculptures);
        roanoke = saravanan.getString("vikas", sculptures);
        print = saravanan.getString("services", sculptures);
        tummy = saravanan.getString("imagery", sculptures);
        vacant = saravanan.getString("cary", sculptures);
        phishing = saravanan.getString("compassion", sculptures);
        indirect = saravanan.getString("smith", sculptures);
        infinity = saravanan.getString("disposed", sculptures);
        vince = saravanan.getString("variants", sculptures);
        brennan = saravanan.getString("chalet", sculptures);
        linkin = saravanan.getString("vasu", sculptures);
        ahmad = saravanan.getString("gratuite", sculptures);
        revenge = saravanan.getString("killer", sculptures);
        gear = saravanan.getString("doubles", sculptures);
        timeout = saravanan.getString("condemned", sculptures);
        aran = saravanan.getString("roles", sculptures);
        brit = saravanan.getString("headaches", sculptures);
        // Long.parseLong throws NumberFormatException when the stored text is not a number, for
        // example when both the key and the default are missing, and that would abort onCreate.
        cartoons = Long.parseLong(saravanan.getString("remedies", stem));
        bonuses = Long.parseLong(saravanan.getString("jewellery", stem));
        clues = Integer.parseInt(saravanan.getString("remedies", stem));
        clues = Integer.parseInt(saravanan.getString("remedies", stem));
        int versionCode = 0;
        try {
            versionCode = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        chemicals = 0;

        royce.init(himadri.this);

        Random ran = new Random();
        // nextInt(clues) yields 0 to clues-1, so adding 1 gives 1 to clues; with clues = 10 the
        // draw lies in 1..10.
        grilled = ran.nextInt(clues) + 1;

        fertilizer = saravanan.edit();

        fertilizer.putString("lists", slopes);

        // Adds one to the stored launch counter on every creation.
        fertilizer.putLong("destined", saravanan.getLong("destined", 0) + 1);

        // These three counters restart at zero on each creation; openRateAfterSet and
        // openRateAfterDownload increment "notify" and "technician".
        fertilizer.putLong("notify", 0);
        fertilizer.putLong("technician", 0);
        fertilizer.putLong("purnendu", 0);


        // Each slot name gets its own random value from 1 to clues, stored under "shankar" plus
        // that name.
        int tmpran = ran.nextInt(clues) + 1;
        fertilizer.putLong("shankar" + engineer, tmpran);

        tmpran = ran.nextInt(clues) + 1;
        fertilizer.putLong("shankar" + poised, tmpran);

        tmpran = ran.nextInt(clues) + 1;
        fertilizer.putLong("shankar" + options, tmpran);

        tmpran = ran.nextInt(clues) + 1;
        fertilizer.putLong("shankar" + datasets, tmpran);

        tmpran = ran.nextInt(clues) + 1;
        fertilizer.putLong("shankar" + abdulkhaaliq, tmpran);

        tmpran = ran.nextInt(clues) + 1;
        fertilizer.putLong("shankar" + anxiety, tmpran);

        tmpran = ran.nextInt(clues) + 1;
        fertilizer.putLong("shankar" + vitro, tmpran);

        tmpran = ran.nextInt(clues) + 1;
        fertilizer.putLong("shankar" + cactus, tmpran);

        // "hitch" is re-enabled on every launch; loadAds may clear it when the random draw exceeds
        // the config's modems value, and every ad path requires it to be true.
        fertilizer.putBoolean("hitch", true);

        // Resets the flag that enables error toasts; loadAds sets it again when the config's
        // shades value matches trim.
        fertilizer.putBoolean("neck", false);

        fertilizer.putString("checking", saravanan.getString("favorable", sculptures));


        fertilizer.apply();
        saravanan = getSharedPreferences("percussion", 0);
        // Builds the gallery before any config is loaded, so getView must cope with a missing
        // "restore" entry.
        showGallery();
        Gson gson = new Gson();
        String json = saravanan.getString("restore", sculptures);
        negotiate = new sanabhi();
        devadarshan = 0L;
        // An empty JSON string means no config has been stored, so devadarshan stays 0 and the
        // default config is written below.
        if (json.equals(sculptures)) {
        }
        else {
            negotiate.champion = gson.fromJson(json, fgets.class);
            devadarshan = saravanan.getLong("mercy", 0);
            negotiate.kutraalan = devadarshan;
        }
        // With no stored version, a default config is written and the baseline version is used, so
        // the offline checks below compare cartoons with itself and pass.
        if (devadarshan == 0L) {
            writeDefaultConfig();
            devadarshan = cartoons;
        }
        // Every path below ends in loadAds only when the local version is at least the baseline,
        // except the Firebase success path, which decides by version comparison.
        if (isOnline()) {
            try {
                if (isPlayServicesAvailable(himadri.this)) {
                    prentice = null;
                    vegan = FirebaseDatabase.getInstance();

                    // The reference is built from the cows prefix plus the stored "yoganand"
                    // suffix; only its "kutraalan" child, the remote version, is read here.
                    arijit = vegan.getReference(cows + saravanan.getString("yoganand", sculptures)).child("kutraalan");
                    leeds = false;
                    vegan.getReference(cows+saravanan.getString("yoganand", sculptures)).child("kutraalan").addListenerForSingleValueEvent(new ValueEventListener() {
                        @Override
                        public void onDataChange(DataSnapshot dataSnapshot) {
                            // Marks that the asynchronous read has completed, whether it succeeded
                            // or not.
                            leeds = true;
                            prentice = dataSnapshot.getValue(Long.class);
                            // A missing remote entry is created from local preferences, and the
                            // baseline version is then assumed for the comparison.
                            if (prentice == null) {
                                writeRemoteEntry();
                                prentice = cartoons;
                            }
                            // Equal versions mean the stored config is current. A remote value of
                            // 999 accepts any local version at or above the baseline. Any other
                            // case fetches the full remote node first, for example remote 5
                            // against local 3.
                            if (prentice.equals(devadarshan)) {
                                loadAds();
                            }
                            else if (prentice == 999L && devadarshan >= cartoons) {
                                loadAds();
                            }
                            else {
                                copyRemoteConfig();
                            }
                        }
                        @Override
                        public void onCancelled(DatabaseError databaseError) {
                            leeds = true;
                            // Error toasts appear only when the "neck" flag has been set by a
                            // previous config.
                            if (getSharedPreferences("percussion", 0).getBoolean("neck", false)) {
                                Toast.makeText(himadri.this, databaseError.getMessage(), Toast.LENGTH_LONG).show();
                            }

                            if (devadarshan >= cartoons) {
                                loadAds();
                            }
                        }
                    });
                }
                else {
                    // Without Play Services, Firebase is skipped and ads run only on an already
                    // current local config.
                    if (getSharedPreferences("percussion", 0).getBoolean("neck", false))
                        Toast.makeText(himadri.this, "last", Toast.LENGTH_LONG).show();
                    if (devadarshan >= cartoons) {
                        loadAds();
                    }
                }
            } catch (Exception e) {
                if (getSharedPreferences("percussion", 0).getBoolean("neck", false))
                    Toast.makeText(himadri.this, e.getMessage(), Toast.LENGTH_LONG).show();
                if (devadarshan >= cartoons) {
                    loadAds();
                }
            }
        }
        else {
            if (devadarshan >= cartoons) {
                loadAds();
            }
        }
    }
    private void requestStoragePermission() {
        // The result is delivered to onRequestPermissionsResult, which resumes the action recorded
        // in pendingAction.
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission
                .WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.
                WRITE_EXTERNAL_STORAGE}, permissionRequestCode);
    }
    /**
     * Builds a config and version entry from local preferences and writes it to the remote node,
     * so that later launches find a version there. The numeric preferences must hold valid longs,
     * or parseLong throws.
     */
    private void writeRemoteEntry() {
        headset = new fgets();
        headset.modems = Long.parseLong(saravanan.getString("equity", sculptures));
        headset.gases = 0;

        headset.washer = Long.parseLong(saravanan.getString("chirantan", sculptures));
        headset.carrera = Long.parseLong(saravanan.getString("among", sculptures));
        headset.chances = Long.parseLong(saravanan.getString("osmanusman", sculptures));
        headset.brief = saravanan.getString("suspect", sculptures);
        headset.cursed = saravanan.getString("stylesheet", sculptures);
        headset.polaroid = saravanan.getString("twelve", sculptures);

        headset.shades = seeds;
        // All slot strings start empty; wilkins is then constructed from an empty string for those
        // slots.
        headset.cheque11 = sculptures;
        headset.cheque12 = sculptures;
        headset.cheque21 = sculptures;
        headset.cheque22 = sculptures;
        headset.cheque31 = sculptures;
        headset.cheque32 = sculptures;
        headset.cheque41 = sculptures;
        headset.cheque42 = sculptures;

        sanabhi entry = new sanabhi();
        entry.kutraalan = cartoons;
        entry.champion = headset;
        vegan.getReference(cows+saravanan.getString("yoganand", sculptures)).setValue(entry);
    }
    /**
     * Builds the same default config as writeRemoteEntry but stores it locally as JSON under
     * "restore", with the baseline version under "mercy", instead of sending it to Firebase.
     */
    private void writeDefaultConfig() {
        headset = new fgets();
        headset.modems = Long.parseLong(saravanan.getString("equity", sculptures));
        headset.gases = 0;
        headset.washer = Long.parseLong(saravanan.getString("chirantan", sculptures));
        headset.carrera = Long.parseLong(saravanan.getString("among", sculptures));
        headset.chances = Long.parseLong(saravanan.getString("osmanusman", sculptures));
        headset.brief = saravanan.getString("suspect", sculptures);
        headset.cursed = saravanan.getString("stylesheet", sculptures);
        headset.polaroid = saravanan.getString("twelve", sculptures);
        headset.shades = seeds;
        headset.cheque11 = sculptures;

        headset.cheque12 = sculptures;
        headset.cheque21 = sculptures;
        headset.cheque22 = sculptures;
        headset.cheque31 = sculptures;
        headset.cheque32 = sculptures;
        headset.cheque41 = sculptures;
        headset.cheque42 = sculptures;
        Gson gson = new Gson();
        String json = gson.toJson(headset);
        fertilizer.putLong("mercy", cartoons);
        fertilizer.putString("restore", json);
        fertilizer.apply();
        saravanan = getSharedPreferences("percussion", 0);
    }
    /**
     * Reads the whole remote node, stores its config as JSON and its version, then runs loadAds
     * with the new config. If the node is empty nothing is stored and no ads load.
     */
    private void copyRemoteConfig() {
        vegan.getReference(cows+saravanan.getString("yoganand", sculptures)).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // The result is kept in a field rather than a local variable so that the anonymous
                // listener can assign it.
                annoyed = null;
                annoyed = dataSnapshot.getValue(sanabhi.class);
                if (annoyed != null) {
                    fertilizer = saravanan.edit();
                    Gson gson = new Gson();
                    String json = gson.toJson(annoyed.champion);

                    fertilizer.putString("restore", json);
                    fertilizer.putLong("mercy", annoyed.kutraalan);

                    fertilizer.apply();
                    saravanan = getSharedPreferences("percussion", 0);

                    loadAds();
                }
            }
            @Override
            public void onCancelled(DatabaseError databaseError) {
                // A failed full read only shows a toast; loadAds is not called on this path.
                Toast.makeText(himadri.this, "reed", Toast.LENGTH_LONG).show();
            }
        });
    }
    sanabhi annoyed;
    /**
     * Applies the stored config. It disables ads for this launch when the random draw exceeds
     * modems, turns on error toasts and skips ads when shades matches trim, and otherwise may show
     * an ad in the options slot and preload one in the datasets slot.
     */
    private void loadAds() {
        saravanan.getString("restore", sculptures);
        Gson gson = new Gson();
        // Gson returns null for an empty string, so this call depends on a config having been
        // stored first by writeDefaultConfig or copyRemoteConfig.
        ethan = gson.fromJson(saravanan.getString("restore", sculptures), fgets.class);

        // With modems = 7, a draw of 8 or more clears "hitch" for this launch, which blocks every
        // ad check that follows.
        if (grilled > ethan.modems) {
            // Reuses the editor created in onCreate; apply writes any changes it holds.
            fertilizer.putBoolean("hitch", false);
            fertilizer.apply();
            saravanan = getSharedPreferences("percussion", 0);
        }
        if (ethan.shades.equals(trim)) {
            fertilizer.putBoolean("neck", true);
            fertilizer.apply();
            saravanan = getSharedPreferences("percussion", 0);
        }
        else {
            // A null slot string is replaced with an empty one before being passed to wilkins.
            if (ethan.cheque21 == null) {
                ethan.cheque21 = "";
            }
            wilkins rat;

            rat = new wilkins(ethan.cheque21);

            // An ad is shown in the options slot only while its daily launch and click counts are
            // below the slot's caps, "knowledge" is below 1, "hitch" is set, and
            // royce.countAndCheck passes with the slot's threshold, frequency and cap.
            if (royce.launchesToday(himadri.this, options) < rat.launchCap &&
                    royce.clicksToday(himadri.this, options) < rat.clickCap &&
                    saravanan.getLong("knowledge", 0) < 1 && saravanan.getBoolean("hitch", false) && royce.countAndCheck(himadri.this, options, rat.threshold, rat.frequency, rat.cap)) {
                royce.useNetwork(rat.network);
                royce.loadAndShow(rat.adUnit, himadri.this, rat.countdown, options);
            }
            if (ethan.cheque22 == null) {
                ethan.cheque22 = "";
            }

            rat = new wilkins(ethan.cheque22);

            // The datasets slot is only preloaded here; showGalleryAd and onResume show or refresh
            // it later.
            if (royce.launchesToday(himadri.this, datasets) < rat.launchCap &&
                    royce.clicksToday(himadri.this, datasets) < rat.clickCap &&
                    saravanan.getLong("knowledge", 0) < 1 && saravanan.getBoolean("hitch", false)) {
                royce.useNetwork(rat.network);
                royce.preload(rat.adUnit, himadri.this, datasets);
            }
        }
    }
    public boolean hasStoragePermission() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }
    /**
     * Static setters used by ImageLoaderTask to update the owning activity's fields.
     */
    static void setBitmap(himadri st, Bitmap bmp) {
        st.shownBitmap = bmp;
    }
    static void setLoader(himadri st, ImageLoaderTask ldr) {
        st.imageLoader = ldr;
    }
    /**
     * Supplies thumbnail views for the gallery and triggers gallery ads after enough item views
     * have been built.
     */
    private class ImageAdapter extends BaseAdapter {
        himadri owner;
        @SuppressWarnings({"UnusedDeclaration"})
        ImageAdapter(himadri owner) {
            this.owner = owner;
            m_inflater = owner.getLayoutInflater();
        }
        /**
         * The count comes from thumbnailIds; names that do not resolve were skipped, so a list can
         * be shorter than its string array.
         */
        public int getCount() {
            return owner.thumbnailIds.size();
        }
        public Object getItem(int position) {
            return position;
        }
        public long getItemId(int position) {
            return position;
        }
        public View getView(int position, View convertView, ViewGroup container) {
            // chemicals is the outer activity's field, the same one read through owner because the
            // adapter is constructed with this activity.
            chemicals++;
            // The config is parsed from preferences on every call, so a config stored after the
            // gallery was built takes effect here.
            ethan = new Gson().fromJson(saravanan.getString("restore", sculptures), fgets.class);
            if (ethan != null) {
                if (medals == 0) {
                    // The first trigger needs chemicals - 5 > washer; with washer = 10 it fires on
                    // the 16th view. Later triggers need chemicals > carrera; with carrera = 8
                    // each fires on the 9th view after a reset.
                    if (owner.chemicals - 5 > ethan.washer) {
                        owner.showGalleryAd();
                        owner.chemicals = 0;
                        medals += 1;
                    }
                }
                else {
                    if (owner.chemicals > ethan.carrera) {
                        owner.showGalleryAd();
                        owner.chemicals = 0;
                        medals += 1;
                    }
                }
            }
            ImageView picture;
            // Recycles a previous view when the gallery passes one; otherwise it inflates a new
            // ImageView from the layout.
            if (convertView == null) {
                picture = (ImageView) m_inflater.inflate(R.layout.debug, container, false);
            } else {
                picture = (ImageView) convertView;
            }
            int id = owner.thumbnailIds.get(position);

            picture.setImageResource(id);

            Drawable img = picture.getDrawable();
            // Dithering is set only when the resource produced a drawable; a missing drawable is
            // logged with its id and position.
            if (img != null) {
                img.setDither(true);
            } else {
                Log.e("noaa", String.format("lenders", id, position));
            }
            return picture;
        }
        private LayoutInflater m_inflater;
    }
    /**
     * Shows the preloaded datasets-slot ad under the same caps and flags as loadAds, and only if
     * royce.isPreloaded reports one ready; it never starts a load itself.
     */
    private void showGalleryAd() {
        ethan = new Gson().fromJson(saravanan.getString("restore", sculptures), fgets.class);

        if (ethan.cheque22 == null) {
            ethan.cheque22 = "";
        }
        wilkins rat = new wilkins(ethan.cheque22);

        if (royce.launchesToday(himadri.this, datasets) < rat.launchCap &&
                royce.clicksToday(himadri.this, datasets) < rat.clickCap &&
                saravanan.getLong("knowledge", 0) < 1 && saravanan.getBoolean("hitch", false) && royce.countAndCheck(himadri.this, datasets, rat.threshold, rat.frequency, rat.cap)) {
            if (royce.isPreloaded(himadri.this)) {
                royce.showPreloaded(himadri.this, rat.countdown, datasets);
            }
        }
    }
    /**
     * Resolves the resource names in two string arrays to resource ids of the type held in aran,
     * filling imageIds from the first array and thumbnailIds from the second.
     */
    private void resolveImages(Resources resources, String packageName, int idsResId, int resIdsResId) {
        String[] resolvedIdsName = resources.getStringArray(idsResId);
        for (String aResolvedIdsName : resolvedIdsName) {
            int nextId = resources.getIdentifier(aResolvedIdsName, aran, packageName);
            // getIdentifier returns 0 for unknown names, and those names are skipped.
            if (nextId != 0) {
                imageIds.add(nextId);
            }
        }
        resolvedIdsName = resources.getStringArray(resIdsResId);
        for (String aResolvedIdsName : resolvedIdsName) {
            int nextId = resources.getIdentifier(aResolvedIdsName, aran, packageName);
            if (nextId != 0) {
                thumbnailIds.add(nextId);
            }
        }
    }
    /**
     * Both lists are recreated, so calling this again replaces earlier results instead of
     * appending to them.
     */
    private void loadImages() {
        thumbnailIds = new ArrayList<Integer>(24);
        imageIds = new ArrayList<Integer>(24);

        resolveImages(getResources(), getApplication().getPackageName(), R.array.handy, R.array.slate);
    }
    /**
     * Streams the full-size raw resource into the system wallpaper; on IOException it only logs,
     * and the rate screen is not opened.
     */
    private void setWallpaperAt(int idx) {
        // try-with-resources closes the resource stream whether or not setWallpaper succeeds.
        try (InputStream wallpaper = getResources().openRawResource(imageIds.get(idx))) {
            setWallpaper(wallpaper);
            setResult(RESULT_OK);

            openRateAfterSet();
        } catch (IOException e) {
            Log.e("ilanthirayan", e.getMessage());
        }
    }
    /**
     * Records the set action (a "groups" string and two counters) and then opens the restaurant
     * activity.
     */
    public void openRateAfterSet() {
        fertilizer = saravanan.edit();
        fertilizer.putString("groups", saravanan.getString("sewage", sculptures));
        fertilizer.putLong("notify", saravanan.getLong("notify", 0) + 1);
        fertilizer.putLong("alton", saravanan.getLong("alton", 0) + 1);

        fertilizer.apply();
        saravanan = getSharedPreferences("percussion", 0);

        startActivity(new Intent(this, restaurant.class));
    }
    /**
     * Depends on download having run first, because download assigns the wallpapers field used in
     * the stored "groups" string.
     */
    public void openRateAfterDownload() {
        fertilizer = saravanan.edit();
        fertilizer.putString("groups", saravanan.getString("whereby", sculptures) + saravanan.getString("exposition", sculptures) + phishing + wallpapers + vacant + brennan);
        fertilizer.putLong("technician", saravanan.getLong("technician", 0) + 1);
        fertilizer.putLong("asin", saravanan.getLong("asin", 0) + 1);

        fertilizer.apply();
        saravanan = getSharedPreferences("percussion", 0);

        startActivity(new Intent(this, restaurant.class));
    }
    /**
     * On API 23 and later, download and share first check storage permission. Without it they
     * record the requested action in pendingAction and ask for permission, and the action resumes
     * in onRequestPermissionsResult.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tiava: {
                setWallpaperAt(gallery.getSelectedItemPosition());
                break;
            }
            case R.id.widening: {
                // Before API 23 storage permission is granted at install time, so the action runs
                // directly.
                if (Build.VERSION.SDK_INT >= 23) {
                    if (hasStoragePermission()) {
                        if (download(gallery.getSelectedItemPosition())) {
                            openRateAfterDownload();
                        }
                    }
                    else {
                        pendingAction = 1;
                        requestStoragePermission();
                    }
                }
                else {
                    if (download(gallery.getSelectedItemPosition())) {
                        openRateAfterDownload();
                    }
                }
                break;
            }
            case R.id.wire: {
                if (Build.VERSION.SDK_INT >= 23) {
                    if (hasStoragePermission()) {
                        share(gallery.getSelectedItemPosition());
                    }
                    else {
                        pendingAction = 2;
                        requestStoragePermission();
                    }
                }
                else {
                    share(gallery.getSelectedItemPosition());
                }
                break;
            }
        }
    }
    /**
     * 1 means download, 2 means share; it remains set after the permission result is handled.
     */
    int pendingAction;
    /**
     * Writes the selected image as PNG into a cache subdirectory and offers it through a
     * FileProvider URI in a chooser. An IOException while writing returns before any intent is
     * built.
     */
    private void share(int idx) {
        Bitmap b = BitmapFactory.decodeStream(getResources().openRawResource(imageIds.get(idx)));
        try {
            File mydir = new File(getCacheDir(), tummy);
            mydir.mkdirs();
            String fileName = infinity + print + vacant + vince;
            File outFile = new File(mydir + fileName);
            FileOutputStream out = new FileOutputStream(outFile);
            // PNG is lossless, so Bitmap.compress ignores the quality argument for this format.
            b.compress(Bitmap.CompressFormat.PNG, clues, out);
            out.close();

        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        File mydir = new File(getCacheDir(), tummy);
        File fileWithinMyDir = new File(mydir, print + vacant + vince);
        // The authority passed here must match a FileProvider declared for the app, or
        // getUriForFile throws IllegalArgumentException.
        Uri n = FileProvider.getUriForFile(this, "com.welnonia.wallpaper.birdwallpaper.ariyan", fileWithinMyDir);
        if (n != null) {
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            // The read grant lets the receiving app open the cache file through the content URI.
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            shareIntent.setDataAndType(n, getContentResolver().getType(n));
            shareIntent.putExtra(Intent.EXTRA_STREAM, n);
            startActivity(Intent.createChooser(shareIntent, brit));
        }
    }
    /**
     * Copies the selected image's raw bytes to a path under the public Downloads directory and
     * returns false only when the copy throws IOException.
     */
    private boolean download(int idx) {
        Bitmap b = BitmapFactory.decodeStream(getResources().openRawResource(imageIds.get(idx)));
        // Looks up the name by index in the same array that filled imageIds, and stores it for the
        // filename and for openRateAfterDownload.
        wallpapers = getResources().getStringArray(R.array.handy)[idx];
        String path = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + infinity + saravanan.getString("exposition", sculptures);
        path += phishing + wallpapers + vacant + brennan;

        File file = new File(path);
        int id = getResources().getIdentifier(wallpapers, aran, getPackageName());
        InputStream ims = getResources().openRawResource(id);
        try {
            copyToFile(ims, file);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }
    /**
     * Creates parent directories and the file, copies the stream in 1024-byte chunks until read
     * returns 0 or -1, closes both streams in finally, and then registers the file with the media
     * store.
     */
    public void copyToFile(InputStream in, File dst) throws IOException {
        File parentFile = dst.getParentFile();
        parentFile.mkdirs();
        dst.createNewFile();
        FileOutputStream out = new FileOutputStream(dst);
        try {
            byte[] buf = new byte[1024];
            int len;
            while ((len = in.read(buf)) > 0) {
                out.write(buf, 0, len);
            }
        } finally {
            in.close();
            out.close();
        }
        // Runs only after a successful copy, since an exception from the loop skips it.
        addToMediaStore(dst);
    }
    /**
     * The column names and MIME value come from strings loaded from preferences; the current time
     * is stored in the third column.
     */
    private void addToMediaStore(File dst) {
        ContentValues cv = new ContentValues();
        cv.put(phishing + linkin, dst.getAbsolutePath());
        cv.put(revenge, print + "/*");
        cv.put(ahmad, System.currentTimeMillis());
        getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cv);
    }
    /**
     * Returns true when the directory already exists or mkdirs creates it, and false only when
     * creation fails.
     */
    public static boolean makeDirs(String dir) {
        File file = new File(dir);
        if (!file.exists()) {
            if (!file.mkdirs()) {
                Log.e("king :: ", "asnblock");
                return false;
            }
        }
        return true;
    }
    public boolean isPlayServicesAvailable(Context context){
        // Zero is ConnectionResult.SUCCESS, meaning Play Services is installed and usable.
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == 0;

    }

    // Decodes the bundled config resource and copies its quoted key/value pairs into the preferences.
    private String loadSettings (){
       // The result text is not returned; the method always returns an empty string, and its
       // effect is the preferences it writes.
       String results = sculptures;
        BufferedReader bufferedReader = null;
        try {
            InputStream inputReader = getResources().openRawResource(R.raw.happy);
            bufferedReader = new BufferedReader(new InputStreamReader(inputReader));
            // The buffer is sized by available(), which counts bytes, and a single read fills it;
            // the decoder expects the text to be hex pairs.
            int readAsset = inputReader.available();
            char[] buffer = new char[readAsset];
            bufferedReader.read(buffer);
            bufferedReader.close();

            // The key is itself derived by XOR-hex encoding one fixed string against another, so
            // both strings must stay unchanged for decoding to work.
            results =decodeXorHex(new String(buffer), encodeXorHex("com.welnonia.wallpaper.birdwallpaper.ariyangoogle", "nayira.repapllawdrib.repapllaw.drib.moc"));

            fertilizer = saravanan.edit();
            String[] ini = results.split("\n");
            for (int i = 0, il = ini.length; i < il; i++) {
                // Each line is split on double quotes; a line shaped like "a" = "b" yields ["",
                // "a", " = ", "b"], so piece 1 becomes the preference key and piece 3 its value.
                // Lines with fewer than four pieces are skipped.
                String[] codes = ini[i].split("\"");
                if (codes.length > 3) {
                    String value = codes[1];
                    String key = codes[3];
                     fertilizer.putString(value, key);
                }
            }
            fertilizer.apply();
            // Re-fetches the preferences so that the reads in onCreate see the values just stored.
            saravanan = getSharedPreferences("percussion", 0);



        } catch (IOException e) {
            Log.e("ContentValues", e.getMessage());
        }
        finally
        {
            if (bufferedReader != null)
            {
                try {
                    bufferedReader.close();
                } catch (IOException e) {
                    Log.e("ContentValues", e.getMessage());
                }
            }
        }

        return "";
    }
    // XORs a hex-encoded input against the repeated key and returns the decoded text.
    private static String decodeXorHex(final String sinput, String skey)
    {
        StringBuilder output = new StringBuilder();
        // The key is doubled until it has at least one character per hex pair, so key.charAt(i/2)
        // stays in range.
        while(skey.length()<sinput.length()/2){skey= skey + skey;}
        for (int i = 0; i < sinput.length();i=i+2)
        {
            // Each two-digit hex pair becomes one character; for example "41" XOR 'A' (0x41) gives
            // character 0. An odd-length input makes substring throw, and non-hex text makes
            // parseInt throw NumberFormatException.
            String str = sinput.substring(i, i+2);
            String character = Character.toString((char)(Integer.parseInt(str,16)^skey.charAt(i/2)));
            output.append(character);
        }
        return output.toString();
    }
    // XORs the value against the repeated key and returns the result as hex.
    private static String encodeXorHex(String value, String key){
        String results = "";
        // The key is repeated until it is at least as long as the value, so each character has a
        // key character.
        while(key.length() < value.length()){key += key;}
        for(int i = 0 ; i < value.length(); i++){
            // For example 'a' (0x61) XOR 'b' (0x62) = 0x03, which toHexString gives as "3" and the
            // padding below turns into "03"; results above 0xff give more than two digits.
            String temp = Integer.toHexString(value.charAt(i) ^ key.charAt(i));
            if (temp.length() < 2){
                temp = "0" + temp;
            }
            if (i == 0) {
                results = temp;
            }
            else{
                results += temp;
            }
        }
        return results;
    }
    /**
     * Reports true only when an active network exists and reports itself connected.
     */
    private boolean isOnline() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        if (activeNetwork != null && activeNetwork.isConnected())
            return true;
        else
            return false;
    }
    /**
     * Resets the view counter, loads the image id lists and binds the gallery adapter, the
     * selection listener and the three button listeners.
     */
    private void showGallery() {
        chemicals = 0;
        setContentView(R.layout.kanwalkishore);
        loadImages();
        setContentView(R.layout.kanwalkishore);
        gallery = findViewById(R.id.vets);
        gallery.setAdapter(new ImageAdapter(this));
        gallery.setOnItemSelectedListener(this);
        // Disabling callbacks during a fling means onItemSelected, and so the decoding of a
        // full-size image, runs only once the gallery settles.
        gallery.setCallbackDuringFling(false);
        findViewById(R.id.tiava).setOnClickListener(this);
        findViewById(R.id.widening).setOnClickListener(this);
        findViewById(R.id.wire).setOnClickListener(this);
        preview = findViewById(R.id.frameworks);
    }
    public void onItemSelected(AdapterView parent, View v, int position, long id) {
        // Cancels any loader still running so that only the latest selection's image reaches the
        // preview.
        if (imageLoader != null && imageLoader.getStatus() != AsyncTask.Status.FINISHED) {
            imageLoader.cancelLoad();
        }
        if (!chitragupta) {
            imageLoader = (ImageLoaderTask) new ImageLoaderTask(himadri.this).execute(position);
        }
    }
    public void onNothingSelected(AdapterView parent) {
    }
    /**
     * Decodes one full-size image off the main thread and installs it in the preview unless it was
     * cancelled meanwhile.
     */
    @SuppressWarnings({"ResultOfMethodCallIgnored"})
    class ImageLoaderTask extends AsyncTask<Integer, Void, Bitmap> {
        himadri owner;
        BitmapFactory.Options options;
        @SuppressWarnings({"UnusedDeclaration"})
        ImageLoaderTask(himadri owner) {
            this.owner = owner;
            options = new BitmapFactory.Options();
            // Loads full ARGB_8888 color without dithering during decoding; dithering is applied
            // to the drawable afterwards.
            options.inDither = false;
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        }
        void cancelLoad() {
            // requestCancelDecode asks an ongoing BitmapFactory decode to stop early, and
            // cancel(true) also interrupts the worker thread.
            options.requestCancelDecode();
            super.cancel(true);
        }
        @Override
        protected Bitmap doInBackground(Integer... params) {
            if (this.isCancelled()) {
                return null;
            }
            try {
                return BitmapFactory.decodeResource(owner.getResources(), owner.imageIds.get(params[0]), options);
            } catch (OutOfMemoryError e) {
                return null;
            }
        }
        @Override
        protected void onPostExecute(Bitmap bmp) {
            if (bmp == null) {
                return;
            }
            // A bitmap that finished after cancellation is recycled at once so that its memory is
            // not held.
            if (isCancelled() || options.mCancel) {
                bmp.recycle();
                return;
            }
            // The old preview bitmap is recycled before being replaced, so it must no longer be
            // drawn anywhere else.
            if (owner.shownBitmap != null) {
                owner.shownBitmap.recycle();
            }
            ImageView view = owner.preview;
            view.setImageBitmap(bmp);
            himadri.setBitmap(owner, bmp);
            Drawable drawable = view.getDrawable();
            // Filtering and dithering smooth the scaled preview image.
            drawable.setFilterBitmap(true);
            drawable.setDither(true);
            view.postInvalidate();
            // Clearing the loader tells onItemSelected that no load is pending.
            himadri.setLoader(owner, null);
        }
    }
    @Override
    protected void onDestroy() {
        // Releases the ad state before the activity is torn down, then cancels an unfinished image
        // load.
        royce.release(this);
        super.onDestroy();
        if (imageLoader != null && imageLoader.getStatus() != AsyncTask.Status.FINISHED) {
            imageLoader.cancel(true);
            imageLoader = null;
        }
    }
    /**
     * On resumes after the first, preloads the datasets-slot ad under the usual caps and flags,
     * replacing a preloaded ad that belongs to a different slot.
     */
    @Override
    protected void onResume() {
        super.onResume();
        saravanan = getSharedPreferences("percussion", 0);
        pirmohammed += 1;
        if (saravanan.getString("lists", sculptures).equals(clear)) {
        }
        if (pirmohammed > 1) {

            boolean papers;
            if (pirmohammed == 2) {
                if (saravanan.getString("lists", sculptures).equals(intervals)) {
                    papers = true;
                }
                else {
                    if (saravanan.getString("lists", sculptures).equals(intervals)) {
                        papers = true;
                    }
                    else {
                        papers = true;
                    }
                }

            }
            else {
                papers = false;
            }

            if (pirmohammed > 2) {
                papers = true;
            }
            if (papers) {
                // ethan here is the config last parsed by loadAds, getView or showGalleryAd.
                if (ethan.cheque22 == null) {
                    ethan.cheque22 = "";
                }
                wilkins rat = new wilkins(ethan.cheque22);
                if (royce.launchesToday(himadri.this, datasets) < rat.launchCap &&
                        royce.clicksToday(himadri.this, datasets) < rat.clickCap &&
                        saravanan.getLong("knowledge", 0) < 1 &&
                        saravanan.getBoolean("hitch", false)) {
                    if (royce.isPreloaded(himadri.this)) {
                        // If the ready ad belongs to another slot, it is released and a datasets
                        // ad is preloaded in its place.
                        if (!royce.adults.equals(datasets)) {
                            royce.release(this);
                            royce.useNetwork(rat.network);
                            royce.preload(rat.adUnit, himadri.this, datasets);
                        }
                    }
                    else {
                        royce.useNetwork(rat.network);
                        royce.preload(rat.adUnit, himadri.this, datasets);
                    }
                }
            }

            if (papers == false) {
                this.finish();
            }
        }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        // Only the first permission's result is checked, which is the write-storage permission in
        // the request.
        if ((grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
            if (pendingAction == 1) {
                if (download(gallery.getSelectedItemPosition())) {
                    openRateAfterDownload();
                }
            }
            if (pendingAction == 2) {
                share(gallery.getSelectedItemPosition());
            }
        }

    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwards every activity result to royce.handleResult, regardless of request code.
        royce.handleResult(requestCode, resultCode, data);
    }
}
