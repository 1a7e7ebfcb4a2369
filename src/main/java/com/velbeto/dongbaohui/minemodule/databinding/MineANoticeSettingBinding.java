/*
 * Ties the mine_a_notice_setting layout to typed fields for two text views, a SwitchView, a
 * TitleBar and a divider View. inflate builds the tree from the layout and forwards its root to
 * bind. bind resolves each id in turn and either returns a binding holding all five views or
 * throws a NullPointerException naming the first id it could not find.
 */
package com.velbeto.dongbaohui.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.minemodule.R;
import com.velbeto.dongbaohui.mylibrary.view.SwitchView;
import com.velbeto.dongbaohui.mylibrary.view.TitleBar;

public final class MineANoticeSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView atvRecommendDes;

  @NonNull
  public final AppCompatTextView atvRecommendFree;

  @NonNull
  public final SwitchView svBtn;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Typed as plain View, so any View subclass in the layout is accepted under view_line.
   */
  @NonNull
  public final View viewLine;

  private MineANoticeSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView atvRecommendDes, @NonNull AppCompatTextView atvRecommendFree,
      @NonNull SwitchView svBtn, @NonNull TitleBar titleBar, @NonNull View viewLine) {
    this.rootView = rootView;
    this.atvRecommendDes = atvRecommendDes;
    this.atvRecommendFree = atvRecommendFree;
    this.svBtn = svBtn;
    this.titleBar = titleBar;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineANoticeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineANoticeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_a_notice_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineANoticeSettingBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and stop at the first gap, so if sv_btn and view_line were
    // both absent, only sv_btn would be reported.
    missingId: {
      id = R.id.atv_recommend_des;
      AppCompatTextView atvRecommendDes = rootView.findViewById(id);
      if (atvRecommendDes == null) {
        break missingId;
      }

      id = R.id.atv_recommend_free;
      AppCompatTextView atvRecommendFree = rootView.findViewById(id);
      if (atvRecommendFree == null) {
        break missingId;
      }

      id = R.id.sv_btn;
      SwitchView svBtn = rootView.findViewById(id);
      if (svBtn == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; otherwise bind
      // throws ClassCastException even after every id was found.
      return new MineANoticeSettingBinding((ConstraintLayout) rootView, atvRecommendDes,
          atvRecommendFree, svBtn, titleBar, viewLine);
    }
    // getResourceName gives the package:type/entry form, so a missing title_bar is reported as its
    // package name followed by id/title_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
