/*
 * Checks how a start syncs the config with the Firebase entry: the first run writes the default,
 * the next version replaces the stored config, and the same version or 999 keeps it.
 */
package com.welnonia.wallpaper.birdwallpaper.ariyan;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class RemoteConfigTest extends AppTestBase {
    @Test
    public void firstRunWritesTheDefaultEntry() {
        start();
        sanabhi entry = readRemote();
        assertEquals(Long.parseLong(setting("remedies")), entry.kutraalan);
        assertEquals(setting("suspect"), entry.champion.brief);
        assertEquals("", entry.champion.cheque21);
    }

    @Test
    public void anotherRemoteVersionReplacesTheStoredConfig() {
        start();
        storeRemote(nextVersion(), config("1,1,0,1,1,x,y,0", "", "", ""));
        start();
        // mercy then holds the adopted version, and restore holds its JSON.
        assertEquals(nextVersion(), prefs().getLong("mercy", 0));
        assertEquals("1,1,0,1,1,x,y,0", new com.google.gson.Gson().fromJson(setting("restore"), fgets.class).cheque21);
    }

    @Test
    public void theSameRemoteVersionOr999KeepsTheStoredConfig() {
        start();
        String restore = setting("restore");
        // nextVersion() - 1 is the stored "remedies" version itself.
        storeRemote(nextVersion() - 1, config("1,1,0,1,1,x,y,0", "", "", ""));
        start();
        assertEquals(restore, setting("restore"));
        storeRemote(999, config("1,1,0,1,1,x,y,0", "", "", ""));
        start();
        assertEquals(restore, setting("restore"));
    }
}
