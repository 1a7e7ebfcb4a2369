// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit), the IM UI kit the app customised, which is not served.
// Written from the app's calls: plain Android views (chat, input, message list, conversation list, contact
// list) over the IM SDK stand-in (com.tencent.imsdk.v2), which keeps the messages. Its layouts are the
// app's own (im_chat_layout, im_i_item); its R names come from the merged resource tree. Voice, camera,
// photo, video, file and emoji input are devices or engines that do not exist here: those actions do
// nothing but log.
package com.tencent.qcloud.tim.uikit;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tim.uikit.base.IMEventListener;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.config.GeneralConfig;
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class TUIKit {
    private static Context appContext;
    private static boolean listening;
    private static final List<IMEventListener> imEventListeners = new CopyOnWriteArrayList<>();

    public static void init(Context context, int sdkAppID, TUIKitConfigs configs) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (listening) {
            return;
        }
        listening = true;
        V2TIMManager.getMessageManager().addAdvancedMsgListener(new V2TIMAdvancedMsgListener() {
            @Override
            public void onRecvNewMessage(V2TIMMessage msg) {
                runOnMain(() -> {
                    for (IMEventListener listener : imEventListeners) {
                        listener.onNewMessage(msg);
                    }
                    ChatManagerKit.getInstance().onRecvNewMessage(msg);
                });
            }
        });
        ConversationManagerKit.getInstance();
    }

    public static Context getAppContext() {
        return appContext;
    }

    public static void login(String userid, String usersig, IUIKitCallBack callback) {
        V2TIMManager.getInstance().login(userid, usersig, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                GeneralConfig config = TUIKitConfigs.getConfigs().getGeneralConfig();
                config.setUserId(userid);
                config.setUserSig(usersig);
                callback.onSuccess(null);
            }

            @Override
            public void onError(int code, String desc) {
                callback.onError("TUIKit", code, desc);
            }
        });
    }

    public static void logout(IUIKitCallBack callback) {
        V2TIMManager.getInstance().logout(null);
        GeneralConfig config = TUIKitConfigs.getConfigs().getGeneralConfig();
        config.setUserId(null);
        config.setUserSig(null);
        ConversationManagerKit.getInstance().destroyConversation();
        if (callback != null) {
            callback.onSuccess(null);
        }
    }

    public static void addIMEventListener(IMEventListener listener) {
        if (listener != null && !imEventListeners.contains(listener)) {
            imEventListeners.add(listener);
        }
    }

    public static void removeIMEventListener(IMEventListener listener) {
        imEventListeners.remove(listener);
    }

    /** Runs now on the main thread, else posts there. */
    public static void runOnMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }
}
