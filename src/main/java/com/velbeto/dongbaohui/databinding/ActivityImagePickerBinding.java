/*
 * Binds the image picker screen: a RelativeLayout root with a top bar, a close image, a title text
 * and a RecyclerView. bind finds the four children by id in field order and builds the binding
 * only if every one is present. Otherwise it throws, naming the first id not found. Both inflate
 * overloads end in bind.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.R;

public final class ActivityImagePickerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final RecyclerView messageList;

  @NonNull
  public final TextView photoname;

  /**
   * Found by id as a child, so unlike the root it is a separate RelativeLayout inside the tree.
   */
  @NonNull
  public final RelativeLayout picwallTopbar;

  private ActivityImagePickerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageClose, @NonNull RecyclerView messageList,
      @NonNull TextView photoname, @NonNull RelativeLayout picwallTopbar) {
    this.rootView = rootView;
    this.imageClose = imageClose;
    this.messageList = messageList;
    this.photoname = photoname;
    this.picwallTopbar = picwallTopbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImagePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImagePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the picker's root; addView attaches it when asked and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_image_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImagePickerBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    // If image_close is present but message_list is not, id stays at message_list and photoname
    // and picwall_topbar are never looked up.
    missingId: {
      id = R.id.image_close;
      ImageView imageClose = rootView.findViewById(id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.message_list;
      RecyclerView messageList = rootView.findViewById(id);
      if (messageList == null) {
        break missingId;
      }

      id = R.id.photoname;
      TextView photoname = rootView.findViewById(id);
      if (photoname == null) {
        break missingId;
      }

      id = R.id.picwall_topbar;
      RelativeLayout picwallTopbar = rootView.findViewById(id);
      if (picwallTopbar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; otherwise it throws
      // ClassCastException.
      return new ActivityImagePickerBinding((RelativeLayout) rootView, imageClose, messageList,
          photoname, picwallTopbar);
    }
    // Only reached through a break; getResourceName converts the remembered id into a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
