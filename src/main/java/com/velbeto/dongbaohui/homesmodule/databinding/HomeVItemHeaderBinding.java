/*
 * Binds the home_v_item_header layout: a LinearLayoutCompat root holding a RecyclerView, two text
 * views and another LinearLayoutCompat. It is used on its own through inflate, and also as the
 * nested header of HomeVAnalysisHeaderBinding, which calls bind on a view found inside its own
 * tree. bind checks the four children in the order dateList, tvDate, tvGroup, viewDate, and throws
 * a NullPointerException naming the first one that is absent.
 */
package com.velbeto.dongbaohui.homesmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.homesmodule.R;

public final class HomeVItemHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView dateList;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvGroup;

  @NonNull
  public final LinearLayoutCompat viewDate;

  private HomeVItemHeaderBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView dateList, @NonNull AppCompatTextView tvDate,
      @NonNull AppCompatTextView tvGroup, @NonNull LinearLayoutCompat viewDate) {
    this.rootView = rootView;
    this.dateList = dateList;
    this.tvDate = tvDate;
    this.tvGroup = tvGroup;
    this.viewDate = viewDate;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeVItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeVItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the returned view is this layout's root, which bind casts. A true
    // attachToParent needs a non-null parent for the add below.
    View root = inflater.inflate(R.layout.home_v_item_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeVItemHeaderBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.dateList;
      RecyclerView dateList = (RecyclerView) rootView.findViewById(id);
      if (dateList == null) {
        break missingId;
      }

      id = R.id.tvDate;
      AppCompatTextView tvDate = (AppCompatTextView) rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvGroup;
      AppCompatTextView tvGroup = (AppCompatTextView) rootView.findViewById(id);
      if (tvGroup == null) {
        break missingId;
      }

      id = R.id.viewDate;
      // Found by id like the other children, not taken from the root, so a layout without
      // R.id.viewDate fails here even if the root is a LinearLayoutCompat.
      LinearLayoutCompat viewDate = (LinearLayoutCompat) rootView.findViewById(id);
      if (viewDate == null) {
        break missingId;
      }

      // When called from HomeVAnalysisHeaderBinding, rootView is that layout's viewHeader view, so
      // the included header must be a LinearLayoutCompat or this cast throws ClassCastException.
      return new HomeVItemHeaderBinding((LinearLayoutCompat) rootView, dateList, tvDate, tvGroup,
          viewDate);
    }
    // During the nested call, this exception passes straight out of
    // HomeVAnalysisHeaderBinding.bind. Its message therefore names the inner id, such as dateList,
    // rather than viewHeader.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
