/*
 * Carries the title, links, image and type for one share, and can be passed around as a
 * Serializable object.
 */
package com.velbeto.dongbaohui.mylibrary.api.bean

import android.graphics.Bitmap
import com.velbeto.dongbaohui.mylibrary.tools.ShareUtils
import java.io.Serializable

data class ShareBean @JvmOverloads constructor(val title: String?, val subTitle: String?, val jumpUrl: String?, val imageUrl: String?, val wxmpPath: String?, @Transient val imageData: Bitmap?, @ShareUtils.ShareType val shareType: String = "WEBPAGE", val resourceId: String? = "", val momentsPath: String? = "", val jumpUrlOrigin: String? = "", val posterContent: String? = "") : Serializable
