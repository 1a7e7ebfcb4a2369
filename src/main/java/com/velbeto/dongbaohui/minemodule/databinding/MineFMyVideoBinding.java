/*
 * Wraps the inflated mine_f_my_video layout, whose root must be a LinearLayoutCompat holding a
 * FragmentContainerView with id fcv_parent. Both inflate overloads funnel into bind, which looks
 * the container up once and keeps it in a final field, so callers reach it without further
 * searches. A missing container ends in a NullPointerException that names the id.
 */
package com.velbeto.dongbaohui.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.minemodule.R;

public final class MineFMyVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FragmentContainerView fcvParent;

  private MineFMyVideoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FragmentContainerView fcvParent) {
    this.rootView = rootView;
    this.fcvParent = fcvParent;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MineFMyVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineFMyVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only supplies layout parameters; the view is
    // then added by hand, and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.mine_f_my_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineFMyVideoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.fcv_parent;
      FragmentContainerView fcvParent = rootView.findViewById(id);
      if (fcvParent == null) {
        break missingId;
      }

      return new MineFMyVideoBinding((LinearLayoutCompat) rootView, fcvParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
