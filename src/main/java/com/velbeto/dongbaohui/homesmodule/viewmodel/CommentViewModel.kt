/*
 * Forwards comment, reply, like, report and share requests to CommentRepo, each wrapped in launch
 * with an empty second block. Each call passes its own StateLiveData field to the repository, and
 * observers of that field receive the result. The fields are vars, so observers stay attached to
 * whichever object was assigned when they subscribed. The calls need no fixed order, but repeating
 * a call writes to the same field again.
 */
package com.velbeto.dongbaohui.homesmodule.viewmodel

import com.velbeto.dongbaohui.homesmodule.bean.CommentResultData
import com.velbeto.dongbaohui.homesmodule.bean.LikeCommentResultBean
import com.velbeto.dongbaohui.homesmodule.bean.Reply
import com.velbeto.dongbaohui.homesmodule.repo.CommentRepo
import com.velbeto.dongbaohui.libcoremodule.network.BasePagingResp
import com.velbeto.dongbaohui.libcoremodule.network.net.StateLiveData
import com.velbeto.dongbaohui.mylibrary.api.bean.H5ShareBean
import com.velbeto.dongbaohui.mylibrary.api.bean.ShareAddGoldBean
import com.velbeto.dongbaohui.mylibrary.common.request.CommViewModel

class CommentViewModel(private val commentRepo: CommentRepo) : CommViewModel(commentRepo) {
    //评论列表
    var commentsLiveData = StateLiveData<CommentResultData>()
    /**
     * Replies arrive wrapped in BasePagingResp, while top-level comments use CommentResultData.
     */
    var replysLiveData = StateLiveData<BasePagingResp<List<Reply>>>()
    var likeCommentResultLiveData = StateLiveData<LikeCommentResultBean>()
    /**
     * This is separate from likeCommentResultLiveData, so likes on replies and likes on comments
     * are observed apart even though both carry LikeCommentResultBean.
     */
    var replyLikeCommentLiveData = StateLiveData<LikeCommentResultBean>()
    var reportCommentLiveData = StateLiveData<String>()

    //发表评论
    var commentContentLiveData = StateLiveData<String>()
    /**
     * commentReply writes here and commentReplyInteract writes to the next field, so the two reply
     * requests report their results separately.
     */
    var commentReplyLiveData = StateLiveData<String>()
    var commentReplyInteractLiveData = StateLiveData<String>()

    //获取分享渠道相关信息
    var shareLiveData = StateLiveData<H5ShareBean>()

    //分享增加东币数目
    var shareAddGoldLiveData = StateLiveData<ShareAddGoldBean>()

    /**
     * With no pageIndex, page 1 is requested.
     */
    fun getComments(resourceId: String?, pageIndex: Int = 1) {
        // the repository's third parameter keeps its default value
        launch({ commentRepo.getComments(resourceId, pageIndex, stateLiveData = commentsLiveData) }, {})
    }

    fun getReplys(commentId: String, pageIndex: Int = 1) {
        // the repository's third parameter keeps its default value
        launch({ commentRepo.getReplys(commentId, pageIndex, stateLiveData = replysLiveData) }, {})
    }

    fun commentLike(id: String, type: Int) {
        launch({ commentRepo.commentLike(id, type, likeCommentResultLiveData) }, {})
    }

    fun commentReplyLike(id: String, type: Int) {
        launch({ commentRepo.commentReplyLike(id, type, replyLikeCommentLiveData) }, {})
    }

    fun commentReport(commentId: String) {
        launch({ commentRepo.commentReport(commentId, reportCommentLiveData) }, {})
    }

    /**
     * Both arguments default to an empty string, not null, and are passed on unchecked, so a call
     * with no arguments still sends a request.
     */
    fun commentReply(commentId: String? = "", replyContent: String? = "") {
        launch({ commentRepo.commentReply(commentId, replyContent, commentReplyLiveData) }, {})
    }

    fun commentReplyInteract(commentId: String? = "", replyContent: String? = "", toReplyId: String? = "") {
        launch({ commentRepo.commentReplyInteract(commentId, replyContent, toReplyId, commentReplyInteractLiveData) }, {})
    }

    /**
     * The result goes to commentContentLiveData, so posting on a resource is observed apart from
     * replies.
     */
    fun sendSommentResource(resourceId: String? = "", replyContent: String? = "") {
        launch({ commentRepo.sendSommentResource(resourceId, replyContent, commentContentLiveData) }, {})
    }

    fun videoShare(shareId: String, shareType: String) {
        launch({ commentRepo.videoShare(shareId, shareType, shareLiveData) }, {})
    }

    /**
     * Here shareType is an Int, while videoShare takes it as a String.
     */
    fun getShareAddGoldBeanNum(shareId: String, shareType: Int) {
        launch({ commentRepo.getShareAddGoldBeanNum(shareId, shareType, shareAddGoldLiveData) }, {})
    }
}
