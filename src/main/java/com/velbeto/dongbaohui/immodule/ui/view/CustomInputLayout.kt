/*
 * Extends the chat input bar with a quick-phrase panel and a rebuilt list of more-panel actions.
 * Clicks on the quick-phrase, emoji, more and send buttons go through onClick into handlers that
 * read and write the inherited mCurrentState. Those handlers show or hide the keyboard, the emoji
 * panel and the shared mInputMoreView container. The quick-phrase panel is a fragment put into the
 * more_groups container, and picking a phrase writes it into the text field. assembleActions asks
 * for runtime permissions before the voice, camera and photo actions run.
 */
package com.velbeto.dongbaohui.immodule.ui.view

import android.Manifest.permission
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.fragment.app.FragmentTransaction
import com.velbeto.dongbaohui.immodule.ui.fragment.ImChatUsefulExpressFragment
import com.velbeto.dongbaohui.mylibrary.tools.PermissionUtil
import com.tencent.qcloud.tim.uikit.R
import com.tencent.qcloud.tim.uikit.modules.chat.base.BaseInputFragment
import com.tencent.qcloud.tim.uikit.modules.chat.base.InputMoreActionUnit
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputLayout
import com.tencent.qcloud.tim.uikit.utils.TUIKitLog

class CustomInputLayout : InputLayout {

    /**
     * Created lazily on first display and reused afterwards, so the same fragment instance goes
     * back into the panel each time.
     */
    private var mImChatUsefulExpressFragment: ImChatUsefulExpressFragment? = null

    constructor(context: Context?) : super(context) {
        // Each constructor forces vertical orientation so the bar and its panels are laid out one
        // above the other.
        orientation = VERTICAL
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        orientation = VERTICAL
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        orientation = VERTICAL
    }

    override fun onClick(view: View) {
        // Buttons are handled only while an intercept callback exists and reports isIntercept;
        // otherwise clicks do nothing here.
        if (inteceptCallback != null && inteceptCallback.isIntercept) {
            TUIKitLog.i(
                TAG,
                "onClick id:" + view.id + "|useful_express_btn:" + R.id.useful_express_btn +
                        "|face_btn:" + R.id.face_btn + "|more_btn:" + R.id.more_btn +
                        "|send_btn:" + R.id.send_btn + "|mCurrentState:" + mCurrentState +
                        "|mMoreInputEvent:" + mMoreInputEvent
            )
            val id = view.id
            // 快捷用语
            when (id) {
                R.id.useful_express_btn -> {
                    usefulExpressBtnClick()
                }
                R.id.face_btn -> {
                    faceBtnClick()
                }
                R.id.more_btn -> {
                    moreBtnClick(view)
                }
                // Only sending goes to the parent's handler; ids not listed here get no action.
                R.id.send_btn -> {
                    super.onClick(view)
                }
            }
        }
    }

    private fun moreBtnClick(v: View) {
        hideSoftInput()
        // A host-supplied listener or input fragment takes over the more button, and the built-in
        // panel toggle runs only when neither is set.
        if (mMoreInputEvent is OnClickListener) {
            (mMoreInputEvent as OnClickListener?)!!.onClick(v)
        } else if (mMoreInputEvent is BaseInputFragment) {
            showCustomInputMoreFragment()
        } else {
            // A second press in state 3 toggles the panel's visibility and sets the state to -1,
            // so the next press takes the else branch and shows the panel again as state 3.
            if (mCurrentState == 3) {
                mCurrentState = -1
                //点击切换显示或隐藏更多面板
                if (mInputMoreView.visibility == VISIBLE) {
                    mInputMoreView.visibility = GONE
                } else {
                    mInputMoreView.visibility = VISIBLE
                }
            } else {
                // Opening the panel resets the emoji icon and brings back the text field in place
                // of the audio button.
                showInputMoreLayout()
                mCurrentState = 3
                setUsefulExpressBtn(false)
                mEmojiInputButton.setImageResource(R.drawable.action_face_selector)
                mSendAudioButton.visibility = GONE
                mTextInput.visibility = VISIBLE
            }
        }
    }

    private fun faceBtnClick() {
        setUsefulExpressBtn(false)
        // Leaving state 1 restores the text field and sets the state to -1, so the check below
        // then opens the emoji panel: one click goes 1 → -1 → 2.
        if (mCurrentState == 1) {
            mCurrentState = -1
            setUsefulExpressBtn(false)
            mSendAudioButton.visibility = GONE
            mTextInput.visibility = VISIBLE
        }
        // A second press in state 2 closes the panel, switches the icon back to the face and
        // returns to the keyboard.
        if (mCurrentState == 2) {
            mCurrentState = -1
            mInputMoreView.visibility = GONE
            mEmojiInputButton.setImageResource(R.drawable.action_face_selector)
            mTextInput.visibility = VISIBLE
            showSoftInput()
        } else {
            mCurrentState = 2
            mEmojiInputButton.setImageResource(R.drawable.action_textinput_selector)
            showFaceViewGroup()
        }
    }

    private fun usefulExpressBtnClick() {
        // From state 1 the button returns to text entry with the keyboard in state 0 and does not
        // open the phrase panel.
        if (mCurrentState == 1) {
            mCurrentState = 0
            setUsefulExpressBtn(false)
            mSendAudioButton.visibility = GONE
            mTextInput.visibility = VISIBLE
            showSoftInput()
            return
        }
        // States 2 and 3 are reset to -1 first, so the final else opens the phrase panel; for
        // example, one press from the emoji panel in state 2 ends in state 4.
        if (mCurrentState == 2 || mCurrentState == 3) {
            mCurrentState = -1
            setUsefulExpressBtn(false)
            mSendAudioButton.visibility = GONE
            mTextInput.visibility = VISIBLE
            mEmojiInputButton.setImageResource(R.drawable.action_face_selector)
        }
        // State 4 is set while the phrase panel is open, so pressing again closes it and shows the
        // keyboard.
        if (mCurrentState == 4) {
            mCurrentState = -1
            mInputMoreView.visibility = GONE
            setUsefulExpressBtn(false)
            mTextInput.visibility = VISIBLE
            showSoftInput()
        } else {
            setUsefulExpressBtn(true)
            mCurrentState = 4
            showUsefulExpress()
        }
    }

    private fun showUsefulExpress() {
        TUIKitLog.i(TAG, "showUsefulExpress")
        // If the parent left the fragment manager unset, it is taken from the activity on first
        // use.
        if (mFragmentManager == null) {
            mFragmentManager = mActivity.supportFragmentManager
        }
        if (mImChatUsefulExpressFragment == null) {
            mImChatUsefulExpressFragment = ImChatUsefulExpressFragment.newInstance()
        }

        // The keyboard is hidden and the shared container shown before the fragment is swapped in,
        // and focus stays on the text field.
        hideSoftInput()
        mInputMoreView.visibility = VISIBLE
        mTextInput.requestFocus()

        val beginTransaction: FragmentTransaction = mFragmentManager.beginTransaction()
        // Replacing the more_groups content puts the phrase list where other panel content was.
        // commitAllowingStateLoss lets the commit run even after the activity has saved its state,
        // but the change is then not kept in that saved state.
        beginTransaction.replace(
            R.id.more_groups,
            mImChatUsefulExpressFragment!!
        ).commitAllowingStateLoss()

        if (mChatInputHandler != null) {
            // The input-area callback runs 100 ms later rather than at once.
            postDelayed({ mChatInputHandler.onInputAreaClick() }, 100)
        }

        // The listener is set on every display. Choosing a phrase closes the panel, returns to
        // text entry in state 0, and replaces the field's text with the phrase, with the caret at
        // the end.
        mImChatUsefulExpressFragment?.setOnUsefulPressItemClickListener(object : ImChatUsefulExpressFragment.OnUsefulPressItemClickListener {
            override fun onClick(usefulPress: String) {
                // Calls the interface's own onClick before the panel handling.
                super.onClick(usefulPress)
                    mCurrentState = 0
                    mInputMoreView.visibility = GONE
                    setUsefulExpressBtn(false)
                    mTextInput.visibility = VISIBLE
                    showSoftInput()
                    mTextInput.setText(usefulPress)
                    mTextInput.setSelection(mTextInput.text.length)
            }
        })
    }

    override fun assembleActions() {
        // The list is cleared and rebuilt in full on each call, giving this order: voice, camera,
        // photo, video, file, then actions from listeners, then custom ones.
        mInputMoreActionList.clear()
        // The voice entry is always added; it asks for microphone and storage permissions and
        // switches to voice input only when the request reports success.
        var action: InputMoreActionUnit = object : InputMoreActionUnit() {
            override fun onAction(chatInfoId: String, chatType: Int) {
                val permissionList: MutableList<String> = ArrayList()
                permissionList.add(permission.RECORD_AUDIO)
                permissionList.add(permission.WRITE_EXTERNAL_STORAGE)
                permissionList.add(permission.READ_EXTERNAL_STORAGE)
                PermissionUtil.requestPermission(mActivity, true, permissionList) { result ->
                    if (result) {
                        voiceSwitchClick()
                    }
                }
            }
        }
        action.setIconResId(R.drawable.im_icon_voice)
        action.setTitleId(R.string.im_voice)
        mInputMoreActionList.add(action)

        // Each later built-in entry is skipped when its disable flag is set.
        if (!mCaptureDisable) {
            // 相机
            action = object : InputMoreActionUnit() {
                override fun onAction(chatInfoId: String, chatType: Int) {
                    val permissionList: MutableList<String> = ArrayList()
                    permissionList.add(permission.CAMERA)
                    permissionList.add(permission.WRITE_EXTERNAL_STORAGE)
                    permissionList.add(permission.READ_EXTERNAL_STORAGE)
                    PermissionUtil.requestPermission(mActivity, true, permissionList) { result ->
                        if (result) {
                            startCapture()
                        }
                    }
                }
            }
            action.setIconResId(R.drawable.im_icon_camera)
            action.setTitleId(R.string.photo)
            mInputMoreActionList.add(action)
        }

        if (!mSendPhotoDisable) {
            //图片
            action = object : InputMoreActionUnit() {
                override fun onAction(chatInfoId: String, chatType: Int) {
                    val permissionList: MutableList<String> = ArrayList()
                    permissionList.add(permission.WRITE_EXTERNAL_STORAGE)
                    permissionList.add(permission.READ_EXTERNAL_STORAGE)
                    PermissionUtil.requestPermission(mActivity, true, permissionList) { result ->
                        if (result) {
                            startSendPhoto()
                        }
                    }
                }
            }
            action.setIconResId(R.drawable.im_icon_phones)
            action.setTitleId(R.string.pic)
            mInputMoreActionList.add(action)
        }

        // Video and file entries start directly, with no permission request here.
        if (!mVideoRecordDisable) {
            // 视频录制
            action = object : InputMoreActionUnit() {
                override fun onAction(chatInfoId: String, chatType: Int) {
                    startVideoRecord()
                }
            }
            action.setIconResId(R.drawable.ic_more_video)
            action.setTitleId(R.string.video)
            mInputMoreActionList.add(action)
        }
        if (!mSendFileDisable) {
            // 文件发送
            action = object : InputMoreActionUnit() {
                override fun onAction(chatInfoId: String, chatType: Int) {
                    startSendFile()
                }
            }
            action.setIconResId(R.drawable.ic_more_file)
            action.setTitleId(R.string.file)
            mInputMoreActionList.add(action)
        }
        addActionsFromListeners()
        mInputMoreActionList.addAll(mInputMoreCustomActionList)
    }

    companion object {
        private val TAG = CustomInputLayout::class.java.simpleName
    }
}
