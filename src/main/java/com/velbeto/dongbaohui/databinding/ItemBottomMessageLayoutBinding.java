/*
 * Binds item_bottom_message_layout: a LinearLayout root with a flag view, three text views and a
 * small image, all kept as final public fields. Both inflate overloads end in bind, which fetches
 * the five ids in declaration order. bind stops at the first id that is absent and reports it, so
 * only a fully resolved tree yields a binding.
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

public final class ItemBottomMessageLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View messageFlag;

  @NonNull
  public final TextView messageText1;

  @NonNull
  public final TextView messageText2;

  @NonNull
  public final TextView messageText3;

  @NonNull
  public final ImageView smallIcon;

  private ItemBottomMessageLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull View messageFlag, @NonNull TextView messageText1, @NonNull TextView messageText2,
      @NonNull TextView messageText3, @NonNull ImageView smallIcon) {
    this.rootView = rootView;
    this.messageFlag = messageFlag;
    this.messageText1 = messageText1;
    this.messageText2 = messageText2;
    this.messageText3 = messageText3;
    this.smallIcon = smallIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBottomMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBottomMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag given to the inflater is always false. An attached root is added by addView
    // below, so the returned binding still wraps the item root.
    View root = inflater.inflate(R.layout.item_bottom_message_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBottomMessageLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.message_flag;
      // messageFlag is taken as a plain View with no cast, so the layout may declare any widget
      // type under this id.
      View messageFlag = rootView.findViewById(id);
      if (messageFlag == null) {
        break missingId;
      }

      // The three text lookups share one pattern. For example, if only message_text3 is absent,
      // the flag, text1 and text2 succeed, the fourth lookup fails, and small_icon is never
      // searched.
      id = R.id.message_text1;
      TextView messageText1 = (TextView) rootView.findViewById(id);
      if (messageText1 == null) {
        break missingId;
      }

      id = R.id.message_text2;
      TextView messageText2 = (TextView) rootView.findViewById(id);
      if (messageText2 == null) {
        break missingId;
      }

      id = R.id.message_text3;
      TextView messageText3 = (TextView) rootView.findViewById(id);
      if (messageText3 == null) {
        break missingId;
      }

      id = R.id.small_icon;
      ImageView smallIcon = (ImageView) rootView.findViewById(id);
      if (smallIcon == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a tree whose root is another type throws
      // ClassCastException here, after all five children were found.
      return new ItemBottomMessageLayoutBinding((LinearLayout) rootView, messageFlag, messageText1,
          messageText2, messageText3, smallIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
