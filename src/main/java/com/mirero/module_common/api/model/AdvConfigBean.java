/*
 * Serializable launch-screen ad settings: a change flag plus one nested record with online times,
 * a skip link, up to four image URLs and an optional button image.
 */
package com.mirero.module_common.api.model;

import java.io.Serializable;

/*** 屏显广告基础设置 ***/
public class AdvConfigBean implements Serializable {
    public static class AppOpenAdvertiseVoBean implements Serializable {
        public int id;
        public int onlineFlag;
        public int skipTime;
        public String startOnlineTime;
        public String endOnlineTime;
        public String skipLink;
        public int displayRule;
        public String advertiseUrlOne;
        public String advertiseUrlTwo;
        public String advertiseUrlThree;
        public String advertiseUrlFour;
        public String advertiseButtonUrl;//按钮
        public String markCode;

        public boolean isButtonShow() {//按钮是否展示
            // True only for a non-null, non-empty URL; a string of spaces still counts as present.
            return advertiseButtonUrl != null && !advertiseButtonUrl.equals("");
        }
    }

    public int changeFlag;
    public AppOpenAdvertiseVoBean appOpenAdvertiseVo;
}
