/*
 * Binds the home_i_agent_info_layout layout, a LinearLayoutCompat root containing six text views.
 * Their ids come in customer, main and read pairs, each pair with a today variant. inflate
 * produces the tree and passes it to bind, which finds each text view by id and returns an
 * instance exposing them as public fields; nothing here sets their text.
 */
package com.velbeto.dongbaohui.homesmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.homesmodule.R;

public final class HomeIAgentInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvCustomerCount;

  @NonNull
  public final AppCompatTextView tvCustomerTodayCount;

  @NonNull
  public final AppCompatTextView tvMainCount;

  @NonNull
  public final AppCompatTextView tvMainTodayCount;

  @NonNull
  public final AppCompatTextView tvReadCount;

  @NonNull
  public final AppCompatTextView tvReadTodayCount;

  /**
   * Parameters follow the same order as the fields and bind's lookups: customer, customer today,
   * main, main today, read, read today. Swapping two of these same-typed arguments would still
   * compile but would wire each field to the wrong view.
   */
  private HomeIAgentInfoLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvCustomerCount,
      @NonNull AppCompatTextView tvCustomerTodayCount, @NonNull AppCompatTextView tvMainCount,
      @NonNull AppCompatTextView tvMainTodayCount, @NonNull AppCompatTextView tvReadCount,
      @NonNull AppCompatTextView tvReadTodayCount) {
    this.rootView = rootView;
    this.tvCustomerCount = tvCustomerCount;
    this.tvCustomerTodayCount = tvCustomerTodayCount;
    this.tvMainCount = tvMainCount;
    this.tvMainTodayCount = tvMainTodayCount;
    this.tvReadCount = tvReadCount;
    this.tvReadTodayCount = tvReadTodayCount;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeIAgentInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeIAgentInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only for layout params. Adding to parent happens below and
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.home_i_agent_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeIAgentInfoLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The six lookups run in field order and stop at the first failure. If tv_main_count and
    // tv_read_count are both missing, only tv_main_count is named and tv_read_count is never
    // searched.
    missingId: {
      id = R.id.tv_customer_count;
      AppCompatTextView tvCustomerCount = rootView.findViewById(id);
      if (tvCustomerCount == null) {
        break missingId;
      }

      id = R.id.tv_customer_today_count;
      AppCompatTextView tvCustomerTodayCount = rootView.findViewById(id);
      if (tvCustomerTodayCount == null) {
        break missingId;
      }

      id = R.id.tv_main_count;
      AppCompatTextView tvMainCount = rootView.findViewById(id);
      if (tvMainCount == null) {
        break missingId;
      }

      id = R.id.tv_main_today_count;
      AppCompatTextView tvMainTodayCount = rootView.findViewById(id);
      if (tvMainTodayCount == null) {
        break missingId;
      }

      id = R.id.tv_read_count;
      AppCompatTextView tvReadCount = rootView.findViewById(id);
      if (tvReadCount == null) {
        break missingId;
      }

      id = R.id.tv_read_today_count;
      AppCompatTextView tvReadTodayCount = rootView.findViewById(id);
      if (tvReadTodayCount == null) {
        break missingId;
      }

      // Reached only after all six views are found; the root cast throws ClassCastException if the
      // layout root is not a LinearLayoutCompat.
      return new HomeIAgentInfoLayoutBinding((LinearLayoutCompat) rootView, tvCustomerCount,
          tvCustomerTodayCount, tvMainCount, tvMainTodayCount, tvReadCount, tvReadTodayCount);
    }
    // getResourceName maps the stored id back to its package, type and entry name, so the
    // exception shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
