/*
 * Binds the view_home_select_layout hierarchy, rooted at a LinearLayoutCompat, to three tag image
 * views, three text views, three RelativeLayouts, a ConstraintLayout and the root again as
 * viewScreen. The inflate overloads create the root and hand it to bind. bind looks up ten ids one
 * after another and builds the binding only when all are found. The first null result skips the
 * rest and throws a NullPointerException naming that id's resource. viewScreen needs no lookup, so
 * its place in the sequence never decides which id is reported.
 */
package com.velbeto.dongbaohui.databinding;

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

import com.velbeto.dongbaohui.R;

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

  /**
   * Holds the same LinearLayoutCompat as the private rootView, so getRoot() and viewScreen refer
   * to one object.
   */
  @NonNull
  public final LinearLayoutCompat viewScreen;

  @NonNull
  public final RelativeLayout viewZH;

  /**
   * Fields are assigned straight from the arguments. Several adjacent parameters share a type, so
   * a swapped argument in bind would still compile and bind the wrong view.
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

  @NonNull
  public static ViewHomeSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.view_home_select_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeSelectLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.ivTag1;
      AppCompatImageView ivTag1 = rootView.findViewById(id);
      if (ivTag1 == null) {
        break missingId;
      }

      id = R.id.ivTag2;
      AppCompatImageView ivTag2 = rootView.findViewById(id);
      if (ivTag2 == null) {
        break missingId;
      }

      id = R.id.ivTag3;
      AppCompatImageView ivTag3 = rootView.findViewById(id);
      if (ivTag3 == null) {
        break missingId;
      }

      id = R.id.tvGD;
      AppCompatTextView tvGD = rootView.findViewById(id);
      if (tvGD == null) {
        break missingId;
      }

      id = R.id.tvGS;
      AppCompatTextView tvGS = rootView.findViewById(id);
      if (tvGS == null) {
        break missingId;
      }

      id = R.id.tvZH;
      AppCompatTextView tvZH = rootView.findViewById(id);
      if (tvZH == null) {
        break missingId;
      }

      id = R.id.viewGD;
      ConstraintLayout viewGD = rootView.findViewById(id);
      if (viewGD == null) {
        break missingId;
      }

      id = R.id.viewGS;
      RelativeLayout viewGS = rootView.findViewById(id);
      if (viewGS == null) {
        break missingId;
      }

      id = R.id.viewMore;
      RelativeLayout viewMore = rootView.findViewById(id);
      if (viewMore == null) {
        break missingId;
      }

      // Between the viewMore and viewZH lookups the root is cast rather than searched, leaving id
      // at R.id.viewMore. That value is never reported from here: a ClassCastException bypasses
      // the break path, and viewZH overwrites id next.
      LinearLayoutCompat viewScreen = (LinearLayoutCompat) rootView;

      id = R.id.viewZH;
      RelativeLayout viewZH = rootView.findViewById(id);
      if (viewZH == null) {
        break missingId;
      }

      // When all ten lookups succeed, the root appears as both the first and the eleventh
      // argument.
      return new ViewHomeSelectLayoutBinding((LinearLayoutCompat) rootView, ivTag1, ivTag2, ivTag3,
          tvGD, tvGS, tvZH, viewGD, viewGS, viewMore, viewScreen, viewZH);
    }
    // Example: if viewGS is absent, id equals R.id.viewGS here, and viewMore and viewZH are never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
