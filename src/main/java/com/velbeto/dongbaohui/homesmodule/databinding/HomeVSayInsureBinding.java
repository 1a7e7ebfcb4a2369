/*
 * Binds the home_v_say_insure layout: a ConstraintLayout root holding a RecyclerView and five text
 * views. Both inflate overloads lead to bind. bind finds the six children by id in the order
 * atv_more, atv_say_insure, recycler_view, tv_insurance_guide, tv_insurance_knowledge,
 * tv_say_insure, and throws a NullPointerException naming the first one absent. Instances are
 * created only there, so every public field of a returned binding is non-null.
 */
package com.velbeto.dongbaohui.homesmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.homesmodule.R;

public final class HomeVSayInsureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * R.id.atv_more is also used by HomeVQuestionAnswerBinding. Each bind searches only the tree
   * under its own root, so the same id resolves to different views in the two bindings.
   */
  @NonNull
  public final AppCompatTextView atvMore;

  @NonNull
  public final AppCompatTextView atvSayInsure;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvInsuranceGuide;

  @NonNull
  public final AppCompatTextView tvInsuranceKnowledge;

  @NonNull
  public final AppCompatTextView tvSayInsure;

  private HomeVSayInsureBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView atvMore, @NonNull AppCompatTextView atvSayInsure,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView tvInsuranceGuide,
      @NonNull AppCompatTextView tvInsuranceKnowledge, @NonNull AppCompatTextView tvSayInsure) {
    this.rootView = rootView;
    this.atvMore = atvMore;
    this.atvSayInsure = atvSayInsure;
    this.recyclerView = recyclerView;
    this.tvInsuranceGuide = tvInsuranceGuide;
    this.tvInsuranceKnowledge = tvInsuranceKnowledge;
    this.tvSayInsure = tvSayInsure;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeVSayInsureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, leaving the caller to add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeVSayInsureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the result the layout's own root. The parent only shapes its layout
    // params before the optional add below.
    View root = inflater.inflate(R.layout.home_v_say_insure, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeVSayInsureBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.atv_more;
      AppCompatTextView atvMore = (AppCompatTextView) rootView.findViewById(id);
      if (atvMore == null) {
        break missingId;
      }

      id = R.id.atv_say_insure;
      AppCompatTextView atvSayInsure = (AppCompatTextView) rootView.findViewById(id);
      if (atvSayInsure == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // Cast to the base RecyclerView, so any RecyclerView subclass with this id is accepted.
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_insurance_guide;
      AppCompatTextView tvInsuranceGuide = (AppCompatTextView) rootView.findViewById(id);
      if (tvInsuranceGuide == null) {
        break missingId;
      }

      id = R.id.tv_insurance_knowledge;
      AppCompatTextView tvInsuranceKnowledge = (AppCompatTextView) rootView.findViewById(id);
      if (tvInsuranceKnowledge == null) {
        break missingId;
      }

      id = R.id.tv_say_insure;
      AppCompatTextView tvSayInsure = (AppCompatTextView) rootView.findViewById(id);
      if (tvSayInsure == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all six children are found, so a wrong
      // root type surfaces as ClassCastException at this point.
      return new HomeVSayInsureBinding((ConstraintLayout) rootView, atvMore, atvSayInsure,
          recyclerView, tvInsuranceGuide, tvInsuranceKnowledge, tvSayInsure);
    }
    // For example, if atv_more is missing, id is still R.id.atv_more, and none of the other five
    // views are looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
