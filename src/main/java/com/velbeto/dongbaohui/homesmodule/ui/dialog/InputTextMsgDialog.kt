/*
 * Shows a bottom-anchored dialog with one text field for writing a comment or reply, caches the
 * draft as the user types, and passes the trimmed text to a listener when the send button is
 * tapped. The constructor builds the views and listeners in init() and then sizes the window in
 * setLayout(). Callers then set the hint, the target row via setCommentContent and the
 * OnTextSendListener. The dialog closes on send, on some editor actions, on back, or when the
 * keyboard collapses, and the overridden dismiss() resets keyboard tracking and notifies the
 * listener.
 */
package com.velbeto.dongbaohui.homesmodule.ui.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.KeyEvent
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.velbeto.dongbaohui.homesmodule.R
import com.velbeto.dongbaohui.homesmodule.bean.CommentBean
import com.velbeto.dongbaohui.homesmodule.bean.Reply
import com.velbeto.dongbaohui.homesmodule.tools.HomeConstant
import com.velbeto.dongbaohui.homesmodule.ui.adapter.CommentAdapter
import com.velbeto.dongbaohui.mylibrary.common.ext.getString
import com.velbeto.dongbaohui.mylibrary.tools.ToastUtils

class InputTextMsgDialog(context: Context, theme: Int) : AppCompatDialog(context, theme) {
    private var messageTextView: EditText? = null
    /**
     * Index into commentAdapter.data that the text watcher writes drafts into; it stays 0 until
     * setCommentContent is called.
     */
    private var commentPosition = 0
    private var commentAdapter: CommentAdapter? = null
    /**
     * The send button compares the trimmed length with this limit, while the Enter path compares
     * the untrimmed length.
     */
    private var maxNumber = 300

    private var imm: InputMethodManager? = null
    private var mOnTextSendListener: OnTextSendListener? = null
    private var mContext: Context? = null
    /**
     * Last measured height hidden below the visible frame, which is positive while the keyboard is
     * up; dismiss() resets it to 0.
     */
    private var mLastDiff = 0

    init {
        mContext = context
        init()
        setLayout()
    }

    fun setHint(text: String?) {
        messageTextView?.hint = text
    }

    /**
     * A null or empty text leaves the field as it is; otherwise the draft is filled in and the
     * caret moved to its end. Position and adapter must be set before typing, because
     * afterTextChanged reads them on every edit.
     */
    fun setCommentContent(position: Int, adapter: CommentAdapter?, text: String? = "") {
        if (!text.isNullOrEmpty()) {
            messageTextView?.text = Editable.Factory.getInstance().newEditable(text)
            messageTextView?.setSelection(text.length)
        }
        this.commentPosition = position
        this.commentAdapter = adapter
    }


    /**
     * 初始化控件
     */
    private fun init() {
        setContentView(R.layout.home_d_comment_input_text_msg)
        messageTextView = findViewById<EditText>(R.id.et_input_message)
        val mInputDlgView = findViewById<ConstraintLayout>(R.id.rl_inputdlg_view)
        messageTextView?.let {
            it.requestFocus()
            it.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable) {
                    // Sends each edit to a draft store chosen by commentType: 1 goes to
                    // HomeConstant.commentContent, 2 to the CommentBean at commentPosition, 3 to
                    // the Reply there, and a row of another type is left alone.
                    when (commentType) {
                        1 -> {
                            HomeConstant.commentContent = s.toString()
                        }
                        2 -> {
                            if (commentAdapter?.data?.get(commentPosition) != null && commentAdapter?.data?.get(
                                    commentPosition
                                ) is CommentBean
                            ) {
                                val commentBean =
                                    (commentAdapter?.data?.get(commentPosition) as CommentBean)
                                commentBean.cacheReplyContent = s.toString()
                            }
                        }
                        3 -> {
                            val replyBean = (commentAdapter?.data?.get(commentPosition) as? Reply)
                            replyBean?.cacheReplyContent = s.toString()
                            if (commentAdapter?.data?.get(commentPosition) != null && commentAdapter?.data?.get(
                                    commentPosition
                                ) is Reply
                            ) {
                                val replyBean =
                                    (commentAdapter?.data?.get(commentPosition) as Reply)
                                replyBean.cacheReplyContent = s.toString()
                            }
                        }
                        else -> {

                        }
                    }
                }
            })
        }

        // Right after requestFocus the field is usually focused, so the layout hint is cleared
        // until setHint sets a new one.
        if (messageTextView?.isFocused == true) {
            messageTextView?.hint = ""
        }

        imm = mContext?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

        findViewById<AppCompatTextView>(R.id.atv_send)?.setOnClickListener {
            // Trim leading and trailing whitespace/control characters
            val content: CharSequence = messageTextView!!.text.toString()
            // Trims from both ends: start moves past characters <= ' ' until a visible one is
            // found, then end moves back. For "  hi \n", start stops at 2 and end drops from 5 to
            // 3, giving "hi". An all-blank or empty field ends with start past end and an empty
            // result.
            var start = 0
            var end = content.length - 1
            var startFound = false

            while (start <= end) {
                val index = if (!startFound) start else end
                val match = content[index] <= ' '
                if (!startFound) {
                    if (!match) {
                        startFound = true
                    } else {
                        start++
                    }
                } else {
                    if (!match) {
                        break
                    } else {
                        end--
                    }
                }
            }
            val replaceContent = content.subSequence(start, end + 1).toString()
            // Surrounding whitespace does not count toward the limit; over-long text stays in the
            // field and the dialog stays open.
            if (replaceContent.length > maxNumber) {
                ToastUtils.showLong("评论字数限制${maxNumber}字以下")
                return@setOnClickListener
            }

            // Only non-empty trimmed text reaches onTextSend, and then the keyboard is hidden, the
            // field cleared and the dialog dismissed; empty input just shows a tip.
            if (!TextUtils.isEmpty(replaceContent)) {
                mOnTextSendListener?.onTextSend(replaceContent)
                imm?.showSoftInput(messageTextView, InputMethodManager.SHOW_FORCED)
                imm?.hideSoftInputFromWindow(messageTextView!!.windowToken, 0)
                messageTextView?.setText("")
                dismiss()
            } else {
                ToastUtils.showShort(getString(R.string.home_comment_input_text_tip))
            }
            messageTextView?.setText(null)
        }

        // On Done or Enter, over-long text shows a toast, non-empty text hides the keyboard and
        // dismisses without calling onTextSend, and empty text shows a tip; all three consume the
        // event. IME_ACTION_SEND dismisses but still returns false.
        messageTextView?.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE || actionId == KeyEvent.KEYCODE_ENTER) {
                //键盘回车监听
                if (messageTextView?.text?.length!! > maxNumber) {
                    ToastUtils.showShort(getString(R.string.home_comment_text_max_limit))

                    return@setOnEditorActionListener true
                }
                if (messageTextView?.text?.length!! > 0) {
                    imm?.hideSoftInputFromWindow(messageTextView?.windowToken, 0)
                    dismiss()
                    return@setOnEditorActionListener true
                } else {
                    ToastUtils.showShort(getString(R.string.home_comment_input_text_tip))
                    return@setOnEditorActionListener true
                }
            } else if (actionId == EditorInfo.IME_ACTION_SEND) {
                dismiss()
            }

            false
        }
        messageTextView?.setOnKeyListener { v, keyCode, event ->
            false
        }

        // diff is the root view height minus the visible frame bottom. With root 2000 and bottom
        // 1200 it stores 800; a later bottom of 2000 gives 0 while mLastDiff is 800, so the
        // keyboard has closed and the dialog dismisses.
        mInputDlgView?.addOnLayoutChangeListener { _, _, top, _, bottom, _, _, oldRight, oldBottom ->
            val r = Rect()
            window?.decorView?.getWindowVisibleDisplayFrame(r)
            val diff = window!!.decorView.rootView.height - r.bottom

            if (diff <= 0 && mLastDiff > 0) {
                dismiss()
            }
            mLastDiff = diff
        }

        // Only the first back press (repeatCount 0) dismisses, and returning false lets default
        // key handling continue.
        setOnKeyListener { dialog, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) {
                dismiss()
            }
            false
        }
    }

    /**
     * Anchors the window to the bottom at full width and content height on a white background, and
     * asks for the keyboard to be visible when the dialog opens.
     */
    private fun setLayout() {
        window?.setGravity(Gravity.BOTTOM)
        val lp = window?.attributes

        if (lp != null) {
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        }
        if (lp != null) {
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }

        window?.attributes = lp
        setCancelable(true)

        window?.setBackgroundDrawable(ColorDrawable(Color.WHITE))

        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
    }

    fun setmOnTextSendListener(onTextSendListener: OnTextSendListener?) {
        mOnTextSendListener = onTextSendListener
    }

    /**
     * Clearing mLastDiff keeps a stale keyboard height from triggering an immediate close the next
     * time the dialog is shown.
     */
    override fun dismiss() {
        super.dismiss()
        mLastDiff = 0
        mOnTextSendListener?.dismiss()
    }

    /**
     * onTextSend is called only from the send button with trimmed, non-empty text; dismiss is
     * called each time this dialog's dismiss() runs.
     */
    interface OnTextSendListener {
        fun onTextSend(msg: String?)

        fun dismiss()
    }
}
