/*
 * Wraps the activity_rich_main layout. bind finds a FontStylePanel and a RichEditText by ID and,
 * for the included header, finds its root view and builds a nested RichIncludeHeadViewBinding from
 * it. The included layout's views are reached through include2 rather than as direct fields. A
 * missing view makes bind throw a NullPointerException naming it.
 */
package com.velbeto.dongbaohui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.R;
import com.velbeto.dongbaohui.richedit.view.FontStylePanel;
import com.velbeto.dongbaohui.editmodule.ui.view.richedit.view.RichEditText;

public final class ActivityRichMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontStylePanel fontStylePanel;

  /**
   * A nested binding rather than a View; the header's views are read through its own fields.
   */
  @NonNull
  public final RichIncludeHeadViewBinding include2;

  @NonNull
  public final RichEditText richEditText;

  private ActivityRichMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontStylePanel fontStylePanel, @NonNull RichIncludeHeadViewBinding include2,
      @NonNull RichEditText richEditText) {
    this.rootView = rootView;
    this.fontStylePanel = fontStylePanel;
    this.include2 = include2;
    this.richEditText = richEditText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRichMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRichMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_rich_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRichMainBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.fontStylePanel;
      FontStylePanel fontStylePanel = rootView.findViewById(id);
      if (fontStylePanel == null) {
        break missingId;
      }

      id = R.id.include2;
      // Looked up as a plain View because it serves only as the root handed to the nested bind; a
      // null here is reported under include2.
      View include2 = rootView.findViewById(id);
      if (include2 == null) {
        break missingId;
      }
      // Runs before richEditText is looked up, so if this call throws, that exception reaches the
      // caller and richEditText is never checked.
      RichIncludeHeadViewBinding binding_include2 = RichIncludeHeadViewBinding.bind(include2);

      id = R.id.richEditText;
      RichEditText richEditText = rootView.findViewById(id);
      if (richEditText == null) {
        break missingId;
      }

      return new ActivityRichMainBinding((ConstraintLayout) rootView, fontStylePanel, binding_include2, richEditText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
