/*
 * Builds and runs a bottom-sheet comment dialog for one resource. It loads paged comments through
 * CommentViewModel and flattens each comment, its loaded replies and an optional "more replies"
 * row into one adapter list with dataSort. Row taps set commentPosition and commentType, and the
 * observers and the input dialog later read them to pick which row to update and which send call
 * to make. Several values live in file-level vars (resourId, rvList, commentType, offsetY, the
 * input dialog and listeners), so each new dialog overwrites the previous one's state.
 * commentDestroy runs before any observer is attached and swaps the ViewModel's LiveData for fresh
 * instances, which leaves observers from an earlier dialog on the replaced objects.
 */
package com.velbeto.dongbaohui.homesmodule.ui.dialog

import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.NetworkUtils
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.velbeto.dongbaohui.homesmodule.R
import com.velbeto.dongbaohui.homesmodule.bean.CommentBean
import com.velbeto.dongbaohui.homesmodule.bean.CommentMoreBean
import com.velbeto.dongbaohui.homesmodule.bean.CommentResultData
import com.velbeto.dongbaohui.homesmodule.bean.LikeCommentResultBean
import com.velbeto.dongbaohui.homesmodule.bean.Reply
import com.velbeto.dongbaohui.homesmodule.tools.HomeConstant
import com.velbeto.dongbaohui.homesmodule.ui.adapter.CommentAdapter
import com.velbeto.dongbaohui.homesmodule.ui.view.CommentDialog
import com.velbeto.dongbaohui.homesmodule.viewmodel.CommentViewModel
import com.velbeto.dongbaohui.libcoremodule.network.BasePagingResp
import com.velbeto.dongbaohui.libcoremodule.network.BaseResp
import com.velbeto.dongbaohui.libcoremodule.network.net.IStateObserver
import com.velbeto.dongbaohui.libcoremodule.network.net.StateLiveData
import com.velbeto.dongbaohui.mylibrary.api.bean.H5ShareBean
import com.velbeto.dongbaohui.mylibrary.api.bean.ShareAddGoldBean
import com.velbeto.dongbaohui.mylibrary.api.bean.ShareBean
import com.velbeto.dongbaohui.mylibrary.common.ConstantCache
import com.velbeto.dongbaohui.mylibrary.common.ext.getString
import com.velbeto.dongbaohui.mylibrary.ext.openArouterPath
import com.velbeto.dongbaohui.mylibrary.ext.openArouterWebPath
import com.velbeto.dongbaohui.mylibrary.provider.LoginProvider
import com.velbeto.dongbaohui.mylibrary.tools.ToastUtils
import com.velbeto.dongbaohui.mylibrary.view.dialog.shareDialog
import com.scwang.smart.refresh.layout.SmartRefreshLayout

import org.koin.androidx.viewmodel.ext.android.viewModel

import top.limuyang2.ldialog.LDialog
import top.limuyang2.ldialog.base.BaseLDialog
import top.limuyang2.ldialog.base.ViewHandlerListener
import top.limuyang2.ldialog.base.ViewHolder
import top.limuyang2.ldialog.base.setOnClickListener

import java.lang.ref.WeakReference

/**
 * Id of the resource whose comments are shown. showCommentsDialog sets it, and getComment, share,
 * moreDialog and the send listener read it.
 */
var resourId: String = ""

/**
 * List of the most recently opened dialog; initInputTextMsgDialog scrolls it while the input box
 * is open.
 */
var rvList: RecyclerView? = null

/**
 * 监听软键盘
 */
var mKeyBoardListener: SoftKeyBoardListener? = null
/**
 * Scroll helper attached to rvList; commentDestroy destroys it and sets it to null.
 */
var mRecyclerViewUtil: RecyclerViewUtil? = null
/**
 * At most one input dialog exists at a time. dismissInputDialog sets this to null so the next
 * initInputTextMsgDialog builds a new one.
 */
var inputTextMsgDialog: InputTextMsgDialog? = null

/**
 * 点击条目的顶部偏移，输入框弹出时列表按此滚动
 */
var offsetY = 0

/**
 * 评论
 * 1-点击评论框评论视频
 * 2-点击评论按钮回复评论 （commentPosition为该评论的position）
 * 3-点击回复的评论按钮回复该回复 （commentPosition为该回复的position）
 */
var commentType = 1

/**
 * Comment count as text. It starts as the opener's value, is replaced by the server count and is
 * incremented by getComment after a send.
 */
var commentCount: String? = ""

/**
 * Opens the comment dialog for resourceId. block receives (shareNum, commentNum) whenever the
 * share count or comment count changes, so the caller can refresh its own counters.
 */
fun showCommentsDialog(
    activity: FragmentActivity,
    resourceId: String?,//视频id
    videoJumpUrl: String,
    shareNum: String? = "",
    commentNum: String? = "",
    pageName: String? = "", //跳转来源页面的pagename
    block: (shareNum: String?, commentNum: String?) -> Unit,
) {
    commentCount = commentNum
    resourId = (resourceId ?: "")
    // This reply page counter is shared and restarts when another comment's replies are expanded.
    var replyPage = 1
    // Index of the comment whose replies were last expanded; -1 means none yet.
    var replyPosition = -1
    // Current comments page. Load-more increments it before the request, and endLoadMore steps it
    // back when that request yields nothing.
    var page = 1
    //列表点选的条目position
    var commentPosition = -1
    // 1 asks to like and 2 asks to unlike. The like observer sets liked to 1 only when this is 1.
    var likeComment = 0
    var likeReply = 0
    // Raw comments behind the list. Reply pages are merged into it, and it is passed through
    // dataSort again to rebuild the rows.
    var datas: MutableList<CommentBean>? = mutableListOf()
    var smartStatus = 0
    // Clears the cached top-level draft, so the input box for commentType 1 opens empty in a new
    // dialog.
    HomeConstant.commentContent = ""

    // The ViewModel comes from the activity through Koin, so every dialog opened from the same
    // activity shares it. commentDestroy resets its LiveData on the next line.
    val mViewModel by WeakReference(activity).get()!!.viewModel<CommentViewModel>()
    commentDestroy(mViewModel)
    //评论dialog
    val rootView: View =
        LayoutInflater.from(activity).inflate(R.layout.home_d_comment, null, false)
    val refreshLayout = rootView.findViewById<SmartRefreshLayout>(R.id.refresh_layout)
    rvList = rootView.findViewById(R.id.rv_list)
    val atvClose = rootView.findViewById<AppCompatImageView>(R.id.aiv_close)
    val atvTitle = rootView.findViewById<AppCompatTextView>(R.id.atv_title)
    val cl = rootView.findViewById<RelativeLayout>(R.id.rl_comment)
    // The list starts empty and is filled when the first page arrives.
    val list = mutableListOf<MultiItemEntity>()
    val adapter = CommentAdapter(list)
    // Zero durations make the notifyItemChanged calls after likes and the setList calls after
    // reply loads redraw without animating.
    rvList?.itemAnimator?.addDuration = 0
    rvList?.itemAnimator?.changeDuration = 0
    rvList?.itemAnimator?.moveDuration = 0
    rvList?.itemAnimator?.removeDuration = 0
    (rvList?.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = //关闭item刷新动画
        false
    rvList?.adapter = adapter

    refreshLayout.setEnableRefresh(false) //是否启用下拉刷新功能
    refreshLayout.setEnableLoadMore(true) //是否启用上拉加载功能
    refreshLayout.setEnableAutoLoadMore(false) //是否在列表滚动到底部时自动加载更多
    // The first page is requested before the dialog shows. Its result reaches the commentsLiveData
    // observer below while smartStatus is 0, so it replaces the list.
    mViewModel.getComments(resourceId, page)
    //加载dialog
    val mDialog = CommentDialog(activity)
    mDialog.setContentView(rootView)
    // The back key does not close the dialog, but a touch outside it does.
    mDialog.setCancelable(false)
    mDialog.setCanceledOnTouchOutside(true)
    mDialog.show()
    // Load-more is turned off whenever the previous scroll Y is positive and turned back on when
    // it is zero.
    rvList?.setOnScrollChangeListener { v, _, _, _, oldScrollY ->
        if (oldScrollY > 0) {
            refreshLayout.setEnableLoadMore(false) // 是否启用上拉加载
        } else {
            refreshLayout.setEnableLoadMore(true)
        }
    }
    //上拉加载
    refreshLayout.setOnLoadMoreListener {
        // page moves ahead before the request, and smartStatus 1 makes the observer append the
        // result.
        page++
        smartStatus = 1
        mViewModel.getComments(resourceId, page)
    }
    //关闭
    ClickUtils.applyGlobalDebouncing(atvClose) {
        // Teardown happens before dismiss, so the old listeners and LiveData are released together
        // with the dialog.
        commentDestroy(mViewModel)
        mDialog.dismiss()
    }
    //评论视频
    ClickUtils.applyGlobalDebouncing(cl) {
        // Type 1 makes the input dialog load the HomeConstant.commentContent draft and send a
        // top-level comment. Passing rootView makes offsetY the dialog root's top.
        commentType = 1
        if (ARouter.getInstance().navigation(LoginProvider::class.java).isLogin()) {
            initInputTextMsgDialog(mViewModel, activity, rootView, null, commentPosition, adapter)
        } else {
            // Users who are not logged in are sent to the login route, and no input dialog opens.
            openArouterPath("/login/LoginActvity")
        }
    }
    adapter.addChildClickViewIds(
        R.id.siv_head,
        R.id.atv_name,
        R.id.atv_comment,
        R.id.atv_like,
        R.id.aiv_more,
        R.id.siv_head_reply,
        R.id.atv_name_reply,
        R.id.atv_comment_reply,
        R.id.atv_like_reply,
        R.id.atv_comment_reply,
        R.id.ll_group_more,
    )
    // position is an adapter position, which includes reply rows and more-rows, not only comments.
    adapter.setOnItemChildClickListener { _, view, position ->
        val data = adapter.getItem(position)
        if (data is CommentBean) {
            // The like observer later uses this adapter position to index adapter.data.
            commentPosition = position
            when (view.id) {
                R.id.siv_head, R.id.atv_name -> {//进入评论人信息页
                    openArouterWebPath(
                        data.userJumpUrl,
                        Bundle(),
                        pageName = pageName
                    )
                }
                R.id.atv_comment -> {//回复评论
                    commentType = 2
                    if (ARouter.getInstance().navigation(LoginProvider::class.java).isLogin()) {
                        // view.parent is the tapped row, so the list scrolls by that row's top
                        // while the box is open.
                        initInputTextMsgDialog(
                            mViewModel, activity, view.parent as View, data, commentPosition, adapter
                        )
                    } else {
                        openArouterPath("/login/LoginActvity")
                    }
                }
                R.id.atv_like -> {
                    // For example, if liked is 1 this sends 2 (unlike), and the observer then sets
                    // liked to 0.
                    likeComment = if (data.liked == 1) 2 else 1
                    mViewModel.commentLike(data.commentId.toString(), likeComment)
                }
                R.id.aiv_more -> {
                    // The more menu opens only when the comment has a non-null id.
                    data.commentId?.let {
                        moreDialog(activity, mViewModel, it)
                    }
                }
            }
        } else if (data is Reply) {
            commentPosition = position
            when (view.id) {
                R.id.siv_head_reply, R.id.atv_name_reply -> {//进入评论人信息页
                    openArouterWebPath(
                        data.replyUserJumpUrl,
                        Bundle(),
                        pageName = pageName
                    )
                }
                R.id.atv_comment_reply -> {//回复评论
                    commentType = 3
                    if (ARouter.getInstance().navigation(LoginProvider::class.java).isLogin()) {
                        initInputTextMsgDialog(
                            mViewModel, activity, view.parent as View, data, commentPosition, adapter
                        )
                    } else {
                        openArouterPath("/login/LoginActvity")
                    }
                }
                R.id.atv_like_reply -> {//点赞回复
                    likeReply = if (data.liked == 1) 2 else 1
                    mViewModel.commentReplyLike(data.id.toString(), likeReply)
                }
            }
        } else if (data is CommentMoreBean) {
            // This is the comment's index in datas, not an adapter position. The replies observer
            // indexes datas with it.
            commentPosition = data.position
            if (view.id == R.id.ll_group_more) {//点击更多回复
                // A different comment restarts at reply page 1. Tapping the same comment's
                // more-row again requests the current replyPage, which the observer has already
                // advanced.
                if (replyPosition != data.position) {
                    replyPosition = data.position
                    replyPage = 1
                }
                data.commentId?.let {
                    mViewModel.getReplys(it, replyPage)
                }
            }
        }
    }
    mRecyclerViewUtil = RecyclerViewUtil()
    mRecyclerViewUtil?.initScrollListener(rvList)
    // The scroll helper and keyboard listener are kept in globals so commentDestroy can release
    // them.
    mKeyBoardListener = SoftKeyBoardListener(activity,
        object : SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
            //软键盘隐藏状态
            override fun keyBoardHide(height: Int) {
                // When the keyboard hides, the input dialog is dismissed and dropped.
                dismissInputDialog()
            }

            override fun keyBoardShow(height: Int) {
            }
        })
    // An empty or failed load-more releases the footer and returns the page number.
    fun endLoadMore() {
        // This acts only during a load-more. After a failed first load, page stays at 1.
        if (smartStatus == 1) {
            page--
            smartStatus = 0
            refreshLayout.finishLoadMore()
        }
    }
    mViewModel.commentsLiveData.observe(activity, object : IStateObserver<CommentResultData>() {
        override fun onDataChange(data: CommentResultData?) {
            // The title shows the server's commentNum text as it is.
            atvTitle.text = data?.commentNum
            // smartStatus 0 replaces the list and 1 appends to it. Each load-more result sets it
            // back to 0, so later results replace the list.
            when (smartStatus) {
                0 -> {
                    // datas now refers to the server's own list, so later addAll calls and reply
                    // merges change that list.
                    datas = data?.comments?.data
                    // Each CommentMoreBean built here carries the current shared replyPage.
                    adapter.setNewInstance(dataSort(data?.comments?.data, replyPage))
                    refreshLayout.finishRefresh()
                }
                1 -> {
                    val list = data?.comments?.data
                    if (!list.isNullOrEmpty()) {
                        // The page is also added to datas, so a later reply load rebuilds rows
                        // from every loaded page.
                        datas?.addAll(list)
                        adapter.addData(dataSort(list, replyPage))
                    }
                    refreshLayout.finishLoadMore()
                    smartStatus = 0
                }
            }
            // The empty view shows whenever the adapter holds no rows after the update.
            if (adapter.data.isEmpty()) {
                showError(activity, adapter, "DATA_EMPTY")
            }

            val resultNum = data?.commentNum
            if (!resultNum.isNullOrEmpty()) {
                // Keeps all but the last three characters. For example, "45abc" becomes "45". The
                // toInt below needs what remains to be digits.
                commentCount = resultNum.substring(0, resultNum.length - 3)
                // block runs only when the opener passed a real count and the server's count is
                // larger. For example, opened with "10" and the server trimmed to "12" gives
                // block(shareNum, "12").
                if (commentNum != getString(R.string.base_comment) && !commentNum.isNullOrEmpty()) {
                    if (commentCount!!.toInt() > commentNum!!.toInt()) {
                        block.invoke(shareNum, commentCount)
                    }
                }
            }
        }

        // An empty load-more page releases the footer and restores page. An empty first page shows
        // the empty view.
        override fun onDataEmpty() {
            super.onDataEmpty()
            endLoadMore()
            atvTitle.text = getString(R.string.home_count_comment)
            showError(activity, adapter, "DATA_EMPTY")
        }

        // A server error rolls back load-more, shows the service-error view and resets the title.
        override fun onDataError(data: BaseResp<CommentResultData>) {
            super.onDataError(data)
            endLoadMore()
            showError(activity, adapter, "SERVICE_ERROR")
            atvTitle.text = getString(R.string.home_count_comment)
        }

        // A network failure gets the generic error view, and showError also shows the offline
        // toast.
        override fun onNetworkError() {
            super.onNetworkError()
            endLoadMore()
            showError(activity, adapter, "NETWORK_ERROR")
            atvTitle.text = getString(R.string.home_count_comment)
        }
    })
    //查看更多回复
    mViewModel.replysLiveData.observe(activity,
        object : IStateObserver<BasePagingResp<List<Reply>>>() {
            override fun onDataChange(data: BasePagingResp<List<Reply>>?) {
                // list is the same object as datas, so the assignments below change the data that
                // dataSort reads.
                val list = datas
                if (!list.isNullOrEmpty()) {
                    // Here commentPosition is the comment index set from CommentMoreBean.position.
                    // A tap on a comment or reply row would have set it to an adapter position
                    // instead.
                    if (list[commentPosition].reply != null) {
                        // Reply page 1 replaces the comment's replies, and later pages are
                        // appended to them.
                        if (replyPage == 1) {
                            data?.data?.let {
                                list[commentPosition].reply = it.toMutableList()
                            }
                        } else {
                            data?.data?.let {
                                list[commentPosition].reply?.addAll(it)
                            }
                        }
                        // replyPage advances only while fewer replies are loaded than replyNum.
                        // It is one counter shared by every comment in the dialog.
                        if (list[commentPosition].replyNum!! > list[commentPosition].reply!!.size) {
                            replyPage++
                        }
                        // The whole adapter list is rebuilt, so each more-row disappears once all
                        // of its replies are loaded.
                        adapter.setList(dataSort(datas, replyPage))
                    }
                }
            }
        })

    //评论点赞
    mViewModel.likeCommentResultLiveData.observe(activity,
        object : IStateObserver<LikeCommentResultBean>() {
            override fun onDataChange(data: LikeCommentResultBean?) {
                // The type check guards against commentPosition having moved to a different kind
                // of row before the response arrived.
                if (adapter.data[commentPosition] is CommentBean) {
                    (adapter.data[commentPosition] as CommentBean).likeNum = data?.likeNum
                    (adapter.data[commentPosition] as CommentBean).liked = if (likeComment == 1) 1 else 0
                }
                adapter.notifyItemChanged(commentPosition)
            }
        })

    //回复点赞的评论,评论点赞的回复
    mViewModel.replyLikeCommentLiveData.observe(activity, object : IStateObserver<LikeCommentResultBean>(){
               // This mirrors the comment-like observer for Reply rows, using likeReply.
               override fun onDataChange(data: LikeCommentResultBean?) {
                   if (adapter.data[commentPosition] is Reply) {
                       (adapter.data[commentPosition] as Reply).likeNum = data?.likeNum
                       (adapter.data[commentPosition] as Reply).liked = if (likeReply == 1) 1 else 0
                   }
                   adapter.notifyItemChanged(commentPosition)
               }
           })

    //评论和分享的接口返回数据时不需要更新数据，更新评论来数量即可,回调数据基本一样还要去请求接口
    mViewModel.commentContentLiveData.observe(activity, object : IStateObserver<String>() {
        // Only the empty state is handled here. It bumps the count, reports it through block and
        // reloads page 1 with getComment.
        override fun onDataEmpty() {
            super.onDataEmpty()
            getComment(mViewModel, commentCount, shareNum, block)
        }
    })
    //评论和分享的接口返回数据时不需要更新数据，更新评论来数量即可,回调数据基本一样还要去请求接口
    mViewModel.commentReplyLiveData.observe(activity, object : IStateObserver<String>() {
        // Same handling as for top-level comments, for a reply to a comment.
        override fun onDataEmpty() {
            super.onDataEmpty()
            getComment(mViewModel, commentCount, shareNum, block)
        }
    })
    //评论和分享的接口返回数据时不需要更新数据，更新评论来数量即可,回调数据基本一样还要去请求接口
    mViewModel.commentReplyInteractLiveData.observe(activity,
        object : IStateObserver<String>() {
            // Same handling for a reply to a reply.
            override fun onDataEmpty() {
                super.onDataEmpty()
                getComment(mViewModel, commentCount, shareNum, block)

            }
        })

    // Report results are received but not acted on.
    mViewModel.reportCommentLiveData.observe(activity,
        object : IStateObserver<String>() {
            override fun onDataChange(data: String?) {
            }
        })
    //分享H5链接
    mViewModel.shareLiveData.observe(activity, object : IStateObserver<H5ShareBean>() {
        // A share payload from the more menu opens the share sheet for this resource's jump URL.
        override fun onDataChange(data: H5ShareBean?) {
            super.onDataChange(data)
            share(activity, mViewModel, data, videoJumpUrl)
        }
    })
    mViewModel.shareAddGoldLiveData.observe(activity,
        object : IStateObserver<ShareAddGoldBean>() {
            // After the share reward call, the new share count goes to the caller together with
            // the current commentCount.
            override fun onDataChange(data: ShareAddGoldBean?) {
                super.onDataChange(data)
                block.invoke(data?.shareNum, commentCount)
            }
        })
}

/**
 * Dismisses if showing, then cancels and drops the reference. The next initInputTextMsgDialog
 * therefore always creates a new dialog.
 */
private fun dismissInputDialog() {
    inputTextMsgDialog?.let {
        if (it.isShowing) it.dismiss()
        it.cancel()
        inputTextMsgDialog = null
    }

}

private fun showInputTextMsgDialog() {
    inputTextMsgDialog?.show()
}


/**
 * Flattens comments into rows: each comment, its loaded replies, then a more-row while replies are
 * missing. For example, a comment with replyNum 5 and 2 loaded replies gives 4 rows. position is
 * set to the comment's index in datas on the comment, its replies and its more-row.
 */
private fun dataSort(datas: MutableList<CommentBean>?, replyPage: Int): MutableList<MultiItemEntity> {
    val list = mutableListOf<MultiItemEntity>()
    datas?.forEachIndexed { index, item ->
        item.position = index
        // totalCount is copied from replyNum for each comment row.
        item.totalCount = item.replyNum
        list.add(item)
        if (item.reply.isNotEmpty()) {
            item.reply.forEachIndexed { index1, reply ->
                reply.childPosition = index1
                reply.position = index
                list.add(reply)
            }
        }
        // The more-row appears only while fewer replies are loaded than replyNum.
        if (item.replyNum > item.reply.size) {
            list.add(CommentMoreBean(item.commentId, item.replyNum, index, replyPage))
        }
    }
    return list
}

/**
 * 列表失败处理
 */
private fun showError(mActivity: FragmentActivity, adapter: CommentAdapter, error: String) {
    // Any error string other than DATA_EMPTY and SERVICE_ERROR, such as NETWORK_ERROR, falls
    // through to the generic error layout.
    val errorView: View = if (error == "DATA_EMPTY") {
        LayoutInflater.from(mActivity).inflate(R.layout.lib_layout_empty, null, false)
            .apply {
                this.findViewById<TextView>(R.id.tv_empty).text =
                    getString(R.string.home_empty_comment)
            }
    } else if (error == "SERVICE_ERROR") {
        LayoutInflater.from(mActivity).inflate(R.layout.lib_layout_service_error, null, false)
    } else {
        LayoutInflater.from(mActivity).inflate(R.layout.lib_layout_error, null, false)
    }
    adapter.setEmptyView(errorView)
    // The offline toast depends only on connectivity, whatever error string was passed.
    if (!NetworkUtils.isConnected()) {
        ToastUtils.showLong(mActivity.getString(R.string.base_net_fail))
    }
}

/**
 * Bumps the comment count after a successful send, passes it to the caller and reloads the first
 * page.
 */
private fun getComment(
    mViewModel: CommentViewModel,
    commentCount: String?,
    shareGlodNum: String?,
    callbackBlock: (shareNum: String?, commentNum: String?) -> Unit
) {
    var count = ""
    //评论条数统计
    if (commentCount.isNullOrEmpty() || commentCount == getString(R.string.base_comment)) {
        count = "1"
    } else {
        count = (commentCount.toInt() + 1).toString()
    }
    callbackBlock.invoke(shareGlodNum, count)
    // Page 1 is handled by the commentsLiveData observer and replaces the list while smartStatus
    // is 0.
    mViewModel.getComments(resourId, 1)
}

private fun share(
    mActivity: FragmentActivity,
    mViewModel: CommentViewModel,
    h5shareBean: H5ShareBean?,
    jumpUrl: String
) {
    // The app logo is used as the share image only when the payload has no shareImg. Otherwise the
    // bitmap is null.
    val logoBitmap = BitmapFactory.decodeResource(mActivity.resources, R.drawable.icon_logo_5_4)
    val bitmap =
        if (TextUtils.isEmpty(h5shareBean?.shareImg)) {
            logoBitmap
        } else {
            null
        }
    if (h5shareBean != null) {
        // ConstantCache builds the shared link from the payload's web page URL, the value 3 and
        // the video jump URL.
        val xinstallJumpUrl = ConstantCache.getXInstallJumpUrl(h5shareBean.webPageUrl, 3, jumpUrl)
        // shareChannel "2" shares as a web page. Any other value, including null, shares as a mini
        // program.
        val mBean = ShareBean(
            h5shareBean.shareTitle,
            h5shareBean.shareRemark,
            xinstallJumpUrl,
            h5shareBean.shareImg,
            h5shareBean.wxmpPath,
            bitmap,
            if ("2" == h5shareBean.shareChannel) "WEBPAGE" else "WXMINIPROGRAM",
        )
        mActivity.apply {
            // When the share completes, the reward request goes out for resourId. Its result
            // reaches shareAddGoldLiveData.
            shareDialog(
                this as AppCompatActivity,
                mBean, 1
            ) { share_media, pagePath ->
                //分享链添加回调
                mViewModel.getShareAddGoldBeanNum(resourId, 1)
            }
        }
    }
}

/**
 * Releases the scroll helper and keyboard listener, then replaces nine of the ViewModel's LiveData
 * with new instances. Observers added afterward start on clean objects.
 */
fun commentDestroy(model: CommentViewModel) {
    mRecyclerViewUtil?.destroy()
    mRecyclerViewUtil = null
    // The callback is detached before the listener reference is dropped.
    mKeyBoardListener?.setOnSoftKeyBoardChangeListener(null)
    mKeyBoardListener = null
    model.commentsLiveData = StateLiveData()
    model.replysLiveData = StateLiveData()
    model.commentContentLiveData = StateLiveData()
    model.commentReplyLiveData = StateLiveData()
    model.commentReplyInteractLiveData = StateLiveData()
    model.likeCommentResultLiveData = StateLiveData()
    model.replyLikeCommentLiveData = StateLiveData()
    model.shareLiveData = StateLiveData()
    model.shareAddGoldLiveData = StateLiveData()
}

/**
 * Bottom sheet with report, share and cancel actions. Share uses resourId, while report uses the
 * tapped comment's id.
 */
private fun moreDialog(mActivity: FragmentActivity, mViewModel: CommentViewModel, commentId: String) {
    LDialog.init(mActivity.supportFragmentManager)
        .setLayoutRes(R.layout.home_answer_detail_more_item)
        .setBackgroundDrawableRes(R.drawable.base_bg_f8f9fc_lt_rt_16r)
        .setGravity(Gravity.BOTTOM)
        .setWidthScale(1F)
        .setAnimStyle(R.style.LDialogBottomAnimation)
        .setViewHandlerListener(object : ViewHandlerListener() {
            override fun convertView(holder: ViewHolder, mDialog: BaseLDialog<*>) {
                (holder.getView(R.id.tv_report) as AppCompatTextView).text =
                    getString(R.string.base_report_comment)
                holder.setOnClickListener(R.id.tv_cancel) {
                    mDialog.dismiss()
                }
                holder.setOnClickListener(R.id.tv_share) {
                    mDialog.dismiss()
                    // The share payload comes back through shareLiveData, which opens share().
                    mViewModel.videoShare(resourId, "1")
                }
                holder.setOnClickListener(R.id.tv_report) {
                    // The report is requested first and the sheet closes after.
                    mViewModel.commentReport(commentId)
                    mDialog.dismiss()
                }
            }
        })
        .show()
}

/**
 * Opens the input box for the current commentType. It prefills the draft for that target and
 * routes the sent text to the matching ViewModel call.
 */
fun initInputTextMsgDialog(model: CommentViewModel, activity: FragmentActivity, rootView: View?, item: MultiItemEntity? = null, commentPosition: Int = 0, adapter: CommentAdapter? = null) {
    // Dropping any existing dialog first means the null check below always builds a new one.
    dismissInputDialog()
    rootView?.apply {
        // offsetY is the tapped view's top within its parent. The list scrolls down by it now and
        // back by the same amount when the box closes.
        offsetY = this.getTop()
        rvList?.smoothScrollBy(0, offsetY)
    }
    if (inputTextMsgDialog == null) {
        inputTextMsgDialog = InputTextMsgDialog(activity, R.style.bottomDialog)
        inputTextMsgDialog?.let {
            // The draft text depends on commentType. Types 2 and 3 fall back to an empty draft
            // when item is not the expected type.
            when (commentType) {
                1 -> {
                    it.setCommentContent(
                        commentPosition,
                        adapter,
                        HomeConstant.commentContent
                    )
                }
                2 -> {
                    if (item is CommentBean) {
                        it.setCommentContent(
                            commentPosition,
                            adapter,
                            item.cacheReplyContent
                        )
                    } else {
                        it.setCommentContent(commentPosition, adapter, "")
                    }
                }
                3 -> {
                    if (item is Reply) {
                        it.setCommentContent(
                            commentPosition,
                            adapter,
                            item.cacheReplyContent
                        )
                    } else {
                        it.setCommentContent(commentPosition, adapter, "")
                    }
                }
            }
            it.setmOnTextSendListener(object : InputTextMsgDialog.OnTextSendListener {
                override fun onTextSend(msg: String?) {
                    when (commentType) {
                        //评论
                        1 -> {
                            // commentType is read when the text is sent, not when the dialog was
                            // built.
                            model.sendSommentResource(resourId, msg)
                        }
                        //回复评论
                        2 -> {
                            // A reply to a comment uses "0" as the id when item is not a
                            // CommentBean.
                            model.commentReply(
                                if (item is CommentBean) item.commentId else "0",
                                msg
                            )

                        }
                        //回复评论
                        3 -> {
                            // For type 3, nothing is sent unless item is a Reply. The request
                            // carries the parent comment id and the reply id.
                            if (item is Reply) {
                                model.commentReplyInteract(
                                    item.commentId,
                                    msg,
                                    item.id.toString()
                                )
                            }

                        }
                    }
                }

                //输入框关闭后列表滚回原位置
                override fun dismiss() {
                    // This reverses the scroll made when the box opened, using the offsetY stored
                    // at that time.
                    rvList?.smoothScrollBy(0, -offsetY)
                }
            })
        }
    }

    // The newly built dialog is shown.
    showInputTextMsgDialog()

}
