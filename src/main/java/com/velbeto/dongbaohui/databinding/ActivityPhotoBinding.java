/*
 * Holds typed references to the activity_photo views: a back icon, an index text and a
 * HackyViewPager. inflate creates the tree and delegates to bind, which finds each required child
 * and constructs the binding only when all three exist. The layout root also carries an ID, so the
 * binding stores the root twice, once for getRoot and once as a public field.
 */
package com.velbeto.dongbaohui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.R;
import com.velbeto.dongbaohui.customview.HackyViewPager;

public final class ActivityPhotoBinding implements ViewBinding {
  /**
   * Backs getRoot; the trailing underscore keeps it apart from the public rootView field, which
   * holds the same object.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView indexTv;

  /**
   * The root view again, exposed under its layout ID; bind fills it from the cast root, not from a
   * lookup, so it is always equal to getRoot.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final HackyViewPager viewPager;

  private ActivityPhotoBinding(@NonNull RelativeLayout rootView_, @NonNull ImageView backIv,
      @NonNull TextView indexTv, @NonNull RelativeLayout rootView,
      @NonNull HackyViewPager viewPager) {
    this.rootView_ = rootView_;
    this.backIv = backIv;
    this.indexTv = indexTv;
    this.rootView = rootView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false toward LayoutInflater; attaching, when asked for, is done
    // after inflation with the same root.
    View root = inflater.inflate(R.layout.activity_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a null result breaks out with that ID kept for the message;
    // if index_tv is missing, view_pager is never looked up.
    missingId: {
      id = R.id.back_iv;
      ImageView backIv = rootView.findViewById(id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.index_tv;
      TextView indexTv = rootView.findViewById(id);
      if (indexTv == null) {
        break missingId;
      }

      // The root has the rootView ID itself, so it is reused directly with no lookup or null
      // check.
      RelativeLayout rootView1 = (RelativeLayout) rootView;

      id = R.id.view_pager;
      HackyViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The same cast root fills both rootView_ and rootView.
      return new ActivityPhotoBinding((RelativeLayout) rootView, backIv, indexTv, rootView1,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
