/*
 * Binds the mine_v_count_timer layout, a LinearLayoutCompat root with three AppCompatTextViews:
 * tvH, tvM and tvS. inflate produces the root, either detached or added to a given parent. bind
 * then looks the three children up in that order and throws with the resource name of the first
 * one absent.
 */
package com.velbeto.dongbaohui.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.minemodule.R;

public final class MineVCountTimerBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvH;

  @NonNull
  public final AppCompatTextView tvM;

  @NonNull
  public final AppCompatTextView tvS;

  /**
   * Only bind calls this, so all three text views are non-null whenever a binding exists.
   */
  private MineVCountTimerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvH, @NonNull AppCompatTextView tvM,
      @NonNull AppCompatTextView tvS) {
    this.rootView = rootView;
    this.tvH = tvH;
    this.tvM = tvM;
    this.tvS = tvS;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MineVCountTimerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor sized from a parent's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineVCountTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_v_count_timer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineVCountTimerBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor and falls through to the exception, with id
    // left at the lookup that failed, for example R.id.tvM when tvH exists but tvM does not.
    missingId: {
      id = R.id.tvH;
      AppCompatTextView tvH = rootView.findViewById(id);
      if (tvH == null) {
        break missingId;
      }

      id = R.id.tvM;
      AppCompatTextView tvM = rootView.findViewById(id);
      if (tvM == null) {
        break missingId;
      }

      id = R.id.tvS;
      AppCompatTextView tvS = rootView.findViewById(id);
      if (tvS == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat, so binding a view of another class throws
      // ClassCastException.
      return new MineVCountTimerBinding((LinearLayoutCompat) rootView, tvH, tvM, tvS);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
