/*
 * Binds the base_i_agent_layout layout: a ConstraintLayout root with an agent image, agent and
 * company name texts, and a ShapeView. bind looks up the four children in order and throws on the
 * first missing one, then casts the root and builds the holder. The root reaches the holder twice,
 * as the private root returned by getRoot and as the public rootView, and both refer to the same
 * object.
 */
package com.velbeto.dongbaohui.mylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.mylibrary.R;
import com.velbeto.dongbaohui.mylibrary.view.shape.ShapeView;

public final class BaseIAgentLayoutBinding implements ViewBinding {
  /**
   * Backs getRoot. It is kept apart from the public rootView field, which carries the same view.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView agentIv;

  @NonNull
  public final TextView agentNameTv;

  @NonNull
  public final TextView companyNameTv;

  @NonNull
  public final ShapeView jumpImSv;

  /**
   * Public alias of the root view, so callers can use it without going through getRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  private BaseIAgentLayoutBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatImageView agentIv, @NonNull TextView agentNameTv,
      @NonNull TextView companyNameTv, @NonNull ShapeView jumpImSv,
      @NonNull ConstraintLayout rootView) {
    this.root = root;
    this.agentIv = agentIv;
    this.agentNameTv = agentNameTv;
    this.companyNameTv = companyNameTv;
    this.jumpImSv = jumpImSv;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static BaseIAgentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseIAgentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_i_agent_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Whatever bind builds is returned here, or its NullPointerException escapes. If
    // attachToParent was true, the view has already been added to parent by then, so a failing
    // bind leaves it attached.
    return bind(root);
  }

  @NonNull
  public static BaseIAgentLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      AppCompatImageView agentIv;
      id = R.id.agent_iv;
      agentIv = rootView.findViewById(id);
      if (agentIv == null) {
        break missingId;
      }

      TextView agentNameTv;
      id = R.id.agent_name_tv;
      agentNameTv = rootView.findViewById(id);
      if (agentNameTv == null) {
        break missingId;
      }

      TextView companyNameTv;
      id = R.id.company_name_tv;
      companyNameTv = rootView.findViewById(id);
      if (companyNameTv == null) {
        break missingId;
      }

      ShapeView jumpImSv;
      // This is the last required child. If agent_iv is also missing, the earlier check breaks out
      // first and this lookup never runs.
      id = R.id.jump_im_sv;
      jumpImSv = rootView.findViewById(id);
      if (jumpImSv == null) {
        break missingId;
      }

      // The cast comes after all lookups, so a non-ConstraintLayout root throws ClassCastException
      // only once every child has been found. The cast in the constructor call below repeats it on
      // the same object.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new BaseIAgentLayoutBinding((ConstraintLayout) rootView, agentIv, agentNameTv,
          companyNameTv, jumpImSv, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
