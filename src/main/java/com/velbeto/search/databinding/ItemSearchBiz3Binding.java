/*
 * Binds item_search_biz3: a LinearLayoutCompat holding a title, an ExpandableTextView body, a
 * CardImgView and an ItemBottomView. inflate creates the tree and calls bind, which resolves the
 * four children by ID in field order. If any is missing, bind throws a NullPointerException naming
 * the first absent resource, so a returned binding never has a null field. It keeps no state
 * beyond these view references.
 */
package com.velbeto.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.velbeto.dongbaohui.mylibrary.view.CardImgView;
import com.velbeto.dongbaohui.mylibrary.view.ItemBottomView;
import com.velbeto.search.R;

public final class ItemSearchBiz3Binding implements ViewBinding {
  /**
   * The root is cast from the view given to bind, so item_search_biz3 must have a
   * LinearLayoutCompat at its top, or bind throws ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Must be a CardImgView or a subclass; the assignment from findViewById's generic result throws
   * ClassCastException for any other class with this ID.
   */
  @NonNull
  public final CardImgView cardImg;

  @NonNull
  public final ItemBottomView itemBottom;

  @NonNull
  public final ExpandableTextView tvContent;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemSearchBiz3Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull CardImgView cardImg, @NonNull ItemBottomView itemBottom,
      @NonNull ExpandableTextView tvContent, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.cardImg = cardImg;
    this.itemBottom = itemBottom;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchBiz3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchBiz3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent resolves layout params only. Attachment follows separately when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_search_biz3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchBiz3Binding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Checks run cardImg, itemBottom, tvContent, tvTitle, stopping at the first null. With
    // tvContent and tvTitle both absent, the message names tvContent.
    missingId: {
      id = R.id.cardImg;
      CardImgView cardImg = rootView.findViewById(id);
      if (cardImg == null) {
        break missingId;
      }

      id = R.id.itemBottom;
      ItemBottomView itemBottom = rootView.findViewById(id);
      if (itemBottom == null) {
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

      return new ItemSearchBiz3Binding((LinearLayoutCompat) rootView, cardImg, itemBottom,
          tvContent, tvTitle);
    }
    // Reached only by break; id is converted from its int value to the resource name shown in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
