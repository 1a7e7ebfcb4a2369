/*
 * Binds the item_search_box1 layout to ten typed children of its LinearLayoutCompat root: an
 * image, seven text views, a plain View and a nested LinearLayoutCompat. inflate creates the view
 * tree from the resource and passes it to bind, which looks up every id in a fixed order and
 * builds the holder only when all are found. The fields are final references into that one tree,
 * so changing what is shown means setting properties on these views, not replacing them.
 */
package com.velbeto.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.velbeto.search.R;

public final class ItemSearchBox1Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivCover;

  @NonNull
  public final AppCompatTextView tvDes;

  @NonNull
  public final AppCompatTextView tvFeature;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvType;

  @NonNull
  public final AppCompatTextView tvXZScore;

  @NonNull
  public final AppCompatTextView tvZHScore;

  /**
   * Typed only as View, so only base View methods apply without a cast; bind accepts any view
   * class under this id.
   */
  @NonNull
  public final View viewLine;

  /**
   * Unlike the root, this one is looked up by id, so it must be a LinearLayoutCompat somewhere in
   * the tree or bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat viewScore;

  private ItemSearchBox1Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivCover, @NonNull AppCompatTextView tvDes,
      @NonNull AppCompatTextView tvFeature, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvPrice, @NonNull AppCompatTextView tvType,
      @NonNull AppCompatTextView tvXZScore, @NonNull AppCompatTextView tvZHScore,
      @NonNull View viewLine, @NonNull LinearLayoutCompat viewScore) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvDes = tvDes;
    this.tvFeature = tvFeature;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvType = tvType;
    this.tvXZScore = tvXZScore;
    this.tvZHScore = tvZHScore;
    this.viewLine = viewLine;
    this.viewScore = viewScore;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchBox1Binding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree with no parent layout params; the caller adds it to a container
    // later if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchBox1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the item root itself, which bind then
    // needs; addView performs any attachment afterwards.
    View root = inflater.inflate(R.layout.item_search_box1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchBox1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Ten lookups run from ivCover to viewScore; the first null ends the block with id still
    // naming that view, and nothing after it is searched.
    missingId: {
      id = R.id.ivCover;
      AppCompatImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tvDes;
      AppCompatTextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvFeature;
      AppCompatTextView tvFeature = rootView.findViewById(id);
      if (tvFeature == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      AppCompatTextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvType;
      AppCompatTextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tvXZScore;
      AppCompatTextView tvXZScore = rootView.findViewById(id);
      if (tvXZScore == null) {
        break missingId;
      }

      id = R.id.tvZHScore;
      AppCompatTextView tvZHScore = rootView.findViewById(id);
      if (tvZHScore == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.viewScore;
      LinearLayoutCompat viewScore = rootView.findViewById(id);
      if (viewScore == null) {
        break missingId;
      }

      // Arguments follow the constructor's order; all ten are non-null here, and rootView must
      // itself be a LinearLayoutCompat.
      return new ItemSearchBox1Binding((LinearLayoutCompat) rootView, ivCover, tvDes, tvFeature,
          tvName, tvPrice, tvType, tvXZScore, tvZHScore, viewLine, viewScore);
    }
    // Converts the failed id into its resource entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
