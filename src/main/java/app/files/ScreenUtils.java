/*
 * Reads the current screen width in pixels and converts dp to pixels using the system display
 * density.
 */
package app.files;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public class ScreenUtils {

    /**
     * Read once, at class load, from the system resources rather than from any context.
     */
    public static final float DENSITY = Resources.getSystem().getDisplayMetrics().density;

    /**
     * 获取屏幕宽度
     *
     * @param context 上下文
     */
    public static int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }

    public static int dpToPx(int dp) {
        // Adding 0.5 before truncating rounds to the nearest pixel for non-negative input: 10 dp
        // at density 2.75 is 27.5 + 0.5 = 28 px.
        return (int) (dp * DENSITY + 0.5f);
    }

    public static float dpToPx(float dp) {
        return dp * DENSITY;
    }
}
