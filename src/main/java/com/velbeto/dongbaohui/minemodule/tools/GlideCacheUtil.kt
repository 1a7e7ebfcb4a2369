package com.velbeto.dongbaohui.minemodule.tools

import android.content.Context
import android.os.Looper
import com.bumptech.glide.Glide
import java.io.File
import java.util.Locale

/**
 * Size and clearing of Glide's image cache (memory and disk).
 */
class GlideCacheUtil private constructor() {

    companion object {
        private val instance = GlideCacheUtil()

        @JvmStatic
        fun getInstance(): GlideCacheUtil = instance
    }

    /**
     * Disk cache size in MB with two decimals, e.g. "0.00 MB" when empty.
     */
    fun getCacheSize(context: Context): String {
        val size = folderSize(Glide.getPhotoCacheDir(context))
        return String.format(Locale.US, "%.2f MB", size / (1024.0 * 1024.0))
    }

    /**
     * Memory is cleared on the main thread; the disk cache is cleared on a worker thread, as
     * Glide requires.
     */
    fun clearImageAllCache(context: Context) {
        val appContext = context.applicationContext
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Glide.get(appContext).clearMemory()
        }
        Thread { Glide.get(appContext).clearDiskCache() }.start()
    }

    private fun folderSize(file: File?): Long {
        if (file == null || !file.exists()) return 0
        if (file.isFile) return file.length()
        return file.listFiles()?.sumOf { folderSize(it) } ?: 0
    }
}
