/*
 * Inflates the download web view layout and shows it as a drop-down PopWindow as soon as the
 * object is constructed. show is called without an anchor view, and create runs after show.
 */
package com.velbeto.dongbaohui.mylibrary.view.popuwindow.productshift

import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.velbeto.dongbaohui.mylibrary.databinding.DownloadWebviewPopBinding
import com.velbeto.dongbaohui.mylibrary.view.popuwindow.PopWindow

class DownLoadPicWebViewPopWindow(
    context: FragmentActivity,
    view: View,
    url: String,
) {

    init {
        val downloadBuilder = PopWindow.Builder(context)
        val binding = DownloadWebviewPopBinding.inflate(LayoutInflater.from(context))
        downloadBuilder.setStyle(PopWindow.PopWindowStyle.PopDown)
            .setView(binding.root)
            .show()
        downloadBuilder.create()
    }

    private fun loadImage() {}
}
