/*
 * Wraps a popup layout from pop_background_layout, exposing the root LinearLayout as popContent
 * and a required TextView popText. The inflate overloads build the tree and pass it to bind, which
 * takes popContent from the root and looks up popText beneath it.
 */
package com.velbeto.dongbaohui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.R;

public final class PopBackgroundLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, because bind assigns the cast root to both.
   */
  @NonNull
  public final LinearLayout popContent;

  @NonNull
  public final TextView popText;

  private PopBackgroundLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout popContent, @NonNull TextView popText) {
    this.rootView = rootView;
    this.popContent = popContent;
    this.popText = popText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopBackgroundLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopBackgroundLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching supplies matching LayoutParams and returns the
    // inflated root.
    View root = inflater.inflate(R.layout.pop_background_layout, parent, false);
    // Attaching with a null parent fails, so callers passing true must supply a container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopBackgroundLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root itself rather than found by id, so this cast throws ClassCastException
      // before any lookup if the root is not a LinearLayout.
      LinearLayout popContent = (LinearLayout) rootView;

      // The only lookup, so on failure the reported id is always pop_text.
      id = R.id.pop_text;
      TextView popText = rootView.findViewById(id);
      if (popText == null) {
        break missingId;
      }

      return new PopBackgroundLayoutBinding((LinearLayout) rootView, popContent, popText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
