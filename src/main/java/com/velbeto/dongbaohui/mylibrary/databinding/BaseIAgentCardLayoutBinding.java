/*
 * Binds the base_i_agent_card_layout layout: a ShapeConstraintLayout root holding a
 * NestedRecyclerView, a title icon, a title text and a ShapeableImageView background. bind
 * resolves the four children in the order comm_rv, title_agent_iv, title_agent_tv, title_bg_iv,
 * keeping id on the current one so a failed lookup can report it. Only after that does it cast the
 * root and build the holder. Both inflate overloads inflate the layout and delegate to bind.
 */
package com.velbeto.dongbaohui.mylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.velbeto.dongbaohui.mylibrary.R;
import com.velbeto.dongbaohui.mylibrary.view.NestedRecyclerView;
import com.velbeto.dongbaohui.mylibrary.view.shape.ShapeConstraintLayout;

public final class BaseIAgentCardLayoutBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final NestedRecyclerView commRv;

  @NonNull
  public final AppCompatImageView titleAgentIv;

  @NonNull
  public final TextView titleAgentTv;

  @NonNull
  public final ShapeableImageView titleBgIv;

  private BaseIAgentCardLayoutBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull NestedRecyclerView commRv, @NonNull AppCompatImageView titleAgentIv,
      @NonNull TextView titleAgentTv, @NonNull ShapeableImageView titleBgIv) {
    this.rootView = rootView;
    this.commRv = commRv;
    this.titleAgentIv = titleAgentIv;
    this.titleAgentTv = titleAgentTv;
    this.titleBgIv = titleBgIv;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseIAgentCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseIAgentCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_i_agent_card_layout, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call throws NullPointerException, so
      // callers asking to attach must pass a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseIAgentCardLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      NestedRecyclerView commRv;
      // findViewById searches the root and all its descendants, so these children need not be
      // direct children of the root.
      id = R.id.comm_rv;
      commRv = rootView.findViewById(id);
      if (commRv == null) {
        break missingId;
      }

      AppCompatImageView titleAgentIv;
      id = R.id.title_agent_iv;
      titleAgentIv = rootView.findViewById(id);
      if (titleAgentIv == null) {
        break missingId;
      }

      TextView titleAgentTv;
      id = R.id.title_agent_tv;
      titleAgentTv = rootView.findViewById(id);
      if (titleAgentTv == null) {
        break missingId;
      }

      ShapeableImageView titleBgIv;
      id = R.id.title_bg_iv;
      titleBgIv = rootView.findViewById(id);
      if (titleBgIv == null) {
        break missingId;
      }

      // The cast happens last, so a wrong root type surfaces as ClassCastException only after all
      // four children were found.
      return new BaseIAgentCardLayoutBinding((ShapeConstraintLayout) rootView, commRv, titleAgentIv,
          titleAgentTv, titleBgIv);
    }
    // Example: a layout lacking title_agent_tv stops at the third check. The message ends with the
    // resource name for title_agent_tv, and title_bg_iv is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
