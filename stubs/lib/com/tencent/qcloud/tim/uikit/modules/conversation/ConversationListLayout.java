// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit), the IM UI kit the app customised, which is not served:
// plain Android views over the IM SDK stand-in (com.tencent.imsdk.v2). See TUIKit.java.
// The list of the signed-in user's conversations, newest first.
package com.tencent.qcloud.tim.uikit.modules.conversation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

import java.util.List;

/**
 * A RecyclerView with a vertical LinearLayoutManager over its own ConversationListAdapter.
 * loadConversation first registers the view with the ConversationManagerKit singleton, which from
 * then on pushes conversation changes straight into the adapter. It then fetches the list once,
 * hands it to the adapter and tells the OnLoadListener whether the result was empty, loaded or
 * failed. The item style setters only store their values in package fields.
 */
public class ConversationListLayout extends RecyclerView {
    private final ConversationListAdapter adapter = new ConversationListAdapter(this);
    private OnLoadListener onLoadListener;
    int itemTopTextSize = 16, itemBottomTextSize = 12, itemDateTextSize = 12, itemAvatarRadius;
    boolean itemUnreadDotDisabled;

    public ConversationListLayout(Context context) {
        this(context, null);
    }

    public ConversationListLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ConversationListLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setLayoutManager(new LinearLayoutManager(context));
        setAdapter(adapter);
    }

    @Override
    public ConversationListAdapter getAdapter() {
        return adapter;
    }

    /** Loads the conversations (all of them: nextSeq only names the first page) and keeps them fresh. */
    public void loadConversation(long nextSeq) {
        ConversationManagerKit.getInstance().attach(this);
        ConversationManagerKit.getInstance().loadConversation(new IUIKitCallBack() {
            @SuppressWarnings("unchecked")
            @Override
            public void onSuccess(Object data) {
                List<ConversationInfo> list = (List<ConversationInfo>) data;
                adapter.setDataProvider(list);
                if (onLoadListener != null) {
                    if (list.isEmpty()) {
                        onLoadListener.onLoadEmpty();
                    } else {
                        onLoadListener.onLoadSuccess();
                    }
                }
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                if (onLoadListener != null) {
                    onLoadListener.onLoadFail();
                }
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        adapter.onItemClickListener = listener;
    }

    public OnLoadListener getOnLoadListener() {
        return onLoadListener;
    }

    public void setOnLoadListener(OnLoadListener listener) {
        onLoadListener = listener;
    }

    public void showSearchBar(boolean show) {
        adapter.showSearchBar = show;
        adapter.notifyDataSetChanged();
    }

    public int getItemTopTextSize() { return itemTopTextSize; }
    public void setItemTopTextSize(int size) { itemTopTextSize = size; }
    public int getItemBottomTextSize() { return itemBottomTextSize; }
    public void setItemBottomTextSize(int size) { itemBottomTextSize = size; }
    public int getItemDateTextSize() { return itemDateTextSize; }
    public void setItemDateTextSize(int size) { itemDateTextSize = size; }
    public int getItemAvatarRadius() { return itemAvatarRadius; }
    public void setItemAvatarRadius(int radius) { itemAvatarRadius = radius; }

    /** Without the red dot the unread count still shows, as plain text. */
    public void disableItemUnreadDot(boolean disable) {
        itemUnreadDotDisabled = disable;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position, ConversationInfo messageInfo);
    }

    public interface OnLoadListener {
        void onLoadEmpty();

        void onLoadSuccess();

        void onLoadFail();
    }
}
