/*
 * Binds the edit_i_hot_talk_adapter layout, whose whole content is one ShapeView serving as both
 * root and hotTopicSv; inflate builds it and bind wraps it with no child lookups.
 */
package com.velbeto.dongbaohui.editmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.editmodule.R;
import com.velbeto.dongbaohui.mylibrary.view.shape.ShapeView;

public final class EditIHotTalkAdapterBinding implements ViewBinding {
  @NonNull
  private final ShapeView rootView;

  /**
   * Same ShapeView as rootView, exposed under a public name.
   */
  @NonNull
  public final ShapeView hotTopicSv;

  private EditIHotTalkAdapterBinding(@NonNull ShapeView rootView, @NonNull ShapeView hotTopicSv) {
    this.rootView = rootView;
    this.hotTopicSv = hotTopicSv;
  }

  @Override
  @NonNull
  public ShapeView getRoot() {
    return rootView;
  }

  @NonNull
  public static EditIHotTalkAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditIHotTalkAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the view returned by bind is the ShapeView itself; a true
    // attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.edit_i_hot_talk_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditIHotTalkAdapterBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-id path, so a null root is the only case reported
    // by NullPointerException; a root that is not a ShapeView throws ClassCastException at the
    // cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ShapeView hotTopicSv = (ShapeView) rootView;

    return new EditIHotTalkAdapterBinding((ShapeView) rootView, hotTopicSv);
  }
}
