/*
 * Wraps the base_login_protocol_hint layout in a holder with a ShapeConstraintLayout root, two
 * ShapeView buttons, and title and content text views. Inflation always funnels into bind, which
 * checks the children in a fixed order: left button, right button, content, title. The first child
 * not found ends the checks, and an exception names its ID. The holder is built only when all four
 * are present.
 */
package com.velbeto.dongbaohui.mylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.mylibrary.R;
import com.velbeto.dongbaohui.mylibrary.view.shape.ShapeConstraintLayout;
import com.velbeto.dongbaohui.mylibrary.view.shape.ShapeView;

public final class BaseLoginProtocolHintBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ShapeView btnLeft;

  @NonNull
  public final ShapeView btnRight;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private BaseLoginProtocolHintBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeView btnLeft, @NonNull ShapeView btnRight, @NonNull TextView tvContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseLoginProtocolHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseLoginProtocolHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so a non-null parent contributes layout parameters only; attaching,
    // if requested, happens in the next step.
    View root = inflater.inflate(R.layout.base_login_protocol_hint, parent, false);
    // A true attachToParent with a null parent fails, because addView is called on parent
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseLoginProtocolHintBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // Before each lookup, id is set to the ID about to be searched, so a break leaves the
      // failing ID in place. For example, a layout lacking only tv_title passes three checks and
      // then reports tv_title.
      id = R.id.btn_left;
      ShapeView btnLeft = (ShapeView) rootView.findViewById(id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btn_right;
      ShapeView btnRight = (ShapeView) rootView.findViewById(id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ShapeConstraintLayout, and each found child must match its declared
      // field type, or these casts throw a ClassCastException.
      return new BaseLoginProtocolHintBinding((ShapeConstraintLayout) rootView, btnLeft, btnRight,
          tvContent, tvTitle);
    }
    // The numeric ID is converted to its resource name so the exception message identifies which
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
