/*
 * Binds the base_d_share layout. inflate builds the tree from XML and hands its root to bind. bind
 * finds eleven required descendant views by ID and fails on the first one missing. Otherwise it
 * stores them in final fields next to the LinearLayoutCompat root.
 */
package com.velbeto.dongbaohui.mylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.mylibrary.R;

public final class BaseDShareBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton acbCancel;

  @NonNull
  public final AppCompatTextView atvShareRemark;

  /**
   * A LinearLayoutCompat found under the root, separate from the root itself even though both
   * share this type.
   */
  @NonNull
  public final LinearLayoutCompat llReport;

  @NonNull
  public final TextView tvCopyLink;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvSharePoster;

  @NonNull
  public final TextView tvShareWechat;

  @NonNull
  public final TextView tvShareWechatMoments;

  @NonNull
  public final View viewHeight;

  @NonNull
  public final View viewLineOne;

  @NonNull
  public final View viewLineTwo;

  /**
   * Reachable only through bind, so no field can be null.
   */
  private BaseDShareBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton acbCancel, @NonNull AppCompatTextView atvShareRemark,
      @NonNull LinearLayoutCompat llReport, @NonNull TextView tvCopyLink,
      @NonNull TextView tvReport, @NonNull TextView tvSharePoster, @NonNull TextView tvShareWechat,
      @NonNull TextView tvShareWechatMoments, @NonNull View viewHeight,
      @NonNull View viewLineOne, @NonNull View viewLineTwo) {
    this.rootView = rootView;
    this.acbCancel = acbCancel;
    this.atvShareRemark = atvShareRemark;
    this.llReport = llReport;
    this.tvCopyLink = tvCopyLink;
    this.tvReport = tvReport;
    this.tvSharePoster = tvSharePoster;
    this.tvShareWechat = tvShareWechat;
    this.tvShareWechatMoments = tvShareWechatMoments;
    this.viewHeight = viewHeight;
    this.viewLineOne = viewLineOne;
    this.viewLineTwo = viewLineTwo;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's XML layout params are not applied until it is placed
   * in a container.
   */
  @NonNull
  public static BaseDShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must not be null, because addView is called on it unguarded.
   */
  @NonNull
  public static BaseDShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root that bind needs;
    // attaching happens below.
    View root = inflater.inflate(R.layout.base_d_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Tries the eleven IDs in declaration order; the first null leaves its ID in id and jumps to the
   * exception, so later IDs are never checked. Example: if tv_report and view_line_two are both
   * missing, the message names only tv_report.
   */
  @NonNull
  public static BaseDShareBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.acb_cancel;
      AppCompatButton acbCancel = rootView.findViewById(id);
      if (acbCancel == null) {
        break missingId;
      }

      id = R.id.atv_share_remark;
      AppCompatTextView atvShareRemark = rootView.findViewById(id);
      if (atvShareRemark == null) {
        break missingId;
      }

      id = R.id.ll_report;
      LinearLayoutCompat llReport = rootView.findViewById(id);
      if (llReport == null) {
        break missingId;
      }

      id = R.id.tv_copy_link;
      TextView tvCopyLink = rootView.findViewById(id);
      if (tvCopyLink == null) {
        break missingId;
      }

      id = R.id.tv_report;
      TextView tvReport = rootView.findViewById(id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.tv_share_poster;
      TextView tvSharePoster = rootView.findViewById(id);
      if (tvSharePoster == null) {
        break missingId;
      }

      id = R.id.tv_share_wechat;
      TextView tvShareWechat = rootView.findViewById(id);
      if (tvShareWechat == null) {
        break missingId;
      }

      id = R.id.tv_share_wechat_moments;
      TextView tvShareWechatMoments = rootView.findViewById(id);
      if (tvShareWechatMoments == null) {
        break missingId;
      }

      id = R.id.view_height;
      View viewHeight = rootView.findViewById(id);
      if (viewHeight == null) {
        break missingId;
      }

      id = R.id.view_line_one;
      View viewLineOne = rootView.findViewById(id);
      if (viewLineOne == null) {
        break missingId;
      }

      id = R.id.view_line_two;
      View viewLineTwo = rootView.findViewById(id);
      if (viewLineTwo == null) {
        break missingId;
      }

      // A root that is not a LinearLayoutCompat fails here with ClassCastException, after every ID
      // was found.
      return new BaseDShareBinding((LinearLayoutCompat) rootView, acbCancel, atvShareRemark,
          llReport, tvCopyLink, tvReport, tvSharePoster, tvShareWechat, tvShareWechatMoments,
          viewHeight, viewLineOne, viewLineTwo);
    }
    // Converts the numeric ID held in id to its resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
