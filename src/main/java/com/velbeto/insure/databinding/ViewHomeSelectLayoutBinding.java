/*
 * Inflates or wraps the home select layout and exposes its tag icons, labels and clickable
 * containers as typed fields. Both inflate overloads end in bind, which searches the root for each
 * required child in a fixed order. The first absent child aborts the search with an exception that
 * names it. The root itself is stored twice, as rootView and as viewScreen, so both references
 * point at the same LinearLayoutCompat.
 */
package com.velbeto.insure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velbeto.insure.R;

public final class ViewHomeSelectLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivTag1;

  @NonNull
  public final AppCompatImageView ivTag2;

  @NonNull
  public final AppCompatImageView ivTag3;

  @NonNull
  public final AppCompatTextView tvGD;

  @NonNull
  public final AppCompatTextView tvGS;

  @NonNull
  public final AppCompatTextView tvZH;

  @NonNull
  public final ConstraintLayout viewGD;

  @NonNull
  public final RelativeLayout viewGS;

  @NonNull
  public final RelativeLayout viewMore;

  @NonNull
  public final LinearLayoutCompat viewScreen;

  @NonNull
  public final RelativeLayout viewZH;

  /**
   * Receives views already verified non-null by bind; no lookups happen here, so direct
   * construction relies on the caller having checked them.
   */
  private ViewHomeSelectLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivTag1, @NonNull AppCompatImageView ivTag2,
      @NonNull AppCompatImageView ivTag3, @NonNull AppCompatTextView tvGD,
      @NonNull AppCompatTextView tvGS, @NonNull AppCompatTextView tvZH,
      @NonNull ConstraintLayout viewGD, @NonNull RelativeLayout viewGS,
      @NonNull RelativeLayout viewMore, @NonNull LinearLayoutCompat viewScreen,
      @NonNull RelativeLayout viewZH) {
    this.rootView = rootView;
    this.ivTag1 = ivTag1;
    this.ivTag2 = ivTag2;
    this.ivTag3 = ivTag3;
    this.tvGD = tvGD;
    this.tvGS = tvGS;
    this.tvZH = tvZH;
    this.viewGD = viewGD;
    this.viewGS = viewGS;
    this.viewMore = viewMore;
    this.viewScreen = viewScreen;
    this.viewZH = viewZH;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no parent to generate layout params from, so the root's
   * layout_width and layout_height attributes are not applied until it is added somewhere.
   */
  @NonNull
  public static ViewHomeSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated root instead of the parent; attaching
    // happens on the next lines so bind always gets the layout's own root.
    View root = inflater.inflate(R.layout.view_home_select_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeSelectLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and stop at the first miss: if ivTag1 is found but ivTag2 is
    // not, id holds R.id.ivTag2, the break skips every later lookup, and the thrown message names
    // ivTag2.
    missingId: {
      id = R.id.ivTag1;
      AppCompatImageView ivTag1 = (AppCompatImageView) rootView.findViewById(id);
      if (ivTag1 == null) {
        break missingId;
      }

      id = R.id.ivTag2;
      AppCompatImageView ivTag2 = (AppCompatImageView) rootView.findViewById(id);
      if (ivTag2 == null) {
        break missingId;
      }

      id = R.id.ivTag3;
      AppCompatImageView ivTag3 = (AppCompatImageView) rootView.findViewById(id);
      if (ivTag3 == null) {
        break missingId;
      }

      id = R.id.tvGD;
      AppCompatTextView tvGD = (AppCompatTextView) rootView.findViewById(id);
      if (tvGD == null) {
        break missingId;
      }

      id = R.id.tvGS;
      AppCompatTextView tvGS = (AppCompatTextView) rootView.findViewById(id);
      if (tvGS == null) {
        break missingId;
      }

      id = R.id.tvZH;
      AppCompatTextView tvZH = (AppCompatTextView) rootView.findViewById(id);
      if (tvZH == null) {
        break missingId;
      }

      id = R.id.viewGD;
      ConstraintLayout viewGD = (ConstraintLayout) rootView.findViewById(id);
      if (viewGD == null) {
        break missingId;
      }

      id = R.id.viewGS;
      RelativeLayout viewGS = (RelativeLayout) rootView.findViewById(id);
      if (viewGS == null) {
        break missingId;
      }

      id = R.id.viewMore;
      RelativeLayout viewMore = (RelativeLayout) rootView.findViewById(id);
      if (viewMore == null) {
        break missingId;
      }

      // viewScreen is the root itself, so it needs no lookup and cannot be missing; a root that is
      // not a LinearLayoutCompat fails this cast with ClassCastException instead.
      LinearLayoutCompat viewScreen = (LinearLayoutCompat) rootView;

      id = R.id.viewZH;
      RelativeLayout viewZH = (RelativeLayout) rootView.findViewById(id);
      if (viewZH == null) {
        break missingId;
      }

      // viewScreen fills both the rootView and the viewScreen parameters, so getRoot() and the
      // viewScreen field return the same object.
      return new ViewHomeSelectLayoutBinding(viewScreen, ivTag1, ivTag2, ivTag3,
          tvGD, tvGS, tvZH, viewGD, viewGS, viewMore, viewScreen, viewZH);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of the first child that was not found, taken from
    // the id saved before the break.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
