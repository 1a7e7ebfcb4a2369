/*
 * Binds the home_d_comment_input_text_msg layout: a ConstraintLayout root exposed twice, as
 * getRoot() and as rlInputdlgView, plus a send AppCompatTextView and an AppCompatEditText input.
 * bind looks up atv_send and then et_input_message, and throws a NullPointerException with the
 * missing id's name if either is absent. Only after both are found does bind cast the root.
 * rlInputdlgView therefore never fails a lookup; a root of the wrong class fails with
 * ClassCastException instead.
 */
package com.velbeto.dongbaohui.homesmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.homesmodule.R;

public final class HomeDCommentInputTextMsgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView atvSend;

  @NonNull
  public final AppCompatEditText etInputMessage;

  @NonNull
  public final ConstraintLayout rlInputdlgView;

  private HomeDCommentInputTextMsgBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView atvSend, @NonNull AppCompatEditText etInputMessage,
      @NonNull ConstraintLayout rlInputdlgView) {
    this.rootView = rootView;
    this.atvSend = atvSend;
    this.etInputMessage = etInputMessage;
    this.rlInputdlgView = rlInputdlgView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeDCommentInputTextMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeDCommentInputTextMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is called with attachToParent false so that root is the layout's own
    // ConstraintLayout, which bind needs to cast. Attaching, when requested, happens afterwards
    // and requires a non-null parent.
    View root = inflater.inflate(R.layout.home_d_comment_input_text_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeDCommentInputTextMsgBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.atv_send;
      AppCompatTextView atvSend = rootView.findViewById(id);
      if (atvSend == null) {
        break missingId;
      }

      id = R.id.et_input_message;
      // The input field is typed as AppCompatEditText, so a plain EditText under et_input_message
      // would fail the cast at this assignment.
      AppCompatEditText etInputMessage = rootView.findViewById(id);
      if (etInputMessage == null) {
        break missingId;
      }

      // No findViewById is done for rlInputdlgView; the root itself fills this field, so
      // rlInputdlgView and getRoot() return the same object.
      ConstraintLayout rlInputdlgView = (ConstraintLayout) rootView;

      return new HomeDCommentInputTextMsgBinding((ConstraintLayout) rootView, atvSend,
          etInputMessage, rlInputdlgView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
