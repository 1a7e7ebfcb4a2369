/*
 * Lets the user write an answer to one question, identified by the "id" extra, and publish it.
 * initNetWorkRequest loads the question so its title, description and pictures can fill a
 * collapsible header above the editor. Pictures picked from the gallery are kept in selectPicList
 * and handed to the editor. On publish, the text is turned into HTML; when pictures exist, each
 * one is uploaded in turn through three LiveData observers that share picCount, submitPic and
 * content, and only then is the answer sent. The publish result either opens a web page or posts
 * an event, depending on the "type" extra.
 */
package com.velbeto.dongbaohui.editmodule.ui.activity

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SizeUtils
import com.velbeto.dongbaohui.editmodule.R
import com.velbeto.dongbaohui.editmodule.databinding.EditAPublishAnswerBinding
import com.velbeto.dongbaohui.editmodule.ui.adapter.EditPublishAnswerAdapter
import android.text.Html
import com.velbeto.dongbaohui.editmodule.viewmodel.EditViewModel
import com.velbeto.dongbaohui.homesmodule.bean.HomeQuerstionDetailBean
import com.velbeto.dongbaohui.libcoremodule.network.http.JsonFactory
import com.velbeto.dongbaohui.libcoremodule.network.net.IStateObserver
import com.velbeto.dongbaohui.mylibrary.api.bean.CommonEvent
import com.velbeto.dongbaohui.mylibrary.api.bean.PublishAnswerBean
import com.velbeto.dongbaohui.mylibrary.api.bean.PublishAnswerResponseBean
import com.velbeto.dongbaohui.mylibrary.base.BaseActivity
import com.velbeto.dongbaohui.mylibrary.ext.openArouterWebPath
import com.velbeto.dongbaohui.mylibrary.ext.questionMarkInterception
import com.velbeto.dongbaohui.mylibrary.tools.GlideEngine
import com.velbeto.dongbaohui.mylibrary.tools.ToastUtils
import com.velbeto.dongbaohui.mylibrary.view.dialog.commonHintDialog
import com.velbeto.dongbaohui.mylibrary.view.dialog.LoadingDialog
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import kotlinx.coroutines.delay
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Reached through ARouter at this path; callers pass "id" and may pass "type".
 */
@Route(path = "/editModule/PublishAnswerEditActivity")
class PublishAnswerEditActivity : BaseActivity(R.layout.edit_a_publish_answer) {

    // Inflates the view binding reflectively and sets its root as the content view
    val binding: EditAPublishAnswerBinding by lazy {
        val inflated = EditAPublishAnswerBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as EditAPublishAnswerBinding
        setContentView(inflated.root)
        val activity: Any = this
        if (activity is ViewDataBinding) {
            activity.lifecycleOwner = this
        }
        inflated
    }

    /**
     * Every request on this screen goes through this model, and its LiveData fields drive the
     * steps in initBindObserver.
     */
    private val model: EditViewModel by viewModel()

    /**
     * True while the question description and picture grid are shown; the header starts collapsed.
     */
    private var expandFlag = false

    /**
     * Set by the soft-input listener after a 200 ms delay, so it can trail the real keyboard state
     * briefly; the keyboard button reads it to choose between hiding and showing.
     */
    var keyboardOpen = false

    /**
     * Real paths of gallery picks in the order added, one per pick because selection is capped at
     * 1; uploads follow this order.
     */
    private val selectPicList = mutableListOf<String>()

    /**
     * Index into selectPicList of the picture being uploaded; reset to 0 on each publish and
     * advanced by the upload-success observer.
     */
    private var picCount = 0

    /**
     * Empty when the extra is absent, which initData treats as an error.
     */
    private val questionId: String by lazy {
        intent.getStringExtra("id") ?: ""
    }

    /**
     * 0, the default, opens the returned jump URL after publishing; 1 posts CommonEvent(13); any
     * other value does neither.
     */
    private val type:Int by lazy {
        intent.getIntExtra("type",0)
    }

    private val editPublishAnswerAdapter: EditPublishAnswerAdapter by lazy { EditPublishAnswerAdapter() }

    private val publishAnswerBean by lazy { PublishAnswerBean() }

    /**
     * Uploaded picture addresses collected in upload order and sent as imgs.
     */
    private val submitPic = mutableListOf<String>()

    /**
     * HTML of the editor text; local picture paths inside it are replaced by uploaded addresses
     * one at a time.
     */
    private var content = ""

    override fun initData() {
        BarUtils.setNavBarColor(this, ContextCompat.getColor(this, R.color.base_f2f2f2))
        binding.topBar.actionSv.setPadding(SizeUtils.dp2px(15f), 0, SizeUtils.dp2px(15f), 0)
        binding.topBar.actionSv.text = getString(R.string.edit_answer)

        if (questionId.isEmpty()) {
            ToastUtils.showLong(getString(R.string.edit_answer_error_id))
            finish()
        }

        // The answer is sent under the same key that is used to load the question details.
        publishAnswerBean.questionKey = questionId

        // Three-column grid for the question's pictures.
        binding.imageRv.layoutManager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
        binding.imageRv.adapter = editPublishAnswerAdapter
    }

    override fun initListener() {
        // Toggles the header between collapsed and expanded; the value of the chosen branch
        // becomes the new expandFlag.
        ClickUtils.applyGlobalDebouncing(binding.expandTv) {
            expandFlag = if (expandFlag) {
                binding.questionContentTv.visibility = View.GONE
                binding.imageRv.visibility = View.GONE
                binding.expandTv.text = getString(R.string.edit_expand)
                binding.expandTv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.edit_icon_expand, 0)
                false
            } else {
                binding.questionContentTv.visibility = View.VISIBLE
                binding.imageRv.visibility = View.VISIBLE
                binding.expandTv.text = getString(R.string.edit_pack_up)
                binding.expandTv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.edit_icon_pack_up, 0)
                true
            }
        }

        // Decides from keyboardOpen rather than querying the keyboard at click time.
        binding.keyboardIv.setOnClickListener {
            LogUtils.e("ClickUtils keyboardOpen $keyboardOpen")
            if (keyboardOpen) {
                KeyboardUtils.hideSoftInput(this)
            } else {
                KeyboardUtils.showSoftInput()
            }
        }

        // Heights over 100 dp count as an open keyboard; a height of 0 after hiding, for example,
        // switches the icon back to the open-keyboard image.
        KeyboardUtils.registerSoftInputChangedListener(this) { height ->
            lifecycleScope.launchWhenCreated {
                delay(200)
                if (height > SizeUtils.dp2px(100f)) {
                    keyboardOpen = true
                    binding.keyboardIv.setImageResource(R.drawable.edit_publish_icon_close_keyboard)
                } else {
                    keyboardOpen = false
                    binding.keyboardIv.setImageResource(R.drawable.edit_publish_icon_open_keyboard)
                }
                LogUtils.e("registerSoftInputChangedListener keyboardOpen $keyboardOpen  $height")
            }
        }

        // Opens the gallery for a single image; the result comes back in onActivityResult under
        // request code 100.
        ClickUtils.applyGlobalDebouncing(binding.addPicIv) {
            PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setMaxSelectNum(1)
                .setImageEngine(GlideEngine.createGlideEngine())
                .forResult(100)
        }

        binding.contentEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Keeps the publish button's colours in step with whether the editor has text.
            override fun afterTextChanged(s: Editable) {
                updateNextStep()
            }

        })

        // Publishes only when the editor has text, so a click on an empty editor does nothing.
        binding.topBar.actionSv.setOnClickListener {
            if (binding.contentEt.text.toString().isNotEmpty()) {
                // The upload observer later replaces each local picture path found in this markup
                // with its uploaded address.
                content = Html.toHtml(binding.contentEt.editableText, 0)
                LogUtils.e("imgListJson ${JsonFactory.toJson(selectPicList)}")
                LogUtils.e("span转html: $content")

                // The dialog stays up until the publish observer closes it.
                LoadingDialog.build().show(this)

//                实际图片上传
                //                腾讯上传图片
                if( selectPicList.size > 0){
                    // Starts the upload chain with the first picture; each later picture is
                    // requested only after the previous upload succeeds, in the
                    // fileUploadPictureSuccessLiveData observer.
                    submitPic.clear()
                    picCount = 0
                    val uploadFilePath = selectPicList[picCount]
                    model.getTengxunUploadUrl(uploadFilePath, 5, model.pictureLiveData)
                }else{
                    // Without pictures, the text is wrapped in a full HTML page and published at
                    // once, with no imgs.
                    val pageHtml = String.format("<!DOCTYPE html><html lang='en'><head><meta charset='UTF-8'><meta http-equiv='X-UA-Compatible' content='IE=edge'> <meta name='viewport' content='width=device-width, initial-scale=1.0'><title></title></head><body><p>%s</p></body></html>", content)
                    publishAnswerBean.content = pageHtml
                    publishAnswerBean.type ="text"
                    LogUtils.e("textAndImage ${publishAnswerBean.content}")
                    model.publishAnswer(publishAnswerBean)
                }
            }
        }

        binding.topBar.cancelTv.setOnClickListener{
            cancelAction()
        }
    }

    /**
     * Asks for confirmation only when typed text would be lost; the back press and the cancel
     * button both go through here.
     */
    private fun cancelAction() {
        if (binding.contentEt.text.toString()
                .isNotEmpty()
        ) {
            showCancelDialog()
        } else {
            finish()
        }
    }

    override fun onBackPressed() {
        cancelAction()
    }

    /**
     * Only changes colours; the publish click checks for empty text on its own.
     */
    private fun updateNextStep() {
        if (binding.contentEt.text.toString().isNotEmpty()) {
            binding.topBar.actionSv.setSv_fillColor(ContextCompat.getColor(this,R.color.base_ff514a))
            binding.topBar.actionSv.setTextColor(ContextCompat.getColor(this,R.color.base_white))
        } else {
            binding.topBar.actionSv.setSv_fillColor(ContextCompat.getColor(this,R.color.base_f1f3f6))
            binding.topBar.actionSv.setTextColor(ContextCompat.getColor(this,R.color.base_acb1be))
        }
    }

     override fun initBindObserver() {
        // Runs once the answer is accepted: navigation depends on type, then the loading dialog
        // closes and the screen finishes.
        model.answerPublishLiveData.observe(this, object : IStateObserver<PublishAnswerResponseBean>() {
            override fun onDataChange(data: PublishAnswerResponseBean?) {
                super.onDataChange(data)
                when(type) {
                    0 -> data?.questionJumpUrl?.let { openArouterWebPath(it, pageName = pageName) }
                    1 -> EventBus.getDefault().post(CommonEvent(13))
                }
                ToastUtils.showShort(getString(R.string.base_publish_answer_success))
                LoadingDialog.build().closeDialog()
                finish()
            }
        })

         // Receives the address for the current picture and scans filePathMap; the first key
         // contained in that address supplies the file id for the upload.
         model.pictureLiveData.observe(this, object : IStateObserver<String>() {
             override fun onDataChange(data: String?) {
                 super.onDataChange(data)
                 for (filePathEntry in model.filePathMap) {
                     val filePath = filePathEntry.key
                     val fileId = filePathEntry.value
                     if (data?.contains(filePath) == true) {
                         // Stores the address as returned by questionMarkInterception and puts it
                         // in place of the current local path in content before starting the
                         // upload.
                         submitPic.add(data.questionMarkInterception())
                         content = content.replace(selectPicList[picCount], data.questionMarkInterception())
                         model.fileUploadTengxun(fileId, data, true, model.fileUploadPictureSuccessLiveData)
                         // Returning here ensures that one address starts at most one upload.
                         return
                     }
                 }
             }
         })

     // Moves the chain forward after each upload. With two pictures, the first success raises
     // picCount to 1 and requests the second upload. The second success raises it to 2, which
     // equals the size, so the answer is published with both addresses in imgs.
     model.fileUploadPictureSuccessLiveData.observe(this,
         {
             LogUtils.e("content $content selectPicList.length ${selectPicList.size}")
             if(picCount < selectPicList.size) {
                 ++picCount
                 if(picCount == selectPicList.size){
                     val pageHtml = String.format("<!DOCTYPE html><html lang='en'><head><meta charset='UTF-8'><meta http-equiv='X-UA-Compatible' content='IE=edge'> <meta name='viewport' content='width=device-width, initial-scale=1.0'><title></title></head><body><p>%s</p></body></html>", content)
                     publishAnswerBean.content = pageHtml
                     publishAnswerBean.type ="text"
                     LogUtils.e("textAndImage ${publishAnswerBean.content}")
                     // imgs receives submitPic, in upload order.
                     publishAnswerBean.imgs = submitPic
                     model.publishAnswer(publishAnswerBean)
                 }else{
                     model.getTengxunUploadUrl(selectPicList[picCount], 5, model.pictureLiveData)
                 }
             }
         }
     )

        // Fills the question header; the description and pictures stay hidden until the header is
        // expanded.
        model.questionDetailLiveData.observe(this, object : IStateObserver<HomeQuerstionDetailBean>() {
            override fun onDataChange(data: HomeQuerstionDetailBean?) {
                super.onDataChange(data)

                //基本信息
                binding.questionTitleTv.text = data?.title
                binding.questionContentTv.text = data?.description
                editPublishAnswerAdapter.setNewInstance(data?.picUrls)

                // With no description and no pictures there is nothing to expand, so the toggle is
                // hidden.
                if (data?.description.isNullOrEmpty() && data?.picUrls.isNullOrEmpty()) {
                    binding.expandTv.visibility = View.GONE
                } else {
                    binding.expandTv.visibility = View.VISIBLE
                }
            }
        })
    }

    /**
     * Loads the question once; the result arrives through questionDetailLiveData.
     */
    override fun initNetWorkRequest() {
        model.queryQuestionDetails(questionId)
    }

    /**
     * Only the right button's block finishes the activity, discarding the typed answer.
     */
    private fun showCancelDialog() {
        commonHintDialog(this, getString(R.string.edit_dialog_cancel_tips), getString(R.string.base_hint)
            , getString(R.string.base_cancel), getString(R.string.base_ok), rightBlock = {
                finish()
            }, gravity = Gravity.CENTER)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the soft-input listener registered in initListener.
        KeyboardUtils.unregisterSoftInputChangedListener(window)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Code 100 matches the gallery request; null data and cancelled picks are ignored.
        if (requestCode == 100 && data != null) {
            if (resultCode != Activity.RESULT_OK) return
            val selectList = PictureSelector.obtainSelectorList(data)
            if (selectList != null && selectList.size > 0) {
                LogUtils.e("onActivityResult data ${selectList[0].realPath}")
                // Only the first entry is read, which matches the single-pick limit; the path is
                // kept for upload and also passed to the editor's setImg.
                selectPicList.add(selectList[0].realPath)
                binding.contentEt.setImg(selectList[0].realPath)
            }
        }
    }

}
