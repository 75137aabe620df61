/*
 * Shows a black screen of eight tiles plus two headings, with every text and link target read from
 * the "percussion" preferences, and closes on its button. Tapping a tile passes a per-tile
 * preference value to splitting, which opens abhisumat plus that value in the app whose package
 * equals kayaking, or else opens maintains plus that value with any handler. The share menu item
 * sends maintains followed by this app's package name. onCreate also parses the "restore" JSON
 * into fgets, builds wilkins limits from cheque41 and, only when every royce check for douglas
 * passes, calls royce.useNetwork and then royce.loadAndShow. Results from launched activities go to
 * royce.handleResult.
 */
package com.welnonia.wallpaper.birdwallpaper.ariyan;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;

import java.util.List;

public class exemptions extends Activity {
    /**
     * Assigned in onCreate before any listener is attached, so every tile click can read it; the
     * tile listeners read their target value at click time, not at creation.
     */
    SharedPreferences prefs;
    SharedPreferences.Editor editor;
    String emptyString;
    /**
     * Filled once in onCreate: abhisumat and maintains are the two URL prefixes splitting and the
     * share item use, kayaking is the only package splitting will launch directly, and streaming
     * is the MIME type given to the share intent.
     */
    String  lochan,kayaking,streaming,vines,douglas,maintains,compassion,abhisumat, contour;

    /**
     * Public with a single View parameter, the signature a layout onClick attribute needs; it only
     * closes the screen.
     */
    public void exits(View view){
        finish();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.matrix);
        Button myButton = findViewById(R.id.lung);
        myButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
            }
        });
        prefs = getSharedPreferences("percussion", MODE_PRIVATE);
        // Default for every lookup below, so a missing key gives empty text rather than null.
        emptyString="";
        lochan= prefs.getString("lochan", emptyString);
        douglas= prefs.getString("douglas", emptyString);
        abhisumat = prefs.getString("abhisumat", emptyString);
        maintains = prefs.getString("maintains", emptyString);
        vines = prefs.getString("vines", emptyString);
        contour = prefs.getString("contour", emptyString);
        kayaking = prefs.getString("kayaking", emptyString);
        streaming =prefs.getString("streaming", emptyString);
        compassion = prefs.getString("compassion", emptyString);
        // Stores lochan under "lists"; restaurant.onResume later compares "lists" with polymer,
        // panels and tanvir to decide whether it stays open.
        SharedPreferences.Editor theEditor=getSharedPreferences("percussion", MODE_PRIVATE).edit();
        theEditor.putString("lists",lochan);
        theEditor.apply();

        if(true){
            TextView theTextView=findViewById(R.id.yashpal);
            theTextView.setText(prefs.getString("laugh", emptyString));
            theTextView=findViewById(R.id.cruel);
            theTextView.setText(prefs.getString("betsy", emptyString));
        }
        if(true){

            // Each of the eight tiles repeats one pattern: a title from its own key, a subtitle
            // always from "references", and an image whose click hands its own key's value to
            // splitting.
            ImageView theImageView = findViewById(R.id.harold);
            TextView theTextView=findViewById(R.id.dice);
            theTextView.setText(prefs.getString("references", emptyString));
            theImageView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    splitting(exemptions.this,prefs.getString("sadaiappan", emptyString));
                }
            });


            theTextView=findViewById(R.id.apartment);
            theTextView.setText(prefs.getString("finishing", emptyString));
            // theImageView is reassigned before setOnClickListener, so each listener goes on the
            // newly found image, not on the previous tile's.
            theImageView = findViewById(R.id.satisfying);
            theTextView=findViewById(R.id.cars);
            theTextView.setText(prefs.getString("references", emptyString));
            theImageView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    splitting(exemptions.this,prefs.getString("annie", emptyString));
                }
            });


            theTextView=findViewById(R.id.town);
            theTextView.setText(prefs.getString("ducks", emptyString));
            theImageView = findViewById(R.id.alicia);
            theTextView=findViewById(R.id.realities);
            theTextView.setText(prefs.getString("references", emptyString));
            theImageView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    splitting(exemptions.this,prefs.getString("femdom", emptyString));
                }
            });


            theTextView=findViewById(R.id.literally);
            theTextView.setText(prefs.getString("kilometers", emptyString));
            theImageView = findViewById(R.id.cartridges);
            theTextView=findViewById(R.id.cdrw);
            theTextView.setText(prefs.getString("references", emptyString));
            theImageView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    splitting(exemptions.this,prefs.getString("remortgage", emptyString));
                }
            });

            theTextView=findViewById(R.id.walmart);
            theTextView.setText(prefs.getString("earning", emptyString));
            theImageView = findViewById(R.id.hemendu);
            theTextView=findViewById(R.id.rectal);
            theTextView.setText(prefs.getString("references", emptyString));
            theImageView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    splitting(exemptions.this,prefs.getString("addresses", emptyString));
                }
            });

            theTextView=findViewById(R.id.mohammed);
            theTextView.setText(prefs.getString("cumbria", emptyString));
            theImageView = findViewById(R.id.pixel);
            theTextView = findViewById(R.id.engineered);
            theTextView.setText(prefs.getString("references", emptyString));
            theImageView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    splitting(exemptions.this,prefs.getString("misconduct", emptyString));
                }
            });

            theTextView=findViewById(R.id.chinatown);
            theTextView.setText(prefs.getString("ikshu", emptyString));
            theImageView = findViewById(R.id.tradition);
            theTextView = findViewById(R.id.suppress);
            theTextView.setText(prefs.getString("references", emptyString));
            theImageView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    splitting(exemptions.this,prefs.getString("stargate", emptyString));
                }
            });

            theTextView=findViewById(R.id.albany);
            theTextView.setText(prefs.getString("gavin", emptyString));
            theImageView = findViewById(R.id.tired);
            theTextView = findViewById(R.id.toon);
            theTextView.setText(prefs.getString("references", emptyString));
            theImageView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    splitting(exemptions.this,prefs.getString("brooks", emptyString));
                }
            });
        }


        RelativeLayout theLayout=findViewById(R.id.mainLL);
        theLayout.setBackgroundColor(Color.rgb(0, 0, 0));
        // Gson fills the fgets fields by name from the JSON stored under "restore"; a missing entry
        // gives null, read as a config with no fields set.
        String settingsJson = prefs.getString("restore", emptyString);
        Gson gson = new Gson();
        fgets storedSettings = gson.fromJson(settingsJson, fgets.class);
        if(storedSettings == null)
            storedSettings = new fgets();
        // Replaced with an empty string so the wilkins constructor always gets a non-null value.
        if(storedSettings.cheque41 == null)
            storedSettings.cheque41 = emptyString;
        // royce.init runs before the launchesToday, clicksToday and countAndCheck checks, the same order
        // restaurant.onCreate uses.
        royce.init(this);
        wilkins limits = new wilkins(storedSettings.cheque41);
        // All four nested tests must pass: launchesToday and clicksToday for douglas below launchCap and clickCap,
        // a stored "knowledge" below 1 together with "hitch" true, and countAndCheck returning true. With
        // knowledge 0 and hitch true the second test passes; once knowledge is 1 the whole chain
        // is skipped.
        if(royce.launchesToday(this,douglas)<limits.launchCap
                &&royce.clicksToday(this,douglas)<limits.clickCap)
            if(prefs.getLong("knowledge",0)<1&&prefs.getBoolean("hitch",false))
                if(royce.countAndCheck(this,douglas,limits.threshold,limits.frequency,limits.cap)){
                    royce.useNetwork(limits.network);
                    royce.loadAndShow(limits.adUnit,exemptions.this,limits.countdown,douglas);
                }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.activity, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.action_share) {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            // The shared text is maintains directly followed by this package's name, the same
            // prefix splitting falls back to.
            sendIntent.putExtra(Intent.EXTRA_TEXT, maintains+getPackageName());
            sendIntent.setType(streaming);
            startActivity(sendIntent);
            return true;
        }

        // Items other than share get the default handling.
        return super.onOptionsItemSelected(item);
    }



    @Override
    protected void onPause()
    {
        super.onPause();

    }



    @Override
    protected void onResume()
    {
        super.onResume();

    }


    /**
     * Builds one VIEW intent for abhisumat plus packageName and launches it explicitly in the
     * first resolving activity whose package equals kayaking; if no resolver matches, it opens
     * maintains plus packageName with whatever handles that URI instead.
     */
    public void splitting(Context context, String packageName) {
        Intent i = new Intent(Intent.ACTION_VIEW,
                Uri.parse(abhisumat + packageName));
        boolean intentResolved=false;
        // enumerate all the Activities which might be able to respond
        // to the VIEW action on this URL
        PackageManager pm = context.getPackageManager();
        // Flags 0 returns every activity that can handle the intent, not only the default one.
        List<ResolveInfo> otherApps = pm.queryIntentActivities(i, 0);
        for (ResolveInfo otherApp: otherApps) {
            // only the configured store application is used
            if(!otherApp.activityInfo.applicationInfo.packageName.equals(kayaking)) continue;
            ActivityInfo otherAppActivity = otherApp.activityInfo;
            ComponentName componentName = new ComponentName(
                    otherAppActivity.applicationInfo.packageName,
                    otherAppActivity.name
            );
            // NEW_TASK lets the launch work from any Context passed in; the flags are added only
            // once a matching app is found.
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            i.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // Setting the component makes the intent explicit, so no chooser appears even when
            // several apps can handle the URI.
            i.setComponent(componentName);
            context.startActivity(i);
            intentResolved=true;
            // Stops after the first match; later matching activities are ignored.
            break;
        }

        if (!intentResolved) {
            // store application not found, fall back to the alternate URL
            Intent webIntent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse(maintains + packageName));
            context.startActivity(webIntent);
        }
    }

    /**
     * Every result is passed unchanged to royce.handleResult.
     */
    protected void onActivityResult(int requestCode, int resultCode, Intent data){

        royce.handleResult(requestCode, resultCode,data);

    }

}
