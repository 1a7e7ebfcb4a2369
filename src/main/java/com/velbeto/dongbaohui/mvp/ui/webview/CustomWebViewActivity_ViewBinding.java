/*
 * Connects a CustomWebViewActivity to the views of its window. The constructor looks up fourteen
 * required views and stores them in the activity's fields. It also attaches click listeners to six
 * of them, and all six forward to the activity's single onClick(View). Those six clickable views
 * are kept in this object so unbind can detach their listeners, and unbind clears every activity
 * field. Construct it after the activity's content view is set, since each lookup throws for a
 * missing id, and call unbind only once, because a second call throws.
 */
package com.velbeto.dongbaohui.mvp.ui.webview;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velbeto.dongbaohui.R;
import com.velbeto.dongbaohui.immodule.ui.view.GoldenBeansIncreaseView;

public class CustomWebViewActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; null here means the bindings were already
   * cleared.
   */
  private CustomWebViewActivity target;

  /**
   * Views that carry click listeners are held apart from the activity fields so unbind can still
   * remove their listeners after those fields are nulled.
   */
  private View ivCloseView;

  private View ivHeadView;

  private View tvCareView;

  private View tvSubTitleView;

  private View ivShareView;

  private View llErrorView;

  @UiThread
  public CustomWebViewActivity_ViewBinding(CustomWebViewActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be installed in
    // the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomWebViewActivity_ViewBinding(final CustomWebViewActivity target, View source) {
    this.target = target;

    target.llTitleBar = Utils.findRequiredViewAsType(source, R.id.ll_title_bar, "field 'llTitleBar'", LinearLayout.class);
    View view;
    // Fetched as a plain View first because the same reference is both cast into the field and
    // given the listener. The description string names the field and the method in the exception
    // thrown when the id is absent.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    // ButterKnife's debouncing listener suppresses rapid repeat clicks before doClick runs. Every
    // clickable view here routes to the same onClick, which must tell them apart by the view
    // passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ivHead, "field 'ivHead' and method 'onClick'");
    target.ivHead = Utils.castView(view, R.id.ivHead, "field 'ivHead'", AppCompatImageView.class);
    ivHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvCare, "field 'tvCare' and method 'onClick'");
    target.tvCare = Utils.castView(view, R.id.tvCare, "field 'tvCare'", AppCompatTextView.class);
    tvCareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sub_title, "field 'tvSubTitle' and method 'onClick'");
    target.tvSubTitle = Utils.castView(view, R.id.tv_sub_title, "field 'tvSubTitle'", TextView.class);
    tvSubTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_wv_share, "field 'ivShare' and method 'onClick'");
    target.ivShare = Utils.castView(view, R.id.iv_wv_share, "field 'ivShare'", ImageView.class);
    ivShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", CustomWebView.class);
    target.llLoading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'llLoading'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_error, "field 'llError' and method 'onClick'");
    target.llError = Utils.castView(view, R.id.ll_error, "field 'llError'", LinearLayout.class);
    llErrorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The field is typed as TextView and bound to R.id.edit_tv, so the view with that id must be a
    // TextView or the cast throws.
    target.editIv = Utils.findRequiredViewAsType(source, R.id.edit_tv, "field 'editIv'", TextView.class);
    target.gbivView = Utils.findRequiredViewAsType(source, R.id.gbiv_view, "field 'gbivView'", GoldenBeansIncreaseView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomWebViewActivity target = this.target;
    // Guards against a second unbind: target is read into a local, checked and cleared before the
    // activity fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llTitleBar = null;
    target.ivClose = null;
    target.tvTitle = null;
    target.rlTitle = null;
    target.ivHead = null;
    target.tvName = null;
    target.tvCare = null;
    target.tvSubTitle = null;
    target.ivShare = null;
    target.webView = null;
    target.llLoading = null;
    target.llError = null;
    target.editIv = null;
    target.gbivView = null;

    // Removing each listener drops the anonymous listener's reference to the activity, so the
    // views no longer hold it after unbinding.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    ivHeadView.setOnClickListener(null);
    ivHeadView = null;
    tvCareView.setOnClickListener(null);
    tvCareView = null;
    tvSubTitleView.setOnClickListener(null);
    tvSubTitleView = null;
    ivShareView.setOnClickListener(null);
    ivShareView = null;
    llErrorView.setOnClickListener(null);
    llErrorView = null;
  }
}
