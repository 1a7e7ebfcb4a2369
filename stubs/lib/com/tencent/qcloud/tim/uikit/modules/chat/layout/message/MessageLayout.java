// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit), the IM UI kit the app customised, which is not served:
// plain Android views over the IM SDK stand-in (com.tencent.imsdk.v2). See TUIKit.java.
// The message list of a chat: the open chat's messages (ChatManagerKit), each in a row the app's chat
// listeners make (createCommonViewHolder / bindCommonViewHolder) or else a text row.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.base.IBaseViewHolder;
import com.tencent.qcloud.tim.uikit.base.TUIChatControllerListener;
import com.tencent.qcloud.tim.uikit.base.TUIKitListenerManager;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.MessageBaseHolder;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.MessageTextHolder;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.util.ArrayList;
import java.util.List;

public class MessageLayout extends RecyclerView {
    private final List<MessageInfo> messages = new ArrayList<>();
    private int avatar;
    private int[] avatarSize;
    private int avatarRadius;
    private int nameFontSize = 12;
    private int nameFontColor = Color.GRAY;
    private Drawable leftBubble, rightBubble, chatTimeBubble, tipsMessageBubble;
    private int chatContextFontSize = 14;
    private int leftChatContentFontColor = Color.BLACK;
    private int rightChatContentFontColor = Color.BLACK;
    private int chatTimeFontSize = 12;
    private int chatTimeFontColor = Color.GRAY;
    private int tipsMessageFontSize = 12;
    private int tipsMessageFontColor = Color.GRAY;

    public MessageLayout(Context context) {
        this(context, null);
    }

    public MessageLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MessageLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setLayoutManager(new LinearLayoutManager(context));
        setAdapter(new MessageListAdapter());
    }

    /** Shows these messages (the list is copied) and scrolls to the last one. */
    public void setMessages(List<MessageInfo> list) {
        messages.clear();
        messages.addAll(list);
        getAdapter().notifyDataSetChanged();
        scrollToEnd();
    }

    public void scrollToEnd() {
        if (!messages.isEmpty()) {
            scrollToPosition(messages.size() - 1);
        }
    }

    /**
     * Avatar radius and size, name font and the tips-message settings are only stored in this
     * stub. No row reads them, while the kit applies them to its rows.
     */
    public void setAvatarRadius(int radius) { avatarRadius = radius; }
    public void setAvatar(int resId) { avatar = resId; }
    public int getAvatar() { return avatar; }
    public void setAvatarSize(int[] size) { avatarSize = size; }
    public void setNameFontSize(int size) { nameFontSize = size; }
    public void setNameFontColor(int color) { nameFontColor = color; }
    public void setLeftBubble(Drawable bubble) { leftBubble = bubble; }
    public Drawable getLeftBubble() { return leftBubble; }
    public void setRightBubble(Drawable bubble) { rightBubble = bubble; }
    public Drawable getRightBubble() { return rightBubble; }
    public void setChatContextFontSize(int size) { chatContextFontSize = size; }
    public int getChatContextFontSize() { return chatContextFontSize; }
    public void setLeftChatContentFontColor(int color) { leftChatContentFontColor = color; }
    public int getLeftChatContentFontColor() { return leftChatContentFontColor; }
    public void setRightChatContentFontColor(int color) { rightChatContentFontColor = color; }
    public int getRightChatContentFontColor() { return rightChatContentFontColor; }
    public void setChatTimeBubble(Drawable bubble) { chatTimeBubble = bubble; }
    public Drawable getChatTimeBubble() { return chatTimeBubble; }
    public void setChatTimeFontSize(int size) { chatTimeFontSize = size; }
    public int getChatTimeFontSize() { return chatTimeFontSize; }
    public void setChatTimeFontColor(int color) { chatTimeFontColor = color; }
    public int getChatTimeFontColor() { return chatTimeFontColor; }
    public void setTipsMessageBubble(Drawable bubble) { tipsMessageBubble = bubble; }
    public void setTipsMessageFontSize(int size) { tipsMessageFontSize = size; }
    public void setTipsMessageFontColor(int color) { tipsMessageFontColor = color; }

    public interface OnItemLongClickListener {
        void onMessageLongClick(View view, int position, MessageInfo messageInfo);
    }

    private class MessageListAdapter extends RecyclerView.Adapter<ViewHolder> {
        @Override
        public int getItemCount() {
            return messages.size();
        }

        @Override
        public int getItemViewType(int position) {
            return messages.get(position).getMsgType();
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            for (TUIChatControllerListener listener : TUIKitListenerManager.getInstance().getTUIChatListeners()) {
                IBaseViewHolder holder = listener.createCommonViewHolder(parent, viewType);
                if (holder instanceof ViewHolder) {
                    return (ViewHolder) holder;
                }
            }
            // Any message type that no chat listener claims falls back to this plain text row. The
            // kit instead has rows of its own for images, voice, video, files and tips.
            return new MessageTextHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.im_i_item, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            MessageInfo msg = messages.get(position);
            if (holder instanceof MessageBaseHolder) {
                ((MessageBaseHolder) holder).messageLayout = MessageLayout.this;
                ((MessageBaseHolder) holder).layoutViews(msg, position);
            }
            if (holder instanceof IBaseViewHolder) {
                for (TUIChatControllerListener listener : TUIKitListenerManager.getInstance().getTUIChatListeners()) {
                    if (listener.bindCommonViewHolder((IBaseViewHolder) holder, msg, position)) {
                        break;
                    }
                }
            }
        }
    }
}
