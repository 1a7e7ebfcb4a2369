/*
 * A bottom-anchored publish sheet: show() sets up the dialog, wires the buttons and loads a topic
 * list into a RecyclerView through the host activity's EditViewModel. Each publish button goes
 * through jumpEditPublishPage, which opens a publishing screen by ARouter path when the user is
 * logged in and the login screen otherwise. The dialog registers with EventBus when its views are
 * set up. On dismiss it unregisters and removes its LiveData observer. A MainTabSwitchEvent closes
 * it.
 */
package com.velbeto.dongbaohui.editmodule.ui.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.Window
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SizeUtils
import com.velbeto.dongbaohui.editmodule.R
import com.velbeto.dongbaohui.editmodule.databinding.EditDPublishBinding
import com.velbeto.dongbaohui.editmodule.ui.adapter.EditPublishTalkAdapter
import com.velbeto.dongbaohui.editmodule.viewmodel.EditViewModel
import com.velbeto.dongbaohui.libcoremodule.network.net.IStateObserver
import com.velbeto.dongbaohui.mylibrary.api.bean.EditTalkBean
import com.velbeto.dongbaohui.mylibrary.api.bean.MainTabSwitchEvent
import com.velbeto.dongbaohui.mylibrary.base.BaseApp
import com.velbeto.dongbaohui.mylibrary.base.BaseDialog
import com.velbeto.dongbaohui.mylibrary.common.ConstantCache
import com.velbeto.dongbaohui.mylibrary.ext.openArouterPath
import com.velbeto.dongbaohui.mylibrary.provider.LoginProvider
import com.velbeto.dongbaohui.trackmodule.TrackEvent
import java.lang.ref.WeakReference
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel

class EditPublishDialog : BaseDialog() {

    private val editPublishTalkAdapter by lazy { EditPublishTalkAdapter() }
    private lateinit var binding: EditDPublishBinding
    /**
     * Set in initBindObserver and run, then cleared, by the dismiss listener, so it is null before
     * show() and after dismissal.
     */
    private var removeTalkListObserver: (() -> Unit)? = null
    override fun initWindow(window: Window) {
        val params = window.attributes
        // 600dp is converted to pixels for a fixed height. Together with full screen width and
        // bottom gravity, this makes the window sit like a bottom sheet.
        params.height = SizeUtils.dp2px(600f)
        params.width = ConstantCache.screenWidth()
        params.gravity = Gravity.BOTTOM
        window.setWindowAnimations(R.style.Animation_AppCompat_DropDownUp)
        window.setAttributes(params)
    }

    override val model: Int get() {
        return 1
    }

    /**
     * init runs first because initView reads dialog and view. initBindObserver comes last so the
     * adapter it fills is already attached to the list.
     */
    fun show(context: FragmentActivity) {
        init(context, R.layout.edit_d_publish, R.style.MyDialogStyle)
        initView()
        initBindObserver(context)
    }

    private fun initView() {
        // This registration is paired with the unregister call in the dismiss listener just below.
        EventBus.getDefault().register(this)
        dialog.setOnDismissListener {
            LogUtils.e("setOnDismissListener unregister")
            EventBus.getDefault().unregister(this)
            removeTalkListObserver?.invoke()
            removeTalkListObserver = null
        }
        binding = EditDPublishBinding.bind(view)
        binding.talkRv.layoutManager = LinearLayoutManager(context)
        binding.talkRv.adapter = editPublishTalkAdapter
        ClickUtils.applyGlobalDebouncing(binding.closeIv) {
            closeDialog()
        }
        ClickUtils.applyGlobalDebouncing(binding.topBgSv) {
            // The top area maps to type 0, short text. None of these views passes type 1, so that
            // branch is never reached from here.
            jumpEditPublishPage(0)
        }
        ClickUtils.applyGlobalDebouncing(binding.publishWriteArticleTv) {
            jumpEditPublishPage(2)
        }
        ClickUtils.applyGlobalDebouncing(binding.publishVideoTv) {
            jumpEditPublishPage(3)
        }
        ClickUtils.applyGlobalDebouncing(binding.publishQuestionTv) {
            jumpEditPublishPage(4)
        }
        // The position indexes the adapter's current data, which is the list last passed to
        // setNewInstance. That item's id is sent as communityId to the topic detail screen.
        editPublishTalkAdapter.setOnItemClickListener { _, _, position ->
            val bundle = Bundle()
            bundle.putString(
                "communityId",
                editPublishTalkAdapter.data[position].id
            )
            openArouterPath("/CommunityModule/CommunityTopicDetailActivity", bundle)
        }
    }

    private fun initBindObserver(context: FragmentActivity) {
        val ref = WeakReference(context)
        val owner: LifecycleOwner = ref.get()!!
        // Koin resolves the ViewModel against the activity as owner, so the dialog shares the
        // activity's EditViewModel instance instead of creating its own.
        val editViewModel: EditViewModel by owner.viewModel()
        // The request starts before observe is called. LiveData still hands the latest value to a
        // new observer, so a fast response is not lost.
        editViewModel.getTopicPublishList()
        // Observation follows the activity lifecycle and is removed when the dialog is dismissed.
        val talkListObserver = object : IStateObserver<List<EditTalkBean>>() {
                override fun onDataChange(data: List<EditTalkBean>?) {
                    super.onDataChange(data)
                    editPublishTalkAdapter.setNewInstance(data)
                }

            }
        editViewModel.editTalkListLiveData.observe(context, talkListObserver)
        // The closure captures this exact observer. Without it, the observer would stay attached
        // until the activity is destroyed and would keep updating this dialog's adapter after
        // dismissal.
        removeTalkListObserver = {
            editViewModel.editTalkListLiveData.removeObserver(talkListObserver)
        }
    }

    private fun jumpEditPublishPage(type: Int) {
        val loginProvider =
            ARouter.getInstance().navigation(LoginProvider::class.java)
        // For a logged-in user, the return below skips the login route. A type outside 0 to 4
        // matches no branch and does nothing.
        if (loginProvider.isLogin()) {
            val bundle = Bundle()
            //type分别是 0随笔，1帖子，2话题，3视频，4问答
            when (type) {
                0 -> {
                    TrackEvent.postHomePlusClick(
                        BaseApp.instance,
                        "blog",
                        "plus-bottom-blog-click"
                    )
                    bundle.putString("type", "ShortText")
                    ARouter.getInstance().build("/app/PublishImageAndShortTextActivity")
                        .with(bundle).navigation()
                }
                1 -> {
                    TrackEvent.postHomePlusClick(
                        BaseApp.instance,
                        "picture",
                        "plus-bottom-picture-click"
                    )
                    bundle.putString("type", "Image")
                    ARouter.getInstance().build("/app/PublishImageAndShortTextActivity")
                        .with(bundle).navigation()
                }
                // Type 2 reports "topic" to tracking but opens the article editor, and its bundle
                // is left empty.
                2 -> {
                    TrackEvent.postHomePlusClick(
                        BaseApp.instance,
                        "topic",
                        "plus-bottom-topic-click"
                    )
                    ARouter.getInstance().build("/editModule/PublishArticleEditActivity")
                        .with(bundle).navigation()
                }
                3 -> {
                    TrackEvent.postHomePlusClick(
                        BaseApp.instance,
                        "video",
                        "plus-bottom-video-click"
                    )
                    bundle.putString("type", "video")
                    ARouter.getInstance().build("/editModule/PublishVideoEditActivity")
                        .with(bundle).navigation()
                }
                4 -> {
                    TrackEvent.postHomePlusClick(
                        BaseApp.instance,
                        "question",
                        "plus-bottom-question-click"
                    )
                    // As with type 2, the bundle is empty here, so the question screen gets no
                    // "type" extra.
                    ARouter.getInstance().build("/editModule/QuestionAnswerListActivity")
                        .with(bundle).navigation()
                }
            }
            return
        }
        ARouter.getInstance().build("/login/LoginActvity").navigation()
    }

    /**
     * MAIN thread mode delivers the event on the UI thread, so closeDialog touches the dialog
     * there whichever thread posted the tab switch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun mainTabSwitch(event: MainTabSwitchEvent) {
        LogUtils.e("mainTabSwitch ${event.index}")
        closeDialog()
    }
}
