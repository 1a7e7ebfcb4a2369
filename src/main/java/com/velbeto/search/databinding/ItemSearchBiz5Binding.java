/*
 * Builds a typed holder for the item_search_biz5 layout. inflate turns the layout resource into a
 * view tree, and bind looks up eight required children by id and stores them in public final
 * fields next to the LinearLayoutCompat root. Callers must go through inflate or bind because the
 * constructor is private, and each returned binding keeps fixed references to the views of one
 * tree.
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
import com.google.android.material.imageview.ShapeableImageView;
import com.velbeto.dongbaohui.mylibrary.view.GridListView;
import com.velbeto.dongbaohui.mylibrary.view.ItemBottomView;
import com.velbeto.search.R;

/**
 * Fields are assigned once in the constructor, and bind only reaches the constructor after every
 * lookup returned a non-null view, so none of them is ever null.
 */
public final class ItemSearchBiz5Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final GridListView gridList;

  @NonNull
  public final ItemBottomView itemBottom;

  @NonNull
  public final ShapeableImageView ivHead;

  @NonNull
  public final AppCompatTextView tvAgentTag;

  @NonNull
  public final ExpandableTextView tvContent;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvTag;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemSearchBiz5Binding(@NonNull LinearLayoutCompat rootView, @NonNull GridListView gridList,
      @NonNull ItemBottomView itemBottom, @NonNull ShapeableImageView ivHead,
      @NonNull AppCompatTextView tvAgentTag, @NonNull ExpandableTextView tvContent,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvTag,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.gridList = gridList;
    this.itemBottom = itemBottom;
    this.ivHead = ivHead;
    this.tvAgentTag = tvAgentTag;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchBiz5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchBiz5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater build layout params from the parent;
    // any attachment is done separately just below.
    View root = inflater.inflate(R.layout.item_search_biz5, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchBiz5Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes the id it is about to look up into id before searching, so a break leaves
    // id naming the first missing view. If gridList and itemBottom are both absent, the message
    // names gridList.
    missingId: {
      id = R.id.gridList;
      GridListView gridList = rootView.findViewById(id);
      if (gridList == null) {
        break missingId;
      }

      id = R.id.itemBottom;
      ItemBottomView itemBottom = rootView.findViewById(id);
      if (itemBottom == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ShapeableImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tvAgentTag;
      AppCompatTextView tvAgentTag = rootView.findViewById(id);
      if (tvAgentTag == null) {
        break missingId;
      }

      id = R.id.tvContent;
      ExpandableTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTag;
      AppCompatTextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the bound view itself to be a LinearLayoutCompat; any other root type
      // fails here with a ClassCastException.
      return new ItemSearchBiz5Binding((LinearLayoutCompat) rootView, gridList, itemBottom, ivHead,
          tvAgentTag, tvContent, tvName, tvTag, tvTitle);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
