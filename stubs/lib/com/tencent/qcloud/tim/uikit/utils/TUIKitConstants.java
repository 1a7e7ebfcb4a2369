// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit), the IM UI kit the app customised, which is not served:
// plain Android views over the IM SDK stand-in (com.tencent.imsdk.v2). See TUIKit.java.
// The kit's storage folders, under the app's files dir (read once TUIKit.init has run).
package com.tencent.qcloud.tim.uikit.utils;

import com.tencent.qcloud.tim.uikit.TUIKit;

import java.io.File;

public class TUIKitConstants {
    private static final String BASE = TUIKit.getAppContext() != null
            ? TUIKit.getAppContext().getFilesDir().getPath() + "/tuikit"
            : new File(System.getProperty("java.io.tmpdir"), "tuikit").getPath();
    public static final String MEDIA_DIR = BASE + "/media";
    public static final String RECORD_DIR = BASE + "/record/";
    public static final String RECORD_DOWNLOAD_DIR = BASE + "/record/download/";
    public static final String VIDEO_DOWNLOAD_DIR = BASE + "/video/download/";
    public static final String IMAGE_DOWNLOAD_DIR = BASE + "/image/download/";
    public static final String FILE_DOWNLOAD_DIR = BASE + "/file/download/";
    public static final String CRASH_LOG_DIR = BASE + "/crash/";
}
