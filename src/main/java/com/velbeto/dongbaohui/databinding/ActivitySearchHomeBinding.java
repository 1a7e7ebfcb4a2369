/*
 * Holds the views of activity_search_home under a LinearLayoutCompat root: a back text, a search
 * button text, a top item row, a top search row and a middle row. Both inflate overloads end in
 * bind. bind checks all five ids in order and returns the holder only when each one resolves; a
 * missing id ends the lookup and raises an exception naming it.
 */
package com.velbeto.dongbaohui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.R;

public final class ActivitySearchHomeBinding implements ViewBinding {
  /**
   * Typed LinearLayoutCompat, so bind's cast fails unless the layout's outermost element is that
   * class.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayout qaActivityMidleDel;

  @NonNull
  public final TextView qaActivitySearchBack;

  @NonNull
  public final TextView qaSearchBt;

  @NonNull
  public final LinearLayout qaTopItem;

  @NonNull
  public final LinearLayout qaTopSearch;

  private ActivitySearchHomeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayout qaActivityMidleDel, @NonNull TextView qaActivitySearchBack,
      @NonNull TextView qaSearchBt, @NonNull LinearLayout qaTopItem,
      @NonNull LinearLayout qaTopSearch) {
    this.rootView = rootView;
    this.qaActivityMidleDel = qaActivityMidleDel;
    this.qaActivitySearchBack = qaActivitySearchBack;
    this.qaSearchBt = qaSearchBt;
    this.qaTopItem = qaTopItem;
    this.qaTopSearch = qaTopSearch;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // The root returned here has no parent until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; addView below attaches only when attachToParent is true, and a
    // null parent is valid only when it is false.
    View root = inflater.inflate(R.layout.activity_search_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchHomeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The block runs top to bottom; each break skips the remaining lookups and the constructor,
    // leaving id at the failed view.
    missingId: {
      id = R.id.qa_activity_midle_del;
      LinearLayout qaActivityMidleDel = rootView.findViewById(id);
      if (qaActivityMidleDel == null) {
        break missingId;
      }

      id = R.id.qa_activity_search_back;
      TextView qaActivitySearchBack = rootView.findViewById(id);
      if (qaActivitySearchBack == null) {
        break missingId;
      }

      id = R.id.qa_search_bt;
      TextView qaSearchBt = rootView.findViewById(id);
      if (qaSearchBt == null) {
        break missingId;
      }

      id = R.id.qa_top_item;
      LinearLayout qaTopItem = rootView.findViewById(id);
      if (qaTopItem == null) {
        break missingId;
      }

      id = R.id.qa_top_search;
      LinearLayout qaTopSearch = rootView.findViewById(id);
      if (qaTopSearch == null) {
        break missingId;
      }

      // All five locals are non-null here, so the holder never carries a null field.
      return new ActivitySearchHomeBinding((LinearLayoutCompat) rootView, qaActivityMidleDel,
          qaActivitySearchBack, qaSearchBt, qaTopItem, qaTopSearch);
    }
    // Example: with the first three views present but qa_top_item absent, id is R.id.qa_top_item
    // and getResourceName gives its package:id/qa_top_item name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
