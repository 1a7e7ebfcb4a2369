/*
 * Lets the user choose a cover for a video, either from frames sampled out of the video file or
 * from an image picked in the gallery. initData reads the video path and a preselected index from
 * the intent, and asynchronous frame callbacks fill coverList, which feeds the horizontal strip
 * adapter. Tapping a frame updates selectPosition and the large preview through setBitmap. The
 * album tab embeds a PictureSelector gallery whose cropped result is posted as a ChangeVideoCover
 * event; the action button writes the selected frame to a cache JPEG and crops it with UCrop, and
 * onActivityResult posts that result the same way and finishes.
 */
package com.velbeto.dongbaohui.editmodule.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.gyf.immersionbar.ImmersionBar
import com.velbeto.dongbaohui.editmodule.R
import com.velbeto.dongbaohui.editmodule.databinding.EditAPublishCoverBinding
import com.velbeto.dongbaohui.editmodule.tools.media.MediaMetadataRetrieverWrapper
import com.velbeto.dongbaohui.editmodule.ui.adapter.EditVideoCoverAdapter
import com.velbeto.dongbaohui.mylibrary.api.bean.ChangeVideoCover
import com.velbeto.dongbaohui.mylibrary.api.bean.CoverEntity
import com.velbeto.dongbaohui.mylibrary.base.BaseActivity
import com.velbeto.dongbaohui.mylibrary.tools.GlideEngine
import com.velbeto.dongbaohui.mylibrary.tools.GlideRoundImage
import com.velbeto.dongbaohui.mylibrary.tools.SavePathUtil
import com.velbeto.dongbaohui.mylibrary.tools.picselect.CropUtils
import com.velbeto.dongbaohui.mylibrary.tools.picselect.ImageCropEngine
import com.velbeto.dongbaohui.mylibrary.tools.picselect.MeOnMediaEditInterceptListener
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.utils.DateUtils
import com.yalantis.ucrop.UCrop
import org.greenrobot.eventbus.EventBus
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

/**
 * ARouter registers this activity under this path, so other modules open it by path rather than by
 * class.
 */
@Route(path = "/editModule/PublishCoverEditActivity")
class PublishCoverEditActivity : BaseActivity(R.layout.edit_a_publish_cover) {
    /**
     * Index into coverList of the chosen frame; it starts from the "select_position" extra
     * (default 0), changes on item clicks, and is read by getVideoCoverList and uploadCoverImage.
     */
    private var selectPosition: Int = 0
    /**
     * Holds the bitmap of the last tapped frame; it is set only by the item click handler.
     */
    private var coverImage: Bitmap? = null

    // Inflates the layout binding and sets it as the content view on first access
    val binding: EditAPublishCoverBinding by lazy {
        val viewBinding = EditAPublishCoverBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        val owner: Any = viewBinding
        if (owner is ViewDataBinding) {
            // A lifecycle owner lets data-binding expressions that observe LiveData follow this
            // activity's lifecycle.
            owner.lifecycleOwner = this
        }
        viewBinding
    }

    /**
     * The video file path from the "video_path" extra, or null when the extra is absent; both
     * frame-extraction methods read it.
     */
    private val path by lazy {
        intent.getStringExtra("video_path")
    }

    private val editVideoCoverAdapter by lazy {
        EditVideoCoverAdapter()
    }

    /**
     * This list is handed to the adapter in initData, and frames appended later are announced with
     * notifyItemInserted, so it fills after initData returns.
     */
    private var coverList = ArrayList<CoverEntity>()
    override fun initData() {
        ImmersionBar.with(this).statusBarDarkFont(false).init()
        val coverParams = binding.topBgView.layoutParams as ConstraintLayout.LayoutParams
        // The top background is pushed down by the status bar height so it does not sit under the
        // status bar.
        coverParams.topMargin = BarUtils.getStatusBarHeight()

        selectPosition = intent.getIntExtra("select_position", 0)
        BarUtils.setNavBarColor(
            this, ContextCompat.getColor(
                this,
                R.color.base_000000
            )
        )

        binding.coverRv.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.coverRv.adapter = editVideoCoverAdapter
        editVideoCoverAdapter.setNewInstance(coverList)

        // For index 0 the first frame is shown at once; for any other index the preview waits
        // until getVideoCoverList delivers the frame at that index.
        if (selectPosition == 0) {
            getFirstVideoPic()
        }
        getVideoCoverList()
        // Marks only the tapped entry selected, records its index and shows its bitmap; the full
        // refresh redraws both the old and the new selection.
        editVideoCoverAdapter.setOnItemClickListener { adapter, view, position ->
            coverList.forEachIndexed { index, coverEntity ->
                if (position == index) {
                    coverEntity.isHasSelect = true
                    selectPosition = index
                } else {
                    coverEntity.isHasSelect = false
                }
            }
            coverImage = coverList[position].bitmap
            setBitmap(coverImage)
            editVideoCoverAdapter.notifyDataSetChanged()
        }
    }

    override fun initListener() {
        // The cover tab takes the indicator and hides the gallery container, returning to the
        // frame strip.
        ClickUtils.applyGlobalDebouncing(binding.videoCoverSelectTv) {
            binding.videoCoverSelectTv.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                0,
                R.drawable.edit_img_tab_indicator
            )
            binding.videoAlbumTv.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                0,
                0
            )
            binding.fragmentContainer.visibility = View.GONE
        }
        // The album tab takes the indicator, shows the container and embeds a single-image gallery
        // with cropping inside it.
        ClickUtils.applyGlobalDebouncing(binding.videoAlbumTv) {
            binding.videoCoverSelectTv.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                0,
                0
            )
            binding.videoAlbumTv.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                0,
                R.drawable.edit_img_tab_indicator
            )
            binding.fragmentContainer.visibility = View.VISIBLE
            PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setCropEngine(ImageCropEngine())
                .setMaxSelectNum(1)
                .setEditMediaInterceptListener(MeOnMediaEditInterceptListener())
                .buildLaunch(R.id.fragment_container, object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: ArrayList<LocalMedia>?) {
                        // Uses the cutPath (the cropped output) of the first picked item; the log
                        // still runs after finish() because finish does not stop this method.
                        if ((result?.size ?: 0) > 0) {
                            val changeVideoCover = ChangeVideoCover()
                            changeVideoCover.path = result?.get(0)?.cutPath
                            EventBus.getDefault().post(changeVideoCover)
                            finish()

                            LogUtils.e("result ${result?.get(0)?.cutPath}")

                        }
                    }

                    override fun onCancel() {
                        // Cancelling the gallery replays a click on the cover tab, which restores
                        // its indicator and hides the container.
                        binding.videoCoverSelectTv.performClick()
                    }

                })

        }
        // The horizontal and vertical buttons mirror each other: the tapped one gets the icon and
        // the light fill and stroke, and the other goes back to a black fill with a white stroke.
        // Neither handler stores the choice in a field.
        ClickUtils.applyGlobalDebouncing(binding.horizontalSv) {
            binding.horizontalSv.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.drawable.edit_cover_select_icon,
                0,
                0,
                0
            )
            binding.verticalSv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
            binding.horizontalSv.setSv_fillColor(ContextCompat.getColor(
                this,
                R.color.base_FFF8F8
            ))
            binding.horizontalSv.setSv_strokeColor(ContextCompat.getColor(
                this,
                R.color.base_FFF8F8
            ))
            binding.horizontalSv.setDrawablePosition(0)
            binding.horizontalSv.setIsCenter(true)

            binding.verticalSv.setSv_fillColor(ContextCompat.getColor(
                this,
                R.color.base_000000
            ))
            binding.verticalSv.setSv_strokeColor(ContextCompat.getColor(
                this,
                R.color.base_white
            ))
        }
        ClickUtils.applyGlobalDebouncing(binding.verticalSv) {
            binding.verticalSv.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.drawable.edit_cover_select_icon,
                0,
                0,
                0
            )
            binding.horizontalSv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
            binding.verticalSv.setSv_fillColor(ContextCompat.getColor(
                this,
                R.color.base_FFF8F8
            ))
            binding.verticalSv.setSv_strokeColor(ContextCompat.getColor(
                this,
                R.color.base_FFF8F8
            ))
            binding.verticalSv.setDrawablePosition(0)
            binding.verticalSv.setIsCenter(true)

            binding.horizontalSv.setSv_fillColor(ContextCompat.getColor(
                this,
                R.color.base_000000
            ))
            binding.horizontalSv.setSv_strokeColor(ContextCompat.getColor(
                this,
                R.color.base_white
            ))
        }
        ClickUtils.applyGlobalDebouncing(binding.backIv) {
            finish()
        }

        ClickUtils.applyGlobalDebouncing(binding.actionSv) {
            // uploadCoverImage writes the selected frame to a cache file; request code 0x45 ties
            // the crop result back to onActivityResult.
            val cacheUri = uploadCoverImage()
            // Content URI strings are parsed as they are, while plain file paths are wrapped into
            // file URIs.
            val sourceUri = if (PictureMimeType.isContent(cacheUri)) {
                Uri.parse(cacheUri)
            } else {
                Uri.fromFile(File(cacheUri))
            }
            // The crop output goes to the sandbox directory under a new "CROP_" name, so earlier
            // crops are not overwritten.
            val outImageUri = Uri.fromFile(
                File(
                    CropUtils.getSandboxPath(this),
                    DateUtils.getCreateFileName("CROP_") + ".jpeg"
                )
            )
            val uCrop = UCrop.of(sourceUri, outImageUri)
            val compressionOptions = CropUtils.buildOptions(this, 0.0f, 0.0f)
            // Options are applied only when buildOptions returns a non-null value.
            compressionOptions?.let { uCrop.withOptions(it) }
            uCrop.start(this, 0x45)
        }
    }

    /**
     * Loads one frame for an immediate preview; the callback is posted to the UI thread before it
     * touches views.
     */
    private fun getFirstVideoPic() {
        val retriever = MediaMetadataRetrieverWrapper()
        retriever.forceFallBack(true)
        retriever.setDataSource(path)
        retriever.getFrameAtTime(0, 4) {
            runOnUiThread {
                setBitmap(it)
            }
        }
    }

    /**
     * A null frame leaves the preview unchanged.
     */
    private fun setBitmap(frame: Bitmap?) {
        frame?.let {
            val width = it.width
            val height = it.height
            val coverParams = binding.coverIv.layoutParams as ConstraintLayout.LayoutParams
            coverParams.width = ConstraintLayout.LayoutParams.MATCH_PARENT
            // Portrait frames get a taller preview: a 720x1280 frame gets 400dp high, a 1280x720
            // one 180dp. The width is set to MATCH_PARENT.
            if (height > width) {
                coverParams.height = SizeUtils.dp2px(400f)
            } else {
                coverParams.height = SizeUtils.dp2px(180f)
            }
            binding.coverIv.layoutParams = coverParams
            //使用Glide库，将视频帧图像加载到ImageView中进行显示
            Glide.with(this)
                .load(it)
                .fallback(R.drawable.base_default_1_1)
                .apply(
                    RequestOptions()
                        .transform(GlideRoundImage(this, 4))
                )
                .into(binding.coverIv)
        }
    }

    /**
     * Each extracted frame arrives in its own callback and becomes one strip entry. An entry is
     * selected when the list size before the add equals selectPosition. For example, with
     * selectPosition 3 the fourth frame arrives while the size is 3, so it is marked and
     * previewed. If fewer frames arrive than the index, no entry is marked.
     */
    private fun getVideoCoverList() {
        val retriever = MediaMetadataRetrieverWrapper()
        retriever.forceFallBack(true)
        retriever.setDataSource(path)
        retriever.getFramesInterval(1000, 2) {
            runOnUiThread {
                val coverEntity = CoverEntity()
                coverEntity.bitmap = it
                if (coverList.size == selectPosition) {
                    coverEntity.isHasSelect = true
                    setBitmap(it)
                }
                coverList.add(coverEntity)
                editVideoCoverAdapter.notifyItemInserted(coverList.size - 1)
            }
        }
    }

    /**
     * Saves coverList[selectPosition] as a quality-100 JPEG with a timestamped name in the
     * "coverImage" cache directory and returns its path. Any caught exception returns "",
     * including the case where no frame has arrived yet for the index. A null bitmap skips
     * compress, but the empty file's path is still returned.
     */
    private fun uploadCoverImage(): String {
        var output: FileOutputStream? = null
        // This local name shadows the lazy video path property inside this method.
        var path: String? = ""
        val topImageDirectory =
            SavePathUtil.getCacheDirectory(this, "coverImage").path
        val topImageDir = File(topImageDirectory)
        if (!topImageDir.exists()) {
            topImageDir.mkdirs()
        }
        val file = File(topImageDir, "coverImage_" + System.currentTimeMillis() + ".jpg")
        try {
            output = FileOutputStream(file)
            val coverEntity = coverList[selectPosition]
            coverEntity.bitmap?.compress(Bitmap.CompressFormat.JPEG, 100, output)
            output.flush()
            output.close()
            path = file.path
        } catch (e: FileNotFoundException) {
            output?.flush()
            output?.close()
        } catch (e: IOException) {
            output?.flush()
            output?.close()
        } catch (e: IndexOutOfBoundsException) {
            output?.close()
        }
        // path starts as "" and is only ever set to file.path, so it is never null here.
        return path!!
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful crop for request 0x45 posts the cropped path and closes the screen.
        if (resultCode == Activity.RESULT_OK && requestCode == 0x45 && data != null) {
            val resultUri = UCrop.getOutput(data)
            LogUtils.e("resultUri path ${resultUri?.path} ")
            LogUtils.e("resultUri ${SavePathUtil.getFileAbsolutePath(this, resultUri)} ")
            val changeVideoCover = ChangeVideoCover()
            changeVideoCover.path = resultUri?.path
            EventBus.getDefault().post(changeVideoCover)
            finish()
        } else if (resultCode == UCrop.RESULT_ERROR && data != null) {
            LogUtils.e("cropError ${UCrop.getError(data)}")
        }
    }

    /**
     * No network requests are made for this screen.
     */
    override fun initNetWorkRequest() {

    }

    /**
     * No observers are bound for this screen.
     */
    override fun initBindObserver() {
    }

}
