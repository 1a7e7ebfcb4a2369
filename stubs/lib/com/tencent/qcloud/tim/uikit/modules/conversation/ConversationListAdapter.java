// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit), the IM UI kit the app customised, which is not served:
// plain Android views over the IM SDK stand-in (com.tencent.imsdk.v2). See TUIKit.java.
// The conversation rows between a header (the search bar, hidden here unless asked for) and a footer (hidden):
// avatar, title, last message (or draft), time and unread count.
package com.tencent.qcloud.tim.uikit.modules.conversation;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tim.uikit.base.TUIConversationControllerListener;
import com.tencent.qcloud.tim.uikit.base.TUIKitListenerManager;
import com.tencent.qcloud.tim.uikit.component.UnreadCountTextView;
import com.tencent.qcloud.tim.uikit.component.gatherimage.UserIconView;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ConversationListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_HEADER = 1, TYPE_ITEM = 2, TYPE_FOOTER = 3;

    private final ConversationListLayout list;
    private final List<ConversationInfo> data = new ArrayList<>();
    private ConversationLayout conversationLayout;
    ConversationListLayout.OnItemClickListener onItemClickListener;
    boolean showSearchBar;

    ConversationListAdapter(ConversationListLayout list) {
        this.list = list;
    }

    public ConversationLayout getConversationLayout() {
        return conversationLayout;
    }

    public void setConversationLayout(ConversationLayout layout) {
        conversationLayout = layout;
    }

    public void setDataProvider(List<ConversationInfo> infos) {
        data.clear();
        data.addAll(infos);
        notifyDataSetChanged();
    }

    public ConversationInfo getItem(int position) {
        return data.get(position - 1);
    }

    @Override
    public int getItemCount() {
        return data.size() + 2;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? TYPE_HEADER : position == data.size() + 1 ? TYPE_FOOTER : TYPE_ITEM;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType != TYPE_ITEM) {
            TextView view = new TextView(parent.getContext());
            if (viewType == TYPE_HEADER) {
                view.setHint("搜索");
            }
            return new RecyclerView.ViewHolder(view) {
            };
        }
        return new ItemHolder(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) != TYPE_ITEM) {
            // The footer only stands for the kit's "loading more" row, which never shows here.
            boolean shown = position == 0 && showSearchBar;
            holder.itemView.setVisibility(shown ? View.VISIBLE : View.GONE);
            holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    shown ? ViewGroup.LayoutParams.WRAP_CONTENT : 0));
        }
        if (holder instanceof ItemHolder) {
            ((ItemHolder) holder).bind(getItem(position), position);
        }
    }

    private class ItemHolder extends RecyclerView.ViewHolder {
        final UserIconView avatar;
        final TextView title, message, time;
        final UnreadCountTextView unread;

        ItemHolder(ViewGroup parent) {
            super(new LinearLayout(parent.getContext()));
            LinearLayout row = (LinearLayout) itemView;
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            row.setGravity(Gravity.CENTER_VERTICAL);
            int pad = ScreenUtil.dip2px(12);
            row.setPadding(pad, pad, pad, pad);
            avatar = new UserIconView(parent.getContext());
            LinearLayout middle = new LinearLayout(parent.getContext());
            middle.setOrientation(LinearLayout.VERTICAL);
            title = new TextView(parent.getContext());
            title.setTextColor(Color.BLACK);
            message = new TextView(parent.getContext());
            message.setSingleLine(true);
            message.setTextColor(Color.GRAY);
            middle.addView(title);
            middle.addView(message);
            LinearLayout right = new LinearLayout(parent.getContext());
            right.setOrientation(LinearLayout.VERTICAL);
            right.setGravity(Gravity.END);
            time = new TextView(parent.getContext());
            time.setTextColor(Color.GRAY);
            unread = new UnreadCountTextView(parent.getContext());
            right.addView(time);
            right.addView(unread);
            int size = ScreenUtil.dip2px(48);
            row.addView(avatar, new LinearLayout.LayoutParams(size, size));
            row.addView(middle, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            row.addView(right);
        }

        void bind(ConversationInfo info, int position) {
            title.setTextSize(list.itemTopTextSize);
            message.setTextSize(list.itemBottomTextSize);
            time.setTextSize(list.itemDateTextSize);
            title.setText(info.getTitle());
            CharSequence last = null;
            if (info.getDraft() != null && !info.getDraft().isEmpty()) {
                last = "[草稿]" + info.getDraft();
            } else if (info.getLastMessage() != null) {
                for (TUIConversationControllerListener l : TUIKitListenerManager.getInstance().getTUIConversationListeners()) {
                    last = l.getConversationDisplayString(info.getLastMessage());
                    if (last != null) {
                        break;
                    }
                }
                if (last == null && info.getLastMessage().getExtra() != null) {
                    last = info.getLastMessage().getExtra().toString();
                }
            }
            message.setText(last);
            // The time always uses the fixed "MM-dd HH:mm" pattern in this stub, where the kit
            // picks a shorter form for recent days.
            time.setText(info.getLastMessageTime() == 0 ? ""
                    : new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(new Date(info.getLastMessageTime() * 1000)));
            unread.setVisibility(info.getUnRead() > 0 ? View.VISIBLE : View.GONE);
            unread.setText(info.getUnRead() > 99 ? "99+" : String.valueOf(info.getUnRead()));
            if (list.itemUnreadDotDisabled) {
                unread.setBackground(null);
                unread.setTextColor(0xFFF74C31);
            }
            itemView.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, position, info);
                }
            });
        }
    }
}
