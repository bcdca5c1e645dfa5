/*
 * Stand-in for TUIKit's TUIKitConfigs. No package registry serves TUIKit; this class was
 * written from this project's call sites. It only holds the values it is given.
 */
package com.tencent.qcloud.tim.uikit.config;

import com.tencent.imsdk.v2.V2TIMSDKConfig;

public final class TUIKitConfigs {
    private static final TUIKitConfigs INSTANCE = new TUIKitConfigs();

    private V2TIMSDKConfig sdkConfig;
    private GeneralConfig generalConfig = new GeneralConfig();
    private CustomFaceConfig customFaceConfig;

    private TUIKitConfigs() {
    }

    /** The one shared config object. */
    public static TUIKitConfigs getConfigs() {
        return INSTANCE;
    }

    public TUIKitConfigs setSdkConfig(V2TIMSDKConfig sdkConfig) {
        this.sdkConfig = sdkConfig;
        return this;
    }

    public TUIKitConfigs setGeneralConfig(GeneralConfig generalConfig) {
        this.generalConfig = generalConfig;
        return this;
    }

    public TUIKitConfigs setCustomFaceConfig(CustomFaceConfig customFaceConfig) {
        this.customFaceConfig = customFaceConfig;
        return this;
    }

    public GeneralConfig getGeneralConfig() {
        return generalConfig;
    }
}
