/*
 * Binds the im_v_golden_beans_increase layout to an AppCompatImageView and two AppCompatTextViews
 * under a ConstraintLayout root. inflate creates the view tree and bind fetches the three children
 * by ID. The children and the root are then stored as final fields. bind throws a
 * NullPointerException naming the absent ID when any child is missing, so callers can rely on
 * every field being non-null.
 */
package com.velbeto.dongbaohui.immodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.immodule.R;

public final class ImVGoldenBeansIncreaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView acivGolden;

  @NonNull
  public final AppCompatTextView actvLabel;

  @NonNull
  public final AppCompatTextView actvSubTitle;

  private ImVGoldenBeansIncreaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView acivGolden, @NonNull AppCompatTextView actvLabel,
      @NonNull AppCompatTextView actvSubTitle) {
    this.rootView = rootView;
    this.acivGolden = acivGolden;
    this.actvLabel = actvLabel;
    this.actvSubTitle = actvSubTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImVGoldenBeansIncreaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImVGoldenBeansIncreaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. The conditional addView below performs the
    // attach, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.im_v_golden_beans_increase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImVGoldenBeansIncreaseBinding bind(@NonNull View rootView) {
    int id;
    // Because id is set before each lookup, breaking out keeps the failing ID. For example,
    // without actv_sub_title, the first two views resolve and the error then names actv_sub_title.
    missingId: {
      id = R.id.aciv_golden;
      AppCompatImageView acivGolden = (AppCompatImageView) rootView.findViewById(id);
      if (acivGolden == null) {
        break missingId;
      }

      id = R.id.actv_label;
      AppCompatTextView actvLabel = (AppCompatTextView) rootView.findViewById(id);
      if (actvLabel == null) {
        break missingId;
      }

      id = R.id.actv_sub_title;
      AppCompatTextView actvSubTitle = (AppCompatTextView) rootView.findViewById(id);
      if (actvSubTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout.
      return new ImVGoldenBeansIncreaseBinding((ConstraintLayout) rootView, acivGolden, actvLabel,
          actvSubTitle);
    }
    // Only reached on a break; the resource name makes the message say which ID the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
