/*
 * Lets the user write an article title and rich-text body, with picked images, and then passes
 * them on to a publish screen. initListener wires every interaction. Image picks return through
 * onActivityResult, which inserts each image into the content and records its path. Edits in
 * either field re-run updateNextStep to recolour the action button, and the action click checks
 * the same rule before bundling the HTML content, the image paths and the forwarded launch extras.
 * Cancel and back both go through cancelAction. keyboardOpen is written by the soft-input listener
 * and read by the keyboard icon's click handler.
 */
package com.velbeto.dongbaohui.editmodule.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SizeUtils
import com.velbeto.dongbaohui.editmodule.R
import com.velbeto.dongbaohui.editmodule.databinding.EditAPublishArticleBinding
import android.text.Html
import com.velbeto.dongbaohui.libcoremodule.network.http.JsonFactory
import com.velbeto.dongbaohui.mylibrary.base.BaseActivity
import com.velbeto.dongbaohui.mylibrary.tools.GlideEngine
import com.velbeto.dongbaohui.mylibrary.view.dialog.commonHintDialog
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import kotlinx.coroutines.delay

/*发布文章 文字编辑页面*/
@Route(path = "/editModule/PublishArticleEditActivity")
class PublishArticleEditActivity :
  BaseActivity(R.layout.edit_a_publish_article) {

  // 通过反射调用 inflate 创建绑定并设置为内容视图
  val binding: EditAPublishArticleBinding by lazy {
    // The first access inflates the layout through the static inflate(LayoutInflater) method and
    // sets it as the content view. Later accesses reuse that same instance.
    val viewBinding = EditAPublishArticleBinding::class.java
      .getMethod("inflate", LayoutInflater::class.java)
      .invoke(null, layoutInflater) as EditAPublishArticleBinding
    setContentView(viewBinding.root)
    val owner: Any = viewBinding
    // The lifecycle owner is set only when the binding is a data binding, so LiveData in the
    // layout follows this activity's lifecycle.
    if (owner is ViewDataBinding) {
      owner.lifecycleOwner = this
    }
    viewBinding
  }

  /*键盘是否开启*/
  private var keyboardOpen = false

  /**
   * Local paths of the images inserted into the content, in the order they were picked. They are
   * sent as JSON under "imgListJson".
   */
  private val selectPicList: MutableList<String> = mutableListOf()

  override fun initData() {
    BarUtils.setNavBarColor(this, ContextCompat.getColor(this, R.color.base_f2f2f2))

  }

  override fun initListener() {

    //键盘icon品论
    binding.keyboardIv.setOnClickListener {
      // The click does not change keyboardOpen itself. The listener below updates it when the
      // keyboard actually opens or closes.
      if (keyboardOpen) {
        KeyboardUtils.hideSoftInput(this)
      } else {
        KeyboardUtils.showSoftInput()
      }
    }

    KeyboardUtils.registerSoftInputChangedListener(this) { height ->
      lifecycleScope.launchWhenCreated {
        delay(timeMillis = 200L)

        // The keyboard counts as open only above 100dp. At density 3 that is 300px, so a reported
        // height of 800 sets it open and a height of 0 sets it closed.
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

    //相册
    ClickUtils.applyGlobalDebouncing(binding.addPicIv) {
      // Each pick allows one image, but repeated picks keep adding images. Request code 100 is
      // matched in onActivityResult.
      PictureSelector.create(this)
        .openGallery(SelectMimeType.ofImage())
        .setMaxSelectNum(1)
        .setImageEngine(GlideEngine.createGlideEngine())
        .forResult(100)
    }


    binding.titleEt.addTextChangedListener(object :TextWatcher{
      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
      }

      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
      }

      override fun afterTextChanged(s: Editable) {
        updateNextStep()
      }

    })

    binding.contentEt.addTextChangedListener(object :TextWatcher{
      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

      }

      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
      }

      override fun afterTextChanged(s: Editable) {
        updateNextStep()
      }

    })

    binding.topBar.actionSv.setOnClickListener {
      // This is the same rule as updateNextStep. "Hello" (5 characters) with a non-empty body
      // passes, while "Test" (4 characters) is ignored without any message.
      if (binding.titleEt.text.toString().length <= 4 || binding.contentEt.text.toString().isEmpty()) {
        return@setOnClickListener
      }

      val bundle = Bundle()
      bundle.putString("title", binding.titleEt.text.toString())

      //当前富文本转化为html
      val html = Html.toHtml(binding.contentEt.editableText, 0)
      bundle.putString("imgListJson", JsonFactory.toJson(selectPicList))
      LogUtils.d("richText"," ${binding.contentEt.editableText}")
      LogUtils.d("richText","span转html:$html")
      bundle.putString("content", html)

      // When the launch intent has no extras, these values are null and are stored as null
      // strings.
      val topicId = this.intent.extras?.getString("topic_id")
      val topicName = this.intent.extras?.getString("topic_name")

      //获取自带的话题信息
      bundle.putString("topic_id",topicId)
      bundle.putString("topic_name", topicName)

      //产品信息
      bundle.putString("productCode", this.intent.extras?.getString("productCode"))
      bundle.putString("productName", this.intent.extras?.getString("productName"))

      bundle.putString("community_id", this.intent.extras?.getString("community_id"))//社区数据
      bundle.putString("community_name", this.intent.extras?.getString("community_name"))


      // publish_type is copied only when extras exist. getInt gives 0 when the key is absent.
      this.intent.extras?.let {
        //发布社区
        bundle.putInt("publish_type", it.getInt("publish_type"))
      }

      ARouter.getInstance().build("/app/PublishArticleActivity")
        .withBundle("bundle", bundle)
        .navigation()
      // Finishing removes this editor from the back stack, so leaving the publish screen does not
      // return here.
      finish()

    }

    binding.topBar.cancelTv.setOnClickListener {
      cancelAction()
    }

  }

  private fun cancelAction() {
    // The activity closes without asking only when both fields are completely empty. Whitespace
    // alone counts as content and triggers the dialog.
    if (binding.titleEt.text.toString().length <= 0 && binding.contentEt.text.toString().length <= 0) {
      finish()
    } else {
      showCancelDialog()
    }
  }

  /**
   * The back press skips the default handling, so unsaved text is always confirmed through
   * cancelAction.
   */
  override fun onBackPressed() {
    cancelAction()
  }

  /**
   * A title longer than 4 characters plus non-empty content gives a red button with white text.
   * Otherwise the button shows grey fill and grey text.
   */
  private fun updateNextStep() {
    if (binding.titleEt.text.toString().length <= 4 || binding.contentEt.text.toString().isEmpty()){
      binding.topBar.actionSv.setSv_fillColor(ContextCompat.getColor(this, R.color.base_f1f3f6))
      binding.topBar.actionSv.setTextColor(ContextCompat.getColor(this, R.color.base_acb1be))
    }else{
      binding.topBar.actionSv.setSv_fillColor(ContextCompat.getColor(this, R.color.base_ff514a))
      binding.topBar.actionSv.setTextColor(ContextCompat.getColor(this, R.color.base_white))
    }


  }

  override fun initNetWorkRequest() {

  }

  override fun initBindObserver() {
  }

  private fun showCancelDialog() {
    // The first callback (cancel) does nothing, and the second (confirm) closes the editor and
    // discards the text.
    commonHintDialog(this,
      getString(R.string.edit_dialog_cancel_tips),
      getString(R.string.base_hint),
      getString(R.string.base_cancel),
      getString(R.string.base_ok), {}, {
        finish()
      }, Gravity.CENTER)
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    LogUtils.e("onActivityResult data $data")
    // A cancelled picker returns a non-OK result or null data, so nothing is inserted.
    if (requestCode == 100 && data != null && resultCode == Activity.RESULT_OK) {
      val selectList = PictureSelector.obtainSelectorList(data)
      if (selectList != null && selectList.size > 0 ) {
        // Only the first item is used, which matches the one-image limit set when the picker
        // opens.
        selectPicList.add(selectList[0].realPath)
        binding.contentEt.setImg(selectList[0].realPath)
      }
    }
  }

  override fun onDestroy() {
    super.onDestroy()
    //必须要移除，否则会内存泄漏
    KeyboardUtils.unregisterSoftInputChangedListener(window)
  }
}
