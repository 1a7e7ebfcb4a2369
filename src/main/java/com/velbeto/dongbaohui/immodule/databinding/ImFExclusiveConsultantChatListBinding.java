/*
 * Binds im_f_exclusive_consultant_chat_list, whose NestedScrollView root holds a
 * ConversationLayout and a CounselorExclusiveTipView. bind resolves both by id, the conversation
 * layout first, and passes them with the root to the private constructor. The inflate overloads
 * create the tree and delegate to bind.
 */
package com.velbeto.dongbaohui.immodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.immodule.R;
import com.velbeto.dongbaohui.mylibrary.view.CounselorExclusiveTipView;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout;

public final class ImFExclusiveConsultantChatListBinding implements ViewBinding{
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConversationLayout conversationLayout;

  @NonNull
  public final CounselorExclusiveTipView exclusiveTipView;

  private ImFExclusiveConsultantChatListBinding(@NonNull NestedScrollView rootView,
      @NonNull ConversationLayout conversationLayout,
      @NonNull CounselorExclusiveTipView exclusiveTipView) {
    this.rootView = rootView;
    this.conversationLayout = conversationLayout;
    this.exclusiveTipView = exclusiveTipView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ImFExclusiveConsultantChatListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImFExclusiveConsultantChatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the root comes back directly; attaching via addView
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.im_f_exclusive_consultant_chat_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImFExclusiveConsultantChatListBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The conversation list binding uses the same conversation_layout id, but findViewById is
      // scoped to this root's tree, so the two layouts do not interfere.
      id = R.id.conversation_layout;
      ConversationLayout conversationLayout = (ConversationLayout) rootView.findViewById(id);
      if (conversationLayout == null) {
        break missingId;
      }

      id = R.id.exclusive_tip_view;
      CounselorExclusiveTipView exclusiveTipView = (CounselorExclusiveTipView) rootView.findViewById(id);
      if (exclusiveTipView == null) {
        break missingId;
      }

      // A root that is not a NestedScrollView throws ClassCastException here.
      return new ImFExclusiveConsultantChatListBinding((NestedScrollView) rootView,
          conversationLayout, exclusiveTipView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
