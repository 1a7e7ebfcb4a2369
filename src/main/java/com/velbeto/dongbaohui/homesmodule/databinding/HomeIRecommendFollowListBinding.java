/*
 * Binds R.layout.home_i_recommend_follow_list, a ConstraintLayout root with five
 * AppCompatTextViews and one ShapeableImageView, to typed fields. Both inflate overloads end in
 * bind, which looks up the six ids in field order. It returns the binding only when all six are
 * present; otherwise it throws a NullPointerException carrying the resource name of the first
 * absent id.
 */
package com.velbeto.dongbaohui.homesmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.velbeto.dongbaohui.homesmodule.R;

public final class HomeIRecommendFollowListBinding implements ViewBinding {
    /**
     * Exposed through getRoot; bind casts the given view to ConstraintLayout to fill it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView atvDescribe;

    @NonNull
    public final AppCompatTextView atvFollow;

    @NonNull
    public final AppCompatTextView atvName;

    @NonNull
    public final AppCompatTextView atvType;

    @NonNull
    public final AppCompatTextView atvYear;

    @NonNull
    public final ShapeableImageView sivHead;

    /**
     * Private, so every instance comes from bind with all six views non-null.
     */
    private HomeIRecommendFollowListBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView atvDescribe, @NonNull AppCompatTextView atvFollow,
            @NonNull AppCompatTextView atvName, @NonNull AppCompatTextView atvType,
            @NonNull AppCompatTextView atvYear, @NonNull ShapeableImageView sivHead) {
        this.rootView = rootView;
        this.atvDescribe = atvDescribe;
        this.atvFollow = atvFollow;
        this.atvName = atvName;
        this.atvType = atvType;
        this.atvYear = atvYear;
        this.sivHead = sivHead;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeIRecommendFollowListBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with a null parent and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeIRecommendFollowListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets it shape the root's layout params without
        // adding the view, and keeps the return value the root itself.
        View root = inflater.inflate(R.layout.home_i_recommend_follow_list, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, which needs a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeIRecommendFollowListBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // The five text views are checked before sivHead, so a layout missing both atv_year and
        // siv_head reports atv_year.
        missingId:
        {
            id = R.id.atv_describe;
            AppCompatTextView atvDescribe = rootView.findViewById(id);
            if (atvDescribe == null) {
                break missingId;
            }

            id = R.id.atv_follow;
            AppCompatTextView atvFollow = rootView.findViewById(id);
            if (atvFollow == null) {
                break missingId;
            }

            id = R.id.atv_name;
            AppCompatTextView atvName = rootView.findViewById(id);
            if (atvName == null) {
                break missingId;
            }

            id = R.id.atv_type;
            AppCompatTextView atvType = rootView.findViewById(id);
            if (atvType == null) {
                break missingId;
            }

            id = R.id.atv_year;
            AppCompatTextView atvYear = rootView.findViewById(id);
            if (atvYear == null) {
                break missingId;
            }

            id = R.id.siv_head;
            ShapeableImageView sivHead = rootView.findViewById(id);
            if (sivHead == null) {
                break missingId;
            }

            return new HomeIRecommendFollowListBinding((ConstraintLayout) rootView, atvDescribe,
                    atvFollow, atvName, atvType, atvYear, sivHead);
        }
        // Reached only through a break, so id always holds an id whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
