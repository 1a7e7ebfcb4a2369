/*
 * Maps PDF URLs to files under the app cache's pdf folder and offers existence checks and deletion
 * by path.
 */
package com.velbeto.dongbaohui.utils.downloadmanager;

import android.content.Context;

import java.io.File;

/**
 * 下载文件的缓存位置与文件操作
 */
public class FileUtils {

    /**
     * PDF 在缓存目录 pdf 下的文件，文件名由地址（不含参数）的哈希与最后一段组成，同一地址得到同一文件
     */
    public static File getPdfCacheUrl(Context context, String url) {
        File dir = new File(context.getCacheDir(), "pdf");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        String path = url == null ? "" : url;
        int query = path.indexOf('?');
        // The query is cut first, so URLs that differ only in parameters share one file.
        if (query >= 0) {
            path = path.substring(0, query);
        }
        String name = path.substring(path.lastIndexOf('/') + 1);
        // A URL ending in "/" has no last segment, so the hash of the whole URL is used instead;
        // ".../a/doc" becomes hash_doc.pdf.
        if (name.isEmpty()) {
            name = Integer.toHexString(String.valueOf(url).hashCode());
        } else {
            name = Integer.toHexString(path.hashCode()) + "_" + name;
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
        // A missing file is not an error; a file that exists but cannot be deleted throws.
        if (file.exists() && !file.delete()) {
            throw new IllegalStateException("Cannot delete " + path);
        }
    }
}
