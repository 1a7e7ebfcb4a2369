/*
 * Wraps the mine_i_vip_note_pop layout, whose root is one TextView. That view is exposed both as
 * the root and as tvContent. bind only null-checks and casts the root, with no child lookups.
 */
package com.velbeto.dongbaohui.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.minemodule.R;

public final class MineIVipNotePopBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * The same object as rootView, since bind casts the root into both fields.
   */
  @NonNull
  public final TextView tvContent;

  private MineIVipNotePopBinding(@NonNull TextView rootView, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MineIVipNotePopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineIVipNotePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind gets the TextView root; attaching afterwards requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.mine_i_vip_note_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineIVipNotePopBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here instead of the missing-view
    // error.
    TextView tvContent = (TextView) rootView;

    return new MineIVipNotePopBinding((TextView) rootView, tvContent);
  }
}
