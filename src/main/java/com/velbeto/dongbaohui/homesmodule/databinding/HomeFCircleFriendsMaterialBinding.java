/*
 * Binds the home_f_circle_friends_material layout, a LinearLayout root holding a radio group of
 * four class buttons, a tab row, two text views and a ViewPager2. inflate builds the tree and
 * passes it to bind. bind looks up nine children by id in a fixed order and builds the binding
 * only when all of them are present. The first id not found ends the search and is named in a
 * NullPointerException, so every field of a returned binding is non-null.
 */
package com.velbeto.dongbaohui.homesmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.velbeto.dongbaohui.homesmodule.R;

public final class HomeFCircleFriendsMaterialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The four radio buttons and rgClass are each found independently by id. bind does not check
   * that the buttons sit inside rgClass.
   */
  @NonNull
  public final RadioButton btnAllClass;

  @NonNull
  public final RadioButton btnDeptClass;

  @NonNull
  public final RadioButton btnInsureClass;

  @NonNull
  public final RadioButton btnLifeClass;

  @NonNull
  public final RadioGroup rgClass;

  @NonNull
  public final LinearLayoutCompat rlTab;

  @NonNull
  public final AppCompatTextView tvShareData;

  @NonNull
  public final AppCompatTextView tvSortState;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Called only from bind, with non-null views. The fields are final, so the binding keeps these
   * references for its lifetime.
   */
  private HomeFCircleFriendsMaterialBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton btnAllClass, @NonNull RadioButton btnDeptClass,
      @NonNull RadioButton btnInsureClass, @NonNull RadioButton btnLifeClass,
      @NonNull RadioGroup rgClass, @NonNull LinearLayoutCompat rlTab,
      @NonNull AppCompatTextView tvShareData, @NonNull AppCompatTextView tvSortState,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btnAllClass = btnAllClass;
    this.btnDeptClass = btnDeptClass;
    this.btnInsureClass = btnInsureClass;
    this.btnLifeClass = btnLifeClass;
    this.rgClass = rgClass;
    this.rlTab = rlTab;
    this.tvShareData = tvShareData;
    this.tvSortState = tvSortState;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFCircleFriendsMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFCircleFriendsMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when present, only shapes the layout params here. The root is added to it below only
    // if attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.home_f_circle_friends_material, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFCircleFriendsMaterialBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a break reports the view that was not found.
    int id;
    missingId: {
      // findViewById searches the whole tree under the root, so the buttons may sit at any depth,
      // inside rgClass or elsewhere. The order matters only for which missing id is reported
      // first.
      id = R.id.btn_all_class;
      RadioButton btnAllClass = (RadioButton) rootView.findViewById(id);
      if (btnAllClass == null) {
        break missingId;
      }

      id = R.id.btn_dept_class;
      RadioButton btnDeptClass = (RadioButton) rootView.findViewById(id);
      if (btnDeptClass == null) {
        break missingId;
      }

      id = R.id.btn_insure_class;
      RadioButton btnInsureClass = (RadioButton) rootView.findViewById(id);
      if (btnInsureClass == null) {
        break missingId;
      }

      id = R.id.btn_life_class;
      RadioButton btnLifeClass = (RadioButton) rootView.findViewById(id);
      if (btnLifeClass == null) {
        break missingId;
      }

      id = R.id.rg_class;
      RadioGroup rgClass = (RadioGroup) rootView.findViewById(id);
      if (rgClass == null) {
        break missingId;
      }

      id = R.id.rl_tab;
      LinearLayoutCompat rlTab = (LinearLayoutCompat) rootView.findViewById(id);
      if (rlTab == null) {
        break missingId;
      }

      id = R.id.tv_share_data;
      AppCompatTextView tvShareData = (AppCompatTextView) rootView.findViewById(id);
      if (tvShareData == null) {
        break missingId;
      }

      id = R.id.tv_sort_state;
      AppCompatTextView tvSortState = (AppCompatTextView) rootView.findViewById(id);
      if (tvSortState == null) {
        break missingId;
      }

      // This id is camel case, viewPager, unlike the snake-case ids above, and it must match the
      // layout exactly.
      id = R.id.viewPager;
      ViewPager2 viewPager = (ViewPager2) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new HomeFCircleFriendsMaterialBinding((LinearLayout) rootView, btnAllClass,
          btnDeptClass, btnInsureClass, btnLifeClass, rgClass, rlTab, tvShareData, tvSortState,
          viewPager);
    }
    // Built from the last id assigned. For example, if rg_class is absent, the message ends with
    // package:id/rg_class and the later ids were never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
