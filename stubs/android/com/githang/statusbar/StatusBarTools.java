/*
 * Stand-in for StatusBarCompat's StatusBarTools (com.githang.statusbar), which no package
 * registry serves. Written from this project's call sites. The height is Android's own
 * status_bar_height dimension, or 0 if the platform has none.
 */
package com.githang.statusbar;

import android.content.Context;
import android.content.res.Resources;

public final class StatusBarTools {
    private StatusBarTools() {
    }

    public static int getStatusBarHeight(Context context) {
        Resources resources = context.getResources();
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        return id == 0 ? 0 : resources.getDimensionPixelSize(id);
    }
}
