/*
 * Plain field holder that Gson fills from the "restore" JSON.
 */
package com.welnonia.wallpaper.birdwallpaper.ariyan;

public class fgets {
    public String cheque11,cheque21,cheque31,cheque41, cheque12,cheque22,cheque32,cheque42,polaroid,shades,brief,cursed;
    public long modems,gases,chances,washer,carrera;
}
