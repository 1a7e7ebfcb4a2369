/*
 * Binds the edit_i_talk_adapter layout: a ConstraintLayout root, also exposed as publicText,
 * containing avatarIv, contentTv and titleTv. inflate builds the tree and passes it to bind, which
 * finds the three children by id and fails on the first missing one with its resource name.
 */
package com.velbeto.dongbaohui.editmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.editmodule.R;

public final class EditITalkAdapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView avatarIv;

  @NonNull
  public final TextView contentTv;

  /**
   * Not a child: bind assigns the root itself here, so publicText and getRoot() return the same
   * layout.
   */
  @NonNull
  public final ConstraintLayout publicText;

  @NonNull
  public final TextView titleTv;

  private EditITalkAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView avatarIv, @NonNull TextView contentTv,
      @NonNull ConstraintLayout publicText, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.avatarIv = avatarIv;
    this.contentTv = contentTv;
    this.publicText = publicText;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditITalkAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditITalkAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attachment, if requested, happens below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.edit_i_talk_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditITalkAdapterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run avatar_iv, content_tv, title_tv in that order, and only the first absent one
      // is reported.
      id = R.id.avatar_iv;
      AppCompatImageView avatarIv = rootView.findViewById(id);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.content_tv;
      TextView contentTv = rootView.findViewById(id);
      if (contentTv == null) {
        break missingId;
      }

      // Taken by cast between two lookups; it needs no null check and leaves id unchanged, so a
      // later failure still names title_tv.
      ConstraintLayout publicText = (ConstraintLayout) rootView;

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      return new EditITalkAdapterBinding((ConstraintLayout) rootView, avatarIv, contentTv,
          publicText, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
