/*
 * Binds the home_i_find_counselor_agent_evaluate layout, a ShapeConstraintLayout with a content
 * text, an expand text view and a user image. inflate creates the view and delegates to bind,
 * which resolves the three children by id. Any absent child ends bind with a NullPointerException
 * naming its id, so every field of a returned binding is set.
 */
package com.velbeto.dongbaohui.homesmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.homesmodule.R;
import com.velbeto.dongbaohui.mylibrary.view.shape.ShapeConstraintLayout;

public final class HomeIFindCounselorAgentEvaluateBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView contentTv;

  @NonNull
  public final AppCompatTextView expandBtn;

  @NonNull
  public final AppCompatImageView userIv;

  private HomeIFindCounselorAgentEvaluateBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull AppCompatTextView contentTv, @NonNull AppCompatTextView expandBtn,
      @NonNull AppCompatImageView userIv) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.expandBtn = expandBtn;
    this.userIv = userIv;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeIFindCounselorAgentEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeIFindCounselorAgentEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params. When attachToParent is true the view is
    // added below, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.home_i_find_counselor_agent_evaluate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeIFindCounselorAgentEvaluateBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is content_tv, expand_btn, user_iv. A failed lookup breaks out with id
    // unchanged. For example, if expand_btn is missing, user_iv is never looked up and the message
    // names expand_btn.
    missingId: {
      id = R.id.content_tv;
      AppCompatTextView contentTv = rootView.findViewById(id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.expand_btn;
      AppCompatTextView expandBtn = rootView.findViewById(id);
      if (expandBtn == null) {
        break missingId;
      }

      id = R.id.user_iv;
      AppCompatImageView userIv = rootView.findViewById(id);
      if (userIv == null) {
        break missingId;
      }

      // The root is cast last, after all three children were found, and must be a
      // ShapeConstraintLayout.
      return new HomeIFindCounselorAgentEvaluateBinding((ShapeConstraintLayout) rootView, contentTv,
          expandBtn, userIv);
    }
    // The message comes from the resource name of id. That is the first view in lookup order that
    // findViewById could not find under the root or its descendants.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
