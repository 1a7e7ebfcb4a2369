// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit), the IM UI kit the app customised, which is not served:
// plain Android views over the IM SDK stand-in (com.tencent.imsdk.v2). See TUIKit.java.
package com.tencent.qcloud.tim.uikit.base;

public interface TUIConversationControllerListener {
    /** The text the conversation list shows for a last message, or null for the kit's own. */
    CharSequence getConversationDisplayString(IBaseInfo baseInfo);
}
