/*
 * Wraps the mine_v_moment_header layout, a LinearLayoutCompat root with two sections, in typed
 * fields. inflate builds the view tree and passes it to bind. bind finds each section by id and
 * hands it to that section's own binding class, so both sections are checked for their own
 * children before this object exists. A missing id ends binding with a NullPointerException that
 * names it.
 */
package com.velbeto.dongbaohui.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.minemodule.R;

public final class MineVMomentHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MineVMomentsShareHeaderBinding viewShare;

  @NonNull
  public final MineVTabMomentsBinding viewTab;

  private MineVMomentHeaderBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MineVMomentsShareHeaderBinding viewShare, @NonNull MineVTabMomentsBinding viewTab) {
    this.rootView = rootView;
    this.viewShare = viewShare;
    this.viewTab = viewTab;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MineVMomentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineVMomentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view by hand, so the inflated root, not the
    // parent, reaches bind. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.mine_v_moment_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineVMomentHeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which goes into the error message.
    int id;
    missingId: {
      id = R.id.viewShare;
      View viewShare = rootView.findViewById(id);
      if (viewShare == null) {
        break missingId;
      }
      // The nested bind can itself throw for a child missing inside viewShare, before viewTab is
      // ever looked up.
      MineVMomentsShareHeaderBinding binding_viewShare = MineVMomentsShareHeaderBinding.bind(viewShare);

      id = R.id.viewTab;
      View viewTab = rootView.findViewById(id);
      if (viewTab == null) {
        break missingId;
      }
      MineVTabMomentsBinding binding_viewTab = MineVTabMomentsBinding.bind(viewTab);

      return new MineVMomentHeaderBinding((LinearLayoutCompat) rootView, binding_viewShare,
          binding_viewTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
