/*
 * Wraps the base_i_biz_card2_v_video layout so callers reach its child views through typed final
 * fields instead of repeated lookups. Both inflate overloads end in bind, which finds seven child
 * IDs in a fixed order. bind turns the two included sections, viewAction and viewUser, into their
 * own binding objects before the private constructor runs. The first absent ID aborts binding with
 * a NullPointerException, so an instance only exists with every field filled.
 */
package com.velbeto.dongbaohui.mylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.velbeto.dongbaohui.mylibrary.R;
import com.velbeto.dongbaohui.mylibrary.view.CardImgView;
import com.velbeto.dongbaohui.mylibrary.view.LinearListView;

public final class BaseIBizCard2VVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CardImgView cardImg;

  @NonNull
  public final LinearListView tagList;

  @NonNull
  public final ExpandableTextView tvContent;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final BaseVActionBinding viewAction;

  @NonNull
  public final ConstraintLayout viewCover;

  @NonNull
  public final BaseVUserBinding viewUser;

  private BaseIBizCard2VVideoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CardImgView cardImg, @NonNull LinearListView tagList,
      @NonNull ExpandableTextView tvContent, @NonNull AppCompatTextView tvTitle,
      @NonNull BaseVActionBinding viewAction, @NonNull ConstraintLayout viewCover,
      @NonNull BaseVUserBinding viewUser) {
    this.rootView = rootView;
    this.cardImg = cardImg;
    this.tagList = tagList;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.viewAction = viewAction;
    this.viewCover = viewCover;
    this.viewUser = viewUser;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseIBizCard2VVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseIBizCard2VVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater parent with attachToRoot false lets it build layout params suited to
    // parent while leaving the view detached; attaching is done in the next step instead.
    View root = inflater.inflate(R.layout.base_i_biz_card2_v_video, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseIBizCard2VVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.cardImg;
      CardImgView cardImg = rootView.findViewById(id);
      if (cardImg == null) {
        break missingId;
      }

      id = R.id.tagList;
      LinearListView tagList = rootView.findViewById(id);
      if (tagList == null) {
        break missingId;
      }

      id = R.id.tvContent;
      ExpandableTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewAction;
      View viewAction = rootView.findViewById(id);
      if (viewAction == null) {
        break missingId;
      }
      // The found include root is handed to BaseVActionBinding.bind, and the field keeps that
      // binding instead of the raw view.
      BaseVActionBinding binding_viewAction = BaseVActionBinding.bind(viewAction);

      id = R.id.viewCover;
      ConstraintLayout viewCover = rootView.findViewById(id);
      if (viewCover == null) {
        break missingId;
      }

      id = R.id.viewUser;
      View viewUser = rootView.findViewById(id);
      if (viewUser == null) {
        break missingId;
      }
      BaseVUserBinding binding_viewUser = BaseVUserBinding.bind(viewUser);

      // The cast needs the layout's top view to be a LinearLayoutCompat; another root type fails
      // here with ClassCastException, not the missing-ID message.
      return new BaseIBizCard2VVideoBinding((LinearLayoutCompat) rootView, cardImg, tagList,
          tvContent, tvTitle, binding_viewAction, viewCover, binding_viewUser);
    }
    // id still holds the last ID tried, so with cardImg and tagList found but tvContent absent the
    // message names tvContent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
