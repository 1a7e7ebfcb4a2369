package com.velbeto.dongbaohui.utils.downloadmanager;

import android.content.Context;

import java.io.File;

/**
 * 下载文件的缓存位置与文件操作
 */
public class FileUtils {

    /**
     * PDF 在缓存目录 pdf 下的文件，文件名取自地址的最后一段（不含参数），同一地址得到同一文件
     */
    public static File getPdfCacheUrl(Context context, String url) {
        File dir = new File(context.getCacheDir(), "pdf");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        String path = url == null ? "" : url;
        int query = path.indexOf('?');
        if (query >= 0) {
            path = path.substring(0, query);
        }
        String name = path.substring(path.lastIndexOf('/') + 1);
        if (name.isEmpty()) {
            name = Integer.toHexString(String.valueOf(url).hashCode());
        }
        if (!name.toLowerCase().endsWith(".pdf")) {
            name = name + ".pdf";
        }
        return new File(dir, name);
    }

    public static boolean isFileExist(String path) {
        return path != null && new File(path).exists();
    }

    public static void deleteFile(String path) {
        File file = new File(path);
        if (file.exists() && !file.delete()) {
            throw new IllegalStateException("Cannot delete " + path);
        }
    }
}
