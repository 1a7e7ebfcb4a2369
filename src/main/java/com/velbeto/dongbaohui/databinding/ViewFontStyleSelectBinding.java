/*
 * Binds a text style picker with four Buttons (bold, italic, streak and underline) under a
 * ConstraintLayout root. bind looks them up by id in that order and throws NullPointerException
 * naming the first id not found. The root is cast to ConstraintLayout only after all four are
 * found. Both inflate overloads build the tree from R.layout.view_font_style_select and return
 * whatever bind returns.
 */
package com.velbeto.dongbaohui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.R;

public final class ViewFontStyleSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnBold;

  @NonNull
  public final Button btnItalic;

  @NonNull
  public final Button btnStreak;

  @NonNull
  public final Button btnUnderline;

  /**
   * Private, so every field is set from a successful lookup in bind.
   */
  private ViewFontStyleSelectBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnBold,
      @NonNull Button btnItalic, @NonNull Button btnStreak, @NonNull Button btnUnderline) {
    this.rootView = rootView;
    this.btnBold = btnBold;
    this.btnItalic = btnItalic;
    this.btnStreak = btnStreak;
    this.btnUnderline = btnUnderline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFontStyleSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFontStyleSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate returns the layout's own root, which bind needs. The parent only
    // shapes the layout params until addView attaches the root.
    View root = inflater.inflate(R.layout.view_font_style_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFontStyleSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Order matters only for which id is reported: if both btn_italic and btn_underline are
    // missing, the message names btn_italic because it is checked first.
    missingId: {
      id = R.id.btn_bold;
      Button btnBold = (Button) rootView.findViewById(id);
      if (btnBold == null) {
        break missingId;
      }

      id = R.id.btn_italic;
      Button btnItalic = (Button) rootView.findViewById(id);
      if (btnItalic == null) {
        break missingId;
      }

      id = R.id.btn_streak;
      Button btnStreak = (Button) rootView.findViewById(id);
      if (btnStreak == null) {
        break missingId;
      }

      id = R.id.btn_underline;
      Button btnUnderline = (Button) rootView.findViewById(id);
      if (btnUnderline == null) {
        break missingId;
      }

      // The root is cast here, after all four buttons are found, so a root of another type throws
      // ClassCastException only in that case.
      return new ViewFontStyleSelectBinding((ConstraintLayout) rootView, btnBold, btnItalic,
          btnStreak, btnUnderline);
    }
    // getResourceName turns the numeric id held in id into a readable resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
