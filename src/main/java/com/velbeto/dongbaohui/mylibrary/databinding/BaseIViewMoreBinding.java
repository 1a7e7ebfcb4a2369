/*
 * Binds base_i_view_more, a LinearLayoutCompat root with one required AppCompatTextView, atvMore.
 * inflate creates the view detached, optionally adds it to the parent and delegates to bind. bind
 * finds atvMore by ID and exposes the root twice, through getRoot and as llcRoot.
 */
package com.velbeto.dongbaohui.mylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.mylibrary.R;

public final class BaseIViewMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView atvMore;

  @NonNull
  public final LinearLayoutCompat llcRoot;

  private BaseIViewMoreBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView atvMore, @NonNull LinearLayoutCompat llcRoot) {
    this.rootView = rootView;
    this.atvMore = atvMore;
    this.llcRoot = llcRoot;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseIViewMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseIViewMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_i_view_more, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseIViewMoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.atv_more;
      AppCompatTextView atvMore = rootView.findViewById(id);
      if (atvMore == null) {
        break missingId;
      }

      // llcRoot is the root itself, obtained by a cast, so llcRoot and getRoot return the same
      // view. A root of another type throws ClassCastException.
      LinearLayoutCompat llcRoot = (LinearLayoutCompat) rootView;

      return new BaseIViewMoreBinding((LinearLayoutCompat) rootView, atvMore, llcRoot);
    }
    // Only atv_more can be missing here, since the root is never looked up by ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
