/*
 * Holds typed references to the views of the coummunity_answer_item_layout_card resource, which is
 * bound through the same seven ids as the non-card answer item binding. Both inflate overloads
 * reach bind: the short form passes a null parent and no attaching, and the long form inflates the
 * card layout and optionally adds it to the parent. bind checks each child in order and throws
 * NullPointerException naming the first missing id. When every child is found, it returns an
 * instance whose final fields point at those views.
 */
package com.velbeto.dongbaohui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.R;

public final class CoummunityAnswerItemLayoutCardBinding implements ViewBinding {
  /**
   * The root given to bind, cast to ConstraintLayout and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout answerButton;

  @NonNull
  public final LinearLayout answerCollectButton;

  @NonNull
  public final TextView answerCollectText;

  @NonNull
  public final TextView answerNum;

  @NonNull
  public final TextView answerTitle;

  @NonNull
  public final TextView answerViewCount;

  @NonNull
  public final ImageView followIcon;

  /**
   * Private, so an instance can only come from bind, after all seven views have been found.
   */
  private CoummunityAnswerItemLayoutCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout answerButton, @NonNull LinearLayout answerCollectButton,
      @NonNull TextView answerCollectText, @NonNull TextView answerNum,
      @NonNull TextView answerTitle, @NonNull TextView answerViewCount,
      @NonNull ImageView followIcon) {
    this.rootView = rootView;
    this.answerButton = answerButton;
    this.answerCollectButton = answerCollectButton;
    this.answerCollectText = answerCollectText;
    this.answerNum = answerNum;
    this.answerTitle = answerTitle;
    this.answerViewCount = answerViewCount;
    this.followIcon = followIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoummunityAnswerItemLayoutCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoummunityAnswerItemLayoutCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only this layout resource differs from the non-card answer binding; with attachToRoot false
    // the inflated root itself is returned.
    View root = inflater.inflate(R.layout.coummunity_answer_item_layout_card, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoummunityAnswerItemLayoutCardBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a failed lookup it identifies the missing view.
    int id;
    // Every null check breaks straight to the throw below, so a partly bound instance is never
    // returned.
    missingId: {
      id = R.id.answer_button;
      // Assigning the result to a LinearLayout throws ClassCastException if the view with this id
      // has an incompatible type.
      LinearLayout answerButton = rootView.findViewById(id);
      if (answerButton == null) {
        break missingId;
      }

      id = R.id.answer_collect_button;
      LinearLayout answerCollectButton = rootView.findViewById(id);
      if (answerCollectButton == null) {
        break missingId;
      }

      id = R.id.answer_collect_text;
      TextView answerCollectText = rootView.findViewById(id);
      if (answerCollectText == null) {
        break missingId;
      }

      id = R.id.answer_num;
      TextView answerNum = rootView.findViewById(id);
      if (answerNum == null) {
        break missingId;
      }

      id = R.id.answer_title;
      TextView answerTitle = rootView.findViewById(id);
      if (answerTitle == null) {
        break missingId;
      }

      id = R.id.answer_viewCount;
      TextView answerViewCount = rootView.findViewById(id);
      if (answerViewCount == null) {
        break missingId;
      }

      id = R.id.follow_icon;
      ImageView followIcon = rootView.findViewById(id);
      if (followIcon == null) {
        break missingId;
      }

      // Needs the card layout's root to be a ConstraintLayout; any other root type fails at this
      // cast.
      return new CoummunityAnswerItemLayoutCardBinding((ConstraintLayout) rootView, answerButton,
          answerCollectButton, answerCollectText, answerNum, answerTitle, answerViewCount,
          followIcon);
    }
    // getResourceName gives the id's resource name; for example, if follow_icon is absent, the
    // message names follow_icon once the six earlier views have been found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
