/*
 * Binds the im_activity_main layout, a LinearLayoutCompat root holding five AppCompatButton views,
 * to a holder with one final field per button. Both inflate overloads funnel into bind, which
 * looks up each button by id, fails at the first one absent and only then builds the holder, so a
 * returned instance has every field set.
 */
package com.velbeto.dongbaohui.immodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.immodule.R;

public final class ImActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Set once in the constructor from bind's lookup of acb_jump_chat; the other button fields
   * follow the same pattern with their own ids.
   */
  @NonNull
  public final AppCompatButton acbJumpChat;

  @NonNull
  public final AppCompatButton acbJumpChatlist;

  @NonNull
  public final AppCompatButton acbJumpLoginout;

  @NonNull
  public final AppCompatButton addUsefulExpressionsAcb;

  @NonNull
  public final AppCompatButton imManagementPhrasesAcb;

  private ImActivityMainBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton acbJumpChat, @NonNull AppCompatButton acbJumpChatlist,
      @NonNull AppCompatButton acbJumpLoginout, @NonNull AppCompatButton addUsefulExpressionsAcb,
      @NonNull AppCompatButton imManagementPhrasesAcb) {
    this.rootView = rootView;
    this.acbJumpChat = acbJumpChat;
    this.acbJumpChatlist = acbJumpChatlist;
    this.acbJumpLoginout = acbJumpLoginout;
    this.addUsefulExpressionsAcb = addUsefulExpressionsAcb;
    this.imManagementPhrasesAcb = imManagementPhrasesAcb;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ImActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params; attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.im_activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.acb_jump_chat;
      // findViewById searches the root and all of its descendants, so a button nested at any depth
      // is found.
      AppCompatButton acbJumpChat = rootView.findViewById(id);
      if (acbJumpChat == null) {
        break missingId;
      }

      id = R.id.acb_jump_chatlist;
      AppCompatButton acbJumpChatlist = rootView.findViewById(id);
      if (acbJumpChatlist == null) {
        break missingId;
      }

      id = R.id.acb_jump_loginout;
      AppCompatButton acbJumpLoginout = rootView.findViewById(id);
      if (acbJumpLoginout == null) {
        break missingId;
      }

      id = R.id.add_useful_expressions_acb;
      AppCompatButton addUsefulExpressionsAcb = rootView.findViewById(id);
      if (addUsefulExpressionsAcb == null) {
        break missingId;
      }

      id = R.id.im_management_phrases_acb;
      AppCompatButton imManagementPhrasesAcb = rootView.findViewById(id);
      if (imManagementPhrasesAcb == null) {
        break missingId;
      }

      // Reached only when all five lookups returned a view; a root that is not a
      // LinearLayoutCompat fails this cast with ClassCastException.
      return new ImActivityMainBinding((LinearLayoutCompat) rootView, acbJumpChat,
          acbJumpChatlist, acbJumpLoginout, addUsefulExpressionsAcb, imManagementPhrasesAcb);
    }
    // Example: if acb_jump_chat is found but acb_jump_chatlist is not, id still holds
    // R.id.acb_jump_chatlist, so getResourceName yields its full package:id/acb_jump_chatlist name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
