/*
 * Presents a screen with two action buttons and a close button, with all texts taken from the
 * "percussion" preferences. On creation it checks the royce limits for forty (cheque31) to set
 * dispatched, picks the "lobby" or the "mutants" message, may hide the secondary button and bump
 * "purnendu", then runs royce.useNetwork with loadAndShow for forty and useNetwork with preload for prop
 * (cheque32). The primary button either opens this app's own listing and counts "knowledge", or
 * opens vines plus "twelve", or starts exemptions. The "lists" preference is reset to tanvir on
 * create, resume and destroy, and onResume compares it with polymer, panels and tanvir to decide
 * whether to re-run the prop calls or to finish. Counters are kept in both fields and preferences,
 * and each update writes both.
 */
package com.welnonia.wallpaper.birdwallpaper.ariyan;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.InterstitialAd;
import com.google.gson.Gson;

import java.util.List;

public class restaurant extends Activity {
    Button nitroButton,convincedButton;
    /**
     * Loaded from preferences in onCreate; resumeCount instead counts onResume calls for this
     * instance only.
     */
    long notify,technician,destined,alton,asin,knowledge,resumeCount,purnendu;
    fgets  config;
    SharedPreferences prefs;
    SharedPreferences.Editor editor;
    String tanvir,forty, condemned,chandramohan,prop,variants,smith, polymer,
            chalet,emptyString,panels, prudent, tory,vikas,disposed,services,cary,doubles,compiling;

    /**
     * Intent flags for the primary button's URL launch, parsed from "hugs".
     */
    int hugs;
    String abhisumat,vines,maintains,kayaking,contour;
    private InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Starting at 0 makes onResume skip its first call, the one that directly follows
        // creation.
        resumeCount=0;
        config=new fgets();
        prefs = getSharedPreferences("percussion", MODE_PRIVATE);

        tanvir=prefs.getString("tanvir", "");
        forty=prefs.getString("forty", "");
        prop=prefs.getString("prop", "");

        polymer=prefs.getString("polymer", "");
        panels=prefs.getString("panels", "");
        compiling = prefs.getString("compiling", "");
        chandramohan=prefs.getString("chandramohan", "");

        prudent = prefs.getString("prudent", "");
        tory = prefs.getString("tory","");
        kayaking=prefs.getString("kayaking", "");
        emptyString="";

        vikas=prefs.getString("vikas", "");
        services=prefs.getString("services", "");
        cary=prefs.getString("cary", "");

        smith=prefs.getString("smith", "");
        disposed=prefs.getString("disposed", "");
        variants=prefs.getString("variants", "");
        chalet=prefs.getString("chalet", "");
        abhisumat = prefs.getString("abhisumat", "");
        maintains = prefs.getString("maintains", "");
        vines = prefs.getString("vines", "");
        contour = prefs.getString("contour", "");
        doubles = prefs.getString("doubles","");
        condemned=prefs.getString("condemned", "");


        // When "hugs" is missing, the doubles string is parsed instead; the chosen text must be a
        // decimal int, e.g. "12" gives 12, or parseInt throws and creation stops here.
        hugs = Integer.parseInt(prefs.getString("hugs", doubles));

        SharedPreferences.Editor theEditor=getSharedPreferences("percussion", MODE_PRIVATE).edit();
        // Gives "lists" the tanvir baseline that onResume compares against.
        theEditor.putString("lists",tanvir);
        theEditor.apply();

        String settingsJson = prefs.getString("restore", "");
        Gson gson = new Gson();
        fgets storedSettings = gson.fromJson(settingsJson, fgets.class);

        notify=prefs.getLong("notify", 0);
        technician=prefs.getLong("technician", 0);

        alton=prefs.getLong("alton", 0);
        asin=prefs.getLong("asin", 0);
        destined=prefs.getLong("destined", 0);
        knowledge=prefs.getLong("knowledge", 0);
        purnendu=prefs.getLong("purnendu",0);
        // The layout must be set before the findViewById calls below.
        setContentView(R.layout.astro);



        nitroButton =  findViewById(R.id.nitro);
        nitroButton.setText(prefs.getString("chirayu", emptyString));
        convincedButton=findViewById(R.id.convinced);
        convincedButton.setText(prefs.getString("solids",emptyString));

        Button talibButton=findViewById(R.id.talib);
        RatingBar theRatingBar = findViewById(R.id.sharon);
        // Hidden by default; only the "mutants" branch below shows it.
        theRatingBar.setVisibility(View.GONE);



        class PrimaryListener implements View.OnClickListener {

            restaurant activity;
            /**
             * Parsed once when the listener is built during onCreate, so a later change to
             * "restore" is not seen by clicks.
             */
            fgets settings=new Gson().fromJson(prefs.getString("restore", ""), fgets.class);
            PrimaryListener(restaurant activity){
                this.activity=activity;
            }
            public void onClick(View v) {
                // First branch: launchesToday for chandramohan is 0, knowledge below 1 and purnendu below
                // 5. With knowledge 0 and purnendu 4 the own listing opens; knowledge then becomes
                // 1, so later clicks take another branch.
                if(royce.launchesToday(activity,chandramohan)==0&&
                        activity.knowledge<1&&activity.purnendu<5)
                    try {
                        splitting(activity, activity.getPackageName());
                        editor = activity.prefs.edit();
                        // The stored count is incremented from its stored value and the field is
                        // incremented as well, keeping both equal.
                        editor.putLong("knowledge", activity.prefs.getLong("knowledge",0) + 1);
                        editor.apply();
                        prefs = getSharedPreferences("percussion", MODE_PRIVATE);
                        activity.knowledge+=1;

                    } catch (ActivityNotFoundException anfe) {
                        activity.finish();
                    }
                else if((activity.notify+activity.technician)%2==0&&
                        settings.cursed.toLowerCase().equals(prudent)
                        ||settings.cursed.toLowerCase().equals(tory))
                {
                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(
                            vines
                                    +activity.prefs.getString("twelve",emptyString)));
                    // Flags come from the "hugs" preference value parsed in onCreate.
                    i.addFlags(hugs);
                    try {
                        // "lists" becomes compiling before the launch, so onResume sees that value
                        // when the user returns.
                        getSharedPreferences("percussion", MODE_PRIVATE).edit().
                                putString("lists",compiling).apply();
                        activity.startActivity(i);
                    }catch (ActivityNotFoundException anfe) {
                        activity.finish();
                    }
                }

                else {
                    // Neither earlier branch applied, so exemptions opens on top of this screen.
                    Intent theIntent = new android.content.Intent(activity, exemptions.class);
                    activity.startActivity(theIntent);

                }

            }
        }


        class CloseListener implements View.OnClickListener {
            restaurant activity;
            CloseListener(restaurant activity){
                this.activity=activity;

            }
            public void onClick(View v) {


                activity.finish();
            }
        }



        class SecondaryListener implements View.OnClickListener {
            restaurant activity;
            SecondaryListener(restaurant activity){
                this.activity=activity;

            }
            public void onClick(View v) {
                // Unlike PrimaryListener, this listener re-reads "restore" on every click.
                fgets settings=new Gson().fromJson(prefs.getString("restore", ""), fgets.class);
                if(settings.cheque32==null)
                    settings.cheque32=emptyString;
                wilkins limits = new wilkins(settings.cheque32);
                // Same gate as at creation, but with prop and cheque32; every failed step finishes
                // the screen, and when all pass, isPreloaded chooses between royce.showPreloaded and
                // finishing.
                if(royce.launchesToday(activity,prop)<limits.launchCap
                        &&royce.clicksToday(activity,prop)<limits.clickCap)
                    if(prefs.getLong("knowledge",0)<1&&prefs.getBoolean("hitch",false))
                        if(royce.countAndCheck(activity,prop,limits.threshold,limits.frequency,limits.cap)) {
                            if(royce.isPreloaded(activity))
                                royce.showPreloaded(activity,limits.countdown,prop);
                            else
                                activity.finish();
                        }
                        else
                            activity.finish();
                    else
                        activity.finish();
                else
                    activity.finish();

            }
        }


        nitroButton.setOnClickListener(new PrimaryListener(this));
        convincedButton.setOnClickListener(new SecondaryListener(this));

        talibButton.setOnClickListener(new CloseListener(this));



        // cheque31 sets the limits for forty; cheque32 sets those for prop further down.
        if(storedSettings.cheque31 == null)
            storedSettings.cheque31 = emptyString;
        // Must run before the royce checks that follow.
        royce.init(this);
        wilkins limits = new wilkins(storedSettings.cheque31);
        // Holds whether every forty check passed; it selects the message below and later triggers
        // useNetwork and loadAndShow.
        boolean dispatched;
        if(royce.launchesToday(this,forty)<limits.launchCap
                &&royce.clicksToday(this,forty)<limits.clickCap)
            if(prefs.getLong("knowledge",0)<1&&prefs.getBoolean("hitch",false))
                if(royce.countAndCheck(this,forty,limits.threshold,limits.frequency,limits.cap))
                    dispatched=true;

                else
                    dispatched=false;
            else
                dispatched=false;
        else
            dispatched=false;

        // "lobby" is shown when launchesToday for chandramohan is nonzero, the forty checks passed,
        // knowledge is at least 1, or purnendu is at least 5; otherwise the rating prompt appears.
        if (royce.launchesToday(this,chandramohan)!=0 || dispatched || knowledge>=1 || purnendu>=5){
            TextView theTextView=findViewById(R.id.instead);
            theTextView.setText(prefs.getString("lobby", emptyString));
        }

        else  {
            TextView theTextView=findViewById(R.id.instead);
            theTextView.setText(prefs.getString("mutants", emptyString));
            theRatingBar.setVisibility(View.VISIBLE);
            String restoreJson = prefs.getString("restore", emptyString);
            Gson theGson = new Gson();
            fgets settings = theGson.fromJson(restoreJson, fgets.class);
            if(settings.cheque32 == null)
                settings.cheque32 = emptyString;
            wilkins secondLimits = new wilkins(settings.cheque32);

            // Grouping is (A && B && C) || ((alton+asin>15) && notify+technician>1). With alton
            // 10, asin 6 and notify+technician 2 the second half is true, so the layout collapses
            // whatever the first half gives.
            if(((!prefs.getBoolean("hitch",false)|| royce.launchesToday(this,chandramohan)==0)
                    &&notify+technician>settings.chances&&settings.brief.equals(condemned))||
                    ((alton+asin>15))&&notify+technician>1){
                // Hides the secondary button and moves the primary one to the centre: addRule with
                // 0 removes ALIGN_PARENT_RIGHT, then CENTER_IN_PARENT is added.
                Button theButton = findViewById(R.id.convinced);
                theButton.setVisibility(View.GONE);
                theButton = findViewById(R.id.nitro);
                RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) theButton.getLayoutParams();
                lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0);
                lp.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
                theButton.setLayoutParams(lp);
                editor = prefs.edit();
                // Counts how often the layout collapsed; once purnendu reaches 5 the test above
                // always picks "lobby", so the prompt no longer shows.
                editor.putLong("purnendu", prefs.getLong("purnendu",0) + 1);
                editor.apply();
                prefs = getSharedPreferences("percussion", MODE_PRIVATE);
                purnendu+=1;

            }
        }


        TextView theTextView=findViewById(R.id.taxpayers);
        theTextView.setText(prefs.getString("intrusion", emptyString));
        theTextView=findViewById(R.id.yatindra);
        theTextView.setText(prefs.getString("groups", emptyString));

        // Runs only after the layout and texts are set.
        if(dispatched){
            royce.useNetwork(limits.network);
            royce.loadAndShow(limits.adUnit,this,limits.countdown,forty);
        }
        if(storedSettings.cheque32 == null)
            storedSettings.cheque32 = emptyString;
        wilkins secondLimits = new wilkins(storedSettings.cheque32);
        // The prop calls at creation need only the launchesToday, clicksToday, knowledge and hitch tests;
        // countAndCheck is not consulted.
        if(royce.launchesToday(this,prop)<secondLimits.launchCap
                &&royce.clicksToday(this,prop)<secondLimits.clickCap)
            if(prefs.getLong("knowledge",0)<1&&prefs.getBoolean("hitch",false)) {
                royce.useNetwork(secondLimits.network);
                royce.preload(secondLimits.adUnit,this, prop);
            }


    }


    @Override
    protected void onDestroy()
    {

        // Resets "lists" to tanvir before the superclass teardown.
        SharedPreferences.Editor theEditor=getSharedPreferences("percussion", MODE_PRIVATE).edit();
        theEditor.putString("lists",tanvir);
        theEditor.apply();
        super.onDestroy();
    }




    @Override
    protected void onResume()
    {
        super.onResume();
        // The counter is pre-incremented inside the test, so the first resume (count 1) is skipped
        // and every later resume continues.
        if((resumeCount+=1)>1) {
            boolean changed;
            if (resumeCount > 1)
                if (getSharedPreferences("percussion", MODE_PRIVATE).getString("lists", "").equals(polymer))
                    changed = true;
                else if (getSharedPreferences("percussion", MODE_PRIVATE).getString("lists", "").equals(panels))
                    if (!royce.pricetool.equals(forty)) {
                        royce.pricetool.equals(prop);
                        changed = false;
                    } else
                        changed = true;
                else if(!getSharedPreferences("percussion", MODE_PRIVATE).getString("lists", "").equals(tanvir))
                    changed=false;
                else
                    changed = true;
            else
                changed = false;
            // When changed, the prop checks run again; if isPreloaded is true, release, useNetwork and
            // preload run only when royce.adults differs from prop, otherwise useNetwork and preload
            // run directly.
            if (changed) {
                String settingsJson = prefs.getString("restore", "");
                Gson gson = new Gson();
                fgets storedSettings = gson.fromJson(settingsJson, fgets.class);
                if(storedSettings.cheque32 == null)
                    storedSettings.cheque32 = emptyString;
                wilkins secondLimits = new wilkins(storedSettings.cheque32);
                if(royce.launchesToday(this,prop)<secondLimits.launchCap
                        &&royce.clicksToday(this,prop)<secondLimits.clickCap)
                    if(prefs.getLong("knowledge",0)<1&&prefs.getBoolean("hitch",false))
                        if(royce.isPreloaded(this)){
                            if(!royce.adults.equals(prop)) {
                                royce.release(this);
                                royce.useNetwork(secondLimits.network);
                                royce.preload(secondLimits.adUnit, this, prop);
                            }
                        }
                        else{
                            royce.useNetwork(secondLimits.network);
                            royce.preload(secondLimits.adUnit,this,prop);}
            }
            // Both paths restore "lists" to tanvir so the next resume starts from the baseline;
            // only the unchanged path also closes the screen.
            if (!changed){
                getSharedPreferences("percussion", MODE_PRIVATE).edit().
                        putString("lists", tanvir).apply();
                finish();
            }
            else
                getSharedPreferences("percussion", MODE_PRIVATE).edit().
                        putString("lists", tanvir).apply();
        }
    }

    /**
     * Results are passed unchanged to royce.handleResult.
     */
    protected void onActivityResult(int requestCode, int resultCode, Intent data){
        royce.handleResult(requestCode, resultCode, data);
    }


    /**
     * Launches abhisumat plus packageName in the first matching activity of the kayaking app, or
     * otherwise maintains plus packageName in any handler; PrimaryListener catches the
     * ActivityNotFoundException either launch can throw.
     */
    public void splitting(Context context, String packageName) {
        Intent i = new Intent(Intent.ACTION_VIEW,
                Uri.parse(abhisumat + packageName));
        boolean intentResolved=false;
        // enumerate all the Activities which might be able to respond
        // to the VIEW action on this URL
        PackageManager pm = context.getPackageManager();
        List<ResolveInfo> otherApps = pm.queryIntentActivities(i, 0);
        for (ResolveInfo otherApp: otherApps) {
            // only the configured store application is used
            if(!otherApp.activityInfo.applicationInfo.packageName.equals(kayaking)) continue;
            ActivityInfo otherAppActivity = otherApp.activityInfo;
            ComponentName componentName = new ComponentName(
                    otherAppActivity.applicationInfo.packageName,
                    otherAppActivity.name
            );
            // NEW_TASK allows starting from whatever Context the caller passes.
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            i.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            i.setComponent(componentName);
            context.startActivity(i);
            intentResolved=true;
            // Only the first matching activity is used.
            break;
        }

        if (!intentResolved) {
            // store application not found, fall back to the alternate URL
            Intent webIntent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse(maintains + packageName));
            context.startActivity(webIntent);
        }
    }


}
