/*
 * Limits of one ad placement, parsed from one "cheque.." text of the config: launch cap, click
 * cap, threshold, frequency, cap, network, ad unit and countdown seconds, separated by commas in
 * that order. An empty text leaves 0 and "" everywhere, so no ad passes.
 */
package com.welnonia.wallpaper.birdwallpaper.ariyan;

public class wilkins {
    public Long launchCap = 0L, clickCap = 0L, threshold = 0L, frequency = 0L, cap = 0L, countdown = 0L;
    public String network = "", adUnit = "";

    public wilkins(String cheque) {
        String[] parts = cheque.split(",");
        if (parts.length < 8) {
            return;
        }
        launchCap = Long.parseLong(parts[0]);
        clickCap = Long.parseLong(parts[1]);
        threshold = Long.parseLong(parts[2]);
        frequency = Long.parseLong(parts[3]);
        cap = Long.parseLong(parts[4]);
        network = parts[5];
        adUnit = parts[6];
        countdown = Long.parseLong(parts[7]);
    }
}
