/*
 * Collects a title and body for a new article. It shows a character counter for the title and
 * restyles the top bar's next-step action once both fields qualify. Both text watchers call
 * updateNextStep, so the action's look follows the current text of both fields. The next-step
 * action packs the two strings into a bundle, routes to the publish screen and closes this one.
 * Cancel closes at once when both fields are empty; otherwise it asks first through a centered
 * dialog.
 */
package com.velbeto.dongbaohui.communitymodule.ui.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.velbeto.dongbaohui.communitymodule.R
import com.velbeto.dongbaohui.communitymodule.databinding.CommunityAPublishArticleFirstBinding
import com.velbeto.dongbaohui.mylibrary.base.BaseActivity
import com.orhanobut.dialogplus.DialogPlus
import com.orhanobut.dialogplus.ViewHolder
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil

class PublishArticleFirstActivity :
    BaseActivity(R.layout.community_a_publish_article_first) {

    // Inflates the binding through its generated static inflate method and installs it as content view
    val binding: CommunityAPublishArticleFirstBinding by lazy {
        // Calls the generated static inflate(LayoutInflater) by reflection. The first access to
        // binding therefore also installs the content view.
        val viewBinding: ViewBinding = CommunityAPublishArticleFirstBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as CommunityAPublishArticleFirstBinding
        setContentView(viewBinding.root)
        if (viewBinding is ViewDataBinding) {
            viewBinding.lifecycleOwner = this
        }
        viewBinding as CommunityAPublishArticleFirstBinding
    }

    override fun initData() {
        binding.topBar.tvAction.text =
            getString(R.string.community_publish_next_step)
    }

    override fun initListener() {
        binding.titleEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // While the title has text, the counter shows its length over 30, so a 12-character
            // title reads "12/30". When the title is empty, INVISIBLE hides the counter but keeps
            // its layout space.
            override fun afterTextChanged(s: Editable) {
                if (binding.titleEt.text.toString().isNotEmpty()) {
                    binding.titleCountTv.visibility = View.VISIBLE
                    binding.titleCountTv.text = "${s.length}/30"
                } else {
                    binding.titleCountTv.visibility = View.INVISIBLE
                }
                updateNextStep()
            }
        })

        binding.contentEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                // The body field only affects the action's styling and has no counter.
                updateNextStep()
            }
        })

        // Runs whatever the fields contain. It puts title and content into a Bundle passed under
        // the key "bundle" to PublishArticleActivity, then finishes this screen.
        binding.topBar.tvAction.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("title", binding.titleEt.text.toString())
            bundle.putString("content", binding.contentEt.text.toString())
            ARouter.getInstance().build("/app/PublishArticleActivity").withBundle("bundle", bundle)
                .navigation()
            finish()
        }

        binding.topBar.tvCancel.setOnClickListener {
            // Asks for confirmation only when either field has text. With both fields empty, the
            // screen closes at once.
            if (binding.titleEt.text.toString().isNotEmpty() || binding.contentEt.text.toString()
                    .isNotEmpty()
            ) {
                showCancelDialog()
            } else {
                finish()
            }
        }
    }

    private fun updateNextStep() {
        // Needs a title longer than 4 characters and a non-empty body. A 5-character title with 1
        // character of body turns the action red with white text, while a 4-character title leaves
        // it gray.
        if (binding.titleEt.text.toString().length > 4 &&
            binding.contentEt.text.toString().isNotEmpty()
        ) {
            binding.topBar.tvAction.setBackgroundResource(R.drawable.button_red_16radius_background)
            binding.topBar.tvAction.setTextColor(resources.getColor(R.color.white))
        } else {
            binding.topBar.tvAction.setBackgroundResource(R.drawable.button_gray_16radius_solid_background)
            binding.topBar.tvAction.setTextColor(resources.getColor(R.color.base_acb1be))
        }
    }

    private fun showCancelDialog() {
        // cancle_delete only dismisses the dialog and keeps the screen. sure_delete finishes the
        // activity. The content is 310dp wide, converted to pixels, and centered.
        DialogPlus.newDialog(this)
            .setContentHolder(ViewHolder(R.layout.community_dialog_finish_page_layout))
            .setOnClickListener { dialog, v ->
                when (v.id) {
                    R.id.cancle_delete -> {
                        dialog.dismiss()
                    }
                    R.id.sure_delete -> {
                        finish()
                    }
                }
            }.setContentWidth(ScreenUtil.dip2px(310f)).setGravity(Gravity.CENTER)
            .setContentBackgroundResource(R.drawable.community_dialog_login_background).create()
            .show()
    }

    override fun initBindObserver() {
    }

    override fun initNetWorkRequest() {
    }
}
