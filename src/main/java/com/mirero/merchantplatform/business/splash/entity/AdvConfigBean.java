/*
 * Serializable holder for a splash advertisement configuration. An outer change flag wraps a
 * nested bean of image URLs, online-window strings, and display and skip settings. Its only logic
 * reports whether a button image URL is present.
 */
package com.mirero.merchantplatform.business.splash.entity;

import java.io.Serializable;

/**
 * @Desc: 启动图配置
 */
public class AdvConfigBean implements Serializable {
    public AppOpenAdvertiseVoBean appOpenAdvertiseVo;
    public int changeFlag;

    public static class AppOpenAdvertiseVoBean implements Serializable {
        public String advertiseButtonUrl;
        public String advertiseUrlFour;
        public String advertiseUrlOne;
        public String advertiseUrlThree;
        public String advertiseUrlTwo;
        public int displayRule;
        public String endOnlineTime;
        public int id;
        public String markCode;
        public int onlineFlag;
        public String skipLink;
        public int skipTime;
        public String startOnlineTime;

        /**
         * True only when advertiseButtonUrl is non-null and not empty; a whitespace-only URL still
         * counts as present.
         */
        public boolean isButtonShow() {
            return advertiseButtonUrl != null && !advertiseButtonUrl.equals("");
        }
    }
}
