package app.files;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import statusbar.StatusBarCompat;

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

        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS |
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);

        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        );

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

        StatusBarCompat.setDarkText(activity.getWindow(), isDarkText);
    }

    /**
     * 设置状态栏背景颜色
     */
    public static void setStatusBarColor(Activity activity, int color) {
        StatusBarCompat.setColor(activity, color);
    }
}
