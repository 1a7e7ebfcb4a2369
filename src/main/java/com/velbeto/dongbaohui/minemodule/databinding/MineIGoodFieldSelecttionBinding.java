/*
 * Wraps the mine_i_good_field_selecttion layout, whose root is a single CheckedTextView. The
 * layout has no child fields, so bind only checks and casts the root.
 */
package com.velbeto.dongbaohui.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.minemodule.R;

public final class MineIGoodFieldSelecttionBinding implements ViewBinding {
  @NonNull
  private final CheckedTextView rootView;

  private MineIGoodFieldSelecttionBinding(@NonNull CheckedTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MineIGoodFieldSelecttionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineIGoodFieldSelecttionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_i_good_field_selecttion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineIGoodFieldSelecttionBinding bind(@NonNull View rootView) {
    // The annotation is not enforced at runtime, so a null root is rejected here with the message
    // "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // With no children to look up, this bind never reports a missing view. A root of any other
    // type fails with ClassCastException.
    return new MineIGoodFieldSelecttionBinding((CheckedTextView) rootView);
  }
}
