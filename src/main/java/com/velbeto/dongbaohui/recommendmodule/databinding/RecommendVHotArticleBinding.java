/*
 * Binds the recommend_v_hot_article layout, whose root must be a ConstraintLayout. bind looks up
 * three children: a background image, a ReommendMarqueeView and a plain view_line View. inflate
 * builds the tree and delegates to bind, which either returns a binding with all three set or
 * throws a NullPointerException naming the first missing id.
 */
package com.velbeto.dongbaohui.recommendmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.recommendmodule.R;
import com.velbeto.dongbaohui.recommendmodule.ui.view.ReommendMarqueeView;

public final class RecommendVHotArticleBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView aivBg;

    /**
     * The cast in bind requires the element at marquee_view to be a ReommendMarqueeView or a
     * subclass.
     */
    @NonNull
    public final ReommendMarqueeView marqueeView;

    /**
     * Stored as a plain View, so any view class at view_line is accepted without a cast.
     */
    @NonNull
    public final View viewLine;

    private RecommendVHotArticleBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView aivBg, @NonNull ReommendMarqueeView marqueeView,
            @NonNull View viewLine) {
        this.rootView = rootView;
        this.aivBg = aivBg;
        this.marqueeView = marqueeView;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecommendVHotArticleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecommendVHotArticleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is left to the step below, so root stays the inflated article view; the
        // parent only supplies layout parameters.
        View root = inflater.inflate(R.layout.recommend_v_hot_article, parent, false);
        // A true flag requires a non-null parent, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecommendVHotArticleBinding bind(@NonNull View rootView) {
        // Tracks the id of the latest lookup, so the error message names whichever of the three
        // was absent.
        int id;
        missingId: {
            id = R.id.aiv_bg;
            AppCompatImageView aivBg = (AppCompatImageView) rootView.findViewById(id);
            if (aivBg == null) {
                break missingId;
            }

            id = R.id.marquee_view;
            ReommendMarqueeView marqueeView = (ReommendMarqueeView) rootView.findViewById(id);
            if (marqueeView == null) {
                break missingId;
            }

            id = R.id.view_line;
            View viewLine = rootView.findViewById(id);
            if (viewLine == null) {
                break missingId;
            }

            // Reached only when all three lookups found views; a root that is not a
            // ConstraintLayout throws ClassCastException here.
            return new RecommendVHotArticleBinding((ConstraintLayout) rootView, aivBg, marqueeView,
                    viewLine);
        }
        // For example, if marquee_view were absent, aiv_bg would already have passed, id would
        // hold R.id.marquee_view, and that name would appear in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
