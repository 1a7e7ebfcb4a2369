/*
 * Callbacks a file download reports through: integer progress, then completion or failure.
 */
package com.velbeto.dongbaohui.mylibrary.common.listener

interface OnDownloadFileListener {

    // 文件下载进度
    fun progress(progress: Int)
    // 下载文件完成
    fun complete()
    // 下载文件失败
    fun fail()

}
