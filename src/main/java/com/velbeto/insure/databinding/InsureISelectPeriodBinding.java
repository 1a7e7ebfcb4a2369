/*
 * Holds typed references to the views of a layout with a LinearLayoutCompat root, a RecyclerView
 * list and two text views. Both inflate overloads end in bind, which can also be called on a view
 * that already exists. bind resolves each required child by id and either returns a holder whose
 * fields stay fixed for its lifetime or throws naming the first id it failed to find.
 */
package com.velbeto.insure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velbeto.insure.R;

public final class InsureISelectPeriodBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Not a separate child: bind stores the root itself here, so this field and getRoot() return the
   * same object.
   */
  @NonNull
  public final LinearLayoutCompat llSelect;

  @NonNull
  public final RecyclerView rvSelectList;

  @NonNull
  public final AppCompatTextView tvOk;

  @NonNull
  public final AppCompatTextView tvReset;

  private InsureISelectPeriodBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llSelect, @NonNull RecyclerView rvSelectList,
      @NonNull AppCompatTextView tvOk, @NonNull AppCompatTextView tvReset) {
    this.rootView = rootView;
    this.llSelect = llSelect;
    this.rvSelectList = rvSelectList;
    this.tvOk = tvOk;
    this.tvReset = tvReset;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static InsureISelectPeriodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InsureISelectPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root rather than the parent; the parent
    // still supplies layout params, and attaching happens by hand below.
    View root = inflater.inflate(R.layout.insure_i_select_period, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsureISelectPeriodBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so on break it names the view that failed; if
    // rv_select_list is found but tv_ok is not, the exception cites tv_ok and tv_reset is never
    // searched.
    missingId: {
      LinearLayoutCompat llSelect = (LinearLayoutCompat) rootView;

      id = R.id.rv_select_list;
      RecyclerView rvSelectList = rootView.findViewById(id);
      if (rvSelectList == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      AppCompatTextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      AppCompatTextView tvReset = rootView.findViewById(id);
      if (tvReset == null) {
        break missingId;
      }

      return new InsureISelectPeriodBinding((LinearLayoutCompat) rootView, llSelect, rvSelectList,
          tvOk, tvReset);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
