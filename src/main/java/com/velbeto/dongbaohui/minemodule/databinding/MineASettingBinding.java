/*
 * Gives typed access to the views of the mine_a_setting layout, including a FragmentContainerView,
 * LabelValueViewOne rows, a SwitchView and a TitleBar. inflate creates the layout detached,
 * optionally adds it to the given parent and calls bind. bind resolves each id in turn and builds
 * the instance through the private constructor, or throws NullPointerException with the resource
 * name of the first id it could not find. The root view also fills the mineSettingLayout field, so
 * that field needs no id lookup.
 */
package com.velbeto.dongbaohui.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.minemodule.R;
import com.velbeto.dongbaohui.mylibrary.view.LabelValueViewOne;
import com.velbeto.dongbaohui.mylibrary.view.SwitchView;
import com.velbeto.dongbaohui.mylibrary.view.TitleBar;

public final class MineASettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView acbSignOut;

  @NonNull
  public final AppCompatTextView atvRecommendDes;

  @NonNull
  public final AppCompatTextView atvRecommendFree;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final LabelValueViewOne lvvoAboutUs;

  @NonNull
  public final LabelValueViewOne lvvoAccountSafe;

  @NonNull
  public final LabelValueViewOne lvvoClearCache;

  @NonNull
  public final LabelValueViewOne lvvoInfoCollect;

  @NonNull
  public final LabelValueViewOne lvvoInfoThird;

  @NonNull
  public final LabelValueViewOne lvvoNoticeRemind;

  /**
   * Refers to the same object as rootView and getRoot(), not to a separate child; bind fills it
   * from the root itself.
   */
  @NonNull
  public final ConstraintLayout mineSettingLayout;

  @NonNull
  public final SwitchView svBtn;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewRecommend;

  /**
   * Only bind calls this, after checking every argument, so the fields are non-null once an
   * instance exists.
   */
  private MineASettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView acbSignOut, @NonNull AppCompatTextView atvRecommendDes,
      @NonNull AppCompatTextView atvRecommendFree,
      @NonNull FragmentContainerView fragmentContainer, @NonNull LabelValueViewOne lvvoAboutUs,
      @NonNull LabelValueViewOne lvvoAccountSafe, @NonNull LabelValueViewOne lvvoClearCache,
      @NonNull LabelValueViewOne lvvoInfoCollect, @NonNull LabelValueViewOne lvvoInfoThird,
      @NonNull LabelValueViewOne lvvoNoticeRemind,
      @NonNull ConstraintLayout mineSettingLayout, @NonNull SwitchView svBtn,
      @NonNull TitleBar titleBar, @NonNull View viewLine, @NonNull View viewRecommend) {
    this.rootView = rootView;
    this.acbSignOut = acbSignOut;
    this.atvRecommendDes = atvRecommendDes;
    this.atvRecommendFree = atvRecommendFree;
    this.fragmentContainer = fragmentContainer;
    this.lvvoAboutUs = lvvoAboutUs;
    this.lvvoAccountSafe = lvvoAccountSafe;
    this.lvvoClearCache = lvvoClearCache;
    this.lvvoInfoCollect = lvvoInfoCollect;
    this.lvvoInfoThird = lvvoInfoThird;
    this.lvvoNoticeRemind = lvvoNoticeRemind;
    this.mineSettingLayout = mineSettingLayout;
    this.svBtn = svBtn;
    this.titleBar = titleBar;
    this.viewLine = viewLine;
    this.viewRecommend = viewRecommend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineASettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater creates no LayoutParams for the root from its layout
    // attributes; whoever later adds the root to a container must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineASettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_a_setting, parent, false);
    // parent must be non-null here because addView is called on it; the root is added only after
    // inflation and before bind checks any id.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineASettingBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // A null lookup breaks to the throw below while id still holds the id being searched for, so
    // the first id missing in this order is the one reported; ids checked later are not examined.
    missingId: {
      id = R.id.acb_sign_out;
      AppCompatTextView acbSignOut = rootView.findViewById(id);
      if (acbSignOut == null) {
        break missingId;
      }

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

      id = R.id.fragment_container;
      FragmentContainerView fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.lvvo_about_us;
      LabelValueViewOne lvvoAboutUs = rootView.findViewById(id);
      if (lvvoAboutUs == null) {
        break missingId;
      }

      id = R.id.lvvo_account_safe;
      LabelValueViewOne lvvoAccountSafe = rootView.findViewById(id);
      if (lvvoAccountSafe == null) {
        break missingId;
      }

      id = R.id.lvvo_clear_cache;
      LabelValueViewOne lvvoClearCache = rootView.findViewById(id);
      if (lvvoClearCache == null) {
        break missingId;
      }

      id = R.id.lvvo_info_collect;
      LabelValueViewOne lvvoInfoCollect = rootView.findViewById(id);
      if (lvvoInfoCollect == null) {
        break missingId;
      }

      id = R.id.lvvo_info_third;
      LabelValueViewOne lvvoInfoThird = rootView.findViewById(id);
      if (lvvoInfoThird == null) {
        break missingId;
      }

      id = R.id.lvvo_notice_remind;
      LabelValueViewOne lvvoNoticeRemind = rootView.findViewById(id);
      if (lvvoNoticeRemind == null) {
        break missingId;
      }

      // Taken from the root rather than searched for, so it has no null check and cannot be
      // reported missing; the cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout mineSettingLayout = (ConstraintLayout) rootView;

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

      id = R.id.view_recommend;
      View viewRecommend = rootView.findViewById(id);
      if (viewRecommend == null) {
        break missingId;
      }

      // rootView is passed twice in effect, once as the root and once as mineSettingLayout.
      return new MineASettingBinding((ConstraintLayout) rootView, acbSignOut, atvRecommendDes,
          atvRecommendFree, fragmentContainer, lvvoAboutUs, lvvoAccountSafe, lvvoClearCache,
          lvvoInfoCollect, lvvoInfoThird, lvvoNoticeRemind, mineSettingLayout, svBtn, titleBar,
          viewLine, viewRecommend);
    }
    // Reached only through a break above; getResourceName gives the package:type/entry name of the
    // id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
