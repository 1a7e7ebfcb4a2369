/*
 * Shows a vertical stack of reply rows under one comment, with an optional footer row after them.
 * Each row is inflated from home_i_comment_child_layout and filled by bindViewData. Rows that
 * already exist are rebound in place, and new rows are appended after them. Every removed child is
 * put into COMMENT_TEXT_POOL through the hierarchy listener. The caller sets totalCount and
 * position before adding comments, because the footer's presence, its text and its click callback
 * read them, and taps are forwarded to CommentItemClickListener.
 */
package com.velbeto.dongbaohui.homesmodule.ui.view

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout

import com.blankj.utilcode.util.SizeUtils
import com.ctetin.expandabletextviewlibrary.ExpandableTextView
import com.github.forjrking.image.loadImage
import com.google.android.material.imageview.ShapeableImageView
import com.velbeto.dongbaohui.homesmodule.R
import com.velbeto.dongbaohui.homesmodule.bean.Reply

class VerticalCommentLayout : LinearLayout, ViewGroup.OnHierarchyChangeListener {
    /**
     * Most recent list given to the add methods; generateMarginLayoutParams only checks it for
     * null.
     */
    private var mCommentBeans: List<Reply>? = null
    /**
     * One params object shared by every child added here, created on first use.
     */
    private var mLayoutParams: LayoutParams? = null
    /**
     * Base row gap, 2dp converted to pixels in init, e.g. 6px at density 3.
     */
    private var mCommentVerticalSpace = 0
    private var COMMENT_TEXT_POOL: SimpleWeakObjectPool<View>? = null
    private var onCommentItemClickListener: CommentItemClickListener? = null
    /**
     * Overall reply count; a footer is added only when it is greater than the number of rows
     * shown, and it appears in the footer text.
     */
    var totalCount = 0
    /**
     * Passed unchanged to onMoreClick; it is not a row index.
     */
    var position = 0

    interface CommentItemClickListener {
        /**
         * Receives the tapped child view, the reply bound to that row, and the row's index in this
         * layout.
         */
        fun onItemChildClick(view: View, bean: Reply, position: Int)

        fun onMoreClick(layout: View, position: Int)
    }

    fun setOnCommentItemClickListener(listener: CommentItemClickListener?) {
        onCommentItemClickListener = listener
    }

    constructor(context: Context?) : super(context) {
        init()
    }

    constructor(
        context: Context?,
        attrs: AttributeSet?
    ) : super(context, attrs) {
        init()
    }

    constructor(
        context: Context?,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        init()
    }

    /**
     * Every constructor runs this; registering itself as the hierarchy listener is what sends
     * removed children to the pool.
     */
    private fun init() {
        orientation = VERTICAL
        mCommentVerticalSpace = SizeUtils.dp2px(2f)
        COMMENT_TEXT_POOL = SimpleWeakObjectPool()
        setOnHierarchyChangeListener(this)
    }

    /**
     * With isMore false, all children are cleared first; with true, the first rows are kept and
     * rebound. E.g. 5 replies, limit 3, totalCount 5 gives rows 0 to 2 and a footer at index 3.
     */
    fun addCommentsWithLimit(
        commentBeans: List<Reply>?,
        limitCount: Int,
        isMore: Boolean
    ) {
        if (commentBeans == null) {
            return
        }
        mCommentBeans = commentBeans
        // Child count from before any rows are added; indexes below it are rebound and higher
        // indexes get new views.
        val childCount = childCount
        if (!isMore && childCount > 0) {
            removeViewsInLayout(0, childCount)
        }
        var newLimitCount = limitCount
        // Clamps the limit to the list size, so a limit of 10 with 4 replies shows 4 rows.
        if (newLimitCount > commentBeans.size) {
            newLimitCount = commentBeans.size
        }
        if (newLimitCount > 0) {
            for (i in 0 until newLimitCount) {
                val itemView: View? = if (i < childCount) {
                    getChildAt(i)
                } else {
                    null
                }
                val content: Reply = commentBeans[i]
                if (itemView == null) {
                    val reuseView = COMMENT_TEXT_POOL?.get()
                    if (reuseView != null) {
                        addCommentItemView(reuseView, content, i)
                    }
                    if (reuseView == null) {
                        addViewInLayout(makeCommentItemView(content, i), i, generateMarginLayoutParams(i), true)
                    }
                } else {
                    updateCommentData(itemView, content, i)
                }
            }
        }
        if (commentBeans.isNotEmpty()) {
            // Whatever sits right after the last row is treated as the old footer and removed
            // before a new footer may be added.
            val moreView = getChildAt(newLimitCount)
            if (moreView != null) {
                removeViewAt(newLimitCount)
            }
            if (totalCount > newLimitCount) {
                addViewInLayout(
                    makeMoreView(totalCount > newLimitCount),
                    newLimitCount,
                    generateMarginLayoutParams(newLimitCount),
                    true
                )
            }
        }
        // The addViewInLayout and removeViewsInLayout calls do not request layout themselves, so
        // it is requested once here.
        requestLayout()
    }

    /**
     * Does nothing while the layout is empty. Otherwise it drops the last child as the footer and
     * re-adds the whole list: with 3 rows plus a footer and 6 replies, rows 0 to 2 are rebound,
     * rows 3 to 5 are added, and a footer follows if totalCount is more than 6.
     */
    fun addComments(commentBeans: List<Reply>?) {
        if (commentBeans == null) {
            return
        }
        mCommentBeans = commentBeans
        val childCount = childCount
        if (childCount <= 0) {
            return
        }
        if (childCount > 0) {
            removeViewsInLayout(childCount - 1, 1)
        }
        addCommentsWithLimit(commentBeans, commentBeans.size, true)
    }

    /**
     * Rebinds only the row at position, and only when that index is below childCount; commentBeans
     * must have an item at that index.
     */
    fun updateTargetComment(position: Int, commentBeans: List<Reply>) {
        for (i in 0 until childCount) {
            if (i == position) {
                val itemView = getChildAt(i)
                val content = commentBeans[i]
                if (itemView != null && content != null) {
                    updateCommentData(itemView, content, i)
                }
                break
            }
        }
        requestLayout()
    }

    private fun makeCommentItemView(bean: Reply, index: Int): View {
        return makeContentView(bean, index)
    }

    private fun addCommentItemView(view: View, bean: Reply, index: Int) {
        addViewInLayout(makeCommentItemView(bean, index), index, generateMarginLayoutParams(index), true)
    }

    /**
     * 当 itemView 不为空时更新 view 上的数据
     * @param itemView 评论条目 view
     * @param content 回复数据
     */
    private fun updateCommentData(itemView: View, content: Reply, position: Int) {
        bindViewData(itemView, content, position)
    }

    /**
     * Inflated with no parent; its layout params come from generateMarginLayoutParams when it is
     * added.
     */
    private fun makeContentView(content: Reply, position: Int): View {
        val itemView =
            inflate(
                context,
                R.layout.home_i_comment_child_layout,
                null
            )
        bindViewData(itemView, content, position)
        return itemView
    }

    /**
     * Rebinding sets new click listeners, so taps on a reused row report the current reply and
     * index.
     */
    private fun bindViewData(itemView: View, content: Reply, position: Int) {
        val clGroup = itemView.findViewById<ConstraintLayout>(R.id.cl_group)
        val sivHeadReply = itemView.findViewById<ShapeableImageView>(R.id.siv_head_reply)
        val atvLikeReply = itemView.findViewById<AppCompatTextView>(R.id.atv_like_reply)
        val atvComment = itemView.findViewById<AppCompatTextView>(R.id.atv_comment_reply)
        val atvNameReply = itemView.findViewById<AppCompatTextView>(R.id.atv_name_reply)
        val atvContent = itemView.findViewById<ExpandableTextView>(R.id.atv_content)
        val atvReplayName = itemView.findViewById<AppCompatTextView>(R.id.atv_replay_name)
        val atvTime = itemView.findViewById<AppCompatTextView>(R.id.atv_time)
        sivHeadReply.loadImage(content.replyUserAvatarUrl)
        atvNameReply.setText(content.replyUserNickName)
        // The reply-target name is hidden with GONE when there is none, so it takes no space.
        if (!content.toReplyUserNickName.isNullOrEmpty()) {
            atvReplayName.setVisibility(VISIBLE)
            atvReplayName.text = content.toReplyUserNickName
        } else {
            atvReplayName.setVisibility(GONE)
        }
        atvNameReply.setText(content.replyUserNickName)
        atvTime.setText(content.time)
        // Only liked == 1 shows the liked icon; null or any other value shows the plain icon.
        atvLikeReply.setCompoundDrawablesRelativeWithIntrinsicBounds(
            if (content.liked != null && content.liked == 1) R.drawable.base_icon_16_16_liked else R.drawable.base_icon_16_16_like,
            0,
            0,
            0
        )
        // likeNum must be non-null or the !! throws; a count of zero shows an empty label.
        atvLikeReply.setText(if (content.likeNum!! > 0) content.likeNum!!.toString() else "")
        atvContent.setContent(content.replyContent, false) // 加载内容
        // 文本展开点击
        atvContent.setExpandOrContractClickListener(ExpandableTextView.OnExpandOrContractClickListener { }, true)
        // 相关点击
        atvNameReply.setOnClickListener(View.OnClickListener { view -> onItemChildClick(view, content, position) })
        sivHeadReply.setOnClickListener(View.OnClickListener { view -> onItemChildClick(view, content, position) })
        atvReplayName.setOnClickListener(View.OnClickListener { view -> onItemChildClick(view, content, position) })
        atvLikeReply.setOnClickListener(View.OnClickListener { view -> onItemChildClick(view, content, position) })
        atvComment.setOnClickListener(View.OnClickListener { view -> onItemChildClick(view, content, position) })
        atvComment.setOnClickListener(View.OnClickListener { view -> onItemChildClick(view, content, position) })
        atvLikeReply.setOnClickListener(View.OnClickListener { view -> onItemChildClick(view, content, position) })
    }

    /**
     * The click is dropped when no listener is set.
     */
    private fun onItemChildClick(itemView: View, content: Reply?, position: Int) {
        if (onCommentItemClickListener != null && content != null) {
            onCommentItemClickListener!!.onItemChildClick(itemView, content, position)
        }
    }

    private fun onMoreClick(itemView: View, position: Int) {
        if (onCommentItemClickListener != null) {
            onCommentItemClickListener!!.onMoreClick(itemView, position)
        }
    }

    /**
     * When isMore is true, the footer is clickable and reads view-all text plus totalCount. When
     * it is false, the label is hidden and there is no click listener. The position field is read
     * when the click happens.
     */
    private fun makeMoreView(isMore: Boolean): View {
        val itemView =
            inflate(
                context,
                R.layout.home_i_comment_more_layout,
                null
            )
        val llGroupMore = itemView.findViewById<LinearLayoutCompat>(R.id.ll_group_more)
        if (isMore) {
            llGroupMore.setOnClickListener(OnClickListener { view -> onMoreClick(view, position) })
        }
        val atvMore = itemView.findViewById<AppCompatTextView>(R.id.atv_more)
        atvMore.setVisibility(if (isMore) VISIBLE else GONE)
        atvMore.text = if (isMore) context.getString(R.string.base_view_all) + totalCount +
                context.getString(R.string.base_strip) + context.getString(R.string.base_replay) else "没有更多回复了"
        return itemView
    }

    /**
     * Index 0 leaves topMargin as it is; any later index sets it to the gap times 1.2, e.g. 6px
     * gives 7px.
     */
    private fun generateMarginLayoutParams(index: Int): LayoutParams {
        if (mLayoutParams == null) {
            mLayoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            )
        }
        if (mCommentBeans != null && index > 0 && mLayoutParams != null) {
            mLayoutParams!!.topMargin = (mCommentVerticalSpace * 1f * 1.2f).toInt()
        }
        return mLayoutParams!!
    }

    override fun onChildViewAdded(parent: View, child: View) {}
    /**
     * Every child removed from this layout goes into the pool.
     */
    override fun onChildViewRemoved(parent: View, child: View) {
        if (COMMENT_TEXT_POOL != null) {
            COMMENT_TEXT_POOL!!.put(child)
        }
    }

    /**
     * The text starts with a fixed three-character prefix, so a span over [2, 2 + name length + 1)
     * covers the space and the name: for "Ann", end is 6 and chars 2 to 5 are spanned. An empty
     * name adds no span.
     */
    fun makeReplyCommentSpan(
        toUserName: String, toCommentCode: String?, commentContent: String?
    ): SpannableString {
        val fullTxt = String.format("回复 %s : %s", toUserName, commentContent)
        val spannableString = SpannableString(fullTxt)
        if (!TextUtils.isEmpty(toUserName)) {
            val end = 2 + toUserName.length + 1
            spannableString.setSpan(
                object : TextClickSpans() {
                    override fun onClick(widget: View) {
                    }
                }, 2, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return spannableString
    }
}
