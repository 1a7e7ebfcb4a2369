/*
 * Binds im_f_chat_useful_express_layout, a ConstraintLayout root with two TextViews, a
 * RecyclerView and four children kept as plain View. bind looks up the seven children in field
 * order and builds the instance through the private constructor; both inflate overloads end in
 * bind. The RecyclerView gets no adapter or layout manager here, so the caller supplies them after
 * binding.
 */
package com.velbeto.dongbaohui.immodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.immodule.R;

public final class ImFChatUsefulExpressLayoutBinding implements ViewBinding{
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addTv;

  /**
   * Held as plain View, so any view class under bottom_line is accepted; the same holds for
   * bottomView, line and verticalView.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final View bottomView;

  @NonNull
  public final View line;

  @NonNull
  public final TextView managerTv;

  @NonNull
  public final RecyclerView usefulExpressRv;

  @NonNull
  public final View verticalView;

  private ImFChatUsefulExpressLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addTv, @NonNull View bottomLine, @NonNull View bottomView,
      @NonNull View line, @NonNull TextView managerTv, @NonNull RecyclerView usefulExpressRv,
      @NonNull View verticalView) {
    this.rootView = rootView;
    this.addTv = addTv;
    this.bottomLine = bottomLine;
    this.bottomView = bottomView;
    this.line = line;
    this.managerTv = managerTv;
    this.usefulExpressRv = usefulExpressRv;
    this.verticalView = verticalView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImFChatUsefulExpressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImFChatUsefulExpressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the root is returned; when attachToParent is true, parent must be
    // non-null for the addView call.
    View root = inflater.inflate(R.layout.im_f_chat_useful_express_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImFChatUsefulExpressLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.add_tv;
      TextView addTv = (TextView) rootView.findViewById(id);
      if (addTv == null) {
        break missingId;
      }

      id = R.id.bottom_line;
      // There is no cast, so only absence can fail this lookup; the typed lookups can also throw
      // ClassCastException on a type mismatch.
      View bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.bottom_view;
      View bottomView = rootView.findViewById(id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.manager_tv;
      TextView managerTv = (TextView) rootView.findViewById(id);
      if (managerTv == null) {
        break missingId;
      }

      id = R.id.useful_express_rv;
      // A view under useful_express_rv that is not a RecyclerView throws ClassCastException here.
      RecyclerView usefulExpressRv = (RecyclerView) rootView.findViewById(id);
      if (usefulExpressRv == null) {
        break missingId;
      }

      id = R.id.vertical_view;
      View verticalView = rootView.findViewById(id);
      if (verticalView == null) {
        break missingId;
      }

      // The root cast requires the layout root to be a ConstraintLayout.
      return new ImFChatUsefulExpressLayoutBinding((ConstraintLayout) rootView, addTv, bottomLine,
          bottomView, line, managerTv, usefulExpressRv, verticalView);
    }
    // Reached only through a break, with id holding the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
