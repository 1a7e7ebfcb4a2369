/*
 * Lets the user write an article title and rich-text content, with images picked from the gallery
 * inserted into the content. Both text watchers call updateNextStep, which styles the "next"
 * action as active only when the title is longer than four characters and the content is not
 * empty. The "next" tap checks that same rule again before building a bundle. The bundle holds the
 * title, the content converted to HTML, the picked image paths as JSON and the topic, product and
 * community extras copied from the launching intent. It is routed to /app/PublishArticleActivity,
 * and then this screen finishes. Gallery results come back through onActivityResult under request
 * code 1009.
 */
package com.velbeto.dongbaohui.richedit

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.activity.ComponentActivity
import androidx.databinding.ViewDataBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SizeUtils
import com.velbeto.dongbaohui.R
import com.velbeto.dongbaohui.mylibrary.tools.GlideEngine
import com.velbeto.dongbaohui.databinding.ActivityPublishArticleEditBinding
import com.velbeto.dongbaohui.libcoremodule.network.http.JsonFactory
import com.velbeto.dongbaohui.mylibrary.base.BaseActivity
import android.text.Html
import com.blankj.utilcode.util.LogUtils
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.orhanobut.dialogplus.DialogPlus
import com.orhanobut.dialogplus.OnClickListener
import com.orhanobut.dialogplus.ViewHolder

class PublishArticleEditActivity : BaseActivity(R.layout.activity_publish_article_edit) {
    /**
     * The first access inflates the layout through the binding's static inflate(LayoutInflater)
     * and installs its root as the content view, so touching binding is what puts the layout on
     * screen.
     */
    val binding: ActivityPublishArticleEditBinding by lazy {
        // 通过反射调用 inflate，并将结果设置为页面内容
        val inflated = ActivityPublishArticleEditBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActivityPublishArticleEditBinding
        val activity: ComponentActivity = this
        activity.setContentView(inflated.root)
        val owner: Any = activity
        if (owner is ViewDataBinding) {
            owner.lifecycleOwner = activity
        }
        inflated
    }

    /**
     * Paths are only ever appended, one per successful pick, and the whole list is sent as
     * imgListJson.
     */
    val selectPicList: MutableList<String> = mutableListOf()

    override fun initData() {
        binding.topBar.tvAction.text = getString(R.string.community_publish_next_step)
    }


    override fun initListener() {
        // The request code 1009 must match the check in onActivityResult, and each pick is limited
        // to one image.
        binding.pic.setOnClickListener {
            PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .theme(R.style.pictureSelectStyle)
                .maxSelectNum(1)
                .imageEngine(GlideEngine.createGlideEngine())
                .forResult(1009)
        }

        binding.titleEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                // The counter is shown only while the title is non-empty, for example "7/30" for a
                // seven-character title; nothing here enforces the 30.
                if (binding.titleEt.text.toString().length > 0) {
                    binding.titleCountTv.visibility = View.VISIBLE
                    binding.titleCountTv.text = s.length.toString() + "/30"
                } else {
                    binding.titleCountTv.visibility = View.INVISIBLE
                }

                updateNextStep()

            }
        })

        binding.contentEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                updateNextStep()
            }
        })

        binding.topBar.tvAction.setOnClickListener {

            // This is the same rule as updateNextStep: a title of "Hello" (5 chars) with content
            // "a" passes, but "Hi!!" (4 chars) does not. A failing tap does nothing.
            if (binding.titleEt.getText().toString().length > 4 && binding.contentEt.getText().toString().length > 0) {
                var bundle: Bundle = Bundle()
                bundle.putString("title", binding.titleEt.text.toString())
                val content: String =
                    Html.toHtml(binding.contentEt.getEditableText(), 0)


                bundle.putString("imgListJson", JsonFactory.toJson(selectPicList))

                var editable = binding.contentEt.getEditableText();
                LogUtils.d("richText", " " + editable)
                LogUtils.d("richText", "span转html:" + content)
                bundle.putString("content", content)

                // If an extra or the extras bundle is missing, null is stored under that key, and
                // the next screen receives it as absent.
                var topic_id = intent.getExtras()?.getString("topic_id")
                var topic_name = intent.getExtras()?.getString("topic_name")
                bundle.putString("topic_id", topic_id)
                bundle.putString("topic_name", topic_name)
                bundle.putString("productCode", intent.getExtras()?.getString("productCode"))
                bundle.putString("productName", intent.getExtras()?.getString("productName"))
                bundle.putString("community_id", intent.getExtras()?.getString("community_id"))
                bundle.putString("community_name", intent.getExtras()?.getString("community_name"))
                ARouter.getInstance().build("/app/PublishArticleActivity")
                    .withBundle("bundle", bundle)
                    .navigation()

                // Finishing after navigation takes this editor off the back stack.
                finish()
            }
        }


        binding.topBar.tvCancel.setOnClickListener {
            // Confirmation is asked only when something has been typed; an empty editor closes at
            // once.
            if (binding.titleEt.getText().toString().length > 0 || binding.contentEt.getText().toString().length > 0) {
                showCancelDialog()
            } else {
                finish()
            }
        }

    }


    /**
     * Only the look of the button changes here; it stays clickable, which is why the click handler
     * checks the rule again.
     */
    private fun updateNextStep() {


        if (binding.titleEt.getText().toString().length > 4 && binding.contentEt.getText().toString().length > 0) {

            binding.topBar.tvAction.setBackgroundResource(R.drawable.button_red_16radius_background)
            binding.topBar.tvAction.setTextColor(resources.getColor(R.color.white))
        } else {
            binding.topBar.tvAction.setBackgroundResource(R.drawable.button_gray_16radius_solid_background)
            binding.topBar.tvAction.setTextColor(resources.getColor(R.color.base_acb1be))

        }
    }

    private fun showCancelDialog() {

        DialogPlus.newDialog(this)
            .setContentHolder(ViewHolder(R.layout.community_dialog_finish_page_layout))
            .setOnClickListener(OnClickListener { dialog, view ->
                when (view.id) {
                    R.id.cancle_delete -> {
                        // Choosing cancel only closes the dialog and keeps the user editing.
                        dialog.dismiss()
                    }
                    R.id.sure_delete -> {

                        // Confirming closes the editor and discards the typed text.
                        finish()
                    }
                }
            })
            .setContentWidth(SizeUtils.dp2px(310f))  // 宽
            .setGravity(Gravity.CENTER)
            .setContentBackgroundResource(R.drawable.community_dialog_login_background)
            .create().show()
    }

    override fun initNetWorkRequest() {

    }

    override fun initBindObserver() {

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        LogUtils.e("onActivityResult data $data")
        // The result is ignored unless it is this screen's picker request, returned OK, and
        // carries data.
        if (requestCode == 1009 && data != null && resultCode == RESULT_OK) {
            val result: List<LocalMedia>? = PictureSelector.obtainMultipleResult(data)
            if (result != null && result.size > 0) {
                // Only the first selected item is used, matching the single-image limit set when
                // the picker is opened.
                selectPicList.add(result[0].realPath)
                binding.contentEt.setImg(result[0].realPath)
            }
        }
    }
}
