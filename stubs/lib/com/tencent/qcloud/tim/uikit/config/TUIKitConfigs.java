// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit), the IM UI kit the app customised, which is not served:
// plain Android views over the IM SDK stand-in (com.tencent.imsdk.v2). See TUIKit.java.
package com.tencent.qcloud.tim.uikit.config;

public class TUIKitConfigs {
    private static final TUIKitConfigs CONFIGS = new TUIKitConfigs();
    private GeneralConfig generalConfig = new GeneralConfig();

    public static TUIKitConfigs getConfigs() {
        return CONFIGS;
    }

    public GeneralConfig getGeneralConfig() {
        return generalConfig;
    }

    public TUIKitConfigs setGeneralConfig(GeneralConfig generalConfig) {
        this.generalConfig = generalConfig;
        return this;
    }
}
