/*
 * Binds the views of a CustomWebViewFragment layout to the fragment's fields and wires five of
 * them to its onClick method. The constructor must run with the inflated root before the fragment
 * uses those fields, and unbind must run exactly once afterwards to release them. Each clickable
 * view is also kept in a private field so that unbind can detach its listener after the fragment's
 * own references are cleared.
 */
package com.velbeto.dongbaohui.mvp.ui.webview;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velbeto.dongbaohui.R;

import me.jingbin.progress.WebProgress;

public class CustomWebViewFragment_ViewBinding implements Unbinder {

    /**
     * Non-null from construction until unbind, which uses it to detect a second call.
     */
    private CustomWebViewFragment target;

    /**
     * Kept apart from the fragment's fields so their listeners can still be removed after those
     * fields are nulled.
     */
    private View ivCloseView;
    private View ivHeadView;
    private View tvCareView;
    private View tvSubTitleView;
    private View ivShareView;

    public CustomWebViewFragment_ViewBinding(final CustomWebViewFragment target, View source) {
        this.target = target;

        // Each required lookup throws IllegalStateException naming the given field if the id is
        // absent from source, so a layout missing any of these views fails here rather than later.
        target.llTitleBar = Utils.findRequiredViewAsType(source, R.id.ll_title_bar, "field 'llTitleBar'", LinearLayout.class);
        // Found as a plain View first so the same instance can be cast for the field, stored for
        // unbind and given a listener.
        View view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
        target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
        this.ivCloseView = view;
        // The debouncing listener drops rapid repeat clicks, then passes the tapped view on, so
        // one handler serves all five clickable views.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        View view1 = Utils.findRequiredView(source, R.id.ivHead, "field 'ivHead' and method 'onClick'");
        target.ivHead = Utils.castView(view1, R.id.ivHead, "field 'ivHead'", AppCompatImageView.class);
        this.ivHeadView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        View view2 = Utils.findRequiredView(source, R.id.tvCare, "field 'tvCare' and method 'onClick'");
        target.tvCare = Utils.castView(view2, R.id.tvCare, "field 'tvCare'", AppCompatTextView.class);
        this.tvCareView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View view3 = Utils.findRequiredView(source, R.id.tv_sub_title, "field 'tvSubTitle' and method 'onClick'");
        target.tvSubTitle = Utils.castView(view3, R.id.tv_sub_title, "field 'tvSubTitle'", TextView.class);
        this.tvSubTitleView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View view4 = Utils.findRequiredView(source, R.id.iv_wv_share, "field 'ivShare' and method 'onClick'");
        target.ivShare = Utils.castView(view4, R.id.iv_wv_share, "field 'ivShare'", ImageView.class);
        this.ivShareView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // findRequiredViewAsType also casts to the given class and throws if the view found has a
        // different type.
        target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", CustomWebView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", WebProgress.class);
        target.llLoading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'llLoading'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        CustomWebViewFragment target = this.target;
        if (target != null) {
            // Clearing the target reference first means any later call takes the else branch and
            // throws.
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
            target.progressBar = null;
            target.llLoading = null;
            // Detaching the listeners drops the anonymous classes' reference to the fragment, so
            // these views no longer keep it reachable.
            this.ivCloseView.setOnClickListener(null);
            this.ivCloseView = null;
            this.ivHeadView.setOnClickListener(null);
            this.ivHeadView = null;
            this.tvCareView.setOnClickListener(null);
            this.tvCareView = null;
            this.tvSubTitleView.setOnClickListener(null);
            this.tvSubTitleView = null;
            this.ivShareView.setOnClickListener(null);
            this.ivShareView = null;
        } else {
            throw new IllegalStateException("Bindings already cleared.");
        }
    }
}
