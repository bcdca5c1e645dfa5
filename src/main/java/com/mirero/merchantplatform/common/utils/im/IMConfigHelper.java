/*
 * Builds the Tencent IM UI kit configuration by filling a general config and installing it,
 * together with a fresh SDK config, into the kit's shared config object, which is then returned.
 */
package com.mirero.merchantplatform.common.utils.im;

import android.os.Environment;

import com.tencent.imsdk.v2.V2TIMSDKConfig;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.config.CustomFaceConfig;
import com.tencent.qcloud.tim.uikit.config.GeneralConfig;
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;
import com.mirero.merchantplatform.base.MerchantApplication;

import java.io.File;

/**
 * 腾讯IM 参数初始化与IM相关的加载
 */
public class IMConfigHelper {

    public TUIKitConfigs getConfigs() {
        GeneralConfig generalConfig = new GeneralConfig();
        // 已读回执
        generalConfig.setShowRead(true);


        // appCacheDir
        generalConfig.setAppCacheDir(MerchantApplication.getAppContext().getFilesDir().getPath());

        // 测试环境配置
        File file = new File(Environment.getExternalStorageDirectory() + "/tuikit");
        // The test environment is switched on only when a tuikit directory exists at the external
        // storage root, so a device can opt in without a code change.
        if (file.exists()) {
            generalConfig.setTestEnv(true);
        }

        // 自定义表情配置
        TUIKit.getConfigs().setSdkConfig(new V2TIMSDKConfig());
        TUIKit.getConfigs().setGeneralConfig(generalConfig);
        TUIKit.getConfigs().setCustomFaceConfig(initCustomFaceConfig());
        // The caller receives the kit's own shared instance, so later changes to it also affect
        // the kit.
        return TUIKit.getConfigs();
    }


    private CustomFaceConfig initCustomFaceConfig() {
        return null;
    }

}
