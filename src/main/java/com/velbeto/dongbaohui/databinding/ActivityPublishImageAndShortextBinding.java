/*
 * Binds the two child views of the activity_publish_image_and_shortext layout to typed final
 * fields, so callers use etContent and tvCount without their own lookups. An instance comes either
 * from inflate, which builds the view tree and passes it to bind, or from bind on a tree the
 * caller already holds. Both paths end in the private constructor, and bind fails before reaching
 * it if any view is absent, so no field is ever null.
 */
package com.velbeto.dongbaohui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.velbeto.dongbaohui.R;

public final class ActivityPublishImageAndShortextBinding implements ViewBinding {
  @NonNull
  private final ConsecutiveScrollerLayout rootView;

  @NonNull
  public final AppCompatEditText etContent;

  @NonNull
  public final AppCompatTextView tvCount;

  private ActivityPublishImageAndShortextBinding(@NonNull ConsecutiveScrollerLayout rootView,
      @NonNull AppCompatEditText etContent, @NonNull AppCompatTextView tvCount) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public ConsecutiveScrollerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublishImageAndShortextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishImageAndShortextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and parent is used only to generate layout params
    // for the root. Attaching is then done by hand, so passing attachToParent true with a null
    // parent fails with a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_publish_image_and_shortext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublishImageAndShortextBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the exception below.
    int id;
    // Views are looked up in field order, and id always holds the last ID tried, so the exception
    // names only the first missing view. For example, if both etContent and tvCount are absent,
    // the message names etContent.
    missingId: {
      id = R.id.etContent;
      AppCompatEditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.tvCount;
      AppCompatTextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      // The root cast runs only after both lookups succeed, so a root of another type throws
      // ClassCastException rather than the missing-view error.
      return new ActivityPublishImageAndShortextBinding((ConsecutiveScrollerLayout) rootView,
          etContent, tvCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
