/*
 * Binds the activity_company layout by inflating it, or by taking a root that is already inflated,
 * and then finding an EmptyView, a ViewPager and a RecyclerView by id. It keeps them in final
 * public fields beside the LinearLayoutCompat root. Both inflate overloads end in bind, so an
 * instance always holds all three views, and a missing view makes bind throw rather than return a
 * partial binding.
 */
package com.velbeto.insure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.velbeto.dongbaohui.mylibrary.view.EmptyView;
import com.velbeto.insure.R;

public final class ActivityCompanyBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final ViewPager projectPager;

  @NonNull
  public final RecyclerView typeList;

  private ActivityCompanyBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull EmptyView emptyView, @NonNull ViewPager projectPager,
      @NonNull RecyclerView typeList) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.projectPager = projectPager;
    this.typeList = typeList;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the parent only supplies layout params. Adding the root
    // afterwards keeps bind working on the layout's own root, not on the parent that inflate would
    // return when attaching. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompanyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.emptyView;
      EmptyView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.projectPager;
      ViewPager projectPager = rootView.findViewById(id);
      if (projectPager == null) {
        break missingId;
      }

      id = R.id.typeList;
      RecyclerView typeList = rootView.findViewById(id);
      if (typeList == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayoutCompat.
      return new ActivityCompanyBinding((LinearLayoutCompat) rootView, emptyView, projectPager,
          typeList);
    }
    // id still holds the value set just before the failed lookup. For example, if emptyView is
    // found but projectPager is not, the message names projectPager and typeList is never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
