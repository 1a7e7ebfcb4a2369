/*
 * Wraps PictureSelector to open the gallery for videos or images, from an Activity or a Fragment,
 * with a selection cap and Glide as the image engine. The result returns to the host under the
 * number passed as resultCode, and getAlbumList then turns that result Intent into file paths.
 */
package com.velbeto.dongbaohui.mylibrary.tools

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType

object ImgSelector {
    fun callAlbumVideo(activity: Activity, maxNum: Int, resultCode: Int) {
        PictureSelector.create(activity)
            .openGallery(SelectMimeType.ofVideo())
            .setMaxSelectNum(maxNum)
            .setImageEngine(GlideEngine.createGlideEngine())
            .forResult(resultCode)
    }

    fun callAlbum(activity: Activity, maxNum: Int, resultCode: Int) {
        PictureSelector.create(activity)
            .openGallery(SelectMimeType.ofImage())
            .setMaxSelectNum(maxNum)
            .setImageEngine(GlideEngine.createGlideEngine())
            .forResult(resultCode)
    }

    fun callAlbum(fragment: Fragment, maxNum: Int, resultCode: Int) {

        PictureSelector.create(fragment)
            .openGallery(SelectMimeType.ofImage())
            .setMaxSelectNum(maxNum)
            .setImageEngine(GlideEngine.createGlideEngine())
            .forResult(resultCode)
    }

    /**
     * Keeps only entries whose mime type PictureMimeType reports as an image and returns their
     * realPath values in selection order, so a video-only pick yields an empty list.
     */
    fun getAlbumList(data: Intent?): List<String> {
        val imageList = ArrayList<String>()
        //相册
        val selectedList = PictureSelector.obtainSelectorList(data)
        selectedList.forEach {
            if (PictureMimeType.isHasImage(it.mimeType)) {
                imageList.add(
                    it.realPath
                )
            }
        }
        return imageList
    }
}
