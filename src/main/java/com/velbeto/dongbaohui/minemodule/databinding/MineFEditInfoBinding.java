/*
 * Binds the mine_f_edit_info layout, a LinearLayoutCompat root, to thirteen typed fields: three
 * radio buttons, a RadioGroup, two ImageViews, six LabelValueViewOne rows and a TitleBar. The
 * inflate overloads and direct bind calls all meet in bind. bind looks up each of the thirteen IDs
 * in a fixed order and constructs the binding only after all are found. The first missing view
 * stops the lookup and is reported by its resource name in a NullPointerException.
 */
package com.velbeto.dongbaohui.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.minemodule.R;
import com.velbeto.dongbaohui.mylibrary.view.LabelValueViewOne;
import com.velbeto.dongbaohui.mylibrary.view.TitleBar;

/**
 * @desc 编辑个人资料
 */
public final class MineFEditInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatRadioButton acrbMen;

  @NonNull
  public final AppCompatRadioButton acrbSecrecy;

  @NonNull
  public final AppCompatRadioButton acrbWomen;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivIconCamera;

  @NonNull
  public final LabelValueViewOne lvvoArea;

  @NonNull
  public final LabelValueViewOne lvvoDataBirth;

  @NonNull
  public final LabelValueViewOne lvvoHomeBg;

  @NonNull
  public final LabelValueViewOne lvvoNickname;

  @NonNull
  public final LabelValueViewOne lvvoSignature;

  @NonNull
  public final LabelValueViewOne lvvoWechat;

  /**
   * Held alongside the three AppCompatRadioButton fields, each of which is looked up by its own ID
   * rather than through this group.
   */
  @NonNull
  public final RadioGroup rgGroup;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Takes the views in the same alphabetical-by-ID order in which bind finds them; since many
   * parameters share a type, swapping two of the same type would compile yet bind the wrong view.
   */
  private MineFEditInfoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatRadioButton acrbMen, @NonNull AppCompatRadioButton acrbSecrecy,
      @NonNull AppCompatRadioButton acrbWomen, @NonNull ImageView ivHead,
      @NonNull ImageView ivIconCamera, @NonNull LabelValueViewOne lvvoArea,
      @NonNull LabelValueViewOne lvvoDataBirth, @NonNull LabelValueViewOne lvvoHomeBg,
      @NonNull LabelValueViewOne lvvoNickname, @NonNull LabelValueViewOne lvvoSignature,
      @NonNull LabelValueViewOne lvvoWechat, @NonNull RadioGroup rgGroup,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.acrbMen = acrbMen;
    this.acrbSecrecy = acrbSecrecy;
    this.acrbWomen = acrbWomen;
    this.ivHead = ivHead;
    this.ivIconCamera = ivIconCamera;
    this.lvvoArea = lvvoArea;
    this.lvvoDataBirth = lvvoDataBirth;
    this.lvvoHomeBg = lvvoHomeBg;
    this.lvvoNickname = lvvoNickname;
    this.lvvoSignature = lvvoSignature;
    this.lvvoWechat = lvvoWechat;
    this.rgGroup = rgGroup;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MineFEditInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, leaving the root detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineFEditInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is fixed to false in the inflater call; the optional add to parent follows, and a
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.mine_f_edit_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineFEditInfoBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its ID.
    int id;
    // The thirteen lookups run in ID order; if both acrb_men and title_bar are missing, only
    // acrb_men is reported because the first break ends the block.
    missingId: {
      id = R.id.acrb_men;
      AppCompatRadioButton acrbMen = rootView.findViewById(id);
      if (acrbMen == null) {
        break missingId;
      }

      id = R.id.acrb_secrecy;
      AppCompatRadioButton acrbSecrecy = rootView.findViewById(id);
      if (acrbSecrecy == null) {
        break missingId;
      }

      id = R.id.acrb_women;
      AppCompatRadioButton acrbWomen = rootView.findViewById(id);
      if (acrbWomen == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_icon_camera;
      ImageView ivIconCamera = rootView.findViewById(id);
      if (ivIconCamera == null) {
        break missingId;
      }

      // The six LabelValueViewOne rows are found one by one; none is optional, so a layout lacking
      // any row makes bind throw.
      id = R.id.lvvo_area;
      LabelValueViewOne lvvoArea = rootView.findViewById(id);
      if (lvvoArea == null) {
        break missingId;
      }

      id = R.id.lvvo_data_birth;
      LabelValueViewOne lvvoDataBirth = rootView.findViewById(id);
      if (lvvoDataBirth == null) {
        break missingId;
      }

      id = R.id.lvvo_home_bg;
      LabelValueViewOne lvvoHomeBg = rootView.findViewById(id);
      if (lvvoHomeBg == null) {
        break missingId;
      }

      id = R.id.lvvo_nickname;
      LabelValueViewOne lvvoNickname = rootView.findViewById(id);
      if (lvvoNickname == null) {
        break missingId;
      }

      id = R.id.lvvo_signature;
      LabelValueViewOne lvvoSignature = rootView.findViewById(id);
      if (lvvoSignature == null) {
        break missingId;
      }

      id = R.id.lvvo_wechat;
      LabelValueViewOne lvvoWechat = rootView.findViewById(id);
      if (lvvoWechat == null) {
        break missingId;
      }

      id = R.id.rg_group;
      RadioGroup rgGroup = rootView.findViewById(id);
      if (rgGroup == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; the root is cast unchecked, so a root of
      // another type throws ClassCastException.
      return new MineFEditInfoBinding((LinearLayoutCompat) rootView, acrbMen, acrbSecrecy,
          acrbWomen, ivHead, ivIconCamera, lvvoArea, lvvoDataBirth, lvvoHomeBg, lvvoNickname,
          lvvoSignature, lvvoWechat, rgGroup, titleBar);
    }
    // id holds the last value assigned before the break, which is the ID of the view found
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
