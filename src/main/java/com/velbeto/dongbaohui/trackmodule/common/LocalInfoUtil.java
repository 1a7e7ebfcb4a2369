/*
 * Appends performance records, one per line as type~json, to a per-day file in autohome_ums/infos
 * under the app's files directory. Finished days are read back as one JSON object. File names are
 * the package name, then _sdk_, then the date as yyyyMMdd, so each day gets a new file.
 * getCacheFiles lists only files from other days, leaving out the one saveInfoToCache is still
 * appending to. readCache merges a listed file into an object with the app key, upload time and an
 * sdkInfo array, and deleteCache removes the file.
 */
package com.velbeto.dongbaohui.trackmodule.common;

import android.content.Context;

import com.velbeto.dongbaohui.trackmodule.objects.PerfInfo;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 文件工具类
 */
public class LocalInfoUtil {
    private static String getDateFormatStr() {
        // A new formatter per call avoids sharing SimpleDateFormat across threads. The date
        // follows the device's default time zone, which decides when a new file starts.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
        Date curDate = new Date(System.currentTimeMillis());
        return formatter.format(curDate);
    }

    /**
     * 获取文件路径
     *
     * @param context  上下文
     * @return 文件路径
     */
    public static String getCacheDir(Context context) {
        // The directory is in the app's own directory, out of other apps' reach. The path is
        // returned even if mkdirs fails.
        String dir = context.getFilesDir().getAbsolutePath() + File.separator + "autohome_ums" + File.separator + "infos";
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
     * @return 缓存文件名称
     */
    public static String getCacheFileNameByDate(Context context) {
        String dir = getCacheDir(context);
        String dateStr = getDateFormatStr();
        // Example: package com.example.app gives <dir>/com.example.app_sdk_ followed by eight date
        // digits.
        String fileName = dir + File.separator + context.getPackageName() + "_sdk_" + dateStr;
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
     * @return 缓存文件对象，创建失败时为null
     */
    public static File getCacheFileByDate(Context context) {
        String fileName = getCacheFileNameByDate(context);
        File file = new File(fileName);
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (Exception e) {
                // If creation fails this yields null, and saveInfoToCache then skips the write.
                file = null;
            }
        }
        return file;
    }

    /**
     * 获取当前包名的文件（不含当天的文件）
     *
     * @param context  上下文
     * @return 缓存文件名列表
     */
    public static ArrayList<String> getCacheFiles(Context context) {
        ArrayList<String> files = new ArrayList<String>();
        File dir = new File(getCacheDir(context));
        if (dir.exists()) {
            File[] listFiles = dir.listFiles();
            if (listFiles != null && listFiles.length > 0) {
                String dateStr = getDateFormatStr();
                for (File file : listFiles) {
                    String fileName = file.getName();
                    if (fileName.startsWith(context.getPackageName())) {
                        // Excludes any name that contains today's date string, so only other days'
                        // files are offered for reading, as bare names.
                        if (!fileName.contains(dateStr)) {
                            files.add(fileName);
                        }
                    }
                }
            }
        }
        return files;
    }

    /**
     * 将日志缓存到本地
     *
     * @param context  上下文
     * @param info 性能信息
     */
    public static void saveInfoToCache(Context context, PerfInfo info) {
        StringBuffer infoStr = new StringBuffer();
        infoStr.append(info.getInfoType()).append("~");
        // readCache splits at the first ~, so the type must not contain ~, while the JSON may.
        infoStr.append(info.getObjectJSON().toString());
        File file = getCacheFileByDate(context);
        if (file != null) {
            FileWriter fileWriter = null;
            try {
                // true opens the file in append mode, so records for the same day accumulate.
                fileWriter = new FileWriter(file, true);
                BufferedWriter sbWriter = new BufferedWriter(fileWriter);
                sbWriter.write(infoStr.toString());
                sbWriter.newLine();
                sbWriter.flush();
                // Closing the BufferedWriter also closes fileWriter. The close in finally covers a
                // failure that happens before this line. Any write error is swallowed and the
                // record is lost.
                sbWriter.close();
            } catch (Exception e) {
            } finally {
                if (fileWriter != null) {
                    try {
                        fileWriter.close();
                    } catch (Exception e) {
                    }
                }
            }
        }
    }

    /**
     * 读缓存文件，返回合并后的缓存文件内容
     *
     * @param context   上下文
     * @param fileName   文件名
     * @return 缓存文件内容
     */
    public static String readCache(Context context, String fileName) {
        JSONObject resultJSON = new JSONObject();
        try {
            resultJSON.put(UmsConstants.appkey, CommonUtil.getAppKey(context));
            resultJSON.put(UmsConstants.uploadtime, TimeUtil.getPostFormatTime());
        } catch (Exception e1) {
            // If the header values cannot be added, nothing is read and the empty string is
            // returned.
            return "";
        }

        FileReader fr = null;
        BufferedReader br = null;
        try {
            File file = new File(getCacheFileNameByName(context, fileName));
            fr = new FileReader(file);
            br = new BufferedReader(fr);
            String preStr = br.readLine();
            while (preStr != null) {
                String str = preStr;
                // A line without ~, or with a payload that is not a JSON object, throws. Reading
                // stops at that line.
                int i = str.indexOf("~");
                String type = str.substring(0, i);
                String data = str.substring(i + 1);
                JSONObject result = new JSONObject(data);

                // Only sdkInfo lines are merged. For example, two sdkInfo lines give
                // sdkInfo:[r1,r2] next to the app key and upload time. Lines of other types are
                // logged and dropped.
                if (type.equals("sdkInfo")) {
                    if (resultJSON.has(type)) {
                        resultJSON.getJSONArray(type).put(result);
                    } else {
                        JSONArray resultJSONArray = new JSONArray();
                        resultJSONArray.put(0, result);
                        resultJSON.put(type, resultJSONArray);
                    }
                } else {
                    LogUtil.printLog("UMS_CacheUtil_readCache", "deal error info later");
                }
                preStr = br.readLine();
            }
        } catch (Exception e) {
            // 读取失败时返回已合并的内容
        } finally {
            try {
                if (fr != null) {
                    fr.close();
                }
                if (br != null) {
                    br.close();
                }
            } catch (Exception e) {
                // A failure while closing discards the merged content.
                return "";
            }
        }

        // A missing file ends in the catch, so the result holds only the app key and upload time
        // rather than the empty string.
        return resultJSON.toString();
    }

    /**
     * 删除缓存文件
     *
     * @param context   上下文
     * @param fileName   文件名
     */
    public static void deleteCache(Context context, String fileName) {
        File file = new File(getCacheFileNameByName(context, fileName));
        // The delete result is ignored.
        file.delete();
    }
}
