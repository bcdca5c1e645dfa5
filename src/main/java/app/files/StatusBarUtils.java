/*
 * Makes an activity's status bar transparent with content drawn beneath it, or paints it a solid
 * color, and switches its icons between dark and light. The public methods delegate to two private
 * helpers. setDarkText flips only the light-status-bar bit on the decor view, and setColor clears
 * translucency before painting. enableImmersiveMode must apply its layout flags before the text
 * color, because setting them replaces every visibility flag.
 */
package app.files;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 全局状态栏工具类
 * 支持：完全透明
 * 支持：动态切换黑字白字
 */
public class StatusBarUtils {

    /**
     * 开启沉浸式状态栏（可设置状态栏文字颜色：白字/黑字）
     * @param activity 必须传入 Activity，否则工具无法工作
     * @param isDarkText true = 黑字，false = 白字
     */
    public static void enableImmersiveMode(Activity activity, boolean isDarkText) {
        Window window = activity.getWindow();

        // The translucent flags make the system draw its own scrim, which would cover the
        // transparent color set below.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS |
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);

        // This call overwrites all visibility flags, so the text-color bit has to be set
        // afterwards by setLightStatusBar.
        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        );

        // setStatusBarColor only takes effect while the window draws the system bar backgrounds
        // itself.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);

        setLightStatusBar(activity, isDarkText);
    }

    /**
     * 快速开启：默认黑字
     */
    public static void enableImmersive(Activity activity) {
        enableImmersiveMode(activity, true);
    }

    /**
     * 动态切换状态栏文字颜色
     * @param isDarkText true = 黑字，false = 白字
     */
    public static void setLightStatusBar(Activity activity, boolean isDarkText) {
        if (activity == null) return;

        setDarkText(activity.getWindow(), isDarkText);
    }

    /**
     * 设置状态栏背景颜色
     */
    public static void setStatusBarColor(Activity activity, int color) {
        setColor(activity, color);
    }

    /**
     * 获取状态栏高度（px），取不到时为 0
     */
    public static int getStatusBarHeight(Context context) {
        if (context == null) return 0;
        // Looks up the framework dimension by name; an id of 0 means the resource is absent, and
        // the method then returns 0.
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resId > 0 ? context.getResources().getDimensionPixelSize(resId) : 0;
    }

    /**
     * Dark (black) status bar text when isDarkText, light (white) text otherwise.
     */
    private static void setDarkText(Window window, boolean isDarkText) {
        if (window == null) return;
        View decorView = window.getDecorView();
        // Reading the current flags first keeps the layout flags set by enableImmersiveMode; only
        // the light-status-bar bit changes, which gives dark icons from API 23.
        int flags = decorView.getSystemUiVisibility();
        if (isDarkText) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decorView.setSystemUiVisibility(flags);
    }

    /**
     * Paints the status bar background with color.
     */
    private static void setColor(Activity activity, int color) {
        if (activity == null) return;
        Window window = activity.getWindow();
        // Only status bar translucency is cleared; navigation bar flags are left untouched.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
    }
}
