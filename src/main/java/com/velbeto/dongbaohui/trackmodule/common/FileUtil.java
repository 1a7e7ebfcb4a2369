/*
 * Merges one JSON record at a time into a single JSON object kept in a file under the app's files
 * directory. Records are grouped into arrays by key, and the app key is added. saveInfoToFile
 * wraps the record as {key:[info]} and hands it to saveInfo, which reads the whole file, merges
 * the record and rewrites the file. Nothing is written unless checkExternalWritable passes, and
 * I/O and JSON errors are only logged.
 */
package com.velbeto.dongbaohui.trackmodule.common;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 文件工具类
 */
public class FileUtil {

    /**
     * 获取缓存文件名
     *
     * @param context   上下文
     */
    public static String getLogFileNameFull(Context context) {
        // The file sits in the app's own directory, out of other apps' reach.
        String fileDir = context.getFilesDir().getAbsolutePath() + File.separator;
        // Example: package com.example.app gives <filesDir>/mobclick_agent_cached_com.example.app.
        String fileName = "mobclick_agent_cached_" + context.getPackageName();
        return fileDir + fileName;
    }

    /**
     * 将日志缓存到本地
     *
     * @param key key
     * @param info 传入Json对象
     */
    public static void saveInfoToFile(String key, JSONObject info, Context context) {
        JSONArray jsonArray = new JSONArray();
        try {
            // The record sits at index 0 of a one-element array. This is the element saveInfo
            // appends when the key already exists.
            jsonArray.put(0, info);

            JSONObject keyJSON = new JSONObject();
            // Example: key k and info {"a":1} give {"k":[{"a":1}]}.
            keyJSON.put(key, jsonArray);
            LogUtil.printLog("UMS_FileUtil_saveInfoToFile", "jsonObject: " + keyJSON.toString());
            saveInfo(context, keyJSON);
        } catch (JSONException e) {
            LogUtil.printError("UMS_FileUtil_saveInfoToFile", "JSONException: " + e.getMessage(), e);
        }
    }

    /**
     * 保存到本地
     *
     * @param context   上下文
     */
    private static void saveInfo(Context context, JSONObject keyJSON) {
        try {
            // Requires mounted external storage and a granted WRITE_EXTERNAL_STORAGE permission.
            // Otherwise the record is dropped after an error log.
            if (PackageUtil.checkExternalWritable(context)) {

                String filePath = getLogFileNameFull(context);
                File filePost = new File(filePath);

                if (filePost.exists()) {
                    LogUtil.printLog("UMS_FileUtil_saveInfo", "log file exists: " + filePost.getAbsolutePath());
                } else {
                    // Creating the file first lets the FileInputStream below open without
                    // FileNotFoundException. A new file is empty and takes the first branch.
                    filePost.createNewFile();
                    LogUtil.printLog("UMS_FileUtil_saveInfo", "create new log file");
                }

                FileInputStream fileInputStream = new FileInputStream(filePath);
                StringBuffer sbExistFile = new StringBuffer();
                int readLength = 0;
                byte[] buffer = new byte[4096];
                ByteArrayOutputStream existBytes = new ByteArrayOutputStream();
                // The whole file is read into memory in 4096-byte chunks. It is decoded with the
                // platform default charset, the same one getBytes uses on write.
                while ((readLength = fileInputStream.read(buffer)) != -1) {
                    existBytes.write(buffer, 0, readLength);
                }
                fileInputStream.close();
                sbExistFile.append(new String(existBytes.toByteArray()));
                if (sbExistFile.length() == 0) {
                    // An empty file starts a new object that holds the incoming arrays plus the
                    // app key.
                    Iterator<String> keys = keyJSON.keys();
                    JSONObject newJSON = new JSONObject();
                    while (keys.hasNext()) {
                        String key = keys.next();
                        newJSON.put(key, keyJSON.getJSONArray(key));
                    }
                    newJSON.put(UmsConstants.appkey, CommonUtil.getAppKey(context));
                    LogUtil.printLog("UMS_FileUtil_saveInfo", "newJSON: " + newJSON.toString());

                    // false truncates the file, so each save rewrites the complete object instead
                    // of appending.
                    FileOutputStream fileOutputStream = new FileOutputStream(filePath, false);
                    byte[] outputBytes = newJSON.toString().getBytes();
                    try {
                        fileOutputStream.write(outputBytes);
                        fileOutputStream.flush();
                    } finally {
                        fileOutputStream.close();
                    }
                } else {
                    // Existing content must parse as one JSON object. Otherwise the unreadable
                    // content is replaced by a new object with the app key.
                    JSONObject existJSON;
                    try {
                        existJSON = new JSONObject(sbExistFile.toString());
                    } catch (JSONException e) {
                        LogUtil.printError("UMS_FileUtil_saveInfo", "JSONException: " + e.getMessage(), e);
                        existJSON = new JSONObject();
                        existJSON.put(UmsConstants.appkey, CommonUtil.getAppKey(context));
                    }
                    Iterator<String> keys = keyJSON.keys();
                    while (keys.hasNext()) {
                        String key = keys.next();
                        JSONArray data = keyJSON.getJSONArray(key);
                        if (existJSON.has(key)) {
                            // Only element 0 of the incoming array is appended. For example, file
                            // {"k":[a]} and new {"k":[b]} give {"k":[a,b]}. If the stored value
                            // under the key is not an array, getJSONArray throws and nothing is
                            // written.
                            existJSON.getJSONArray(key).put(data.get(0));
                        } else {
                            // A key not yet in the file is added with its whole one-element array.
                            existJSON.put(key, keyJSON.getJSONArray(key));
                        }
                    }
                    LogUtil.printLog("UMS_FileUtil_saveInfo", "existJSON: " + existJSON.toString());

                    FileOutputStream fileOutputStream = new FileOutputStream(filePath, false);
                    byte[] outputBytes = existJSON.toString().getBytes();
                    try {
                        fileOutputStream.write(outputBytes);
                        fileOutputStream.flush();
                    } finally {
                        fileOutputStream.close();
                    }
                }
            } else {
                LogUtil.printError("UMS_FileUtil_saveInfo", "Can not write external storage");
            }
        } catch (IOException e) {
            // Read or write failures are only logged, and the record is not retried.
            LogUtil.printError("UMS_FileUtil_saveInfo", "IOException: " + e.getMessage(), e);
        } catch (JSONException e) {
            LogUtil.printError("UMS_FileUtil_saveInfo", "JSONException: " + e.getMessage(), e);
        }
    }
}
