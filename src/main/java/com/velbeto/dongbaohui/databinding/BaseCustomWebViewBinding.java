/*
 * Binds the base_custom_web_view resource, a LinearLayout root with a title bar, loading and error
 * panels, an empty-state text, a GIF view, a GoldenBeansIncreaseView and a CustomWebView, to typed
 * final fields. inflate builds the view tree and hands it to bind, and bind checks the eight
 * required children by ID before calling the private constructor. A missing child ends in a
 * NullPointerException naming its resource, so callers can use every field without null checks.
 * Views of any type are found by the same generic findViewById, with the expected class chosen by
 * the local variable.
 */
package com.velbeto.dongbaohui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.R;
import com.velbeto.dongbaohui.immodule.ui.view.GoldenBeansIncreaseView;
import com.velbeto.dongbaohui.mvp.ui.webview.CustomWebView;

import pl.droidsonroids.gif.GifImageView;

public final class BaseCustomWebViewBinding implements ViewBinding {
    /**
     * Held privately and exposed through getRoot; it is the view passed to bind after a cast to
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView editTv;

    @NonNull
    public final GoldenBeansIncreaseView gbivView;

    @NonNull
    public final GifImageView ivGif;

    @NonNull
    public final LinearLayout llError;

    @NonNull
    public final LinearLayout llLoading;

    @NonNull
    public final LinearLayout llTitleBar;

    @NonNull
    public final AppCompatTextView tvEmpty;

    @NonNull
    public final CustomWebView webView;

    private BaseCustomWebViewBinding(@NonNull LinearLayout rootView, @NonNull TextView editTv,
            @NonNull GoldenBeansIncreaseView gbivView, @NonNull GifImageView ivGif, @NonNull LinearLayout llError,
            @NonNull LinearLayout llLoading, @NonNull LinearLayout llTitleBar, @NonNull AppCompatTextView tvEmpty,
            @NonNull CustomWebView webView) {
        this.rootView = rootView;
        this.editTv = editTv;
        this.gbivView = gbivView;
        this.ivGif = ivGif;
        this.llError = llError;
        this.llLoading = llLoading;
        this.llTitleBar = llTitleBar;
        this.tvEmpty = tvEmpty;
        this.webView = webView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BaseCustomWebViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing a null parent and false, so the root gets no layout params from a
        // container and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BaseCustomWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attach false keeps the returned view as the layout root, which bind must
        // receive; the optional manual addView below is what attaches it, and it needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.base_custom_web_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BaseCustomWebViewBinding bind(@NonNull View rootView) {
        // Lookups follow a fixed order from edit_tv to web_view, and id always holds the one just
        // tried: if both ll_error and web_view were absent, the loop would break at ll_error and
        // only that name would appear in the exception.
        int id;
        missingId: {
            id = R.id.edit_tv;
            TextView editTv = rootView.findViewById(id);
            if (editTv == null) {
                break missingId;
            }

            id = R.id.gbiv_view;
            // findViewById infers its type from this variable, so a view with this ID that is not
            // a GoldenBeansIncreaseView throws ClassCastException here rather than being treated
            // as missing.
            GoldenBeansIncreaseView gbivView = rootView.findViewById(id);
            if (gbivView == null) {
                break missingId;
            }

            id = R.id.iv_gif;
            GifImageView ivGif = rootView.findViewById(id);
            if (ivGif == null) {
                break missingId;
            }

            id = R.id.ll_error;
            LinearLayout llError = rootView.findViewById(id);
            if (llError == null) {
                break missingId;
            }

            id = R.id.ll_loading;
            LinearLayout llLoading = rootView.findViewById(id);
            if (llLoading == null) {
                break missingId;
            }

            id = R.id.ll_title_bar;
            LinearLayout llTitleBar = rootView.findViewById(id);
            if (llTitleBar == null) {
                break missingId;
            }

            id = R.id.tv_empty;
            AppCompatTextView tvEmpty = rootView.findViewById(id);
            if (tvEmpty == null) {
                break missingId;
            }

            id = R.id.web_view;
            CustomWebView webView = rootView.findViewById(id);
            if (webView == null) {
                break missingId;
            }

            // The cast happens only after all eight lookups succeeded; a root that is not a
            // LinearLayout throws ClassCastException at this point.
            return new BaseCustomWebViewBinding((LinearLayout) rootView, editTv, gbivView, ivGif, llError, llLoading,
                    llTitleBar, tvEmpty, webView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
