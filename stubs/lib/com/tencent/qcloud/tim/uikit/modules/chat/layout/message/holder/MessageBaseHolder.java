// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit), the IM UI kit the app customised, which is not served:
// plain Android views over the IM SDK stand-in (com.tencent.imsdk.v2). See TUIKit.java.
// A message row of the app's im_i_item layout: time, avatars, the bubble (msgContentFrame) and the status
// views. layoutViews lays the row out through the steps a subclass may change, then lays out its content.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.base.IBaseViewHolder;
import com.tencent.qcloud.tim.uikit.component.UnreadCountTextView;
import com.tencent.qcloud.tim.uikit.component.gatherimage.UserIconView;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public abstract class MessageBaseHolder extends RecyclerView.ViewHolder implements IBaseViewHolder {
    public MessageLayout.OnItemLongClickListener onItemClickListener;
    /** The list this row is shown in (its avatar, bubble and font settings); set before layoutViews. */
    public MessageLayout messageLayout;

    public TextView chatTimeText;
    public TextView usernameText;
    public UserIconView leftUserIcon;
    public UserIconView rightUserIcon;
    public LinearLayout msgContentLinear;
    public FrameLayout msgContentFrame;
    public ProgressBar sendingProgress;
    public ImageView statusImage;
    public TextView isReadText;
    public UnreadCountTextView unreadAudioText;

    public MessageBaseHolder(View itemView) {
        super(itemView);
        chatTimeText = itemView.findViewById(R.id.chat_time_tv);
        usernameText = itemView.findViewById(R.id.user_name_tv);
        leftUserIcon = itemView.findViewById(R.id.left_user_icon_view);
        rightUserIcon = itemView.findViewById(R.id.right_user_icon_view);
        msgContentLinear = itemView.findViewById(R.id.msg_content_ll);
        msgContentFrame = itemView.findViewById(R.id.msg_content_fl);
        sendingProgress = itemView.findViewById(R.id.message_sending_pb);
        statusImage = itemView.findViewById(R.id.message_status_iv);
        isReadText = itemView.findViewById(R.id.is_read_tv);
        unreadAudioText = itemView.findViewById(R.id.audio_unread);
    }

    public void layoutViews(MessageInfo msg, int position) {
        if (msg == null) {
            return;
        }
        chatTimeText.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(msg.getMsgTime() * 1000)));
        if (messageLayout != null) {
            chatTimeText.setTextSize(messageLayout.getChatTimeFontSize());
            chatTimeText.setTextColor(messageLayout.getChatTimeFontColor());
            chatTimeText.setBackground(messageLayout.getChatTimeBubble());
        }
        usernameText.setVisibility(View.GONE);
        userIconSetting(msg);
        bubbleSetting(msg, position);
        sendingProgress(msg);
        sendStatusSetting(msg, position);
        isReadingSetting(msg);
        layoutVariableViews(msg, position);
    }

    /** The sender's avatar on the sender's side. */
    public void userIconSetting(MessageInfo msg) {
        boolean self = msg == null || msg.isSelf();
        leftUserIcon.setVisibility(self ? View.GONE : View.VISIBLE);
        rightUserIcon.setVisibility(self ? View.VISIBLE : View.GONE);
        if (messageLayout != null && messageLayout.getAvatar() != 0) {
            leftUserIcon.setImageResource(messageLayout.getAvatar());
            rightUserIcon.setImageResource(messageLayout.getAvatar());
        }
    }

    /** The bubble of the sender's side, a drawable of this row's own: a shared one has one set of bounds. */
    public void bubbleSetting(MessageInfo msg, int position) {
        if (messageLayout != null) {
            Drawable bubble = msg.isSelf() ? messageLayout.getRightBubble() : messageLayout.getLeftBubble();
            Drawable.ConstantState state = bubble == null ? null : bubble.getConstantState();
            msgContentFrame.setBackground(state == null ? bubble : state.newDrawable().mutate());
        }
    }

    /** Sending is done at once here: no progress to show. */
    public void sendingProgress(MessageInfo msg) {
        sendingProgress.setVisibility(View.GONE);
    }

    public void sendStatusSetting(MessageInfo msg, int position) {
        statusImage.setVisibility(View.GONE);
    }

    public void isReadingSetting(MessageInfo msg) {
        isReadText.setVisibility(View.GONE);
        unreadAudioText.setVisibility(View.GONE);
    }

    public abstract void layoutVariableViews(MessageInfo msg, int position);
}
