// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit), the IM UI kit the app customised, which is not served:
// plain Android views over the IM SDK stand-in (com.tencent.imsdk.v2). See TUIKit.java.
// The signed-in user's conversations from the IM store, kept fresh in every shown list, and the unread
// total told to the unread watchers.
package com.tencent.qcloud.tim.uikit.modules.conversation;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A process-wide singleton that turns IM conversations into ConversationInfo rows. Its constructor
 * subscribes to conversation changes once. On each change it converts the rows and, on the main
 * thread, pushes them into every attached list that is still alive, dropping cleared weak
 * references. It then sums the unread counts into the total that each watcher receives.
 * loadConversation fetches the list once and updates the total before calling back.
 * destroyConversation empties the lists, the watchers and the total.
 */
public class ConversationManagerKit {
    private static final ConversationManagerKit INSTANCE = new ConversationManagerKit();

    private final List<MessageUnreadWatcher> unreadWatchers = new CopyOnWriteArrayList<>();
    private final List<WeakReference<ConversationListLayout>> lists = new CopyOnWriteArrayList<>();
    private int unreadTotal;

    private ConversationManagerKit() {
        V2TIMManager.getConversationManager().addConversationListener(new V2TIMConversationListener() {
            @Override
            public void onConversationChanged(List<V2TIMConversation> conversationList) {
                List<ConversationInfo> infos = toInfos(conversationList);
                TUIKit.runOnMain(() -> {
                    for (WeakReference<ConversationListLayout> ref : lists) {
                        ConversationListLayout list = ref.get();
                        if (list == null) {
                            lists.remove(ref);
                        } else {
                            list.getAdapter().setDataProvider(infos);
                        }
                    }
                    updateUnread(infos);
                });
            }
        });
    }

    public static ConversationManagerKit getInstance() {
        return INSTANCE;
    }

    public void loadConversation(IUIKitCallBack callback) {
        V2TIMManager.getConversationManager().getConversationList(new V2TIMValueCallback<List<V2TIMConversation>>() {
            @Override
            public void onSuccess(List<V2TIMConversation> list) {
                List<ConversationInfo> infos = toInfos(list);
                updateUnread(infos);
                callback.onSuccess(infos);
            }

            @Override
            public void onError(int code, String desc) {
                callback.onError("ConversationManagerKit", code, desc);
            }
        });
    }

    /** Keeps the list fresh from now on. */
    void attach(ConversationListLayout list) {
        for (WeakReference<ConversationListLayout> ref : lists) {
            if (ref.get() == list) {
                return;
            }
        }
        lists.add(new WeakReference<>(list));
    }

    public void deleteConversation(String id, boolean isGroup) {
        // In this stub isGroup is ignored and the ID always gets the c2c_ prefix, whereas TUIKit
        // builds a group_ conversation ID for a group.
        V2TIMManager.getConversationManager().deleteConversation("c2c_" + id, null);
    }

    public int getUnreadTotal() {
        return unreadTotal;
    }

    public void addUnreadWatcher(MessageUnreadWatcher watcher) {
        if (!unreadWatchers.contains(watcher)) {
            unreadWatchers.add(watcher);
            watcher.updateUnread(unreadTotal);
        }
    }

    public void removeUnreadWatcher(MessageUnreadWatcher watcher) {
        unreadWatchers.remove(watcher);
    }

    /** Forgets the lists, the watchers and the total (on sign-out). */
    public void destroyConversation() {
        lists.clear();
        unreadWatchers.clear();
        unreadTotal = 0;
    }

    private void updateUnread(List<ConversationInfo> infos) {
        int total = 0;
        for (ConversationInfo info : infos) {
            total += info.getUnRead();
        }
        unreadTotal = total;
        for (MessageUnreadWatcher watcher : unreadWatchers) {
            watcher.updateUnread(total);
        }
    }

    private static List<ConversationInfo> toInfos(List<V2TIMConversation> list) {
        List<ConversationInfo> infos = new ArrayList<>();
        for (V2TIMConversation c : list) {
            ConversationInfo info = new ConversationInfo();
            info.setId(c.getUserID());
            info.setConversationId(c.getConversationID());
            info.setTitle(c.getShowName());
            info.setUnRead(c.getUnreadCount());
            info.setDraft(c.getDraftText());
            if (c.getLastMessage() != null) {
                info.setLastMessage(MessageInfoUtil.TIMMessage2MessageInfo(c.getLastMessage()));
                info.setLastMessageTime(c.getLastMessage().getTimestamp());
            }
            infos.add(info);
        }
        return infos;
    }

    public interface MessageUnreadWatcher {
        void updateUnread(int count);
    }
}
