/*
 * Holds typed references to the activity_pdf views: a title bar with a back icon and a title, a
 * progress bar, and a FrameLayout container. inflate creates the tree and passes its root to bind,
 * or bind can be used on an existing tree. bind resolves each required ID in turn and constructs
 * the binding only after all five are found. A missing one ends in a NullPointerException naming
 * it.
 */
package com.velbeto.dongbaohui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.R;

public final class ActivityPdfBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * A plain FrameLayout with the ID tbs_reader; the binding only finds it, and other code must add
   * or manage any content inside it.
   */
  @NonNull
  public final FrameLayout tbsReader;

  @NonNull
  public final TextView title;

  /**
   * Looked up like the other children even though the back icon and title may sit inside it;
   * findViewById searches the whole tree from the root, so nesting does not change the lookups.
   */
  @NonNull
  public final RelativeLayout titleBar;

  private ActivityPdfBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull ProgressBar progressBar, @NonNull FrameLayout tbsReader, @NonNull TextView title,
      @NonNull RelativeLayout titleBar) {
    this.rootView = rootView;
    this.back = back;
    this.progressBar = progressBar;
    this.tbsReader = tbsReader;
    this.title = title;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only; it is attached by hand below when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_pdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPdfBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order back, progressBar, tbs_reader, title, title_bar, and the first null
    // one breaks out with id still set to it; if title and title_bar were both missing, title is
    // reported.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tbs_reader;
      FrameLayout tbsReader = rootView.findViewById(id);
      if (tbsReader == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_bar;
      RelativeLayout titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivityPdfBinding((RelativeLayout) rootView, back, progressBar, tbsReader, title,
          titleBar);
    }
    // getResourceName turns the stored ID into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
