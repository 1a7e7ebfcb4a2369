/*
 * Binds a LinearLayoutCompat layout holding one AppCompatButton, exposing the button and the root
 * itself through typed fields. inflate creates the layout without attaching it, adds it to a
 * parent only when asked, then hands it to bind, which throws NullPointerException naming the ID
 * when the button is absent.
 */
package com.velbeto.dongbaohui.homesmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.homesmodule.R;

public final class HomeISelectCircleFriendsMaterialBinding implements ViewBinding {

  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton acbChoose;

  /**
   * Refers to the same object as rootView, since bind stores the cast root in both fields.
   */
  @NonNull
  public final LinearLayoutCompat llEmpty;

  private HomeISelectCircleFriendsMaterialBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton acbChoose, @NonNull LinearLayoutCompat llEmpty) {
    this.rootView = rootView;
    this.acbChoose = acbChoose;
    this.llEmpty = llEmpty;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeISelectCircleFriendsMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must place getRoot() into a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeISelectCircleFriendsMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below so that root is the inflated layout itself;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.home_i_select_circle_friends_material, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeISelectCircleFriendsMaterialBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.acb_choose;
      AppCompatButton acbChoose = rootView.findViewById(id);
      if (acbChoose == null) {
        break missingId;
      }

      // No lookup happens here because the root view is itself this container; a root that is not
      // a LinearLayoutCompat throws ClassCastException instead of the missing-ID error.
      LinearLayoutCompat llEmpty = (LinearLayoutCompat) rootView;

      return new HomeISelectCircleFriendsMaterialBinding((LinearLayoutCompat) rootView, acbChoose,
          llEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
