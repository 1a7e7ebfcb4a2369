/*
 * Holds typed references to the activity_public_article views, rooted in a NestedScrollView: a
 * cover image inside its own layout, a delete icon, an editable content field, and a user image
 * and name. inflate creates the tree and passes its root to bind. bind resolves all six required
 * IDs in a fixed order and calls the private constructor only when every one was found, so callers
 * can use any field without null checks.
 */
package com.velbeto.dongbaohui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.R;

public final class ActivityPublicArticleBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to NestedScrollView, so a layout with another
   * top-level type fails there with a ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatImageView coverImage;

  @NonNull
  public final RelativeLayout coverImageLayout;

  @NonNull
  public final ImageView deleteIcon;

  /**
   * An AppCompatEditText, so its text can be read or set through the usual EditText calls.
   */
  @NonNull
  public final AppCompatEditText etContent;

  @NonNull
  public final ImageView userImg;

  @NonNull
  public final TextView userNameTv;

  private ActivityPublicArticleBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatImageView coverImage, @NonNull RelativeLayout coverImageLayout,
      @NonNull ImageView deleteIcon, @NonNull AppCompatEditText etContent,
      @NonNull ImageView userImg, @NonNull TextView userNameTv) {
    this.rootView = rootView;
    this.coverImage = coverImage;
    this.coverImageLayout = coverImageLayout;
    this.deleteIcon = deleteIcon;
    this.etContent = etContent;
    this.userImg = userImg;
    this.userNameTv = userNameTv;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublicArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root's layout_ attributes yield no LayoutParams until the caller
    // adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublicArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build LayoutParams; attaching happens on the next lines so the
    // returned root is always the layout's own.
    View root = inflater.inflate(R.layout.activity_public_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublicArticleBinding bind(@NonNull View rootView) {
    int id;
    // Every step writes id before its lookup, so leaving the block by break keeps the ID of the
    // first missing view; if delete_icon and user_img were both absent, only delete_icon is
    // reported.
    missingId: {
      id = R.id.cover_image;
      AppCompatImageView coverImage = rootView.findViewById(id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.cover_image_layout;
      RelativeLayout coverImageLayout = rootView.findViewById(id);
      if (coverImageLayout == null) {
        break missingId;
      }

      id = R.id.delete_icon;
      ImageView deleteIcon = rootView.findViewById(id);
      if (deleteIcon == null) {
        break missingId;
      }

      id = R.id.etContent;
      // findViewById is generic, so this assignment casts to AppCompatEditText; a layout declaring
      // another class for etContent throws a ClassCastException here rather than taking the null
      // path.
      AppCompatEditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.user_img;
      ImageView userImg = rootView.findViewById(id);
      if (userImg == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameTv = rootView.findViewById(id);
      if (userNameTv == null) {
        break missingId;
      }

      return new ActivityPublicArticleBinding((NestedScrollView) rootView, coverImage,
          coverImageLayout, deleteIcon, etContent, userImg, userNameTv);
    }
    // getResourceName converts the stored ID into its package:type/entry name, and the exception
    // message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
