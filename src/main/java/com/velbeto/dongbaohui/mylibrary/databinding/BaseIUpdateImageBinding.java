/*
 * Binds base_i_update_image, a ConstraintLayout root with four required children: two
 * AppCompatImageViews, a LinearLayoutCompat and a TextView. The inflate overloads inflate without
 * attaching, add the view to the parent when asked and hand the result to bind. bind resolves the
 * children by ID in a fixed order and either returns the holder or throws a NullPointerException
 * naming the first ID it could not find.
 */
package com.velbeto.dongbaohui.mylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.mylibrary.R;

public final class BaseIUpdateImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView acivDelete;

  @NonNull
  public final AppCompatImageView acivImage;

  @NonNull
  public final LinearLayoutCompat llcExpendGroup;

  @NonNull
  public final TextView tvImageName;

  private BaseIUpdateImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView acivDelete, @NonNull AppCompatImageView acivImage,
      @NonNull LinearLayoutCompat llcExpendGroup, @NonNull TextView tvImageName) {
    this.rootView = rootView;
    this.acivDelete = acivDelete;
    this.acivImage = acivImage;
    this.llcExpendGroup = llcExpendGroup;
    this.tvImageName = tvImageName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseIUpdateImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseIUpdateImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_i_update_image, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseIUpdateImageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order aciv_delete, aciv_image, llc_expend_group, tv_image_name. For
    // example, if only tv_image_name is missing, the first three succeed, id ends as
    // R.id.tv_image_name and that name appears in the exception.
    missingId: {
      id = R.id.aciv_delete;
      AppCompatImageView acivDelete = rootView.findViewById(id);
      if (acivDelete == null) {
        break missingId;
      }

      id = R.id.aciv_image;
      AppCompatImageView acivImage = rootView.findViewById(id);
      if (acivImage == null) {
        break missingId;
      }

      id = R.id.llc_expend_group;
      LinearLayoutCompat llcExpendGroup = rootView.findViewById(id);
      if (llcExpendGroup == null) {
        break missingId;
      }

      id = R.id.tv_image_name;
      TextView tvImageName = rootView.findViewById(id);
      if (tvImageName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all four children are found, so a wrong
      // root type surfaces as ClassCastException rather than as a missing-ID error.
      return new BaseIUpdateImageBinding((ConstraintLayout) rootView, acivDelete, acivImage,
          llcExpendGroup, tvImageName);
    }
    // Runs only after a break; id holds the ID that was being looked up at that moment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
