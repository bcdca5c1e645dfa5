/*
 * Stand-in for RichAuth's UIConfigBuild (the auth page's look). No package registry serves
 * RichAuth; written from this project's call sites. The stand-in shows no auth page, so the
 * builder accepts every setting and keeps none.
 */
package com.rich.oauth.core;

import android.view.View;

public final class UIConfigBuild {
    private UIConfigBuild() {
    }

    /** Whether the auth page closes itself after a token result. */
    public boolean isAutoClosAuthPage() {
        return true;
    }

    public static class Builder {
        public Builder setAuthContentView(View view) {
            return this;
        }

        public Builder setStatusBar(int color, boolean lightMode) {
            return this;
        }

        public Builder setNumberColor(int color) {
            return this;
        }

        public Builder setNumberSize(int size) {
            return this;
        }

        public Builder setNumberOffsetX(int offset) {
            return this;
        }

        public Builder setNumFieldOffsetY(int offset) {
            return this;
        }

        public Builder setLoginBtnText(String text) {
            return this;
        }

        public Builder setLoginBtnWidth(int width) {
            return this;
        }

        public Builder setLoginBtnHight(int height) {
            return this;
        }

        public Builder setLoginBtnBg(int drawableRes) {
            return this;
        }

        public Builder setLoginBtnTextColor(int color) {
            return this;
        }

        public Builder setLogBtnOffsetY(int offset) {
            return this;
        }

        public Builder setProtocolSelected(boolean selected) {
            return this;
        }

        public Builder setProtocol(String name, String url) {
            return this;
        }

        public Builder setSecondProtocol(String name, String url) {
            return this;
        }

        public Builder setPrivacyColor(int linkColor, int textColor) {
            return this;
        }

        public Builder setPrivacyMarginLeft(int margin) {
            return this;
        }

        public Builder setPrivacyMarginRight(int margin) {
            return this;
        }

        public Builder setPrivacyTextSize(int size) {
            return this;
        }

        public Builder setPrivacyNavBgColor(int color) {
            return this;
        }

        public Builder setPrivacyNavTextColor(int color) {
            return this;
        }

        public Builder setPrivacyNavTextSize(int size) {
            return this;
        }

        public UIConfigBuild build() {
            return new UIConfigBuild();
        }
    }
}
