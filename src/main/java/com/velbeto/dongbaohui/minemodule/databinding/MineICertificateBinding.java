/*
 * Binds the certificate item layout: a status button, a shapeable header image, and a label and
 * value text pair. Instances come only from inflate or bind. bind finds the four views in order
 * and checks each for null. It builds the instance only when all four exist; otherwise it throws a
 * NullPointerException naming the resource of the first missing id.
 */
package com.velbeto.dongbaohui.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.velbeto.dongbaohui.minemodule.R;

public final class MineICertificateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton acbStatus;

  /**
   * A material ShapeableImageView; the layout must declare siv_header with this class or a
   * subclass.
   */
  @NonNull
  public final ShapeableImageView sivHeader;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvValue;

  private MineICertificateBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton acbStatus, @NonNull ShapeableImageView sivHeader,
      @NonNull TextView tvLabel, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.acbStatus = acbStatus;
    this.sivHeader = sivHeader;
    this.tvLabel = tvLabel;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineICertificateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated detached and added by hand only when attachToParent is true; that case
   * needs a non-null parent.
   */
  @NonNull
  public static MineICertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_i_certificate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineICertificateBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // The order is acb_status, siv_header, tv_label, tv_value; for example, with siv_header and
    // tv_value both missing, the message names siv_header.
    missingId: {
      id = R.id.acb_status;
      AppCompatButton acbStatus = rootView.findViewById(id);
      if (acbStatus == null) {
        break missingId;
      }

      id = R.id.siv_header;
      ShapeableImageView sivHeader = rootView.findViewById(id);
      if (sivHeader == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, otherwise this cast throws after all four
      // lookups pass.
      return new MineICertificateBinding((ConstraintLayout) rootView, acbStatus, sivHeader, tvLabel,
          tvValue);
    }
    // Resolving the name needs the id to exist in the app's resources; R.id constants referenced
    // here come from those resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
