/*
 * Binds the about-us layout: inflate loads R.layout.mine_f_about_us, and bind looks up six views
 * (three AppCompatTextViews, two LabelValueViewOne rows and a ConstraintLayout) in the listed
 * order, returning an object whose fields are all non-null or throwing a NullPointerException that
 * names the first ID not found.
 */
package com.velbeto.dongbaohui.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.minemodule.R;
import com.velbeto.dongbaohui.mylibrary.view.LabelValueViewOne;

public final class MineFAboutUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvBBName;

  @NonNull
  public final AppCompatTextView tvTip;

  @NonNull
  public final AppCompatTextView tvVersion;

  @NonNull
  public final LabelValueViewOne viewPrivacy;

  @NonNull
  public final LabelValueViewOne viewUser;

  @NonNull
  public final ConstraintLayout viewVersion;

  private MineFAboutUsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvBBName, @NonNull AppCompatTextView tvTip,
      @NonNull AppCompatTextView tvVersion, @NonNull LabelValueViewOne viewPrivacy,
      @NonNull LabelValueViewOne viewUser, @NonNull ConstraintLayout viewVersion) {
    this.rootView = rootView;
    this.tvBBName = tvBBName;
    this.tvTip = tvTip;
    this.tvVersion = tvVersion;
    this.viewPrivacy = viewPrivacy;
    this.viewUser = viewUser;
    this.viewVersion = viewVersion;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MineFAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the caller must add getRoot() to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineFAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // attachToRoot is handled after inflation rather than passed to the inflater, because passing
    // true would make inflate return the parent instead of the layout root.
    View root = inflater.inflate(R.layout.mine_f_about_us, parent, false);
    // Needs a non-null parent when attachToRoot is true.
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineFAboutUsBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block serves as an early exit: the first null lookup jumps past the return to
    // the throw with id left on that view, so if only viewUser were absent, the four lookups
    // before it succeed and the message names viewUser.
    missingId: {
      id = R.id.tvBBName;
      AppCompatTextView tvBBName = (AppCompatTextView) rootView.findViewById(id);
      if (tvBBName == null) {
        break missingId;
      }

      id = R.id.tvTip;
      AppCompatTextView tvTip = (AppCompatTextView) rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      AppCompatTextView tvVersion = (AppCompatTextView) rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.viewPrivacy;
      LabelValueViewOne viewPrivacy = (LabelValueViewOne) rootView.findViewById(id);
      if (viewPrivacy == null) {
        break missingId;
      }

      id = R.id.viewUser;
      LabelValueViewOne viewUser = (LabelValueViewOne) rootView.findViewById(id);
      if (viewUser == null) {
        break missingId;
      }

      id = R.id.viewVersion;
      ConstraintLayout viewVersion = (ConstraintLayout) rootView.findViewById(id);
      if (viewVersion == null) {
        break missingId;
      }

      // Casting to LinearLayoutCompat requires the layout's root element to be that class.
      return new MineFAboutUsBinding((LinearLayoutCompat) rootView, tvBBName, tvTip, tvVersion,
          viewPrivacy, viewUser, viewVersion);
    }
    // Resolves the integer ID to its full resource name so the error message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
