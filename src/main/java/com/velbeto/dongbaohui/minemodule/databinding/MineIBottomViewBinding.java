/*
 * Binds the bottom-view layout: a label-value selector, three buttons and the container that holds
 * them, plus the root exposed a second time as llcExpendGroup. inflate creates the tree and
 * delegates to bind. bind casts the root, then looks up five children in order. It returns an
 * instance only when all are found; otherwise it throws a NullPointerException with the first
 * missing id's resource name.
 */
package com.velbeto.dongbaohui.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.minemodule.R;
import com.velbeto.dongbaohui.mylibrary.view.LabelValueViewOne;

public final class MineIBottomViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The same object as the root: bind fills it by casting the root, not by an id lookup, so this
   * field and getRoot() are interchangeable.
   */
  @NonNull
  public final LinearLayoutCompat llcExpendGroup;

  @NonNull
  public final LabelValueViewOne lvvoSelect;

  /**
   * rb1, rb2 and rb3 are declared as AppCompatButton, and rgGroup as LinearLayoutCompat, so the
   * layout must use those types for these ids.
   */
  @NonNull
  public final AppCompatButton rb1;

  @NonNull
  public final AppCompatButton rb2;

  @NonNull
  public final AppCompatButton rb3;

  @NonNull
  public final LinearLayoutCompat rgGroup;

  private MineIBottomViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llcExpendGroup, @NonNull LabelValueViewOne lvvoSelect,
      @NonNull AppCompatButton rb1, @NonNull AppCompatButton rb2, @NonNull AppCompatButton rb3,
      @NonNull LinearLayoutCompat rgGroup) {
    this.rootView = rootView;
    this.llcExpendGroup = llcExpendGroup;
    this.lvvoSelect = lvvoSelect;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rb3 = rb3;
    this.rgGroup = rgGroup;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MineIBottomViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added with addView
   * after inflation.
   */
  @NonNull
  public static MineIBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_i_bottom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineIBottomViewBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // This step has no id or null check and can never take the missing-id path; a root that is
      // not a LinearLayoutCompat throws ClassCastException before any lookup.
      LinearLayoutCompat llcExpendGroup = (LinearLayoutCompat) rootView;

      id = R.id.lvvo_select;
      LabelValueViewOne lvvoSelect = rootView.findViewById(id);
      if (lvvoSelect == null) {
        break missingId;
      }

      id = R.id.rb_1;
      AppCompatButton rb1 = rootView.findViewById(id);
      if (rb1 == null) {
        break missingId;
      }

      id = R.id.rb_2;
      AppCompatButton rb2 = rootView.findViewById(id);
      if (rb2 == null) {
        break missingId;
      }

      id = R.id.rb_3;
      AppCompatButton rb3 = rootView.findViewById(id);
      if (rb3 == null) {
        break missingId;
      }

      // rg_group is checked last; if several views are absent, the message names the first in the
      // order lvvo_select, rb_1, rb_2, rb_3, rg_group.
      id = R.id.rg_group;
      LinearLayoutCompat rgGroup = rootView.findViewById(id);
      if (rgGroup == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as llcExpendGroup, and both are the same
      // instance.
      return new MineIBottomViewBinding((LinearLayoutCompat) rootView, llcExpendGroup, lvvoSelect,
          rb1, rb2, rb3, rgGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
