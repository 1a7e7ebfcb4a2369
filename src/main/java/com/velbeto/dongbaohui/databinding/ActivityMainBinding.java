/*
 * Binds the main screen: a ConstraintLayout root with two FrameLayout containers and two image
 * tabs. bind looks up the four children by id in order and either returns a binding holding all of
 * them or throws, naming the first id it could not find. The fields are final, so each binding
 * refers to one fixed view tree.
 */
package com.velbeto.dongbaohui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The bottom_layout id is also used in other layouts, but findViewById searches only within this
   * root, so it resolves to this tree's view.
   */
  @NonNull
  public final FrameLayout bottomLayout;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final AppCompatImageView tabPlus;

  @NonNull
  public final AppCompatImageView tabPublish;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout bottomLayout,
      @NonNull FrameLayout contentLayout, @NonNull AppCompatImageView tabPlus,
      @NonNull AppCompatImageView tabPublish) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.contentLayout = contentLayout;
    this.tabPlus = tabPlus;
    this.tabPublish = tabPublish;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload without a parent; the caller attaches the returned root and supplies its layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the screen root; addView attaches it when requested
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    // If tab_plus and tab_publish were both missing, id would hold tab_plus at the break, and only
    // that name would be reported.
    missingId: {
      id = R.id.bottom_layout;
      FrameLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.content_layout;
      FrameLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.tab_plus;
      AppCompatImageView tabPlus = rootView.findViewById(id);
      if (tabPlus == null) {
        break missingId;
      }

      id = R.id.tab_publish;
      AppCompatImageView tabPublish = rootView.findViewById(id);
      if (tabPublish == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other type throws ClassCastException after
      // the lookups.
      return new ActivityMainBinding((ConstraintLayout) rootView, bottomLayout, contentLayout,
          tabPlus, tabPublish);
    }
    // id holds the value set just before the failed lookup, resolved here to its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
