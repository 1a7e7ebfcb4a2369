/*
 * File helpers: cache and picture directories created on demand, Uri-to-path lookup, file copying,
 * and inserting an image into the shared MediaStore images collection. copyFile and insertMediaPic
 * catch exceptions and return false.
 */
package com.velbeto.dongbaohui.mylibrary.tools

import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import java.io.File

/**
 * 文件保存路径：应用缓存目录、相册目录，以及复制文件与写入相册
 */
object SavePathUtil {

    /**
     * 应用缓存目录下的子目录（优先外部缓存），不存在时创建
     */
    @JvmStatic
    fun getCacheDirectory(context: Context, type: String): File {
        // Falls back to the internal cache when external storage is unavailable, so a File is
        // always returned.
        val root = context.externalCacheDir ?: context.cacheDir
        val dir = File(root, type)
        if (!dir.exists()) {
            dir.mkdirs()
        }
        return dir
    }

    /**
     * Uri 对应的文件路径：file 与 content 两种 Uri，查不到时为 null
     */
    @JvmStatic
    fun getFileAbsolutePath(context: Context, uri: Uri?): String? {
        if (uri == null) return null
        // A Uri with no scheme, or with the file scheme, already carries the path.
        if (uri.scheme == null || uri.scheme == "file") return uri.path
        context.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)?.use {
            if (it.moveToFirst()) {
                val index = it.getColumnIndex(MediaStore.MediaColumns.DATA)
                // A missing DATA column gives index -1 and falls through to null.
                if (index >= 0) return it.getString(index)
            }
        }
        return null
    }

    /**
     * 保存图片的目录（应用的图片目录），以"/"结尾
     */
    @JvmStatic
    fun getPath(activity: Activity): String {
        val dir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: File(activity.filesDir, Environment.DIRECTORY_PICTURES)
        if (!dir.exists()) {
            dir.mkdirs()
        }
        // The trailing separator lets callers append a file name directly, e.g. path + "a.png".
        return dir.path + File.separator
    }

    @JvmStatic
    fun copyFile(oldPath: String, newPath: String): Boolean {
        val source = File(oldPath)
        if (!source.exists()) return false
        return try {
            // Overwrite is true, so an existing file at newPath is replaced.
            source.copyTo(File(newPath), true)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * 把图片写入系统相册，成功返回 true
     */
    @JvmStatic
    fun insertMediaPic(activity: Activity, filePath: String): Boolean {
        val file = File(filePath)
        if (!file.exists()) return false
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, file.name)
            put(MediaStore.Images.Media.MIME_TYPE, "image/png")
        }
        return try {
            // A null Uri from insert means the row was not created, so false is returned.
            val uri = activity.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return false
            activity.contentResolver.openOutputStream(uri)?.use { out -> file.inputStream().use { it.copyTo(out) } }
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }
}
