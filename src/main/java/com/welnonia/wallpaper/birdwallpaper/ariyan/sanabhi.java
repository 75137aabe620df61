/*
 * Plain data holder pairing a public long with a public fgets value.
 */
package com.welnonia.wallpaper.birdwallpaper.ariyan;

public class sanabhi {
    public long     kutraalan;
    public fgets   champion;
}
