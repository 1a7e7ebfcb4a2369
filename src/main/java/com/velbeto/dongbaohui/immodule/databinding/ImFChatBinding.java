/*
 * Binds im_f_chat, whose ConstraintLayout root holds a CustomChatLayout, a GoldenBeansIncreaseView
 * and a TitleBar. inflate builds the tree, and bind resolves the three children by id in that
 * order. bind also reuses the root itself as llcParent, then passes everything to the private
 * constructor. Callers read the public final fields once inflate or bind has returned.
 */
package com.velbeto.dongbaohui.immodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.immodule.R;
import com.velbeto.dongbaohui.immodule.ui.view.CustomChatLayout;
import com.velbeto.dongbaohui.immodule.ui.view.GoldenBeansIncreaseView;
import com.velbeto.dongbaohui.mylibrary.view.TitleBar;

public final class ImFChatBinding implements ViewBinding{
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomChatLayout chatLayout;

  @NonNull
  public final GoldenBeansIncreaseView gbivView;

  /**
   * The same object as rootView and getRoot(), not a separate child view.
   */
  @NonNull
  public final ConstraintLayout llcParent;

  @NonNull
  public final TitleBar tbBar;

  private ImFChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomChatLayout chatLayout, @NonNull GoldenBeansIncreaseView gbivView,
      @NonNull ConstraintLayout llcParent, @NonNull TitleBar tbBar) {
    this.rootView = rootView;
    this.chatLayout = chatLayout;
    this.gbivView = gbivView;
    this.llcParent = llcParent;
    this.tbBar = tbBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImFChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImFChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the returned view is the new root; addView with a null
    // parent fails when attachToParent is true.
    View root = inflater.inflate(R.layout.im_f_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImFChatBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.chat_layout;
      CustomChatLayout chatLayout = (CustomChatLayout) rootView.findViewById(id);
      if (chatLayout == null) {
        break missingId;
      }

      id = R.id.gbiv_view;
      GoldenBeansIncreaseView gbivView = (GoldenBeansIncreaseView) rootView.findViewById(id);
      if (gbivView == null) {
        break missingId;
      }

      // There is no lookup or null check here: the root is cast directly, so llcParent can never
      // take the missing-view path. id still holds gbiv_view at this point, but it is read only
      // after a break.
      ConstraintLayout llcParent = (ConstraintLayout) rootView;

      id = R.id.tb_bar;
      TitleBar tbBar = (TitleBar) rootView.findViewById(id);
      if (tbBar == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout in two places; both fail together with
      // ClassCastException if the layout root has another type.
      return new ImFChatBinding((ConstraintLayout) rootView, chatLayout, gbivView, llcParent, tbBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
