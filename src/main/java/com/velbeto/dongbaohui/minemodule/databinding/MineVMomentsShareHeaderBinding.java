/*
 * Wraps the mine_v_moments_share_header layout, a ConstraintLayout root, in typed references to
 * its four text views and one FrameLayout. inflate creates the tree and passes it to bind. bind
 * looks up each id in a fixed order and builds the binding only once all five are found, so every
 * public field is non-null. MineVMomentHeaderBinding also calls this bind on its included view
 * with id viewShare.
 */
package com.velbeto.dongbaohui.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.minemodule.R;

public final class MineVMomentsShareHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvCount;

  @NonNull
  public final AppCompatTextView tvDay;

  @NonNull
  public final AppCompatTextView tvDes;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final FrameLayout viewDes;

  private MineVMomentsShareHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvCount, @NonNull AppCompatTextView tvDay,
      @NonNull AppCompatTextView tvDes, @NonNull AppCompatTextView tvName,
      @NonNull FrameLayout viewDes) {
    this.rootView = rootView;
    this.tvCount = tvCount;
    this.tvDay = tvDay;
    this.tvDes = tvDes;
    this.tvName = tvName;
    this.viewDes = viewDes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineVMomentsShareHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineVMomentsShareHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take layout params from parent, while
    // the returned view stays the inflated root that bind expects.
    View root = inflater.inflate(R.layout.mine_v_moments_share_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineVMomentsShareHeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which goes into the error message.
    int id;
    missingId: {
      id = R.id.tvCount;
      // findViewById searches rootView and all its descendants. Assigning to AppCompatTextView
      // makes a view of another class under this id fail with ClassCastException instead of
      // binding.
      AppCompatTextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvDay;
      AppCompatTextView tvDay = rootView.findViewById(id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvDes;
      AppCompatTextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.viewDes;
      FrameLayout viewDes = rootView.findViewById(id);
      if (viewDes == null) {
        break missingId;
      }

      // The cast needs rootView itself to be a ConstraintLayout, or binding fails with
      // ClassCastException after all lookups succeed.
      return new MineVMomentsShareHeaderBinding((ConstraintLayout) rootView, tvCount, tvDay, tvDes,
          tvName, viewDes);
    }
    // Example: if tvCount is found but tvDay is missing, id is left at R.id.tvDay, so the message
    // ends with that resource name in package:id/tvDay form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
