/*
 * Plain stand-in of a host class: Robolectric 4.18.1's wallpaper shadow needs this SDK 36 class,
 * which android-all 15 lacks. It holds no crop hints.
 */
package android.app.wallpaper;

import android.graphics.Rect;
import android.util.SparseArray;

public class WallpaperDescription {
    public SparseArray<Rect> getCropHints() {
        return new SparseArray<>();
    }
}
