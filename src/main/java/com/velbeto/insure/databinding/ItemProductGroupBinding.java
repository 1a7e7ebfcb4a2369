package com.velbeto.insure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velbeto.insure.R;

/**
 * Holds the views of item_product_group.
 */
public final class ItemProductGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView groupList;

  @NonNull
  public final AppCompatTextView tvMore;

  @NonNull
  public final AppCompatTextView tvType;

  private ItemProductGroupBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView groupList, @NonNull AppCompatTextView tvMore, @NonNull AppCompatTextView tvType) {
    this.rootView = rootView;
    this.groupList = groupList;
    this.tvMore = tvMore;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_product_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductGroupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.groupList;
      RecyclerView groupList = rootView.findViewById(id);
      if (groupList == null) {
        break missingId;
      }

      id = R.id.tvMore;
      AppCompatTextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvType;
      AppCompatTextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      return new ItemProductGroupBinding((ConstraintLayout) rootView, groupList, tvMore, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
