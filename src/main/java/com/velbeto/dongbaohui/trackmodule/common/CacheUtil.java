/*
 * Builds paths in an autohome_ums folder under the app's files directory, and lists, reads and
 * deletes the cache files kept there. Every path lookup goes through getCacheDir, which creates
 * the folder if it is missing. File names begin with the package name, then a suffix and, for the
 * random variants, an index from 0 to 4. getCacheFiles matches that prefix and returns bare names,
 * which readCache and deleteCache turn back into full paths.
 */
package com.velbeto.dongbaohui.trackmodule.common;

import android.content.Context;

import com.velbeto.dongbaohui.trackmodule.objects.BaseInfo;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.Random;

/**
 * 文件工具类
 */
public class CacheUtil {
    public static final String CACHE_DEFAULT_SUFFIX = "log_cache";
    public static final long MAX_DEFAULT_CACHE_SIZE = 300 * 1024;
    /**
     * Exclusive bound for the random index, so random file names end in _0 to _4.
     */
    public static final int NUM_CACHE_EXTRA_FILES = 5;

    public static int iCacheRows = 0;

    /**
     * 获取文件路径
     *
     * @param context  上下文
     * @return 文件路径
     */
    public static String getCacheDir(Context context) {
        // Concatenating the File uses its path string. The mkdirs result is ignored, so the path
        // is returned even when the folder could not be made.
        String dir = context.getFilesDir() + File.separator + "autohome_ums";
        File fileDir = new File(dir);
        if (!fileDir.exists()) {
            fileDir.mkdirs();
        }
        return dir;
    }

    /**
     * 获取缓存文件名称
     *
     * @param context  上下文
     * @param suffix   文件名后缀标示
     * @return 缓存文件名称
     */
    public static String getCacheFileNameBySuffix(Context context, String suffix) {
        String dir = getCacheDir(context);
        // Example: package com.example.app with suffix log_cache gives
        // <dir>/com.example.app_log_cache. getCacheFiles matches on this package-name prefix.
        String fileName = dir + File.separator + context.getPackageName() + "_" + suffix;
        return fileName;
    }

    /**
     * 获取文件名称
     *
     * @param context 上下文
     * @param suffix  文件名后缀标示
     * @return 文件名称
     */
    public static String getCacheFileNameBySuffixRandom(Context context, String suffix) {
        String fileName = getCacheFileNameBySuffix(context, suffix);
        Random rand = new Random();
        // nextInt(5) yields 0 to 4, so one suffix spreads over up to five files, such as
        // com.example.app_log_cache_3. A new Random is created on each call.
        int i = rand.nextInt(NUM_CACHE_EXTRA_FILES);
        fileName = fileName + "_" + i;
        return fileName;
    }

    /**
     * 根据文件名获取全路径文件名
     *
     * @param context  上下文
     * @param fileName 文件名
     * @return 文件名称
     */
    public static String getCacheFileNameByName(Context context, String fileName) {
        String dir = getCacheDir(context);
        fileName = dir + File.separator + fileName;
        return fileName;
    }

    /**
     * 获取缓存文件对象
     *
     * @param context  上下文
     * @param suffix   文件名后缀标示
     * @return 缓存文件对象，创建失败时为null
     */
    public static File getCacheFileBySuffix(Context context, String suffix) {
        String fileName = getCacheFileNameBySuffix(context, suffix);
        File file = new File(fileName);
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (Exception e) {
                // An exception while creating the file yields null, so callers must check the
                // result. An existing file is returned unchanged.
                file = null;
            }
        }
        return file;
    }

    /**
     * 获取随机缓存文件对象
     *
     * @param context  上下文
     * @param suffix   文件名后缀标示
     * @return 缓存文件对象，创建失败时为null
     */
    public static File getCacheFileBySuffixRandom(Context context, String suffix) {
        String fileName = getCacheFileNameBySuffixRandom(context, suffix);
        File file = new File(fileName);
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (Exception e) {
                return null;
            }
        }
        return file;
    }

    /**
     * 获取当前包名的文件
     *
     * @param context  上下文
     * @return 缓存文件名列表
     */
    public static ArrayList<String> getCacheFiles(Context context) {
        ArrayList<String> files = new ArrayList<String>();
        File dir = new File(getCacheDir(context));
        if (dir.exists()) {
            // listFiles returns null on an I/O error, hence the check. The names collected are
            // bare names, not full paths.
            File[] listFiles = dir.listFiles();
            if (listFiles != null && listFiles.length > 0) {
                for (File file : listFiles) {
                    String fileName = file.getName();
                    if (fileName.startsWith(context.getPackageName())) {
                        files.add(fileName);
                    }
                }
            }
        }
        return files;
    }

    /**
     * 读缓存文件，返回最后一条记录的内容
     *
     * @param context   上下文
     * @param fileName  文件名
     * @param numRead   numRead[0] 累加读到的 activityInfo/eventInfo 条数
     * @return 缓存文件内容
     */
    public static String readCache(Context context, String fileName, int[] numRead) {
        String result = "";
        FileReader fr = null;
        BufferedReader br = null;
        try {
            File file = new File(getCacheFileNameByName(context, fileName));
            fr = new FileReader(file);
            br = new BufferedReader(fr);
            String preStr = br.readLine();
            String type;
            while (preStr != null) {
                String str = preStr;
                // A line without ~ makes indexOf return -1 and substring throw. The catch then
                // ends the loop, and the payload of the previous line is kept.
                int i = str.indexOf("~");
                type = str.substring(0, i);
                // result is overwritten for each line, so only the last line's payload is
                // returned. An empty file leaves it as the empty string.
                result = str.substring(i + 1);

                if (type.equals("activityInfo") || type.equals("eventInfo")) {
                    // numRead needs at least one element and is only incremented, so counts add up
                    // across calls. For example, lines activityInfo, clientData and eventInfo add
                    // 2.
                    numRead[0]++;
                }

                // Lines of other types are only logged and are not counted, but their payload
                // still becomes result when they come last.
                if (!type.equals("clientData")
                        && !type.equals("activityInfo")
                        && !type.equals("eventInfo")
                        && !type.equals("custonInfo")) {
                    LogUtil.printLog("UMS_CacheUtil_readCache", "deal error info later");
                }

                preStr = br.readLine();
            }
        } catch (Exception e) {
            // A missing file arrives here as FileNotFoundException, and the method returns the
            // empty result.
            LogUtil.printLog("UMS_CacheUtil_readCache", "e " + e.toString());
        } finally {
            try {
                if (fr != null) {
                    fr.close();
                }
                if (br != null) {
                    br.close();
                }
            } catch (Exception e) {
                // A failure while closing replaces whatever was read with the empty string.
                return "";
            }
        }
        return result;
    }

    /**
     * 删除缓存文件
     *
     * @param context   上下文
     * @param fileName   文件名
     */
    public static void deleteCache(Context context, String fileName) {
        File file = new File(getCacheFileNameByName(context, fileName));
        // The delete result is ignored, so a missing file passes without notice.
        file.delete();
    }

    /**
     * 保存到本地（空实现）
     *
     * @param context   上下文
     * @param info   待存本地的信息
     */
    public static void saveInfoToCache(Context context, BaseInfo info) {

    }

}
