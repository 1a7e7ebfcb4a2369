// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), replacing the served imsdk, whose core is native;
// the IM cloud cannot be had either. This class keeps what the cloud would, in memory for the process:
// the signed-in user, every one-to-one message (text or custom) between any two users, read marks,
// drafts, deleted conversations, each user's blacklist and each user's nickname and face (the cloud has
// them from the app's account system: here the nicknames of the accounts the backend stand-in is seeded with,
// read from its seed data.json where that is on the class path, then the profile the app gives a chat, see
// keepProfile). A message goes to its receiver's side of the
// store at once: whoever signs in as the receiver sees it unread in the conversation list; a message to
// the user who is signed in now (a test sending one) also reaches the message listeners.
// Callbacks run at once on the caller's thread. Error codes: 6014 not signed in, 6017 bad parameter,
// 20007 the receiver has the sender on its blacklist.
package com.tencent.imsdk.v2;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class V2TIMManager {
    public static final int V2TIM_STATUS_LOGINED = 1;
    public static final int V2TIM_STATUS_LOGINING = 2;
    public static final int V2TIM_STATUS_LOGOUT = 3;

    static final int ERR_NOT_LOGGED_IN = 6014;
    static final int ERR_INVALID_PARAMETERS = 6017;
    static final int ERR_IN_PEER_BLACKLIST = 20007;

    private static final V2TIMManager INSTANCE = new V2TIMManager();

    private String loginUser;
    private long nextSeq = 1;
    private final List<V2TIMMessage> messages = new ArrayList<>();
    /** owner -> users on the owner's blacklist. */
    private final Map<String, Set<String>> blackLists = new HashMap<>();
    /** "owner/peer" -> draft, and -> the last seq the owner deleted the conversation at. */
    private final Map<String, String> drafts = new HashMap<>();
    private final Map<String, Long> deletedAt = new HashMap<>();
    /** userID -> {nickname, face URL}. */
    private final Map<String, String[]> profiles = accounts();
    final List<V2TIMAdvancedMsgListener> msgListeners = new CopyOnWriteArrayList<>();
    final List<V2TIMConversationListener> conversationListeners = new CopyOnWriteArrayList<>();

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public static V2TIMFriendshipManager getFriendshipManager() {
        return V2TIMFriendshipManager.INSTANCE;
    }

    public static V2TIMMessageManager getMessageManager() {
        return V2TIMMessageManager.INSTANCE;
    }

    public static V2TIMOfflinePushManager getOfflinePushManager() {
        return V2TIMOfflinePushManager.INSTANCE;
    }

    public static V2TIMConversationManager getConversationManager() {
        return V2TIMConversationManager.INSTANCE;
    }

    public synchronized int getLoginStatus() {
        return loginUser == null ? V2TIM_STATUS_LOGOUT : V2TIM_STATUS_LOGINED;
    }

    public synchronized String getLoginUser() {
        return loginUser;
    }

    /** Any non-empty user ID with a non-empty signature signs in (there is no cloud to check the signature). */
    public void login(String userID, String userSig, V2TIMCallback callback) {
        if (isEmpty(userID) || isEmpty(userSig)) {
            callback.onError(ERR_INVALID_PARAMETERS, "userID or userSig is empty");
            return;
        }
        synchronized (this) {
            loginUser = userID;
        }
        callback.onSuccess();
        conversationsChanged();
    }

    public void logout(V2TIMCallback callback) {
        synchronized (this) {
            loginUser = null;
        }
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public String sendC2CTextMessage(String text, String userID, V2TIMValueCallback<V2TIMMessage> callback) {
        return send(new V2TIMMessage(new V2TIMTextElem(text), null), userID, callback);
    }

    public String sendC2CCustomMessage(byte[] customData, String userID, V2TIMValueCallback<V2TIMMessage> callback) {
        return send(new V2TIMMessage(null, new V2TIMCustomElem(customData)), userID, callback);
    }

    /**
     * Keeps the nickname and face of userID as the app names that user (TUIKit's ChatInfo of a chat, filled from the
     * app's own profile call); conversations with the user then show the nickname.
     */
    public void keepProfile(String userID, String nickName, String faceUrl) {
        synchronized (this) {
            String[] old = profiles.put(userID, new String[]{nickName, faceUrl});
            if (old != null && nickName.equals(old[0])) {
                return;
            }
        }
        conversationsChanged();
    }

    /**
     * The accounts the cloud imported from the account system: IM ID and nickname of each user of the backend
     * stand-in's seed (its data.json, read where it lies on the class path; none without it). The seed holds no
     * pictures (the backend names them by the address it is reached at), so faces come from the app's chats.
     */
    private static Map<String, String[]> accounts() {
        Map<String, String[]> map = new HashMap<>();
        InputStream in = V2TIMManager.class.getResourceAsStream("/data.json");
        if (in == null) {
            return map;
        }
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            for (JsonElement e : JsonParser.parseReader(reader).getAsJsonObject().getAsJsonArray("users")) {
                JsonObject u = e.getAsJsonObject();
                if (u.has("imId") && u.has("nickName")) {
                    map.put(u.get("imId").getAsString(), new String[]{u.get("nickName").getAsString(), null});
                }
            }
        } catch (Exception e) {
            map.clear();
        }
        return map;
    }

    synchronized String nickName(String userID) {
        String[] p = profiles.get(userID);
        return p == null ? null : p[0];
    }

    // ---- the store ----

    String send(V2TIMMessage msg, String receiver, V2TIMValueCallback<V2TIMMessage> callback) {
        int error;
        synchronized (this) {
            if (loginUser == null) {
                error = ERR_NOT_LOGGED_IN;
            } else if (isEmpty(receiver) || msg.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_NONE) {
                error = ERR_INVALID_PARAMETERS;
            } else if (blackList(receiver).contains(loginUser)) {
                error = ERR_IN_PEER_BLACKLIST;
            } else {
                error = 0;
                msg.seq = nextSeq++;
                msg.msgID = "msg_" + msg.seq;
                msg.sender = loginUser;
                msg.receiver = receiver;
                msg.timestamp = System.currentTimeMillis() / 1000;
                messages.add(msg);
            }
        }
        if (error != 0) {
            if (callback != null) {
                callback.onError(error, error == ERR_IN_PEER_BLACKLIST ? "blocked by the receiver" : "cannot send");
            }
            return null;
        }
        if (callback != null) {
            callback.onSuccess(msg);
        }
        if (receiver.equals(getLoginUser())) {
            for (V2TIMAdvancedMsgListener listener : msgListeners) {
                listener.onRecvNewMessage(msg);
            }
        }
        conversationsChanged();
        return msg.msgID;
    }

    synchronized Set<String> blackList(String owner) {
        Set<String> set = blackLists.get(owner);
        if (set == null) {
            set = new LinkedHashSet<>();
            blackLists.put(owner, set);
        }
        return set;
    }

    /** The signed-in user's messages with peer, oldest first, from after the last deletion. */
    synchronized List<V2TIMMessage> history(String peer) {
        List<V2TIMMessage> list = new ArrayList<>();
        if (loginUser == null) {
            return list;
        }
        Long deleted = deletedAt.get(loginUser + "/" + peer);
        for (V2TIMMessage m : messages) {
            boolean between = (m.sender.equals(loginUser) && m.receiver.equals(peer))
                    || (m.sender.equals(peer) && m.receiver.equals(loginUser));
            if (between && (deleted == null || m.seq > deleted)) {
                list.add(m);
            }
        }
        return list;
    }

    synchronized List<V2TIMConversation> conversations() {
        List<V2TIMConversation> list = new ArrayList<>();
        if (loginUser == null) {
            return list;
        }
        Set<String> peers = new LinkedHashSet<>();
        for (int i = messages.size() - 1; i >= 0; i--) {
            V2TIMMessage m = messages.get(i);
            if (m.sender.equals(loginUser)) {
                peers.add(m.receiver);
            } else if (m.receiver.equals(loginUser)) {
                peers.add(m.sender);
            }
        }
        for (String peer : peers) {
            List<V2TIMMessage> history = history(peer);
            if (history.isEmpty()) {
                continue;
            }
            int unread = 0;
            for (V2TIMMessage m : history) {
                if (m.receiver.equals(loginUser) && !m.peerRead) {
                    unread++;
                }
            }
            list.add(new V2TIMConversation(peer, history.get(history.size() - 1), unread,
                    drafts.get(loginUser + "/" + peer)));
        }
        return list;
    }

    void markRead(String peer) {
        synchronized (this) {
            for (V2TIMMessage m : history(peer)) {
                if (m.receiver.equals(loginUser)) {
                    m.peerRead = true;
                }
            }
        }
        conversationsChanged();
    }

    void deleteConversation(String peer) {
        synchronized (this) {
            if (loginUser == null) {
                return;
            }
            deletedAt.put(loginUser + "/" + peer, nextSeq - 1);
            drafts.remove(loginUser + "/" + peer);
        }
        conversationsChanged();
    }

    void setDraft(String peer, String draft) {
        synchronized (this) {
            if (loginUser == null) {
                return;
            }
            if (isEmpty(draft)) {
                drafts.remove(loginUser + "/" + peer);
            } else {
                drafts.put(loginUser + "/" + peer, draft);
            }
        }
        conversationsChanged();
    }

    private void conversationsChanged() {
        if (conversationListeners.isEmpty()) {
            return;
        }
        List<V2TIMConversation> list = conversations();
        for (V2TIMConversationListener listener : conversationListeners) {
            listener.onConversationChanged(list);
        }
    }

    static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }
}
