/*
 * Holds typed references to the views of the home_pop_find_counselor_more layout: a FrameLayout
 * root containing a ConstraintLayout, two RecyclerViews each with a title text view, and the text
 * views tvOk and tvReset. Callers either inflate the layout with an inflate overload or pass an
 * already inflated view to bind. Both paths end in bind, which finds every view by id and throws a
 * NullPointerException naming the first id it cannot find. Instances come only from bind through
 * the private constructor, and all fields are final.
 */
package com.velbeto.dongbaohui.homesmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.homesmodule.R;

public final class HomePopFindCounselorMoreBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind stores the same FrameLayout here and in the public rootView field,
   * so the two always refer to one object.
   */
  @NonNull
  private final FrameLayout rootView_;

  @NonNull
  public final RecyclerView ageRv;

  @NonNull
  public final AppCompatTextView ageTitleTv;

  @NonNull
  public final ConstraintLayout parent;

  /**
   * A public alias of the root, not a separate child. bind passes the same rootView argument for
   * both this field and rootView_.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView sexRv;

  @NonNull
  public final AppCompatTextView sexTitleTv;

  @NonNull
  public final AppCompatTextView tvOk;

  @NonNull
  public final AppCompatTextView tvReset;

  /**
   * Private, so only bind builds instances, and it does so only after confirming every child
   * reference is non-null.
   */
  private HomePopFindCounselorMoreBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView ageRv, @NonNull AppCompatTextView ageTitleTv,
      @NonNull ConstraintLayout parent, @NonNull FrameLayout rootView1,
      @NonNull RecyclerView sexRv, @NonNull AppCompatTextView sexTitleTv,
      @NonNull AppCompatTextView tvOk, @NonNull AppCompatTextView tvReset) {
    this.rootView_ = rootView;
    this.ageRv = ageRv;
    this.ageTitleTv = ageTitleTv;
    this.parent = parent;
    this.rootView = rootView1;
    this.sexRv = sexRv;
    this.sexTitleTv = sexTitleTv;
    this.tvOk = tvOk;
    this.tvReset = tvReset;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static HomePopFindCounselorMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomePopFindCounselorMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done by hand below, because with attachToRoot false inflate returns the layout's own root
    // rather than the parent, and that root is what bind needs.
    View root = inflater.inflate(R.layout.home_pop_find_counselor_more, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomePopFindCounselorMoreBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.age_rv;
      RecyclerView ageRv = (RecyclerView) rootView.findViewById(id);
      if (ageRv == null) {
        break missingId;
      }

      id = R.id.age_title_tv;
      AppCompatTextView ageTitleTv = (AppCompatTextView) rootView.findViewById(id);
      if (ageTitleTv == null) {
        break missingId;
      }

      id = R.id.parent;
      ConstraintLayout parent = (ConstraintLayout) rootView.findViewById(id);
      if (parent == null) {
        break missingId;
      }

      // The root itself is used as rootView1 with no lookup. The cast throws ClassCastException if
      // the layout root is not a FrameLayout, and that happens before sex_rv and the later views
      // are looked up.
      FrameLayout rootView1 = (FrameLayout) rootView;

      id = R.id.sex_rv;
      RecyclerView sexRv = (RecyclerView) rootView.findViewById(id);
      if (sexRv == null) {
        break missingId;
      }

      id = R.id.sex_title_tv;
      AppCompatTextView sexTitleTv = (AppCompatTextView) rootView.findViewById(id);
      if (sexTitleTv == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      AppCompatTextView tvOk = (AppCompatTextView) rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      AppCompatTextView tvReset = (AppCompatTextView) rootView.findViewById(id);
      if (tvReset == null) {
        break missingId;
      }

      // The root is cast again for getRoot. It is the same object as rootView1.
      return new HomePopFindCounselorMoreBinding((FrameLayout) rootView, ageRv, ageTitleTv, parent,
          rootView1, sexRv, sexTitleTv, tvOk, tvReset);
    }
    // Reached only through a break, with id holding the last id tried. For example, if age_rv and
    // age_title_tv are found but parent is missing, the message ends with the resource name of
    // R.id.parent in package:id/parent form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
