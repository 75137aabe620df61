/*
 * Limits of one ad placement, parsed from one "cheque.." text of the config: launch cap, click
 * cap, threshold, frequency, cap, network, ad unit and countdown seconds, separated by commas in
 * that order. An empty text leaves 0 and "" everywhere, so no ad passes.
 */
package com.welnonia.wallpaper.birdwallpaper.ariyan;

public class wilkins {
    public Long lighter = 0L, bath = 0L, novo = 0L, morris = 0L, fave = 0L, naples = 0L;
    public String parade = "", quinta = "";

    public wilkins(String cheque) {
        String[] parts = cheque.split(",");
        if (parts.length < 8) {
            return;
        }
        lighter = Long.parseLong(parts[0]);
        bath = Long.parseLong(parts[1]);
        novo = Long.parseLong(parts[2]);
        morris = Long.parseLong(parts[3]);
        fave = Long.parseLong(parts[4]);
        parade = parts[5];
        quinta = parts[6];
        naples = Long.parseLong(parts[7]);
    }
}
