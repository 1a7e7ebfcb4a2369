/*
 * Gives typed access to the eight required views of an answer item: two button containers, four
 * text views, an icon and a divider, under a ConstraintLayout root. Both inflate overloads go
 * through bind, which looks each view up by id and builds the binding only when all eight are
 * present. Otherwise it throws, naming the first missing id. The fields are final and assigned
 * once, so a binding keeps pointing at the same view instances for its whole lifetime.
 */
package com.velbeto.dongbaohui.communitymodule.databinding;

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

import com.velbeto.dongbaohui.communitymodule.R;

public final class CommunityItemAnswerLayoutBinding implements ViewBinding {
  /**
   * The inflated root itself; getRoot returns it so the caller can place the item in a parent.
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
   * Typed as plain View, so the lookup accepts any widget carrying this id.
   */
  @NonNull
  public final View line;

  private CommunityItemAnswerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout answerButton, @NonNull LinearLayout answerCollectButton,
      @NonNull TextView answerCollectText, @NonNull TextView answerNum,
      @NonNull TextView answerTitle, @NonNull TextView answerViewCount,
      @NonNull ImageView followIcon, @NonNull View line) {
    this.rootView = rootView;
    this.answerButton = answerButton;
    this.answerCollectButton = answerCollectButton;
    this.answerCollectText = answerCollectText;
    this.answerNum = answerNum;
    this.answerTitle = answerTitle;
    this.answerViewCount = answerViewCount;
    this.followIcon = followIcon;
    this.line = line;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityItemAnswerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent; the root carries no parent-derived layout params until
    // it is attached somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityItemAnswerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so inflate returns the item root that bind expects. Attaching,
    // when requested, happens through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.community_item_answer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityItemAnswerLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    // If only answer_num is absent, the first three lookups succeed, the fourth breaks with id set
    // to answer_num, and the remaining four are never attempted.
    missingId: {
      id = R.id.answer_button;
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

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; otherwise it throws
      // ClassCastException after all lookups have passed.
      return new CommunityItemAnswerLayoutBinding((ConstraintLayout) rootView, answerButton,
          answerCollectButton, answerCollectText, answerNum, answerTitle, answerViewCount,
          followIcon, line);
    }
    // id is whatever value the failing branch left behind; getResourceName resolves it to the full
    // resource name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
