/*
 * Wraps HomedApi requests for comments, replies, likes, reports and sharing so that each result
 * reaches a caller-supplied StateLiveData. Every method follows one pattern: it builds a request
 * body bean from its arguments, or passes the arguments straight through, inside a lambda. It then
 * hands that lambda and the StateLiveData to executeResp from CommRepo. The methods share no state
 * beyond the injected API instance, so they can be called in any order, but only from a coroutine
 * because each one suspends.
 */
package com.velbeto.dongbaohui.homesmodule.repo

import com.velbeto.dongbaohui.homesmodule.bean.CommentReplyBean
import com.velbeto.dongbaohui.homesmodule.bean.CommentResourceBean
import com.velbeto.dongbaohui.homesmodule.bean.CommentResultData
import com.velbeto.dongbaohui.homesmodule.bean.LikeCommentBean
import com.velbeto.dongbaohui.homesmodule.bean.LikeCommentResultBean
import com.velbeto.dongbaohui.homesmodule.bean.Reply
import com.velbeto.dongbaohui.homesmodule.bean.ReportCommentBean
import com.velbeto.dongbaohui.libcoremodule.network.BasePagingResp
import com.velbeto.dongbaohui.libcoremodule.network.net.StateLiveData
import com.velbeto.dongbaohui.mylibrary.api.HomedApi
import com.velbeto.dongbaohui.mylibrary.api.bean.CommonShareGoldBean
import com.velbeto.dongbaohui.mylibrary.api.bean.H5ShareBean
import com.velbeto.dongbaohui.mylibrary.api.bean.ShareAddGoldBean
import com.velbeto.dongbaohui.mylibrary.common.request.CommRepo

/**
 * The same HomedApi instance goes to CommRepo, so the requests built here and the inherited
 * executeResp work against one client.
 */
class CommentRepo constructor(private val homeApi: HomedApi) :
    CommRepo(homeApi) {

    /**
     * pageSize defaults to 20 and sits before stateLiveData, so a caller who leaves out pageSize
     * must pass stateLiveData as a named argument; the same holds for getReplys.
     */
    suspend fun getComments(
        resourceId: String?,
        pageIndex: Int,
        pageSize: Int = 20,
        stateLiveData: StateLiveData<CommentResultData>
    ) {
        // The lambda is passed without being invoked, so executeResp decides when the request runs
        // and what reaches stateLiveData.
        executeResp(
            {
                homeApi.getComments(resourceId, pageIndex, pageSize)
            }, stateLiveData
        )
    }

    suspend fun getReplys(
        commentId: String,
        pageIndex: Int,
        pageSize: Int = 20,
        stateLiveData: StateLiveData<BasePagingResp<List<Reply>>>
    ) {
        executeResp(
            {
                homeApi.getReplys(commentId, pageIndex, pageSize)
            }, stateLiveData
        )
    }

    /**
     * id and type travel together in one LikeCommentBean; commentReplyLike sends the same body
     * shape and differs only in the endpoint it calls.
     */
    suspend fun commentLike(
        id: String,
        type: Int,
        stateLiveData: StateLiveData<LikeCommentResultBean>
    ) {
        executeResp(
            {
                homeApi.commentLike(LikeCommentBean(id, type))
            }, stateLiveData
        )
    }

    suspend fun commentReplyLike(
        id: String,
        type: Int,
        stateLiveData: StateLiveData<LikeCommentResultBean>
    ) {
        executeResp(
            {
                homeApi.commentReplyLike(LikeCommentBean(id, type))
            }, stateLiveData
        )
    }

    /**
     * Both strings are nullable and default to empty, and a null given by the caller passes
     * unchanged into CommentResourceBean.
     */
    suspend fun sendSommentResource(
        resourceId: String? = "",
        commentContent: String? = "",
        stateLiveData: StateLiveData<String>
    ) {
        executeResp(
            {
                homeApi.sendSommentResource(CommentResourceBean(resourceId, commentContent))
            }, stateLiveData
        )
    }

    suspend fun commentReport(
        commentId: String,
        stateLiveData: StateLiveData<String>
    ) {
        executeResp(
            {
                homeApi.commentReport(ReportCommentBean(commentId))
            }, stateLiveData
        )
    }

    suspend fun commentReply(
        commentId: String? = "",
        replyContent: String? = "",
        stateLiveData: StateLiveData<String>
    ) {
        executeResp(
            {
                homeApi.commentReply(CommentReplyBean(commentId, replyContent))
            }, stateLiveData
        )
    }

    /**
     * This builds the same CommentReplyBean as commentReply, but also sets toReplyId as its third
     * argument, where commentReply uses only the first two.
     */
    suspend fun commentReplyInteract(
        commentId: String? = "",
        replyContent: String? = "",
        toReplyId: String? = "",
        stateLiveData: StateLiveData<String>
    ) {
        executeResp(
            {
                homeApi.commentReplyInteract(
                    CommentReplyBean(
                        commentId,
                        replyContent,
                        toReplyId
                    )
                )
            }, stateLiveData
        )
    }

    /**
     * shareType is a String here, whereas getShareAddGoldBeanNum takes an Int, so callers cannot
     * reuse one value for both without converting it.
     */
    suspend fun videoShare(
        shareId: String,
        shareType: String,
        stateLiveData: StateLiveData<H5ShareBean>
    ) {
        executeResp(
            {
                homeApi.share(shareId, shareType)
            }, stateLiveData
        )
    }

    /**
     * The id and the type are wrapped into a CommonShareGoldBean request body, rather than being
     * sent as separate arguments as in videoShare.
     */
    suspend fun getShareAddGoldBeanNum(
        shareId: String,
        shareType: Int,
        stateLiveData: StateLiveData<ShareAddGoldBean>
    ) {
        executeResp(
            {
                homeApi.getShareAddGoldBeanNum(
                    CommonShareGoldBean(
                        shareId,
                        shareType
                    )
                )
            }, stateLiveData
        )
    }

}
