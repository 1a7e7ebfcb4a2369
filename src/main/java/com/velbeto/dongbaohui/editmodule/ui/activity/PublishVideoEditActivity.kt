/*
 * Lets the user pick one video, add a title, topics, a community and products, and publish it as a
 * post. initData opens the gallery picker and seeds any selections passed in the intent extras.
 * Once a video is picked, its first frame becomes the cover bitmap; a ChangeVideoCover event can
 * replace it with an image path. Publishing runs as a chain of LiveData callbacks: video upload
 * URL, video upload, cover upload URL, cover upload, then publishVideo. Each step adds fields to
 * the shared textAndImage entity. The topic, community and product lists are replaced from
 * onActivityResult under request codes 1006, 1007 and 1008.
 */
package com.velbeto.dongbaohui.editmodule.ui.activity

import android.graphics.Bitmap
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.velbeto.dongbaohui.editmodule.R
import com.velbeto.dongbaohui.editmodule.databinding.EditAPublishVideoBinding
import com.velbeto.dongbaohui.editmodule.tools.uploadCoverImage
import com.velbeto.dongbaohui.editmodule.tools.media.MediaMetadataRetrieverWrapper
import com.velbeto.dongbaohui.editmodule.ui.adapter.EditHotTalkAdapter
import com.velbeto.dongbaohui.editmodule.viewmodel.EditViewModel
import com.velbeto.dongbaohui.libcoremodule.network.net.IStateObserver
import com.velbeto.dongbaohui.mylibrary.api.bean.ChangeVideoCover
import com.velbeto.dongbaohui.mylibrary.api.bean.HotCommunityEntity
import com.velbeto.dongbaohui.mylibrary.api.bean.HotCommunityListBean
import com.velbeto.dongbaohui.mylibrary.api.bean.HotTalkEntity
import com.velbeto.dongbaohui.mylibrary.api.bean.HotTalkListBean
import com.velbeto.dongbaohui.mylibrary.api.bean.MainTabSwitchEvent
import com.velbeto.dongbaohui.mylibrary.api.bean.ProductListBean
import com.velbeto.dongbaohui.mylibrary.api.bean.ProductListEntity
import com.velbeto.dongbaohui.mylibrary.api.bean.PublishSuccessEvent
import com.velbeto.dongbaohui.mylibrary.api.bean.PublishTextAndImageEntity
import com.velbeto.dongbaohui.mylibrary.api.bean.VideoInfo
import com.velbeto.dongbaohui.mylibrary.base.BaseActivity
import com.velbeto.dongbaohui.mylibrary.ext.openArouterPath
import com.velbeto.dongbaohui.mylibrary.ext.questionMarkInterception
import com.velbeto.dongbaohui.mylibrary.tools.GlideEngine
import com.velbeto.dongbaohui.mylibrary.tools.GlideRoundImage
import com.velbeto.dongbaohui.mylibrary.tools.ImgLoader
import com.velbeto.dongbaohui.mylibrary.tools.ToastUtils
import com.velbeto.dongbaohui.mylibrary.view.dialog.commonHintDialog
import com.velbeto.dongbaohui.mylibrary.view.dialog.LoadingDialog
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.utils.MediaUtils

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Other screens open this activity through this route; the extras it reads are topic_id,
 * topic_name, productName, productCode, community_name, community_id and publish_type.
 */
@Route(path = "/editModule/PublishVideoEditActivity")
class PublishVideoEditActivity :
    BaseActivity(R.layout.edit_a_publish_video) {

    // 通过反射调用 inflate 创建绑定并设置为内容视图
    val binding: EditAPublishVideoBinding by lazy {
        // The first access to binding inflates the layout by calling the generated static inflate
        // through reflection, then calls setContentView. Whichever code touches binding first
        // therefore also installs the content view. The lifecycle owner is set only when the
        // binding is a ViewDataBinding.
        val viewBinding = EditAPublishVideoBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as EditAPublishVideoBinding
        setContentView(viewBinding.root)
        val owner: Any = viewBinding
        if (owner is ViewDataBinding) {
            owner.lifecycleOwner = this
        }
        viewBinding
    }
    /**
     * Koin supplies the view model; its LiveData fields carry each step of the upload-and-publish
     * chain observed in initBindObserver.
     */
    private val model: EditViewModel by viewModel<EditViewModel>()

    /**
     * These extras are read lazily and may be null; a non-empty topic, community or product code
     * seeds the matching selection list in initData.
     */
    private val topicId: String? by lazy { intent.extras?.getString("topic_id") }
    private val topicName: String? by lazy { intent.extras?.getString("topic_name") }
    private val productName: String? by lazy { intent.extras?.getString("productName") }
    private val productCode: String? by lazy { intent.extras?.getString("productCode") }
    private val communityName: String? by lazy { intent.extras?.getString("community_name") }
    private val communityId: String? by lazy { intent.extras?.getString("community_id") }


    /**
     * Holds the hot topics loaded from the network, minus the preselected topicId; tapping one
     * moves it into selectHotBeanList.
     */
    private val editHotTalkAdapter by lazy { EditHotTalkAdapter() }

    /**
     * These are var because onActivityResult swaps in whole new lists returned by the selector
     * screens, not just their contents.
     */
    private var selectHotBeanList = mutableListOf<HotTalkEntity>()
    private var selectProductList = mutableListOf<ProductListEntity>()
    private var selectCommunityList = mutableListOf<HotCommunityEntity>()
    /**
     * Stays empty until the picker returns; cancelAction treats an empty path with an empty title
     * as nothing to lose.
     */
    private var selectPath: String = ""
    private var resultLocalMedia: ArrayList<LocalMedia> = arrayListOf()
    /**
     * Filled on the UI thread once the first frame is decoded, so it is null until then;
     * publishAction uploads it only when no cover path has been chosen.
     */
    private var coverBitmap: Bitmap? = null

    // 封面地址
    private var selectCropPath: String = ""
    /**
     * A single entity shared by publishAction and the upload callbacks; each step sets more fields
     * before publishVideo sends it.
     */
    private val textAndImage: PublishTextAndImageEntity = PublishTextAndImageEntity()
    private val publishType: Int? by lazy { intent.extras?.getInt("publish_type", 0) }
    private var selectPosition = 0//选择的封面位置
    private var videoInfo : VideoInfo?=null

    override fun initData() {
        EventBus.getDefault().register(this)
        // Opens the gallery for one video, filtering out files below 1024 in size. Cancelling the
        // picker closes the screen, since there is nothing to edit without a video.
        PictureSelector.create(this).openGallery(SelectMimeType.ofVideo())
            .setMaxSelectNum(1)
            .setFilterMinFileSize(1024)
            .setImageEngine(GlideEngine.createGlideEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    result?.let { resultLocalMedia.addAll(it) }
                    // Only the first result is used; a null result leaves the path empty.
                    selectPath = result?.get(0)?.realPath ?: ""
                    // Frame extraction is asynchronous, so coverBitmap is still null right after
                    // this call.
                    getFirstVideoPic(selectPath)
                    updateNextStep()
                }

                override fun onCancel() {
                    finish()
                }
            })

        // Restyles the top bar action button as the publish button.
        binding.topBar.actionSv.setPadding(SizeUtils.dp2px(15f), 0, SizeUtils.dp2px(15f), 0)
        binding.topBar.actionSv.text = getString(R.string.edit_publish)

        binding.bottomLayout.hotTopicRv.adapter = editHotTalkAdapter
        // Seeds the topic selection from the extras so it shows as chosen before the user opens
        // the topic picker.
        if (!TextUtils.isEmpty(topicId)) {
            val hotTalkEntity = HotTalkEntity()
            hotTalkEntity.id = topicId
            hotTalkEntity.name = topicName
            selectHotBeanList.add(hotTalkEntity)
            showHotTalk()
        }

        // Seeds the community selection the same way, using socialId as the key the publish step
        // sends.
        if (!TextUtils.isEmpty(communityId)) {
            val communityEntity = HotCommunityEntity()
            communityEntity.socialId = communityId
            communityEntity.name = communityName
            selectCommunityList.add(communityEntity)
            showCommunity()
        }

        // Seeds the product selection; productCode is what publishAction joins into productTags
        // and shortName is what showProduct displays.
        if (!TextUtils.isEmpty(productCode)) {
            val productEntity = ProductListEntity()
            productEntity.productCode = productCode
            productEntity.shortName = productName
            selectProductList.add(productEntity)
            showProduct()
        }
    }

    override fun initListener() {
        ClickUtils.applyGlobalDebouncing(binding.videoPreSv) { // 播放视频
            // Previews the picked video full screen, starting at index 0 of resultLocalMedia.
            PictureSelector.create(this).openPreview()
                .setImageEngine(GlideEngine.createGlideEngine())
                .isPreviewFullScreenMode(true)
                .startActivityPreview(0, false, resultLocalMedia)
        }

        ClickUtils.applyGlobalDebouncing(binding.coverModifySv) {
            // Sends the original video path and the cover position to the cover editor. Request
            // code 1011 is not handled in onActivityResult; a new cover arrives through the
            // ChangeVideoCover event instead.
            val bundle = Bundle().apply {
                //原始路径
                putString("video_path", selectPath)
                putInt("select_position", selectPosition)
            }
            openArouterPath("/editModule/PublishCoverEditActivity", bundle, 1011, {}, pageName)
        }


        ClickUtils.applyGlobalDebouncing(binding.bottomLayout.addTopicTv) {
            val bundle = Bundle()
            // Passes the current selection so the picker can show it; the new list comes back
            // under "result" with request code 1006.
            bundle.putSerializable("selectHotEdit", HotTalkListBean(selectHotBeanList))
            openArouterPath("/app/SelectHotTalkActivity", bundle, 1006, {}, pageName)
        }

        ClickUtils.applyGlobalDebouncing(binding.bottomLayout.addCommunityTv) {
            val bundle = Bundle()
            bundle.putSerializable("selectCommunityEdit", HotCommunityListBean(selectCommunityList))
            openArouterPath("/app/SelectCommunityActivity", bundle, 1007, {}, pageName)
        }

        ClickUtils.applyGlobalDebouncing(binding.bottomLayout.addProductTv) {
            val bundle = Bundle()
            bundle.putSerializable("selectProductEdit", ProductListBean(selectProductList))
            openArouterPath("/app/SelectProductActivity", bundle, 1008, {}, pageName)
        }

        // Tapping a hot topic moves it into the selection, with a cap of 5. With 5 already chosen,
        // the tap only shows a toast. The item is added before it is removed from the adapter, so
        // data[position] still points at the tapped entry.
        editHotTalkAdapter.setOnItemClickListener { adapter, view, position ->
            if (selectHotBeanList.size >= 5) {
                ToastUtils.showLong(getString(R.string.edit_more_5_talk))
                return@setOnItemClickListener
            }
            selectHotBeanList.add(editHotTalkAdapter.data[position])
            showHotTalk()

            editHotTalkAdapter.remove(editHotTalkAdapter.data[position])
        }

        // Only afterTextChanged does work: it recolors the publish button as the title length
        // crosses the threshold.
        binding.titleEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                updateNextStep()

            }
        })

        // Publishing needs a title longer than 4 characters. For example, "abcd" does nothing and
        // "abcde" publishes; below the limit the click is ignored silently.
        binding.topBar.actionSv.setOnClickListener {
            // 下一步上传当前数据
            if (binding.titleEt.text.toString().length > 4) {
                publishAction()
            }
        }

        binding.topBar.cancelTv.setOnClickListener {
            // 取消编辑
            cancelAction()
        }
    }

    /**
     * Closes at once only when neither a title nor a video is present; otherwise it asks for
     * confirmation first.
     */
    private fun cancelAction() {
        if (binding.titleEt.text.toString().isEmpty()  && selectPath.isEmpty()) {
            finish()
        } else {
            showCancelDialog()
        }
    }

    /**
     * Routes the back key through the same confirm-before-discard logic instead of closing
     * directly.
     */
    override fun onBackPressed() {
        cancelAction()
    }

    /**
     * Makes sure a cover path exists, falling back to uploading the first-frame bitmap, and checks
     * the title. It then shows the loading dialog and writes the tags, title and video info into
     * textAndImage. Finally it requests a video upload URL; the chain continues in the
     * videoLiveData observer.
     */
    private fun publishAction() {
        //如果手动裁剪未裁剪，同样要手动裁剪
        if (selectCropPath.isEmpty()) selectCropPath = uploadCoverImage(coverBitmap, this)
        // If no cover path could be obtained, publishing stops here with a toast before the
        // loading dialog is shown.
        if (selectCropPath.isEmpty()) {
            ToastUtils.showLong(getString(R.string.edit_publish_video_empty_tips))
            return
        }

        if (binding.titleEt.text.toString().isEmpty()) {
            ToastUtils.showLong(getString(R.string.edit_publish_video_title_empty_tips))
            return
        }
        // 进入loading 状态
        LoadingDialog.build().show(this)

        // 根据条件进行发送
        if (selectHotBeanList.isNotEmpty()) {
            // Joins topic ids with commas and no trailing comma; for example, ids 3, 7 and 9
            // become "3,7,9".
            val builder = StringBuilder()
            for (i in 0..(selectHotBeanList.size - 1)) {
                if (i == selectHotBeanList.size - 1) {
                    builder.append(selectHotBeanList[i].id)
                } else {
                    builder.append(selectHotBeanList[i].id)
                    builder.append(",")
                }
            }
            textAndImage.talkTags = builder.toString()
        }

        // Joins product codes the same way, for example "P1,P2".
        if (selectProductList.isNotEmpty()) {
            val builder = StringBuilder()
            for (i in 0..(selectProductList.size - 1)) {
                if (i == selectProductList.size - 1) {
                    builder.append(selectProductList[i].productCode)
                } else {
                    builder.append(selectProductList[i].productCode)
                    builder.append(",")
                }
            }
            textAndImage.productTags = builder.toString()
        }

        if (selectCommunityList.isNotEmpty()) {
            // Only the first selected community's socialId is sent, whatever the list size.
            textAndImage.communityTags = selectCommunityList[0].socialId
        }

        //主要信息
        textAndImage.resourceTitle = binding.titleEt.text.toString()
        //素材封面类型
        textAndImage.resourceCoverImgType = 1

        // Reads duration and orientation from the local video file; a null result makes both
        // fields default to 0 below.
        videoInfo = ImgLoader.getPlayTime(this,selectPath)

        textAndImage.playDuration = videoInfo?.playDuration?:0
        textAndImage.videoDirection = videoInfo?.videoDirection ?: 0
        // 触发腾讯云获取视频链接
        model.getTengxunUploadUrl(selectPath, 5, model.videoLiveData)
    }

    /**
     * Uses the same threshold as the publish click (more than 4 characters), so the red enabled
     * look matches when a click will actually publish.
     */
    private fun updateNextStep() {
        if (binding.titleEt.text.toString().length > 4) {
            binding.topBar.actionSv.setSv_fillColor(
                ContextCompat.getColor(this, R.color.base_ff514a))
            binding.topBar.actionSv.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.base_white
                )
            )
        } else {
            binding.topBar.actionSv.setSv_fillColor(
                ContextCompat.getColor(this, R.color.base_f1f3f6))
            binding.topBar.actionSv.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.base_acb1be
                )
            )
        }
    }

    override fun initBindObserver() {

        // Last step of the chain: it closes the loading dialog and this screen, posts the
        // tab-switch and publish-success events, and navigates to the main activity.
        model.videoPublishLiveData.observe(this, object : IStateObserver<Any>(null, true) {
            override fun onDataChange(data: Any?) {
                super.onDataChange(data)
                ToastUtils.showShort(getString(R.string.base_publish_success))

                LoadingDialog.build().closeDialog()
                finish()
                EventBus.getDefault().post(MainTabSwitchEvent(1, 1, "", 0))
                EventBus.getDefault().post(PublishSuccessEvent(true))
                ARouter.getInstance().build("/app/mainActivity").navigation()
            }
        })

        //文件上传后视频上传成功
        model.fileUploadVideoSuccessLiveData.observe(this, Observer {
            // Runs once the video file is uploaded, then requests a URL for the cover file at
            // selectCropPath. Cover upload therefore always follows video upload.
            model.getTengxunUploadUrl(selectCropPath, 5, model.coverLiveData)
        })

        //文件上传后封面上传成功
        model.fileUploadCoverSuccessLiveData.observe(this, Observer {
            LogUtils.e("视频和封面全部上传成功，开始发布")
            // Both files are uploaded and textAndImage holds both URLs, so the post itself is
            // published.
            model.publishVideo(textAndImage)
        })

        //获取腾讯上传url--回调
        model.videoLiveData.observe(this, object : IStateObserver<String>() {
            override fun onDataChange(data: String?) {
                super.onDataChange(data)

                // The first filePathMap entry whose key appears in the returned URL decides what
                // fileUploadTengxun uploads. The URL after questionMarkInterception is stored as
                // the media URL, and true marks this as the video upload. If no key matches, no
                // upload starts and the later steps do not run.
                for ((key, value) in model.filePathMap) {
                    if (data!=null &&data.contains(key)) {
                        textAndImage.resourceMediaUrl = data.questionMarkInterception()
                        model.fileUploadTengxun(value, data, true, model.fileUploadVideoSuccessLiveData)
                        break
                    }
                }
            }
        })

        //获取腾讯封面上传url--回调
        model.coverLiveData.observe(this, object : IStateObserver<String>() {
            override fun onDataChange(data: String?) {
                super.onDataChange(data)
                // Same matching as the video callback, but it stores the cover URL, passes false,
                // and reports to the cover-success LiveData that triggers publishing.
                for ((key, value) in model.filePathMap) {
                    if (data!=null &&data.contains(key)) {
                        textAndImage.resourceCoverImg = data.questionMarkInterception()
                        model.fileUploadTengxun(value, data, false, model.fileUploadCoverSuccessLiveData)
                        break
                    }
                }
            }
        })

        // Filters out the topic passed in the extras, because it is already in the selection, so
        // it cannot be picked twice from the list.
        model.hotTalkBeanListLiveData.observe(this, object : IStateObserver<List<HotTalkEntity>>() {
            override fun onDataChange(data: List<HotTalkEntity>?) {
                super.onDataChange(data)
                editHotTalkAdapter.setNewInstance(data
                    ?.filter { it.id != topicId }
                    ?.toMutableList())
            }
        })
    }

    override fun initNetWorkRequest() {
        // 热门话题
        model.getHotTalkList()
    }

    /**
     * Confirming finishes the screen and discards the edit; the cancel button's callback does
     * nothing.
     */
    private fun showCancelDialog() {

        commonHintDialog(
            this,
            getString(R.string.edit_dialog_cancel_tips),
            getString(
                R.string.base_hint
            ),
            getString(R.string.base_cancel),
            getString(R.string.base_ok),
            {},
            {
                finish()
            },
            17
        )

    }

    /**
     * The result code is not checked: any non-null data for 1006, 1008 or 1007 replaces the
     * matching list with the "result" extra and redraws its label.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1006 && data != null) {
            selectHotBeanList = data.getSerializableExtra("result") as MutableList<HotTalkEntity>
            showHotTalk()
        }

        if (requestCode == 1008 && data != null) {
            selectProductList =
                data.getSerializableExtra("result") as MutableList<ProductListEntity>
            showProduct()
        }

        if (requestCode == 1007 && data != null) {
            selectCommunityList =
                data.getSerializableExtra("result") as MutableList<HotCommunityEntity>
            showCommunity()
        }
    }

    /**
     * With no products, it restores the default label and icons. Otherwise it turns the text red
     * and lists short names joined by "、"; for example, A and B show as "A、B".
     */
    private fun showProduct() {
        if (selectProductList.isEmpty()) {
            binding.bottomLayout.addProductTv.text = getString(R.string.edit_relative_product)

            binding.bottomLayout.addProductTv.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.base_111e36
                )
            )
            binding.bottomLayout.addProductTv.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.drawable.base_icon_e_project,
                0,
                R.drawable.base_icon_arrow_right_14,
                0
            )

        } else {
            binding.bottomLayout.addProductTv.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.base_ff514a
                )
            )
            binding.bottomLayout.addProductTv.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.drawable.base_select_procudt, 0, R.drawable.base_icon_arrow_right_14, 0
            )
            val builder = StringBuilder()
            selectProductList.forEachIndexed { index, it ->
                builder.append(it.shortName)
                if (index != selectProductList.size - 1) {
                    builder.append("、")
                }
            }
            binding.bottomLayout.addProductTv.text = builder
        }
    }


    /**
     * In the non-empty branch the default title is set first and then overwritten by the joined
     * topic names.
     */
    private fun showHotTalk() {
        if (selectHotBeanList.isEmpty()) {
            binding.bottomLayout.addTopicTv.text = getString(R.string.edit_add_topic_title)

            binding.bottomLayout.addTopicTv.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.base_111e36
                )
            )

            binding.bottomLayout.addTopicTv.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.drawable.base_icon_edit_talk, 0, R.drawable.base_icon_arrow_right_14, 0
            )
        } else {
            binding.bottomLayout.addTopicTv.text = getString(R.string.edit_add_topic_title)
            binding.bottomLayout.addTopicTv.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.base_ff514a
                )
            )
            binding.bottomLayout.addTopicTv.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.drawable.base_select_hot_talk_icon,
                0,
                R.drawable.base_icon_arrow_right_14,
                0
            )
            val builder = StringBuilder()
            selectHotBeanList.forEachIndexed { index, it ->
                builder.append(it.name)
                if (index != selectHotBeanList.size - 1) {
                    builder.append("、")
                }
            }
            binding.bottomLayout.addTopicTv.text = builder.toString()
        }
    }

    /**
     * Mirrors showProduct for communities, showing names joined by "、" in red when any are
     * selected.
     */
    private fun showCommunity() {
        if (selectCommunityList.isEmpty()) {
            binding.bottomLayout.addCommunityTv.text = getString(R.string.edit_select_publish_community)

            binding.bottomLayout.addCommunityTv.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.base_111e36
                )
            )

            binding.bottomLayout.addCommunityTv.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.drawable.base_icon_e_community,
                0,
                R.drawable.base_icon_arrow_right_14,
                0
            )
        } else {

            binding.bottomLayout.addCommunityTv.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.drawable.base_select_community,
                0,
                R.drawable.base_icon_arrow_right_14,
                0
            )

            binding.bottomLayout.addCommunityTv.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.base_ff514a
                )
            )
            val builder = StringBuilder()
            selectCommunityList.forEachIndexed { index, it ->
                builder.append(it.name)
                if (index != selectCommunityList.size - 1) {
                    builder.append("、")
                }
            }
            binding.bottomLayout.addCommunityTv.text = builder
        }
    }


    /**
     * Decodes the frame at time 0 through the wrapper. The callback hops to the UI thread because
     * it both stores coverBitmap and updates views.
     */
    fun getFirstVideoPic(path: String) {
        //获取视频第一帧
        MediaMetadataRetrieverWrapper().apply {
            forceFallBack(true)
            setDataSource(path)
            getFrameAtTime(0, 4) { bitmap ->
                runOnUiThread {
                    coverBitmap = bitmap
                    setBitmap(bitmap)
                }
            }
        }
    }

    /**
     * Height greater than width counts as portrait and gets a 132dp width; anything else, squares
     * included, gets 311dp. For example, 720x1280 gives 132dp and 1280x720 gives 311dp. Height is
     * left to the layout.
     */
    private fun setPicParams(width: Int, height: Int) {
        LogUtils.e("width $width height $height")

        val coverParams = binding.coverIv.layoutParams as ConstraintLayout.LayoutParams
        if (height > width) {
            //竖屏
            coverParams.width = SizeUtils.dp2px(132f)
        } else {
            //横屏
            coverParams.width = SizeUtils.dp2px(311f)
        }
        // height不需要设置
        binding.coverIv.layoutParams = coverParams
    }

    /**
     * Sizes the cover view from the bitmap's own dimensions, then loads it with a rounded-corner
     * transform of 8 and a default placeholder.
     */
    private fun setBitmap(frame: Bitmap) {
        setPicParams(frame.width, frame.height)
        Glide.with(this)
            .load(frame)
            .apply(RequestOptions().transform(GlideRoundImage(this, 8)))
            .fallback(R.drawable.base_default_1_1)
            .placeholder(R.drawable.base_default_1_1)
            .into(binding.coverIv)
    }

    /**
     * A non-empty path replaces the cover, so publishAction uploads that file instead of the
     * first-frame bitmap. The view is resized from the image's own dimensions.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)//在ui线程执行
    fun onMessageEvent(event: ChangeVideoCover) {
        if (event.path.isNotEmpty()) {
            selectCropPath = event.path
            val info = MediaUtils.getImageSize(event.path)
            setPicParams(info.width, info.height)

            Glide.with(this)
                .load(event.path)
                .apply(RequestOptions().transform(GlideRoundImage(this, 8)))
                .fallback(R.drawable.base_default_1_1)
                .placeholder(R.drawable.base_default_1_1)
                .into(binding.coverIv)
        }
    }

    /**
     * Balances the EventBus registration made in initData, so no cover events reach a destroyed
     * activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
