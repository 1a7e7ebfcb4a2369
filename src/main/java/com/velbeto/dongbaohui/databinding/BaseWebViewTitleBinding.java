/*
 * Binds the base_web_view_title resource, a RelativeLayout root with close, head and share images
 * plus title, subtitle, name and care texts, to typed final fields. inflate creates the tree and
 * always passes its root to bind. bind finds each of the eight children by ID, stops at the first
 * one that is absent and reports it by resource name. Otherwise it returns an instance whose
 * fields are all non-null.
 */
package com.velbeto.dongbaohui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.R;

public final class BaseWebViewTitleBinding implements ViewBinding {
    /**
     * The root is typed as RelativeLayout, matching the cast in bind and the return type of
     * getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final AppCompatImageView ivHead;

    @NonNull
    public final ImageView ivWvShare;

    /**
     * Found by its own ID and held apart from rootView; if the root itself carried rl_title,
     * findViewById would return the root and both references would point to the same view.
     */
    @NonNull
    public final RelativeLayout rlTitle;

    @NonNull
    public final AppCompatTextView tvCare;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvSubTitle;

    @NonNull
    public final TextView tvTitle;

    private BaseWebViewTitleBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
            @NonNull AppCompatImageView ivHead, @NonNull ImageView ivWvShare, @NonNull RelativeLayout rlTitle,
            @NonNull AppCompatTextView tvCare, @NonNull TextView tvName, @NonNull TextView tvSubTitle,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.ivHead = ivHead;
        this.ivWvShare = ivWvShare;
        this.rlTitle = rlTitle;
        this.tvCare = tvCare;
        this.tvName = tvName;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BaseWebViewTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * inflate is told never to attach so it returns the layout root, not the parent; attaching is
     * done by addView only when requested, and parent must be non-null in that case.
     */
    @NonNull
    public static BaseWebViewTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.base_web_view_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BaseWebViewTitleBinding bind(@NonNull View rootView) {
        // IDs here mix styles (ivHead and tvCare next to iv_close and tv_name), and each lookup
        // must use the exact resource name; id is updated before each call so the final throw
        // names the first child that was not found.
        int id;
        missingId: {
            id = R.id.iv_close;
            ImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.ivHead;
            AppCompatImageView ivHead = rootView.findViewById(id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.iv_wv_share;
            ImageView ivWvShare = rootView.findViewById(id);
            if (ivWvShare == null) {
                break missingId;
            }

            id = R.id.rl_title;
            RelativeLayout rlTitle = rootView.findViewById(id);
            if (rlTitle == null) {
                break missingId;
            }

            // A view with this ID of a class other than AppCompatTextView makes the assignment
            // throw ClassCastException instead of taking the missing-view path.
            id = R.id.tvCare;
            AppCompatTextView tvCare = rootView.findViewById(id);
            if (tvCare == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_sub_title;
            TextView tvSubTitle = rootView.findViewById(id);
            if (tvSubTitle == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all lookups returned non-null; the cast to RelativeLayout throws
            // if the root is of another class.
            return new BaseWebViewTitleBinding((RelativeLayout) rootView, ivClose, ivHead, ivWvShare, rlTitle, tvCare,
                    tvName, tvSubTitle, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
