// Stand-in for the PictureSelector 2.x entry class com.luck.picture.lib.PictureSelector (2.x is not served): a facade
// over the served PictureSelector 3 (com.luck.picture.lib.basic.PictureSelector) for the 2.x-style calls.
package com.luck.picture.lib

import android.app.Activity
import android.content.Intent
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.basic.PictureSelectionModel as V3SelectionModel
import com.luck.picture.lib.basic.PictureSelector as V3Selector

class PictureSelector private constructor(private val activity: Activity) {

    /** chooseMode: SelectMimeType.ofImage() / ofVideo() / ofAll(). */
    fun openGallery(chooseMode: Int) = SelectionModel(V3Selector.create(activity).openGallery(chooseMode))

    class SelectionModel internal constructor(private val model: V3SelectionModel) {
        /** The 2.x theme resource; the 3.x picker keeps its own default style. */
        fun theme(themeStyleId: Int) = this

        fun maxSelectNum(maxSelectNum: Int) = apply { model.setMaxSelectNum(maxSelectNum) }

        fun imageEngine(engine: ImageEngine) = apply { model.setImageEngine(engine) }

        /** The selection comes back to onActivityResult with this request code; read it with obtainMultipleResult. */
        fun forResult(requestCode: Int) = model.forResult(requestCode)
    }

    companion object {
        @JvmStatic
        fun create(activity: Activity) = PictureSelector(activity)

        @JvmStatic
        fun obtainMultipleResult(data: Intent?): MutableList<LocalMedia> = V3Selector.obtainSelectorList(data)
    }
}
