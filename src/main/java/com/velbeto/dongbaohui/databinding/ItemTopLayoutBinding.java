/*
 * Binds item_top_layout, a LinearLayout root with time, name, info and tag text views, a people
 * image, and a StartLayout from the app's own component package. The inflate overloads create the
 * tree and pass it to bind. bind resolves six ids in a fixed order and constructs the holder only
 * when every one is found; otherwise it throws with the resource name of the first missing id.
 * Fields are final, so a binding stays tied to the tree it was built from.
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
import com.velbeto.dongbaohui.mvp.ui.component.StartLayout;

public final class ItemTopLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemTime;

  @NonNull
  public final ImageView peopleIcon;

  @NonNull
  public final TextView peopleInfo;

  @NonNull
  public final TextView peopleName;

  @NonNull
  public final StartLayout startLayout;

  @NonNull
  public final TextView tagText;

  private ItemTopLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView itemTime,
      @NonNull ImageView peopleIcon, @NonNull TextView peopleInfo, @NonNull TextView peopleName,
      @NonNull StartLayout startLayout, @NonNull TextView tagText) {
    this.rootView = rootView;
    this.itemTime = itemTime;
    this.peopleIcon = peopleIcon;
    this.peopleInfo = peopleInfo;
    this.peopleName = peopleName;
    this.startLayout = startLayout;
    this.tagText = tagText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params, and the inflater never attaches. A requested attach
    // happens below through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_top_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // The lookup order is time, icon, info, name, start layout, tag. For example, if people_name
      // and tag_text are both missing, three lookups succeed, the fourth fails, and the message
      // names people_name.
      id = R.id.item_time;
      TextView itemTime = (TextView) rootView.findViewById(id);
      if (itemTime == null) {
        break missingId;
      }

      id = R.id.people_icon;
      ImageView peopleIcon = (ImageView) rootView.findViewById(id);
      if (peopleIcon == null) {
        break missingId;
      }

      id = R.id.people_info;
      TextView peopleInfo = (TextView) rootView.findViewById(id);
      if (peopleInfo == null) {
        break missingId;
      }

      id = R.id.people_name;
      TextView peopleName = (TextView) rootView.findViewById(id);
      if (peopleName == null) {
        break missingId;
      }

      id = R.id.start_layout;
      // The cast ties this id to the app's StartLayout class. A view of another type under
      // start_layout throws ClassCastException, not the missing-view exception.
      StartLayout startLayout = (StartLayout) rootView.findViewById(id);
      if (startLayout == null) {
        break missingId;
      }

      id = R.id.tag_text;
      TextView tagText = (TextView) rootView.findViewById(id);
      if (tagText == null) {
        break missingId;
      }

      return new ItemTopLayoutBinding((LinearLayout) rootView, itemTime, peopleIcon, peopleInfo,
          peopleName, startLayout, tagText);
    }
    // id still holds the failed lookup's value here, so the message carries that view's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
