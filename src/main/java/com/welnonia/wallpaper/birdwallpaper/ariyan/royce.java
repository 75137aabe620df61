/*
 * Shows interstitial ads from AdMob, Facebook Audience Network or Unity Ads using static state
 * only. The active network is the one whose name, read from the private "percussion" preferences
 * by init, equals the name given to useNetwork. There are two sets of ad fields. loadAndShow shows
 * its ad as soon as it loads. preload keeps its ad for a later isPreloaded check and showPreloaded
 * call. showAfterLoad tells showPending which set to show. Launches and clicks are counted in the
 * same preferences under keys made of a prefix, the current day and a tag, so each day starts from
 * zero.
 */
package com.welnonia.wallpaper.birdwallpaper.ariyan;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import java.sql.Date;

public class royce {
    /**
     * Tag of the ad loaded by preload. Its click callbacks read this field when they fire, so a
     * later preload with another tag changes which tag those clicks go to.
     */
    public static String adults;
    /**
     * comm and sidney hold the Unity game id and placement id split from loadAndShow's adUnit.
     * isPreloaded resets both to empty.
     */
    public static String comm = "";
    /**
     * Placement shown by loadAndShow's ready callback, and by showPending when showAfterLoad is
     * true.
     */
    public static String sidney = "";
    /**
     * nalinaksha and causes hold the game id and placement id split from preload's adUnit. causes
     * is the placement that isPreloaded checks and that showPending shows for the preload set.
     */
    public static String nalinaksha = "";
    public static String causes = "";
    /**
     * Tag of the last ad passed to showPreloaded or showLoaded.
     */
    public static String pricetool;
    /**
     * Tag of the ad loaded by loadAndShow, read by its click callbacks when they fire.
     */
    public  static String ansi;
    /**
     * Count of loadAndShow and preload calls since init first set it to zero. isPreloaded returns
     * false while it is zero.
     */
    private static int loadCount;
    public static String davidson;
    /**
     * Activity of the latest load by either method. The AdMob load callback, showLoaded and the
     * Unity shows use it. isPreloaded and showPreloaded go on only when the caller's class name
     * matches its class name.
     */
    private static Activity currentActivity;
    /**
     * Activity given to showPreloaded, which starts the result activity on that path.
     */
    private static Activity pendingActivity;
    /**
     * Facebook ad of the preload set. facebookInterstitialTracked below belongs to loadAndShow.
     */
    private static com.facebook.ads.InterstitialAd facebookInterstitial;
    private static com.facebook.ads.InterstitialAd facebookInterstitialTracked;
    /**
     * AdMob ad of the preload set. adMobInterstitialTracked below belongs to loadAndShow.
     */
    public static InterstitialAd advises;
    private static InterstitialAd adMobInterstitialTracked;
    /**
     * Lower-cased name from useNetwork. It is compared with the three names below, AdMob first, so
     * a name equal to two of them takes the earlier branch.
     */
    private static String network;
    /**
     * Network names read by init and compared as stored. A stored name with capitals can never
     * equal the lower-cased network.
     */
    private static String facebookNetwork;
    private static String unityNetwork;
    private static String admobNetwork;
    /**
     * toastContext is the activity of the latest load; it is used for messages and as the Intent
     * context in showLoaded. appContext is the application context set by showPreloaded;
     * showPending uses it for its messages.
     */
    private static Context toastContext;
    private static Context appContext;
    private static String unusedTag;
    private static AdRequest adRequest;
    /**
     * Shared handle to the "percussion" preferences, reassigned by most methods. Callbacks and
     * showPending use whatever it last pointed to.
     */
    private static SharedPreferences prefs;
     /**
      * logSuffix is appended to AdMob error codes and logged messages. fallbackCount is the text
      * init parses for requestCode when "proven" is absent.
      */
     private static String logSuffix;
     private static String fallbackCount;
     /**
      * Request code used both to start the result activity and to match results in handleResult.
      */
     private static int requestCode;
     /**
      * empty and dateSeparator stay null until init runs. String.replace throws
      * NullPointerException on a null argument, so every day-key builder here needs init first.
      */
     private static String empty;
     private static String dateSeparator;
     /**
      * True when the pending show comes from showLoaded, false when it comes from showPreloaded.
      * showPending uses it to pick the set of ad fields.
      */
     private static boolean showAfterLoad;

     /**
      * Must run before any load or check. A null argument throws NullPointerException here.
      */
     public static void useNetwork(String net)
     {
         network = net.toLowerCase();
     }

     /**
      * Runs its body only while facebookNetwork is null. getString with a non-null default never
      * returns null, so later calls do nothing and loadCount is reset only once. requestCode is
      * parsed from the "proven" string, or from the "rwanda" string when "proven" is absent. Text
      * that is not an int throws a NumberFormatException to the caller.
      */
     public static void init(Activity context){
         if (facebookNetwork == null) {
             prefs = context.getSharedPreferences("percussion", Context.MODE_PRIVATE);
             loadCount = 0;
             empty = "";
             logSuffix = prefs.getString("vikas", empty);
             fallbackCount = prefs.getString("rwanda", empty);
             facebookNetwork = prefs.getString("sinks", empty);
             admobNetwork = prefs.getString("pies", empty);
             unityNetwork = prefs.getString("cake", empty);
             requestCode = Integer.parseInt(prefs.getString("proven", fallbackCount));
             dateSeparator = "-";
         }
     }

     // Number of interstitials launched today for the given tag.
     public static long launchesToday(Activity context,String argPlacement){
         // The key is "aunt", then the day as java.sql.Date's yyyy-mm-dd text with the dashes
         // removed, then the tag. showPreloaded and showLoaded increment the same key. A missing
         // key reads as 0.
         String placement = "aunt" + new Date(System.currentTimeMillis()).toString().replace(dateSeparator, empty) + argPlacement;
         
         prefs = context.getSharedPreferences("percussion", Context.MODE_PRIVATE);
         Long fails = Long.valueOf(prefs.getLong(placement, 0));

         return fails;
     }

    // Number of interstitial clicks recorded today for the given tag.
    public static long clicksToday(Activity context,String argTag){
        // Same day-stamp scheme with the prefix "rajesh". The click and finish callbacks in
        // loadAndShow and preload increment these keys.
        String adKey = "rajesh" + new Date(System.currentTimeMillis()).toString().replace(dateSeparator, empty) + argTag;
        
        prefs = context.getSharedPreferences("percussion", Context.MODE_PRIVATE);
        Long fails = Long.valueOf(prefs.getLong(adKey, 0));

        return fails;
    }

    // Counts a call for the tag; an ad is due after the threshold, every frequency-th call, while the tag's cap stays below the limit.
    public static Boolean countAndCheck(Activity context,String argTag,Long argThreshold,Long argFrequency,Long argLimit){
        Long fails = Long.valueOf(0);
        Long frequency = Long.valueOf(argFrequency.longValue());
        Long threshold = Long.valueOf(argThreshold.longValue());
        Long limit = Long.valueOf(argLimit.longValue());

        prefs  = context.getSharedPreferences("percussion", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        // Per-tag call count with no day stamp, so it keeps growing across days. It is written
        // before the check, so each call is counted even when false is returned.
        String takeCount = "stout" + argTag;
        fails = Long.valueOf(prefs.getLong(takeCount, 0));
        fails = fails + 1;
        editor.putLong(takeCount , fails);
        editor.apply();

        prefs  = context.getSharedPreferences("percussion", Context.MODE_PRIVATE);
        String checkCount = "shankar" + argTag;
        // Cap value compared with limit. This method reads it but does not write it.
        Long failsMax = prefs.getLong(checkCount, 0);

        // Offset from the first due call. With threshold 2 and frequency 3, calls 3, 6 and 9 give
        // remainders 0, 3 and 6 and return true; calls 1, 2, 4 and 5 return false.
        Long remainder = fails - threshold - 1;

        // Once the count passes the threshold, a frequency of 0 makes the modulo throw
        // ArithmeticException. Null arguments fail earlier, at longValue.
        if ( ( fails > threshold ) && ( remainder % frequency == 0 ) && ( failsMax < limit ))
        {
            return true;
        }

        return false;
    }

    /**
     * Loads an interstitial that is launched as soon as it is loaded.
     * In case of AdMob Initializes AdRequest and AdListener Callback.
     * In case of Facebook Audience Network Initializes the interstitial and its listener.
     * In case of Unity Ads initializes the SDK and shows the placement once it is ready.
     * @param adUnit  Can be AdUnitId, or GameId and PlacementId joined by '#', according to the service provider.
     * @param mActivity Activity that loads and shows the ad.
     * @param timestamp Countdown passed on when a loaded AdMob interstitial is launched.
     * @param tag A name to mark clicks of this interstitial in history.
     */
    public static void loadAndShow(String adUnit, Activity mActivity,Long timestamp,String tag){
        // Set before the try so the catch block can read the "neck" flag, which gates the error
        // Toasts.
        prefs  = mActivity.getSharedPreferences("percussion",Context.MODE_PRIVATE);

    try {
        currentActivity = mActivity;
        toastContext = mActivity;
        // Read by the click callbacks when they fire, so a later loadAndShow with another tag
        // moves this ad's clicks to that tag.
        royce.ansi = tag;
        davidson = tag;
        royce.unusedTag = unusedTag;
        // Counted before the network check. A call that loads nothing still lets isPreloaded pass
        // its zero check.
        loadCount = loadCount + 1;

        // A null network throws here and ends in the catch below.
        if (network.equals(admobNetwork)) {
            // Replaces any earlier loadAndShow AdMob ad. The listener checks this field, not the
            // ad it was attached to.
            adMobInterstitialTracked = new InterstitialAd(mActivity);
            adMobInterstitialTracked.setAdUnitId(adUnit);
            adRequest =  new AdRequest.Builder().build();
            adMobInterstitialTracked.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    if (adMobInterstitialTracked != null) {
                        // Goes through showLoaded so the launch is counted and the delay applied.
                        // currentActivity is read when the callback fires and may belong to a
                        // later load. A null timestamp throws when unboxed to long.
                        showLoaded(currentActivity, timestamp, tag);
                    }
                }


                @Override
                public void onAdFailedToLoad(int errorCode) {
                    System.out.println(errorCode + logSuffix );
                    // The error code is always printed but shown as a Toast only when the "neck"
                    // preference is true.
                    if (prefs.getBoolean("neck", false)) {
                        Toast.makeText(toastContext, errorCode + logSuffix , Toast.LENGTH_LONG).show();
                    }

                }


                @Override
                public void onAdClosed() {
                }


                @Override
                public void onAdLeftApplication() {
                    SharedPreferences.Editor editor = prefs.edit();

                    // Counts the click twice for the current day: once under this ad's tag and
                    // once under the tag stored as "chandramohan".
                    String adKey = "rajesh" + new Date(System.currentTimeMillis()).toString().replace(dateSeparator,empty) + ansi;
                    Long fails = prefs.getLong(adKey, 0) + 1;
                    editor.putLong(adKey, fails);

                     adKey = "rajesh" + new Date(System.currentTimeMillis()).toString().replace(dateSeparator,empty) + prefs.getString("chandramohan",empty );
                     fails = prefs.getLong(adKey, 0) + 1;
                    editor.putLong(adKey, fails);

                    editor.apply();

                    prefs  = currentActivity.getSharedPreferences("percussion",Context.MODE_PRIVATE);

                }


                @Override
                public void onAdOpened() {
                }
            });
            adMobInterstitialTracked.loadAd(adRequest);
        }
        else if (network.equals(facebookNetwork)) {
            facebookInterstitialTracked = new com.facebook.ads.InterstitialAd(currentActivity, adUnit);
        facebookInterstitialTracked.setAdListener(new com.facebook.ads.InterstitialAdListener() {
            @Override
            public void onError(Ad ad, com.facebook.ads.AdError adError) {
                System.out.println( adError.getErrorMessage());
                if (prefs.getBoolean("neck", false)) {
                    Toast.makeText(toastContext, adError.getErrorMessage(), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onAdLoaded(Ad ad) {
                if (facebookInterstitialTracked != null) {
                    // Facebook ads are shown directly here, not through showLoaded, so no launch
                    // is counted for them.
                    facebookInterstitialTracked.show();
                }
            }

            @Override
            public void onAdClicked(Ad ad) {
                SharedPreferences.Editor editor = prefs.edit();

                String adKey = "rajesh" + new Date(System.currentTimeMillis()).toString().replace(dateSeparator,empty) + ansi;
                Long fails = prefs.getLong(adKey, 0) + 1;
                editor.putLong(adKey, fails);

                adKey = "rajesh" + new Date(System.currentTimeMillis()).toString().replace(dateSeparator,empty) + prefs.getString("chandramohan",empty );
                fails = prefs.getLong(adKey, 0) + 1;
                editor.putLong(adKey, fails);

                editor.apply();
                prefs  = currentActivity.getSharedPreferences("percussion",Context.MODE_PRIVATE);

            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {

            }
        });
        facebookInterstitialTracked.loadAd();

        }

        else if (network.equals(unityNetwork)) {
            // adUnit must be the game id and placement id joined by one '#'. "g#p" gives comm "g"
            // and sidney "p"; any other number of parts shows the "universe" text instead.
            String[] credentials = adUnit.split("#");
            comm = "";
            sidney = "";
            if (credentials.length == 2) {
                comm = credentials[0];
                sidney = credentials[1];
                // If the placement is already ready, this call neither initializes nor shows
                // anything.
                if (!UnityAds.isReady(sidney)) {
                    UnityAds.initialize(currentActivity, comm, new IUnityAdsListener() {

                        @Override
                        public void onUnityAdsReady(String argPlacement) {
                            // Only the placement held in sidney when the callback fires is shown.
                            // Like Facebook, this show skips showLoaded and its launch count.
                            if (argPlacement.equals(sidney)) {
                                UnityAds.show(currentActivity, sidney);
                            }
                        }


                        @Override
                        public void onUnityAdsStart(String placement) {

                        }


                        @Override
                        public void onUnityAdsFinish(String argPlacement, UnityAds.FinishState result) {

                            // Completed and errored plays both add a click for the day; skipped
                            // plays add nothing.
                            if (result == UnityAds.FinishState.COMPLETED) {
                                SharedPreferences.Editor editor = prefs.edit();
                                String adKey = "rajesh" + new Date(System.currentTimeMillis()).toString().replace(dateSeparator,empty) + ansi;
                                Long fails = prefs.getLong(adKey, 0) + 1;
                                editor.putLong(adKey, fails);

                                adKey = "rajesh" + new Date(System.currentTimeMillis()).toString().replace(dateSeparator,empty) + prefs.getString("chandramohan",empty );
                                fails = prefs.getLong(adKey, 0) + 1;
                                editor.putLong(adKey, fails);

                                editor.apply();
                                prefs = currentActivity.getSharedPreferences("percussion", Context.MODE_PRIVATE);

                            } else if (result == UnityAds.FinishState.SKIPPED) {

                            }
                            else if (result == UnityAds.FinishState.ERROR) {
                                SharedPreferences.Editor editor = prefs.edit();
                                String adKey = "rajesh" + new Date(System.currentTimeMillis()).toString().replace(dateSeparator,empty) + ansi;
                                Long fails = prefs.getLong(adKey, 0) + 1;
                                editor.putLong(adKey, fails);

                                adKey = "rajesh" + new Date(System.currentTimeMillis()).toString().replace(dateSeparator,empty) + prefs.getString("chandramohan",empty );
                                fails = prefs.getLong(adKey, 0) + 1;
                                editor.putLong(adKey, fails);

                                editor.apply();
                                prefs = currentActivity.getSharedPreferences("percussion", Context.MODE_PRIVATE);
                            }
                        }


                        @Override
                        public void onUnityAdsError(UnityAds.UnityAdsError reason, String error) {
                            System.out.println(error);
                            if (prefs.getBoolean("neck", false)) {
                                Toast.makeText(toastContext, error, Toast.LENGTH_LONG).show();
                            }
                        }

                    },prefs.getBoolean("neck",false));
                }
            } else {
                if (prefs.getBoolean("neck", false)) {
                    Toast.makeText(toastContext, prefs.getString("universe",empty), Toast.LENGTH_LONG).show();
                }
            }

        }
    } catch (Exception e) {
        // Any exception inside, such as one from a null network, is printed and optionally shown
        // as a Toast instead of being thrown.
        System.out.println(e.getMessage());
        if (prefs.getBoolean("neck", false)) {
            Toast.makeText(toastContext, e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }
    }

    /**
     * Loads an interstitial to be launched later by showPreloaded.
     * In case of AdMob Initializes AdRequest and AdListener Callback.
     * In case of Facebook Audience Network Initializes the interstitial and its listener.
     * In case of Unity Ads initializes the SDK for the placement.
     * @param adUnit  Can be AdUnitId, or GameId and PlacementId joined by '#', according to the service provider.
     * @param mActivity Activity that loads and later shows the ad.
     * @param tag A name to mark clicks of this interstitial in history.
     */
    public static void preload(String adUnit, Activity mActivity,String tag) {
        prefs  = mActivity.getSharedPreferences("percussion",Context.MODE_PRIVATE);

        try {

            currentActivity = mActivity;
            toastContext = mActivity;
            royce.unusedTag = unusedTag;
            // Tag read by this set's click callbacks when they fire.
            adults = tag;
            davidson = tag;
            loadCount = loadCount + 1;

            if (network.equals(admobNetwork)) {
                // Replaces the preload set's AdMob ad. isPreloaded and showPending read this
                // field.
                advises = new InterstitialAd(mActivity);
                advises.setAdUnitId(adUnit);
                adRequest =  new AdRequest.Builder().build();
                advises.setAdListener(new AdListener() {

                    @Override
                    public void onAdLoaded() {
                    }


                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        Log.e("hilfiger", errorCode + logSuffix );
                        if (prefs.getBoolean("neck",false)) {
                            Toast.makeText(toastContext, errorCode + logSuffix, Toast.LENGTH_LONG).show();
                        }
                    }


                    @Override
                    public void onAdClosed() {
                    }


                    @Override
                    public void onAdLeftApplication() {
                        SharedPreferences.Editor editor = prefs.edit();
                        // Same two click counts as in loadAndShow, keyed by the preload tag.
                        String adKey = "rajesh" + new Date(System.currentTimeMillis()).toString().replace(dateSeparator,empty) + royce.adults;
                        Long fails = prefs.getLong(adKey, 0) + 1;
                        editor.putLong(adKey, fails);

                        adKey = "rajesh" + new Date(System.currentTimeMillis()).toString().replace(dateSeparator,empty) + prefs.getString("chandramohan",empty );
                        fails = prefs.getLong(adKey, 0) + 1;
                        editor.putLong(adKey, fails);

                        editor.apply();

                        prefs  = currentActivity.getSharedPreferences("percussion",Context.MODE_PRIVATE);

                    }


                    @Override
                    public void onAdOpened() {
                    }
                });
                advises.loadAd(adRequest);
            }
            else if (network.equals(facebookNetwork)) {
                // Facebook ad of the preload set. showPending shows it when showAfterLoad is
                // false.
                facebookInterstitial = new com.facebook.ads.InterstitialAd(currentActivity, adUnit);
                facebookInterstitial.setAdListener(new com.facebook.ads.InterstitialAdListener() {
                    @Override
                    public void onError(Ad ad, com.facebook.ads.AdError adError) {
                        Log.e("hilfiger", adError.getErrorMessage() + logSuffix);
                        if (prefs.getBoolean("neck", false)) {
                            Toast.makeText(toastContext, adError.getErrorMessage(), Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void onAdLoaded(Ad ad) {
                    }

                    @Override
                    public void onAdClicked(Ad ad) {
                        SharedPreferences.Editor editor = prefs.edit();

                        String adKey = "rajesh" + new Date(System.currentTimeMillis()).toString().replace(dateSeparator,empty) + royce.adults;
                        Long fails = prefs.getLong(adKey, 0) + 1;
                        editor.putLong(adKey, fails);

                        adKey = "rajesh" + new Date(System.currentTimeMillis()).toString().replace(dateSeparator,empty) + prefs.getString("chandramohan",empty );
                        fails = prefs.getLong(adKey, 0) + 1;
                        editor.putLong(adKey, fails);

                        editor.apply();
                        prefs  = currentActivity.getSharedPreferences("percussion",Context.MODE_PRIVATE);
                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {
                    }

                    @Override
                    public void onInterstitialDisplayed(Ad ad) {
                    }

                    @Override
                    public void onInterstitialDismissed(Ad ad) {

                    }
                });

                facebookInterstitial.loadAd();

            }

            else if (network.equals(unityNetwork)) {
                // Same '#' split as in loadAndShow, stored in this set's own fields so the two
                // Unity placements stay apart.
                String[] credentials = adUnit.split("#");
                nalinaksha = "";
                causes = "";
                if (credentials.length == 2) {
                    nalinaksha = credentials[0];
                    causes = credentials[1];
                    // Initializes only if the placement is not ready yet. isPreloaded later checks
                    // readiness.
                    if (!UnityAds.isReady(causes)) {
                        UnityAds.initialize(currentActivity, nalinaksha, new IUnityAdsListener() {

                            @Override
                            public void onUnityAdsReady(String p) {
                            }


                            @Override
                            public void onUnityAdsStart(String placement) {

                            }


                            @Override
                            public void onUnityAdsFinish(String placement, UnityAds.FinishState result) {

                                // Same day counting as loadAndShow's Unity listener, keyed by the
                                // preload tag.
                                if (result == UnityAds.FinishState.COMPLETED) {
                                    SharedPreferences.Editor editor = prefs.edit();
                                    String adKey = "rajesh" + new Date(System.currentTimeMillis()).toString().replace(dateSeparator,empty) + royce.adults;
                                    Long fails = prefs.getLong(adKey, 0) + 1;
                                    editor.putLong(adKey, fails);

                                    adKey = "rajesh" + new Date(System.currentTimeMillis()).toString().replace(dateSeparator,empty) + prefs.getString("chandramohan",empty );
                                    fails = prefs.getLong(adKey, 0) + 1;
                                    editor.putLong(adKey, fails);

                                    editor.apply();
                                    prefs  = currentActivity.getSharedPreferences("percussion",Context.MODE_PRIVATE);

                                } else if (result == UnityAds.FinishState.SKIPPED) {

                                }
                                else if (result == UnityAds.FinishState.ERROR) {
                                    SharedPreferences.Editor editor = prefs.edit();
                                    String adKey = "rajesh" + new Date(System.currentTimeMillis()).toString().replace(dateSeparator,empty) + royce.adults;
                                    Long fails = prefs.getLong(adKey, 0) + 1;
                                    editor.putLong(adKey, fails);

                                    adKey = "rajesh" + new Date(System.currentTimeMillis()).toString().replace(dateSeparator,empty) + prefs.getString("chandramohan",empty );
                                    fails = prefs.getLong(adKey, 0) + 1;
                                    editor.putLong(adKey, fails);

                                    editor.apply();
                                    prefs  = currentActivity.getSharedPreferences("percussion",Context.MODE_PRIVATE);
                                }
                            }


                            @Override
                            public void onUnityAdsError(UnityAds.UnityAdsError reason, String error) {

                                System.out.println(error);
                                if (prefs.getBoolean("neck", false)) {
                                    Toast.makeText(toastContext, error, Toast.LENGTH_LONG).show();
                                }
                            }
                        }, prefs.getBoolean("neck",false));

                    }
                }
            } else {

                // For an unknown network, the only effect is the optional "universe" message.
                if (prefs.getBoolean("neck", false)) {
                    Activity context = mActivity;
                    SharedPreferences prefsQuiet = context.getSharedPreferences("percussion", Context.MODE_PRIVATE);
                    Toast.makeText(toastContext, prefsQuiet.getString("universe", empty), Toast.LENGTH_LONG).show();
                }
            }
        } catch (Exception e) {
            System.out.println(e.getMessage());
            // The error is both printed and logged.
            Log.e("hilfiger", e.getMessage() + logSuffix);
            if (prefs.getBoolean("neck", false)) {
                Toast.makeText(toastContext, e.getMessage(), Toast.LENGTH_LONG).show();
            }
        }
    }


    /**
     * Should be called prior to showPreloaded.
     * Checks that the given activity is the one the ad was loaded in, then whether the ad is ready.
     * @return true if the ad loaded by preload is ready and may be shown in the given activity.
     * @param mContext Activity that wants to show the ad.
     */
    public static boolean isPreloaded(Activity mContext) {
     // currentActivity is set only by a load, so it must exist; a null caller is also rejected.
     if (currentActivity == null) {
            return false;
        }

        if (mContext == null) {
            return false;
        }

        Activity context = mContext;
        String key = "percussion";
        int mode = Context.MODE_PRIVATE;
        prefs  = context.getSharedPreferences(key, mode);

        // Compared by local class name. A new instance of the same activity class passes, but a
        // later load from another activity class makes this false.
        if (!currentActivity.getLocalClassName().equals(mContext.getLocalClassName())) {
            return false;
        }

        try {

            // loadAndShow also raises loadCount, so a non-zero count alone does not prove a
            // preload ran.
            if (loadCount ==0)
                return false;

            if (network.equals(admobNetwork)) {
                if (advises == null) return false;
                return  advises.isLoaded();
            }

            else if (network.equals(facebookNetwork)) {
                if (facebookInterstitial == null) return false;
                return  facebookInterstitial.isAdLoaded();
            }

            else if (network.equals(unityNetwork)) {
                // Clears loadAndShow's Unity ids as a side effect. Only the preload placement in
                // causes is checked.
                comm = "";
                sidney = "";
                return UnityAds.isReady(causes);
            }
            else
            {
                // An unknown network falls through to return false after the optional message.
                if (prefs.getBoolean("neck",false))
                {
                    Toast.makeText(context, prefs.getString("universe",empty), Toast.LENGTH_LONG).show();
                }
            }
        } catch (Exception e) {

            Log.e("hilfiger", e.getMessage() + logSuffix);
            if (prefs.getBoolean("neck", false)) {
                Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();
            }
        }

        return false;
    }


    /**
     * Should be called after isPreloaded.
     * Records the launch for the tag, then shows the ad loaded by preload,
     * directly when delay is 0, otherwise after the countdown activity.
     * Only works in the activity the ad was loaded in.
     * @param mActivity Activity that launches the interstitial.
     * @param delay Countdown passed to the countdown activity; 0 shows the ad at once.
     * @param adTag A name to mark interstitial shown in history.
     */
    public static void showPreloaded(Activity mActivity,long delay,String adTag)
    {
        prefs  = mActivity.getSharedPreferences("percussion", Context.MODE_PRIVATE);
        // false makes showPending use the preload set.
        showAfterLoad = false;
    try {
        pendingActivity = mActivity;
        appContext = mActivity.getApplicationContext();

        // A null currentActivity throws here and is logged by the catch. A class mismatch shows
        // the "allocated" text and returns before anything is counted.
        if (!currentActivity.getLocalClassName().equals(pendingActivity.getLocalClassName())) {
            if (prefs.getBoolean("neck",false)) {
                Toast.makeText(appContext, prefs.getString("allocated",empty ), Toast.LENGTH_LONG).show();
            }
            return;
        }

        pricetool = adTag;
        SharedPreferences.Editor editor = prefs.edit();

        // Records today's launch under the tag and under the "chandramohan" tag before any ad is
        // shown. The launch counts even if no RESULT_OK ever arrives.
        String placement = "aunt" + new Date(System.currentTimeMillis()).toString().replace(dateSeparator,empty) + adTag;
        Long failsInterstitialExcessive = prefs.getLong(placement, 0) + 1;
        editor.putLong(placement, failsInterstitialExcessive);

        placement = "aunt" + new Date(System.currentTimeMillis()).toString().replace(dateSeparator,empty) + prefs.getString("chandramohan",empty );
        failsInterstitialExcessive = prefs.getLong(placement, 0) + 1;
        editor.putLong(placement, failsInterstitialExcessive);

        editor.apply();

        prefs  = mActivity.getSharedPreferences("percussion",Context.MODE_PRIVATE);

        // A non-zero delay starts venkatesha for result, with the delay under "decorate" and the
        // "checking" string. The ad appears only when the caller's onActivityResult passes a
        // RESULT_OK result to handleResult.
        if (delay != 0) {
            Intent intent = new Intent(appContext, venkatesha.class);
            intent.putExtra("decorate", delay);
            intent.putExtra("checking", prefs.getString("checking",empty));
            pendingActivity.startActivityForResult(intent, requestCode);
        } else {
            showPending();
        }
    }
    catch (Exception e)
    {
        Log.e("hilfiger",e.getMessage() + logSuffix);
        if ( prefs.getBoolean("neck",false)) {
            Toast.makeText(appContext, e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }
    }


    /**
     * Launches the interstitial loaded by loadAndShow once it has loaded.
     * Records the launch for the tag, then shows the ad directly when delay is 0,
     * otherwise after the countdown activity.
     * @param mActivity Activity the preferences are read from.
     * @param delay Countdown passed to the countdown activity; 0 shows the ad at once.
     * @param adTag A name to mark interstitial shown in history.
     */
    public static void showLoaded(Activity mActivity,long delay,String adTag) {

        prefs  = mActivity.getSharedPreferences("percussion", Context.MODE_PRIVATE);
        // Selects the loadAndShow set for showPending. It is set outside the try, so it holds even
        // if counting fails.
        showAfterLoad = true;

    try {
        pricetool = adTag;
        SharedPreferences.Editor editor = prefs.edit();
        String placement = "aunt" + new Date(System.currentTimeMillis()).toString().replace(dateSeparator,empty) + adTag;
        Long failsInterstitialExcessive = prefs.getLong(placement, 0) + 1;
        editor.putLong(placement, failsInterstitialExcessive);

        placement = "aunt" + new Date(System.currentTimeMillis()).toString().replace(dateSeparator,empty) + prefs.getString("chandramohan",empty );
        failsInterstitialExcessive = prefs.getLong(placement, 0) + 1;
        editor.putLong(placement, failsInterstitialExcessive);

        editor.apply();

        prefs  = mActivity.getSharedPreferences("percussion",Context.MODE_PRIVATE);

        if (delay != 0) {
            // Only this path copies the "polymer" string into "lists" before starting the
            // activity. showPending later writes the "panels" string into "lists" just before
            // showing.
            prefs.edit().putString("lists",prefs.getString("polymer",empty)).apply();
            Intent intent = new Intent(toastContext, venkatesha.class);
            intent.putExtra("decorate", delay);
            intent.putExtra("checking", prefs.getString("checking",empty));
            // Started from currentActivity, the activity of the latest load, not from mActivity.
            currentActivity.startActivityForResult(intent, requestCode);
        } else {
            showPending();
        }

    }
    catch (Exception e)
    {
        // Unlike the other methods, failures here are neither printed nor logged.
        if ( prefs.getBoolean("neck",false)) {
            Toast.makeText(toastContext, e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }
    }



    /**
     * Should be called in parent activity onDestroy() event.
     * Releases the interstitials of the current network.
     * @param activity Activity used for error messages.
     */
    public static void release(Activity activity) {
        try {
            // With no network chosen, nothing happens.
            if (network != null)
            {

                // AdMob ads are only dereferenced. Facebook ads are destroyed but stay in their
                // fields. Unity has nothing to release.
                if (network.equals(admobNetwork)) {
                    if (advises != null) {
                        advises = null;
                    }
                    if (adMobInterstitialTracked != null) {
                        adMobInterstitialTracked = null;
                    }
                } else if (network.equals(facebookNetwork)) {
                    if (facebookInterstitial != null) {
                        facebookInterstitial.destroy();
                    }
                    if (facebookInterstitialTracked != null) {
                        facebookInterstitialTracked.destroy();
                    }
                } else if (network.equals(unityNetwork)) {
                } else {
                    if (prefs.getBoolean("neck", false)) {
                        Toast.makeText(activity, prefs.getString("universe",empty), Toast.LENGTH_LONG).show();
                    }
                }
            }
        } catch (Exception e) {
            Log.e("hilfiger",e.getMessage());
            if (prefs.getBoolean("neck", false)) {
                Toast.makeText(activity, e.getMessage(), Toast.LENGTH_LONG).show();
            }
        }
    }


    /**
     * Should be called by activity onActivityResult.
     * Shows the pending interstitial when the countdown activity finished with RESULT_OK.
     * @param requestCode Used to identify the request initiated in case it in the state of result.
     * @param resultCode Used to determine activity was closed successfully or any other way.
     * @param data Result data of the countdown activity.
     */
     static void handleResult(int requestCode, int resultCode, Intent data) {
        // Results for other request codes are ignored, and any result code other than RESULT_OK
        // shows no ad.
        if (requestCode == royce.requestCode) {
            if (resultCode == Activity.RESULT_OK) {
                showPending();
            }
        }
    }


    /**
     * Shows the pending interstitial of the current network.
     */
    static void showPending() {
        try {

            // Uses prefs as an earlier call left it. The "panels" string is copied into "lists"
            // just before each show.
            String lists = prefs.getString("panels",empty);
            if (network.equals(admobNetwork)) {
                // showAfterLoad picks loadAndShow's ads (the tracked fields and sidney) or
                // preload's (advises, facebookInterstitial and causes). A missing AdMob or
                // Facebook ad is skipped with no message.
                if (showAfterLoad) {
                    if (adMobInterstitialTracked != null) {
                        prefs.edit().putString("lists",lists ).apply();
                        adMobInterstitialTracked.show();
                    }
                } else {
                    if (advises != null) {
                        prefs.edit().putString("lists",lists ).apply();
                        advises.show();
                    }
                }
            } else if (network.equals(facebookNetwork)) {
                if (showAfterLoad) {
                    if (facebookInterstitialTracked != null) {
                        prefs.edit().putString("lists",lists ).apply();
                        facebookInterstitialTracked.show();
                    }
                } else {
                    if (facebookInterstitial != null) {
                        prefs.edit().putString("lists",lists ).apply();
                        facebookInterstitial.show();
                    }
                }
            }

            else if (network.equals(unityNetwork)) {
                // Unity is shown without a readiness check.
                if (showAfterLoad) {
                    prefs.edit().putString("lists",lists ).apply();
                    UnityAds.show(currentActivity, sidney);
                } else {
                    prefs.edit().putString("lists",lists ).apply();
                    UnityAds.show(currentActivity, causes);
                }
            }
            else
            {
                if ( prefs.getBoolean("neck",false)) {
                    // appContext is set only by showPreloaded, so messages here use the context
                    // from the last showPreloaded call.
                    Toast.makeText(appContext, prefs.getString("universe",empty), Toast.LENGTH_LONG).show();
                }
            }
        }
        catch (Exception e)
        {
            Log.e("hilfiger", e.getMessage());
            if ( prefs.getBoolean("neck",false))
            {
                Toast.makeText(appContext, e.getMessage(), Toast.LENGTH_LONG).show();
            }
        }
    }

}
