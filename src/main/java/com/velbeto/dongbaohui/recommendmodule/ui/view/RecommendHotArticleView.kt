/*
 * Composite view that inflates the hot-article layout into itself and forwards a list of cards,
 * with an optional page name, to the marquee in that layout.
 */
package com.velbeto.dongbaohui.recommendmodule.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.velbeto.dongbaohui.mylibrary.api.bean.CardBean
import com.velbeto.dongbaohui.recommendmodule.databinding.RecommendVHotArticleBinding

/**热文推荐view*/
class RecommendHotArticleView(mContent: Context, attrs: AttributeSet?) :
    ConstraintLayout(mContent, attrs) {
    val binding: RecommendVHotArticleBinding

    init {
        // With attachToRoot set to true, the inflated layout becomes a child of this
        // ConstraintLayout.
        binding = RecommendVHotArticleBinding.inflate(LayoutInflater.from(mContent), this, true)
        // The marquee is started with null data at construction, before any real list is supplied.
        updateData(null)
    }

    fun updateData(data: List<CardBean>?, pageName: String? = "") {
        binding.marqueeView.startHotArticleList(data,pageName)
    }
}
