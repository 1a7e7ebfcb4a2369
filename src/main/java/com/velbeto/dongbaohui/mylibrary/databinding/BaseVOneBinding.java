/*
 * Holds typed references to the views of the base_v_one layout so callers can reach them without
 * repeated lookups. The layout is inflated straight into a parent the caller supplies. bind then
 * searches that parent for ten views by ID and fails on the first one it cannot find. The binding
 * keeps the parent as its root, so getRoot returns the container that was passed in rather than a
 * new top-level view. Fields are final and set once in the private constructor, so an instance
 * exists only when all ten views were found.
 */
package com.velbeto.dongbaohui.mylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.velbeto.dongbaohui.mylibrary.R;

import java.util.Objects;

public final class BaseVOneBinding implements ViewBinding {
  /**
   * Typed as plain View, unlike bindings that cast their root, because bind stores whatever view
   * it is given without a cast.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatEditText acetInput;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ShapeableImageView ivImage;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final LinearLayoutCompat llcExpend;

  @NonNull
  public final LinearLayoutCompat llcInput;

  @NonNull
  public final TextView tvInputNum;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvRightText;

  @NonNull
  public final TextView tvValue;

  /**
   * Reached only from bind after every lookup succeeded, so each assignment receives a non-null
   * view.
   */
  private BaseVOneBinding(@NonNull View rootView, @NonNull AppCompatEditText acetInput,
      @NonNull ImageView ivClose, @NonNull ShapeableImageView ivImage,
      @NonNull ImageView ivRightArrow, @NonNull LinearLayoutCompat llcExpend,
      @NonNull LinearLayoutCompat llcInput, @NonNull TextView tvInputNum, @NonNull TextView tvLabel,
      @NonNull TextView tvRightText, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.acetInput = acetInput;
    this.ivClose = ivClose;
    this.ivImage = ivImage;
    this.ivRightArrow = ivRightArrow;
    this.llcExpend = llcExpend;
    this.llcInput = llcInput;
    this.tvInputNum = tvInputNum;
    this.tvLabel = tvLabel;
    this.tvRightText = tvRightText;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Unlike the other bindings this has no attachToParent flag: parent is mandatory and always
   * receives the inflated content.
   */
  @NonNull
  public static BaseVOneBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked first so that a null parent fails with the message parent before any inflation
    // starts.
    Objects.requireNonNull(parent, "parent");
    // The two-argument LayoutInflater.inflate attaches the new views to parent because the root
    // argument is non-null. Its return value is ignored because bind works from parent.
    inflater.inflate(R.layout.base_v_one, parent);
    // The lookups run over parent and all of its descendants, not only over the views just
    // inflated.
    return bind(parent);
  }

  @NonNull
  public static BaseVOneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiler's optimization passes.
    int id;
    // Each lookup stores its ID in id before searching, so when a break leaves the block, id still
    // names the missing view. For example, if iv_close is absent, the break after its check skips
    // the constructor with id equal to R.id.iv_close.
    missingId: {
      id = R.id.acet_input;
      // The generic findViewById casts to the declared type, so a view with this ID but of another
      // class throws ClassCastException here.
      AppCompatEditText acetInput = rootView.findViewById(id);
      if (acetInput == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ShapeableImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_right_arrow;
      ImageView ivRightArrow = rootView.findViewById(id);
      if (ivRightArrow == null) {
        break missingId;
      }

      id = R.id.llc_expend;
      LinearLayoutCompat llcExpend = rootView.findViewById(id);
      if (llcExpend == null) {
        break missingId;
      }

      id = R.id.llc_input;
      LinearLayoutCompat llcInput = rootView.findViewById(id);
      if (llcInput == null) {
        break missingId;
      }

      id = R.id.tv_input_num;
      TextView tvInputNum = rootView.findViewById(id);
      if (tvInputNum == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_right_text;
      TextView tvRightText = rootView.findViewById(id);
      if (tvRightText == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      return new BaseVOneBinding(rootView, acetInput, ivClose, ivImage, ivRightArrow, llcExpend,
          llcInput, tvInputNum, tvLabel, tvRightText, tvValue);
    }
    // Turns the numeric ID into its resource name so the exception message names the view rather
    // than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
