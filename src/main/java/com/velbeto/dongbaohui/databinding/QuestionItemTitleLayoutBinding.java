/*
 * Binds the question_item_title_layout layout, whose root is a LinearLayout rather than a
 * ConstraintLayout, to five typed child views. Both inflate overloads end in bind, which searches
 * each ID below the root in turn and hands the results to the private constructor. Either every
 * field is set or bind throws on the first missing ID.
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
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.R;

public final class QuestionItemTitleLayoutBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, so getRoot returns a LinearLayout and bind casts the root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout followLayout;

  @NonNull
  public final TextView followText;

  @NonNull
  public final ImageView peopleIcon;

  @NonNull
  public final TextView peopleName;

  @NonNull
  public final TextView publicTime;

  private QuestionItemTitleLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout followLayout, @NonNull TextView followText,
      @NonNull ImageView peopleIcon, @NonNull TextView peopleName, @NonNull TextView publicTime) {
    this.rootView = rootView;
    this.followLayout = followLayout;
    this.followText = followText;
    this.peopleIcon = peopleIcon;
    this.peopleName = peopleName;
    this.publicTime = publicTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionItemTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionItemTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false gives the root layout params from that parent without
    // attaching it; the addView below attaches it only when asked, and then the parent must be
    // non-null.
    View root = inflater.inflate(R.layout.question_item_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionItemTitleLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is follow_layout, follow_text, people_icon, people_name, then public_time. The
    // first one missing breaks out with its ID still in id; for example, with people_icon absent,
    // the message names people_icon and the last two lookups never run.
    missingId: {
      id = R.id.follow_layout;
      LinearLayout followLayout = rootView.findViewById(id);
      if (followLayout == null) {
        break missingId;
      }

      id = R.id.follow_text;
      TextView followText = rootView.findViewById(id);
      if (followText == null) {
        break missingId;
      }

      id = R.id.people_icon;
      ImageView peopleIcon = rootView.findViewById(id);
      if (peopleIcon == null) {
        break missingId;
      }

      id = R.id.people_name;
      TextView peopleName = rootView.findViewById(id);
      if (peopleName == null) {
        break missingId;
      }

      id = R.id.public_time;
      TextView publicTime = rootView.findViewById(id);
      if (publicTime == null) {
        break missingId;
      }

      // The cast succeeds only when the inflated root is a LinearLayout; any other type throws
      // ClassCastException here.
      return new QuestionItemTitleLayoutBinding((LinearLayout) rootView, followLayout, followText,
          peopleIcon, peopleName, publicTime);
    }
    // Only reached through a break; the failed ID becomes its resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
