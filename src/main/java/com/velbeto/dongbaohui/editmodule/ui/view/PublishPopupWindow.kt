/*
 * Shows a popup menu of publish entries whose entries, bubble background, gravity and vertical
 * offset all depend on the integer from getType(). initView builds the entry list with
 * getPublishData, picks a background and RecyclerView margins for the type, and sets up the item
 * clicks. A click checks login through the LoginProvider that ARouter returns. If logged in, it
 * posts a tracking event, may write a "type" string into getBundle(), and navigates to the editor
 * route for that entry. getModel, getGravity and getYSpace supply placement values, and getYSpace
 * passes its spacing through getLocationOffY, which reads location and getPopupHeight(). Every
 * build() call returns one lazily created instance, so all callers share it and its state.
 */
package com.velbeto.dongbaohui.editmodule.ui.view

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.velbeto.dongbaohui.editmodule.R
import com.velbeto.dongbaohui.editmodule.bean.PublishEditBean
import com.velbeto.dongbaohui.editmodule.ui.adapter.PublishEditAdapter
import com.velbeto.dongbaohui.mylibrary.base.BaseApp
import com.velbeto.dongbaohui.mylibrary.base.BaseWindow
import com.velbeto.dongbaohui.mylibrary.common.ext.createView
import com.velbeto.dongbaohui.mylibrary.common.ext.getString
import com.velbeto.dongbaohui.mylibrary.provider.LoginProvider
import com.velbeto.dongbaohui.trackmodule.TrackEvent

class PublishPopupWindow : BaseWindow() {




    companion object {
        /**
         * Created on the first build() call only; Kotlin's lazy is synchronized by default, so
         * concurrent first calls still get the same instance.
         */
        private val lazyInstance by lazy { PublishPopupWindow() }

        private fun getInstance(): PublishPopupWindow {
            return lazyInstance
        }

        fun build(): PublishPopupWindow {
            return getInstance()
        }
    }




    /**
     * Shared layout for types 2 to 6: 12dp start margin, 20dp bottom margin and no top margin.
     */
    private fun setRvEditMargin(rvEdit: RecyclerView, layoutParams: LinearLayout.LayoutParams) {
        layoutParams.setMargins(SizeUtils.dp2px(12f), 0, 0, SizeUtils.dp2px(20f))
        rvEdit.layoutParams = layoutParams
    }

    override fun initView(v: View) {
        val rvEdit = v.findViewById<RecyclerView>(R.id.rv_edit)
        val rootView = v.findViewById<LinearLayout>(R.id.root_view)
        // The click handler below indexes this same list by adapter position, so its order must
        // match what the adapter displays.
        val data = getPublishData(getType())

        val adapter = PublishEditAdapter()
        rvEdit.adapter = adapter

        val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // A type outside 0 to 6 (or null) matches no branch, so the layout's own background and
        // the RecyclerView's existing layout params stay unchanged.
        when (getType()) {
            0 -> {
                rootView.background = ContextCompat.getDrawable(context, R.drawable.edit_home_bg_bubble)
                // Type 0 differs from type 1 only by this 6dp top margin.
                layoutParams.setMargins(0, SizeUtils.dp2px(6f), 0, SizeUtils.dp2px(20f))
                rvEdit.layoutParams = layoutParams
            }
            1 -> {
                rootView.background = ContextCompat.getDrawable(context, R.drawable.edit_home_bg_bubble)
                layoutParams.setMargins(0, 0, 0, SizeUtils.dp2px(20f))
                rvEdit.layoutParams = layoutParams
            }
            2,
            4 -> {
                rootView.background = ContextCompat.getDrawable(context, R.drawable.edit_community_bg_bubble)
                setRvEditMargin(rvEdit, layoutParams)
            }
            6 -> {
                rootView.background = ContextCompat.getDrawable(context, R.drawable.edit_icon_discuss_bg_bubble)
                setRvEditMargin(rvEdit, layoutParams)
            }
            3,
            5 -> {
                rootView.background = ContextCompat.getDrawable(context, R.drawable.edit_home_discuss_bg_bubble)
                setRvEditMargin(rvEdit, layoutParams)
            }
        }


        adapter.setList(data)
        // When not logged in, the login route opens instead, and the popup closes only for type 6;
        // other types stay open behind the login screen.
        adapter.setOnItemClickListener { _, _, position ->
            if (ARouter.getInstance().navigation(LoginProvider::class.java).isLogin()) {

                // The branch uses the bean's own code, not the position. For example, for type 3
                // the list is thoughts, post, video, question, so position 1 holds code 2 and
                // opens the article editor.
                when (data[position].type) {
                    0 -> {
                        TrackEvent.postHomePlusClick(BaseApp.instance, "blog", "plus-bottom-blog-click")

                        // Codes 0, 1 and 3 write a "type" string before navigating; codes 2 and 4
                        // pass the bundle without setting it.
                        getBundle()?.putString("type", "ShortText")
                        ARouter.getInstance().build("/app/PublishImageAndShortTextActivity").with(getBundle()).navigation()
                    }
                    1 -> {
                        TrackEvent.postHomePlusClick(BaseApp.instance, "picture", "plus-bottom-picture-click")
                        getBundle()?.putString("type", "Image")
                        ARouter.getInstance().build("/app/PublishImageAndShortTextActivity").with(getBundle()).navigation()
                    }
                    2 -> {
                        TrackEvent.postHomePlusClick(BaseApp.instance, "topic", "plus-bottom-topic-click")

                        ARouter.getInstance().build("/editModule/PublishArticleEditActivity").with(getBundle()).navigation()
                    }
                    3 -> {
                        TrackEvent.postHomePlusClick(BaseApp.instance, "video", "plus-bottom-video-click")
                        getBundle()?.putString("type", "video")
                        ARouter.getInstance().build("/editModule/PublishVideoEditActivity").with(getBundle()).navigation()
                    }
                    4 -> {
                        TrackEvent.postHomePlusClick(BaseApp.instance, "question", "plus-bottom-question-click")

                        ARouter.getInstance().build("/app/PublishQuestionActivity").with(getBundle()).navigation()
                    }
                }
                // Any logged-in click closes the popup, including a code that matched no branch
                // above.
                dismiss()
            } else {
                ARouter.getInstance().build("/login/LoginActvity").navigation()
                if (getType() == 6) dismiss()
            }
        }
    }

    /**
     * Worked results: types 0 and 1 give thoughts, picture, post, video and question (five
     * entries); type 3 drops picture (four); types 4 and 6 give thoughts, post and video; type 5
     * gives thoughts, picture, post and video; type 2 and any other value give post, video and
     * question.
     */
    private fun getPublishData(type: Int?): List<PublishEditBean> {
        val data = mutableListOf<PublishEditBean>()
        when (type) {
            0,
            1,
            3 -> {
                data.addAll(getCommonPublishData(type))
                data.addAll(getCommonPublishQuestionData())
            }
            4,
            6 -> {
                data.addAll(getCommonPublishData(type))
            }
            5 -> {
                // Called without an argument, so type takes the default 0 and the picture entry is
                // kept.
                data.addAll(getCommonPublishData())
            }
            else -> {
                data.add(PublishEditBean(getString(R.string.edit_write_a_post), R.drawable.edit_publish_icon_tiezi, 2))
                data.add(PublishEditBean(getString(R.string.edit_public_video), R.drawable.edit_publish_icon_video, 3))
                data.addAll(getCommonPublishQuestionData())
            }
        }
        return data
    }

    /**
     * 公共数据源
     * */
    private fun getCommonPublishData(type: Int? = 0): List<PublishEditBean> {
        val data: MutableList<PublishEditBean> = ArrayList()
        // Codes 0 to 4 passed as the third argument are the values the click handler in initView
        // branches on.
        data.add(PublishEditBean(getString(R.string.edit_send_ideas), R.drawable.edit_publish_icon_thoughts, 0))
        // Types 3, 4 and 6 do not offer the picture entry
        if (type != 3 && type != 4 && type != 6) {
            data.add(PublishEditBean(getString(R.string.edit_public_pic), R.drawable.edit_publish_icon_pic, 1))
        }
        data.add(PublishEditBean(getString(R.string.edit_write_a_post), R.drawable.edit_publish_icon_tiezi, 2))
        data.add(PublishEditBean(getString(R.string.edit_public_video), R.drawable.edit_publish_icon_video, 3))
        return data
    }


    private fun getCommonPublishQuestionData(): MutableList<PublishEditBean> {
        val data: MutableList<PublishEditBean> = ArrayList()
        data.add(PublishEditBean(getString(R.string.edit_public_question), R.drawable.edit_publish_icon_qa, 4))
        return data
    }

    /**
     * Stores the bundle through the base class and returns this, so it can be chained after
     * build().
     */
    fun setBundle_2(bundle: Bundle?): PublishPopupWindow {
        super.setBundle(bundle)
        return this
    }

    override fun getView(context: Context): View {
        // Inflates the layout that holds the rv_edit and root_view views that initView looks up.
        return context.createView(R.layout.edit_i_publish_grid)
    }


    /**
     * Types 0 and 1 return 1; every other type, including null, returns 4.
     */
    override fun getModel(): Int {
        return when (getType()) {
            0,
            1 -> 1
            else -> 4
        }
    }

    /**
     * Type 0 anchors at the bottom, types 1 and 6 at the top centre, and all others at the top
     * right.
     */
    override fun getGravity(): Int {
        return when (getType()) {
            0 -> Gravity.BOTTOM
            1,
            6 -> Gravity.TOP or Gravity.CENTER_HORIZONTAL
            else -> Gravity.TOP or Gravity.RIGHT
        }
    }

    override fun getYSpace(): Int {
        val spaceY: Int = when (getType()) {
            0 -> {
                // For type 0, agents get 2dp of spacing; everyone else gets -14dp, which moves the
                // popup the other way.
                if (ARouter.getInstance().navigation(LoginProvider::class.java).isAgent()) {
                    SizeUtils.dp2px(2f)
                } else {
                    -SizeUtils.dp2px(14f)
                }
            }
            3,
            4 -> 0
            5 -> {
                // getScreenWidth is in pixels, so screens 1080px wide or narrower get 30dp and
                // wider ones get 20dp.
                if (ScreenUtils.getScreenWidth() <= 1080) {
                    SizeUtils.dp2px(30f)
                } else {
                    SizeUtils.dp2px(20f)
                }
            }
            else -> {
                SizeUtils.dp2px(20f)
            }
        }
        // Every branch passes through the offset below, so only type 0 returns the spacing
        // unchanged.
        return getLocationOffY(spaceY)
    }

    /**
     * Type 0 uses the raw spacing, matching its bottom gravity. Other types add location[1]
     * minus the popup height. For example, 60px + (800 - 300) = 560.
     */
    private fun getLocationOffY(y: Int): Int {
        return when (getType()) {
            0 -> y
            else -> y + (location[1] - getPopupHeight())
        }
    }

    override fun isOutsideTouchable(): Boolean {
        return false
    }



}
