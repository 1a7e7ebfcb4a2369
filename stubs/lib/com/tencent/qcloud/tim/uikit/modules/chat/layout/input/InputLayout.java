// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit), the IM UI kit the app customised, which is not served:
// plain Android views over the IM SDK stand-in (com.tencent.imsdk.v2). See TUIKit.java.
// The chat's input: a row with the voice button (hidden), the text field, the useful-expression, face, more
// and send buttons, and under it the panel (more_groups) for the more actions or a fragment. Send hands
// the text to the chat; voice, camera, photo, video, file and emoji are devices or engines not here.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.input;

import android.content.Context;
import android.content.ContextWrapper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.base.IBaseAction;
import com.tencent.qcloud.tim.uikit.base.TUIChatControllerListener;
import com.tencent.qcloud.tim.uikit.base.TUIKitListenerManager;
import com.tencent.qcloud.tim.uikit.modules.chat.base.BaseInputFragment;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.base.InputMoreActionUnit;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.utils.TUIKitLog;

import java.util.ArrayList;
import java.util.List;

public class InputLayout extends LinearLayout implements View.OnClickListener {
    private static final String TAG = "InputLayout";

    protected FragmentActivity mActivity;
    protected FragmentManager mFragmentManager;
    protected Button mSendAudioButton;
    protected EditText mTextInput;
    protected ImageView mUsefulExpressButton;
    protected ImageView mEmojiInputButton;
    protected ImageView mMoreInputButton;
    protected Button mSendTextButton;
    protected FrameLayout mInputMoreView;
    /** -1 no panel; the subclass keeps its own states in it. */
    protected int mCurrentState = -1;
    protected Object mMoreInputEvent;
    protected ChatInputHandler mChatInputHandler;
    protected InputLayClickCallback inteceptCallback;
    protected boolean mCaptureDisable, mSendPhotoDisable, mVideoRecordDisable, mSendFileDisable;
    protected final List<InputMoreActionUnit> mInputMoreActionList = new ArrayList<>();
    protected final List<InputMoreActionUnit> mInputMoreCustomActionList = new ArrayList<>();
    private MessageHandler mMessageHandler;
    private ChatInfo mChatInfo;

    public InputLayout(Context context) {
        this(context, null);
    }

    public InputLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InputLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        for (Context c = context; c instanceof ContextWrapper; c = ((ContextWrapper) c).getBaseContext()) {
            if (c instanceof FragmentActivity) {
                mActivity = (FragmentActivity) c;
                break;
            }
        }
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER_VERTICAL);
        mSendAudioButton = new Button(context);
        mSendAudioButton.setText("按住说话");
        mSendAudioButton.setVisibility(GONE);
        mTextInput = new EditText(context);
        mUsefulExpressButton = button(context, R.id.useful_express_btn, R.drawable.action_useful_express);
        mEmojiInputButton = button(context, R.id.face_btn, R.drawable.action_face_selector);
        mMoreInputButton = button(context, R.id.more_btn, R.drawable.base_icon_more);
        mSendTextButton = new Button(context);
        mSendTextButton.setId(R.id.send_btn);
        mSendTextButton.setText("发送");
        mSendTextButton.setOnClickListener(this);
        row.addView(mSendAudioButton, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        row.addView(mTextInput, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        row.addView(mUsefulExpressButton);
        row.addView(mEmojiInputButton);
        row.addView(mMoreInputButton);
        row.addView(mSendTextButton);
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mInputMoreView = new FrameLayout(context);
        mInputMoreView.setId(R.id.more_groups);
        mInputMoreView.setVisibility(GONE);
        addView(mInputMoreView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    private ImageView button(Context context, int id, int image) {
        ImageView view = new ImageView(context);
        view.setId(id);
        view.setImageResource(image);
        view.setOnClickListener(this);
        return view;
    }

    // ---- set by the chat layout ----

    public void setChatInfo(ChatInfo chatInfo) {
        mChatInfo = chatInfo;
        mTextInput.setText(chatInfo == null || chatInfo.getDraft() == null ? "" : chatInfo.getDraft());
    }

    public void setMessageHandler(MessageHandler handler) {
        mMessageHandler = handler;
    }

    public void setChatInputHandler(ChatInputHandler handler) {
        mChatInputHandler = handler;
    }

    // ---- what the app sets ----

    public void setInputLayClickCallback(InputLayClickCallback callback) {
        inteceptCallback = callback;
    }

    public void disableCaptureAction(boolean disable) {
        mCaptureDisable = disable;
    }

    public void disableSendFileAction(boolean disable) {
        mSendFileDisable = disable;
    }

    public void disableSendPhotoAction(boolean disable) {
        mSendPhotoDisable = disable;
    }

    public void disableVideoRecordAction(boolean disable) {
        mVideoRecordDisable = disable;
    }

    public void addAction(InputMoreActionUnit action) {
        mInputMoreCustomActionList.add(action);
    }

    /** Keeps the text not yet sent as the conversation's draft. */
    public void setDraft() {
        if (mChatInfo != null && mChatInfo.getId() != null) {
            String text = mTextInput.getText().toString();
            mChatInfo.setDraft(text);
            // Every draft goes to a "c2c_" conversation ID in this stub, whatever kind of chat is
            // open, while the IM SDK names group conversations with a "group_" prefix.
            V2TIMManager.getConversationManager().setConversationDraft("c2c_" + mChatInfo.getId(), text, null);
        }
    }

    // ---- clicks and panels ----

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.send_btn) {
            String text = mTextInput.getText().toString();
            if (!TextUtils.isEmpty(text.trim()) && mMessageHandler != null) {
                mMessageHandler.sendMessage(MessageInfoUtil.buildTextMessage(text));
                mTextInput.setText("");
            }
        } else if (id == R.id.face_btn) {
            showFaceViewGroup();
        } else if (id == R.id.more_btn) {
            if (mInputMoreView.getVisibility() == VISIBLE) {
                mInputMoreView.setVisibility(GONE);
            } else {
                showInputMoreLayout();
            }
        }
    }

    public void useFulExpressClick() {
        onClick(mUsefulExpressButton);
    }

    public void setUsefulExpressBtn(boolean selected) {
        mUsefulExpressButton.setSelected(selected);
    }

    /** The useful-expression button back in its text (not open) state. */
    public void setUsefulExpressTxtBtn() {
        setUsefulExpressBtn(mCurrentState == 4 && mInputMoreView.getVisibility() == VISIBLE);
    }

    public void hideSoftInput() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mTextInput.getWindowToken(), 0);
        mTextInput.clearFocus();
    }

    /** Hides the keyboard and the panel. */
    public void hideSoftInputNew() {
        hideSoftInput();
        mInputMoreView.setVisibility(GONE);
        mCurrentState = -1;
    }

    public void showSoftInput() {
        mInputMoreView.setVisibility(GONE);
        mTextInput.requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(mTextInput, 0);
        if (mChatInputHandler != null) {
            mChatInputHandler.onInputAreaClick();
        }
    }

    /** The more panel: one entry per action, a tap runs it. */
    public void showInputMoreLayout() {
        assembleActions();
        mInputMoreView.removeAllViews();
        LinearLayout grid = new LinearLayout(getContext());
        for (InputMoreActionUnit unit : mInputMoreActionList) {
            TextView entry = new TextView(getContext());
            if (unit.getTitleId() != 0) {
                entry.setText(unit.getTitleId());
            }
            entry.setCompoundDrawablesWithIntrinsicBounds(0, unit.getIconResId(), 0, 0);
            entry.setGravity(Gravity.CENTER);
            entry.setOnClickListener(v -> unit.onAction(mChatInfo == null ? null : mChatInfo.getId(), 1));
            grid.addView(entry, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        mInputMoreView.addView(grid);
        mInputMoreView.setVisibility(VISIBLE);
    }

    /** No emoji set is shipped here: the face panel opens empty. */
    public void showFaceViewGroup() {
        hideSoftInput();
        mInputMoreView.removeAllViews();
        mInputMoreView.setVisibility(VISIBLE);
    }

    public void showCustomInputMoreFragment() {
        if (mMoreInputEvent instanceof BaseInputFragment && mActivity != null) {
            if (mFragmentManager == null) {
                mFragmentManager = mActivity.getSupportFragmentManager();
            }
            mFragmentManager.beginTransaction().replace(R.id.more_groups, (Fragment) mMoreInputEvent).commitAllowingStateLoss();
            mInputMoreView.setVisibility(VISIBLE);
        }
    }

    /** The panel's actions: the chat listeners', then the app's own. */
    protected void assembleActions() {
        mInputMoreActionList.clear();
        addActionsFromListeners();
        mInputMoreActionList.addAll(mInputMoreCustomActionList);
    }

    protected void addActionsFromListeners() {
        for (TUIChatControllerListener listener : TUIKitListenerManager.getInstance().getTUIChatListeners()) {
            List<IBaseAction> actions = listener.onRegisterMoreActions();
            if (actions != null) {
                for (IBaseAction action : actions) {
                    if (action instanceof InputMoreActionUnit) {
                        mInputMoreActionList.add((InputMoreActionUnit) action);
                    }
                }
            }
        }
    }

    /** Switches to the voice button (state 1); no recording device exists here. */
    protected void voiceSwitchClick() {
        hideSoftInput();
        mInputMoreView.setVisibility(GONE);
        mCurrentState = 1;
        mSendAudioButton.setVisibility(VISIBLE);
        mTextInput.setVisibility(GONE);
    }

    /**
     * Capture, photo, video and file only log here, where the kit opens the camera or a picker.
     * The four disable flags are never read in this stub, so the more panel never drops those
     * actions as the kit does when one is disabled.
     */
    protected void startCapture() {
        TUIKitLog.i(TAG, "startCapture: no camera here");
    }

    protected void startSendPhoto() {
        TUIKitLog.i(TAG, "startSendPhoto: no photo picker here");
    }

    protected void startVideoRecord() {
        TUIKitLog.i(TAG, "startVideoRecord: no camera here");
    }

    protected void startSendFile() {
        TUIKitLog.i(TAG, "startSendFile: no file picker here");
    }

    public interface MessageHandler {
        void sendMessage(MessageInfo msg);
    }

    public interface ChatInputHandler {
        void onInputAreaClick();
    }

    /** Asked before the input handles a click: false blocks it. */
    public interface InputLayClickCallback {
        boolean isIntercept();
    }
}
