/*
 * Binds item_bottom_layout, a LinearLayout root with three groups: comment, share and zan. Each
 * group is a LinearLayout, an ImageView and a TextView, nine children in all. inflate produces the
 * view tree and hands it to bind, which resolves the nine ids one after another. The holder is
 * constructed only when every id resolves; otherwise the labelled block is left with the failing
 * id still in id. Fields are final and public, so callers read the widgets directly and the
 * binding never changes after construction.
 */
package com.velbeto.dongbaohui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.R;

public final class ItemBottomLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView commentIcon;

  @NonNull
  public final LinearLayout commentLayout;

  @NonNull
  public final TextView commentText;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final TextView shareMessage;

  @NonNull
  public final ImageView zanIcon;

  @NonNull
  public final LinearLayout zanLayout;

  @NonNull
  public final TextView zanText;

  private ItemBottomLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView commentIcon,
      @NonNull LinearLayout commentLayout, @NonNull TextView commentText,
      @NonNull ImageView shareIcon, @NonNull LinearLayout shareLayout,
      @NonNull TextView shareMessage, @NonNull ImageView zanIcon,
      @NonNull LinearLayout zanLayout, @NonNull TextView zanText) {
    this.rootView = rootView;
    this.commentIcon = commentIcon;
    this.commentLayout = commentLayout;
    this.commentText = commentText;
    this.shareIcon = shareIcon;
    this.shareLayout = shareLayout;
    this.shareMessage = shareMessage;
    this.zanIcon = zanIcon;
    this.zanLayout = zanLayout;
    this.zanText = zanText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to shape layout params. Attaching is decided below, so bind always
    // receives the item root, never the parent.
    View root = inflater.inflate(R.layout.item_bottom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBottomLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // The lookups run through the comment, share and zan groups in that order. If zan_icon and
      // zan_text are both absent, six lookups succeed and the seventh fails. The message then
      // names the resource ending in id/zan_icon, and zan_layout and zan_text are never looked up.
      id = R.id.comment_icon;
      ImageView commentIcon = (ImageView) rootView.findViewById(id);
      if (commentIcon == null) {
        break missingId;
      }

      id = R.id.comment_layout;
      // Each cast assumes the widget type declared in the layout. A view under comment_layout that
      // is not a LinearLayout throws ClassCastException instead of the missing-view exception.
      LinearLayout commentLayout = (LinearLayout) rootView.findViewById(id);
      if (commentLayout == null) {
        break missingId;
      }

      id = R.id.comment_text;
      TextView commentText = (TextView) rootView.findViewById(id);
      if (commentText == null) {
        break missingId;
      }

      id = R.id.share_icon;
      ImageView shareIcon = (ImageView) rootView.findViewById(id);
      if (shareIcon == null) {
        break missingId;
      }

      id = R.id.share_layout;
      LinearLayout shareLayout = (LinearLayout) rootView.findViewById(id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.share_message;
      TextView shareMessage = (TextView) rootView.findViewById(id);
      if (shareMessage == null) {
        break missingId;
      }

      id = R.id.zan_icon;
      ImageView zanIcon = (ImageView) rootView.findViewById(id);
      if (zanIcon == null) {
        break missingId;
      }

      id = R.id.zan_layout;
      LinearLayout zanLayout = (LinearLayout) rootView.findViewById(id);
      if (zanLayout == null) {
        break missingId;
      }

      id = R.id.zan_text;
      TextView zanText = (TextView) rootView.findViewById(id);
      if (zanText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's root must be that type or a subclass of
      // it.
      return new ItemBottomLayoutBinding((LinearLayout) rootView, commentIcon, commentLayout,
          commentText, shareIcon, shareLayout, shareMessage, zanIcon, zanLayout, zanText);
    }
    // getResourceName returns the full package:type/entry form, and that whole string is appended
    // to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
