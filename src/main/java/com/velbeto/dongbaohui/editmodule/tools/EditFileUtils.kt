/*
 * Writes a bitmap as a JPEG into a "coverImage" cache subdirectory from SavePathUtil and returns
 * the saved file's path, creating the directory first when it is absent.
 */
package com.velbeto.dongbaohui.editmodule.tools

import android.content.Context
import android.graphics.Bitmap

import com.velbeto.dongbaohui.mylibrary.tools.SavePathUtil

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

//使用io流保存Bitmap
fun uploadCoverImage(bitmap: Bitmap?, context: Context): String {
    var result = ""
    val path = SavePathUtil.getCacheDirectory(context, "coverImage").path
    val file = File(path)
    if (!file.exists()) {
        file.mkdirs()
    }
    // The millisecond timestamp gives each call made in a different millisecond its own file name.
    val fileName = "coverImage_${System.currentTimeMillis()}.jpg"
    val fileUpload = File(file, fileName)
    var fileOutputStream: FileOutputStream? = null
    try {
        fileOutputStream = FileOutputStream(fileUpload)
        // Quality 100 is the highest JPEG setting, and a null bitmap skips compression while the
        // file is still created.
        bitmap?.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream)
        fileOutputStream.flush()
        fileOutputStream.close()
        // The path is set only after close succeeds, so any caught exception returns the initial
        // value.
        result= fileUpload.path
    } catch (e: FileNotFoundException) {
        fileOutputStream?.flush()
        fileOutputStream?.close()
    } catch (e: IOException) {
        fileOutputStream?.flush()
        fileOutputStream?.close()
    }
    return result
}
