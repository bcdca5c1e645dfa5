/*
 * Stand-in for the Tencent Cloud OCR SDK's OcrSDKConfig. No package registry serves the
 * SDK; written from this project's call sites. The stand-in recognises nothing, so the
 * builder's settings are accepted and not used.
 */
package com.tencent.ocr.sdk.common;

public final class OcrSDKConfig {
    private final OcrType ocrType;
    private final OcrModeType modeType;

    private OcrSDKConfig(Builder builder) {
        this.ocrType = builder.ocrType;
        this.modeType = builder.modeType;
    }

    public static Builder newBuilder(String secretId, String secretKey, String tempToken) {
        return new Builder();
    }

    public static final class Builder {
        private OcrType ocrType;
        private OcrModeType modeType;

        private Builder() {
        }

        public Builder ocrType(OcrType ocrType) {
            this.ocrType = ocrType;
            return this;
        }

        public Builder setModeType(OcrModeType modeType) {
            this.modeType = modeType;
            return this;
        }

        public Builder setReflectWarn(boolean warn) {
            return this;
        }

        public Builder setAutoTimeout(int timeoutMillis) {
            return this;
        }

        public Builder setReshootWarn(boolean warn) {
            return this;
        }

        public Builder setCopyWarn(boolean warn) {
            return this;
        }

        public Builder setBorderCheckWarn(boolean warn) {
            return this;
        }

        public Builder setCropIdCard(boolean crop) {
            return this;
        }

        public Builder setQuality(boolean check) {
            return this;
        }

        public OcrSDKConfig build() {
            return new OcrSDKConfig(this);
        }
    }
}
