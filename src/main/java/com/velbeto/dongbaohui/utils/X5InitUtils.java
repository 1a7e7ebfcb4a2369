/*
 * Starts the Tencent X5 web core through QbSdk and keeps whether it loaded in the static mInit
 * flag. The same outcome is persisted under TBS_INIT_KEY through SPUtils. init applies the SDK
 * settings, registers a download and install listener, and starts setup. When loading fails and no
 * download is running, initFinish resets the SDK and starts a core download; it always returns the
 * in-memory flag.
 */
package com.velbeto.dongbaohui.utils;

import com.blankj.utilcode.util.LogUtils;
import com.velbeto.dongbaohui.mylibrary.base.BaseApp;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.TbsDownloader;
import com.tencent.smtt.sdk.TbsListener;

import java.util.HashMap;

/**
 * x5内核初始化类
 */
public class X5InitUtils {

    public static final String TAG = "WordReadHelper";

    //标识x5内核是否初始化成功
    private static boolean mInit = false;
    private static final String TBS_INIT_KEY = "tbs_init_key";

    public static void init() {
        resetSdk();

        QbSdk.setTbsListener(new TbsListener() {
            @Override
            public void onDownloadFinish(int i) {
                if (i != 100) {
                    // Every download result other than 100 goes through initFinish, which may
                    // reset the SDK and start a new download.
                    X5InitUtils.initFinish();
                }
            }

            @Override
            public void onInstallFinish(int i) {
                // Installation marks the core usable whatever the code, but does not update the
                // stored TBS_INIT_KEY value.
                mInit = true;
                LogUtils.e(TAG, "=========finish" + i);
            }

            @Override
            public void onDownloadProgress(int i) {

            }
        });

        QbSdk.initX5Environment(BaseApp.Companion.getInstance(), new QbSdk.PreInitCallback() {

            @Override
            public void onCoreInitFinished() {
                LogUtils.e(TAG, "X5加载内核完成");
            }

            @Override
            public void onViewInitFinished(boolean isX5Succeed) {
                mInit = isX5Succeed;
                LogUtils.e(TAG, "X5加载内核是否成功:" + isX5Succeed);
                if (!mInit && !TbsDownloader.isDownloading()) {
                    LogUtils.e("initFinish");
                    initFinish();
                }
                // The outcome is stored even when false, so later initFinish calls keep retrying
                // until a successful load has been saved.
                com.blankj.utilcode.util.SPUtils.getInstance().put(TBS_INIT_KEY, mInit);
            }

        });

    }

    //配置x5内核参数
    private static void resetSdk() {
        HashMap<String, Object> map = new HashMap<>();
        //开启极速内核
        map.put("use_speedy_classloader", true);
        //使用dexloader服务
        map.put("use_dexloader_service", true);
        QbSdk.initTbsSettings(map);
        //允许在非wifi情况下下载内核
        QbSdk.setDownloadWithoutWifi(true);
    }

    /**
     * 如果初始化失败,则检测是否正在下载内核，不在下载则启动后台下载
     *
     * @return x5内核是否初始化成功
     */
    public static boolean initFinish() {
        boolean hasInit = com.blankj.utilcode.util.SPUtils.getInstance().getBoolean(TBS_INIT_KEY, false);
        if (hasInit) {
            // Once success is stored, no retry happens and the in-memory flag is returned, which
            // is still false in a new process until onViewInitFinished runs.
            return mInit;
        }
        if (!mInit && !TbsDownloader.isDownloading()) {
            QbSdk.reset(BaseApp.Companion.getInstance());

            // QbSdk.reset clears the SDK state, so the settings must be applied again before the
            // download starts.
            resetSdk();
            TbsDownloader.startDownload(BaseApp.Companion.getInstance());
        }

        return mInit;
    }
}
