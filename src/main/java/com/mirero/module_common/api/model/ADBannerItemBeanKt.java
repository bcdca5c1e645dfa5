/*
 * String keys that name each advertising image slot, from the launch-screen ad to the home
 * carousel and the middle tiles. Each constant's value is exactly its own name, so the key sent
 * and the constant name always match.
 */
package com.mirero.module_common.api.model;

/**
 *
 * 广告图片相关的常量
 */
public final class ADBannerItemBeanKt {
    public static final String OPEN_SCREEN_ADVERT_APP = "OPEN_SCREEN_ADVERT_APP";//开屏广告
    public static final String HOME_BANNER_APP_IN = "HOME_BANNER_APP_IN";//首页轮播
    public static final String HOME_BANNER_APP_OUT = "HOME_BANNER_APP_OUT";
    public static final String HOME_MIDDLE_LEFT_BANNER_APP = "HOME_MIDDLE_LEFT_BANNER_APP";
    public static final String HOME_MIDDLE_RIGHT_TOP_BANNER_APP = "HOME_MIDDLE_RIGHT_TOP_BANNER_APP";
    public static final String HOME_MIDDLE_RIGHT_LOWER_LEFT_BANNER_APP = "HOME_MIDDLE_RIGHT_LOWER_LEFT_BANNER_APP";
    public static final String HOME_MIDDLE_RIGHT_LOWER_RIGHT_BANNER_APP = "HOME_MIDDLE_RIGHT_LOWER_RIGHT_BANNER_APP";
}
