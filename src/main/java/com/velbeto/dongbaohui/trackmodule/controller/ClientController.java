/*
 * Sends client data through EventController.post and retries the cached log files in uploadAllLog.
 */
package com.velbeto.dongbaohui.trackmodule.controller;

import android.content.Context;
import android.text.TextUtils;

import com.velbeto.dongbaohui.trackmodule.common.CacheUtil;
import com.velbeto.dongbaohui.trackmodule.common.LogUtil;
import com.velbeto.dongbaohui.trackmodule.common.network.NetworkUtils;
import com.velbeto.dongbaohui.trackmodule.objects.ClientDataInfo;

/**
 * 客户端数据上报与缓存日志上传
 */
public class ClientController {

    public static boolean postClientDataInfo(Context context, ClientDataInfo info) {
        return EventController.post(context, info);
    }

    /**
     * 上传缓存目录下的日志，上传成功的文件删除
     */
    public static void uploadAllLog(Context context) {
        for (String fileName : CacheUtil.getCacheFiles(context)) {
            String content = CacheUtil.readCache(context, fileName, new int[1]);
            try {
                // Empty content is deleted without a request. Otherwise the file is posted with no
                // category parameter and deleted only when the server answers 200.
                if (TextUtils.isEmpty(content) || NetworkUtils.post(context, content, "")) {
                    CacheUtil.deleteCache(context, fileName);
                }
            } catch (Exception e) {
                LogUtil.printError("UMS_ClientController_uploadAllLog", "Exception: " + e.getMessage());
            }
        }
    }
}
