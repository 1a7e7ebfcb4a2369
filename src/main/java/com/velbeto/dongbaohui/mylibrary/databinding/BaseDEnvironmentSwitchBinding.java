/*
 * Binds the environment-switch dialog layout, whose LinearLayoutCompat root contains a RadioGroup
 * and three RadioButtons. inflate builds the tree and passes it to bind. bind checks the four ids
 * in order and either builds the binding or throws for the first one that is missing.
 */
package com.velbeto.dongbaohui.mylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.mylibrary.R;

/**
 * 应用环境对话框
 */
public final class BaseDEnvironmentSwitchBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RadioButton rbDevelop;

  @NonNull
  public final RadioButton rbProduction;

  @NonNull
  public final RadioButton rbTest;

  /**
   * Found by its own lookup from the root, like the buttons; bind does not check that the three
   * buttons are children of this group.
   */
  @NonNull
  public final RadioGroup rgParent;

  private BaseDEnvironmentSwitchBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RadioButton rbDevelop, @NonNull RadioButton rbProduction,
      @NonNull RadioButton rbTest, @NonNull RadioGroup rgParent) {
    this.rootView = rootView;
    this.rbDevelop = rbDevelop;
    this.rbProduction = rbProduction;
    this.rbTest = rbTest;
    this.rgParent = rgParent;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseDEnvironmentSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseDEnvironmentSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false gives correct layout params; a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.base_d_environment_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseDEnvironmentSwitchBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The buttons are checked before the group. If rb_test is missing, rb_develop and
    // rb_production are found, id holds rb_test at the break, and the message names it.
    missingId: {
      id = R.id.rb_develop;
      RadioButton rbDevelop = rootView.findViewById(id);
      if (rbDevelop == null) {
        break missingId;
      }

      id = R.id.rb_production;
      RadioButton rbProduction = rootView.findViewById(id);
      if (rbProduction == null) {
        break missingId;
      }

      id = R.id.rb_test;
      RadioButton rbTest = rootView.findViewById(id);
      if (rbTest == null) {
        break missingId;
      }

      id = R.id.rg_parent;
      RadioGroup rgParent = rootView.findViewById(id);
      if (rgParent == null) {
        break missingId;
      }

      // Assumes the root is a LinearLayoutCompat; any other type throws ClassCastException here.
      return new BaseDEnvironmentSwitchBinding((LinearLayoutCompat) rootView, rbDevelop,
          rbProduction, rbTest, rgParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
