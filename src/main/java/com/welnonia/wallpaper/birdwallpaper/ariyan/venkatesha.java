/*
 * Countdown screen that royce.showPreloaded and royce.showLoaded start for a result: shows the
 * "checking" text and the seconds left from "decorate", then sets RESULT_OK and finishes. Left
 * with Back it finishes without OK.
 */
package com.welnonia.wallpaper.birdwallpaper.ariyan;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

public class venkatesha extends Activity implements Runnable {
    long seconds;
    TextView secondsView;
    Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.venkatesha);
        TextView theTextView = findViewById(R.id.checking);
        theTextView.setText(getIntent().getStringExtra("checking"));
        secondsView = findViewById(R.id.decorate);
        seconds = getIntent().getLongExtra("decorate", 0);
        run();
    }

    public void run() {
        if (seconds <= 0) {
            setResult(RESULT_OK);
            finish();
            return;
        }
        secondsView.setText(String.valueOf(seconds));
        seconds -= 1;
        handler.postDelayed(this, 1000);
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacks(this);
        super.onDestroy();
    }
}
