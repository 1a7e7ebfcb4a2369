/*
 * Binds im_f_conversation_list: a LinearLayout root with a ConversationLayout, a
 * NoticeSwitchLayout and four DotTextView items. bind resolves the six children by id in order,
 * and the private constructor stores them. inflate only creates the tree and calls bind. The root
 * type is android.widget.LinearLayout, so the root cast in bind checks that class.
 */
package com.velbeto.dongbaohui.immodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.immodule.R;
import com.velbeto.dongbaohui.immodule.ui.view.NoticeSwitchLayout;
import com.velbeto.dongbaohui.mylibrary.view.DotTextView;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout;

public final class ImFConversationListBinding implements ViewBinding{
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConversationLayout conversationLayout;

  @NonNull
  public final NoticeSwitchLayout noticeLayout;

  /**
   * The four DotTextView fields each come from their own id. bind checks them in the order add
   * fans, favorites, reply, system message, which decides which missing id is reported first.
   */
  @NonNull
  public final DotTextView tvAddFans;

  @NonNull
  public final DotTextView tvFavorites;

  @NonNull
  public final DotTextView tvReply;

  @NonNull
  public final DotTextView tvSystemMsg;

  private ImFConversationListBinding(@NonNull LinearLayout rootView,
      @NonNull ConversationLayout conversationLayout, @NonNull NoticeSwitchLayout noticeLayout,
      @NonNull DotTextView tvAddFans, @NonNull DotTextView tvFavorites,
      @NonNull DotTextView tvReply, @NonNull DotTextView tvSystemMsg) {
    this.rootView = rootView;
    this.conversationLayout = conversationLayout;
    this.noticeLayout = noticeLayout;
    this.tvAddFans = tvAddFans;
    this.tvFavorites = tvFavorites;
    this.tvReply = tvReply;
    this.tvSystemMsg = tvSystemMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImFConversationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImFConversationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView rather than by the inflater, so the inflated root is
    // what reaches bind; a null parent with true throws.
    View root = inflater.inflate(R.layout.im_f_conversation_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImFConversationListBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.conversation_layout;
      ConversationLayout conversationLayout = (ConversationLayout) rootView.findViewById(id);
      if (conversationLayout == null) {
        break missingId;
      }

      // This id is written noticeLayout, unlike the snake_case ids around it; the layout must use
      // exactly this name.
      id = R.id.noticeLayout;
      NoticeSwitchLayout noticeLayout = (NoticeSwitchLayout) rootView.findViewById(id);
      if (noticeLayout == null) {
        break missingId;
      }

      id = R.id.tv_add_fans;
      DotTextView tvAddFans = (DotTextView) rootView.findViewById(id);
      if (tvAddFans == null) {
        break missingId;
      }

      id = R.id.tv_favorites;
      DotTextView tvFavorites = (DotTextView) rootView.findViewById(id);
      if (tvFavorites == null) {
        break missingId;
      }

      id = R.id.tv_reply;
      DotTextView tvReply = (DotTextView) rootView.findViewById(id);
      if (tvReply == null) {
        break missingId;
      }

      id = R.id.tv_system_msg;
      DotTextView tvSystemMsg = (DotTextView) rootView.findViewById(id);
      if (tvSystemMsg == null) {
        break missingId;
      }

      // The root cast to LinearLayout throws ClassCastException if the layout root has another
      // type.
      return new ImFConversationListBinding((LinearLayout) rootView, conversationLayout,
          noticeLayout, tvAddFans, tvFavorites, tvReply, tvSystemMsg);
    }
    // id at this point is the first of the six lookups that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
