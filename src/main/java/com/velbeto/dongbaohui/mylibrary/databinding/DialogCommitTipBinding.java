/*
 * Collects the views of the dialog_commit_tip layout, which is rooted at a LinearLayoutCompat.
 * They are the title, message, left and right text views, two plain views, and the root again as
 * viewDialog. inflate creates the layout and hands its root to bind. bind finds the six child
 * views by ID and reuses the root for viewDialog. A missing child aborts with a
 * NullPointerException naming its resource.
 */
package com.velbeto.dongbaohui.mylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.mylibrary.R;

public final class DialogCommitTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvLeft;

  @NonNull
  public final AppCompatTextView tvMess;

  @NonNull
  public final AppCompatTextView tvRight;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Declared as plain View, so bind accepts a view of any class with this ID.
   */
  @NonNull
  public final View viewBottom;

  /**
   * Holds the same object as rootView. bind takes it from the root instead of searching, so
   * getRoot() and viewDialog are one view.
   */
  @NonNull
  public final LinearLayoutCompat viewDialog;

  @NonNull
  public final View viewSpace;

  private DialogCommitTipBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvLeft, @NonNull AppCompatTextView tvMess,
      @NonNull AppCompatTextView tvRight, @NonNull AppCompatTextView tvTitle,
      @NonNull View viewBottom, @NonNull LinearLayoutCompat viewDialog, @NonNull View viewSpace) {
    this.rootView = rootView;
    this.tvLeft = tvLeft;
    this.tvMess = tvMess;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
    this.viewBottom = viewBottom;
    this.viewDialog = viewDialog;
    this.viewSpace = viewSpace;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommitTipBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommitTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_commit_tip, parent, false);
    // The root is attached only on request, after inflation with attachToRoot false, so bind
    // receives the root and never parent. A true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommitTipBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiler's optimization passes.
    int id;
    // id always carries the ID of the lookup in progress, so a break leaves it pointing at the
    // missing view.
    missingId: {
      id = R.id.tvLeft;
      AppCompatTextView tvLeft = rootView.findViewById(id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tvMess;
      AppCompatTextView tvMess = rootView.findViewById(id);
      if (tvMess == null) {
        break missingId;
      }

      id = R.id.tvRight;
      AppCompatTextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewBottom;
      View viewBottom = rootView.findViewById(id);
      if (viewBottom == null) {
        break missingId;
      }

      // The root itself stands for viewDialog, so it is taken by a cast rather than findViewById
      // and needs no null check. id is not reassigned for it, so the error path still reports the
      // last searched ID.
      LinearLayoutCompat viewDialog = (LinearLayoutCompat) rootView;

      id = R.id.viewSpace;
      View viewSpace = rootView.findViewById(id);
      if (viewSpace == null) {
        break missingId;
      }

      // The root is passed twice: once as rootView and once as viewDialog.
      return new DialogCommitTipBinding((LinearLayoutCompat) rootView, tvLeft, tvMess, tvRight,
          tvTitle, viewBottom, viewDialog, viewSpace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
