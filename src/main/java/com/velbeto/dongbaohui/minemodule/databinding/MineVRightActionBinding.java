/*
 * Wraps the mine_v_right_action layout, a LinearLayoutCompat root, and exposes its single
 * AppCompatTextView tvGold. inflate builds the tree and hands it to bind. bind looks up tvGold and
 * either returns a binding holding it and the root, or throws a NullPointerException naming the
 * missing id.
 */
package com.velbeto.dongbaohui.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.minemodule.R;

public final class MineVRightActionBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvGold;

  private MineVRightActionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvGold) {
    this.rootView = rootView;
    this.tvGold = tvGold;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MineVRightActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineVRightActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is true the view is added afterwards,
    // so the method still returns the inflated root, and parent must then be non-null.
    View root = inflater.inflate(R.layout.mine_v_right_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineVRightActionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which goes into the error message.
    int id;
    missingId: {
      id = R.id.tvGold;
      AppCompatTextView tvGold = rootView.findViewById(id);
      if (tvGold == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayoutCompat.
      return new MineVRightActionBinding((LinearLayoutCompat) rootView, tvGold);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
