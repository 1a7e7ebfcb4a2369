/*
 * Holds typed references to the thirteen child views of the recommend_v_home_header_layout, whose
 * root must be a ConstraintLayout. inflate builds the view tree and passes its root to bind, and
 * bind can also be used on a tree that already exists. bind checks the children in a fixed order
 * and throws a NullPointerException that names the first absent id. Otherwise it returns a binding
 * whose final fields all refer to views inside that one root.
 */
package com.velbeto.dongbaohui.recommendmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.recommendmodule.R;

public final class RecommendVHomeHeaderLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The text fields are typed as plain TextView, so the casts in bind accept any TextView
     * subclass placed at these ids.
     */
    @NonNull
    public final TextView aiGuideTv;

    /**
     * The three image fields are AppCompatImageView, so their layout elements must be that class
     * or a subclass, or the cast in bind throws.
     */
    @NonNull
    public final AppCompatImageView bottomRightIv;

    @NonNull
    public final TextView bottomRightSubTitleTv;

    @NonNull
    public final TextView bottomRightTitleTv;

    @NonNull
    public final TextView insuranceComparisonTv;

    @NonNull
    public final AppCompatImageView leftIv;

    @NonNull
    public final TextView leftSubTitleTv;

    @NonNull
    public final TextView leftTitleTv;

    @NonNull
    public final TextView riskEvaluationTv;

    @NonNull
    public final TextView socialSecurityTv;

    @NonNull
    public final AppCompatImageView topRightIv;

    @NonNull
    public final TextView topRightSubTitleTv;

    @NonNull
    public final TextView topRightTitleTv;

    /**
     * Called only by bind after all thirteen lookups succeed, so every field is non-null.
     */
    private RecommendVHomeHeaderLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView aiGuideTv, @NonNull AppCompatImageView bottomRightIv,
            @NonNull TextView bottomRightSubTitleTv, @NonNull TextView bottomRightTitleTv,
            @NonNull TextView insuranceComparisonTv, @NonNull AppCompatImageView leftIv,
            @NonNull TextView leftSubTitleTv, @NonNull TextView leftTitleTv,
            @NonNull TextView riskEvaluationTv, @NonNull TextView socialSecurityTv,
            @NonNull AppCompatImageView topRightIv, @NonNull TextView topRightSubTitleTv,
            @NonNull TextView topRightTitleTv) {
        this.rootView = rootView;
        this.aiGuideTv = aiGuideTv;
        this.bottomRightIv = bottomRightIv;
        this.bottomRightSubTitleTv = bottomRightSubTitleTv;
        this.bottomRightTitleTv = bottomRightTitleTv;
        this.insuranceComparisonTv = insuranceComparisonTv;
        this.leftIv = leftIv;
        this.leftSubTitleTv = leftSubTitleTv;
        this.leftTitleTv = leftTitleTv;
        this.riskEvaluationTv = riskEvaluationTv;
        this.socialSecurityTv = socialSecurityTv;
        this.topRightIv = topRightIv;
        this.topRightSubTitleTv = topRightSubTitleTv;
        this.topRightTitleTv = topRightTitleTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecommendVHomeHeaderLayoutBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Passes no parent, so the root's XML layout parameters are not resolved against any
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecommendVHomeHeaderLayoutBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches, which keeps root pointing at the header view; the parent
        // only provides layout parameters.
        View root = inflater.inflate(R.layout.recommend_v_home_header_layout, parent, false);
        // A true flag with a null parent makes addView throw a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecommendVHomeHeaderLayoutBinding bind(@NonNull View rootView) {
        // Set before each lookup, so after a break it holds the id of the view that was not found.
        int id;
        // Each null result breaks out at once, so only the first missing id in this order is
        // reported, even when several are absent.
        missingId: {
            id = R.id.ai_guide_tv;
            TextView aiGuideTv = (TextView) rootView.findViewById(id);
            if (aiGuideTv == null) {
                break missingId;
            }

            id = R.id.bottom_right_iv;
            AppCompatImageView bottomRightIv = (AppCompatImageView) rootView.findViewById(id);
            if (bottomRightIv == null) {
                break missingId;
            }

            id = R.id.bottom_right_sub_title_tv;
            TextView bottomRightSubTitleTv = (TextView) rootView.findViewById(id);
            if (bottomRightSubTitleTv == null) {
                break missingId;
            }

            id = R.id.bottom_right_title_tv;
            TextView bottomRightTitleTv = (TextView) rootView.findViewById(id);
            if (bottomRightTitleTv == null) {
                break missingId;
            }

            id = R.id.insurance_comparison_tv;
            TextView insuranceComparisonTv = (TextView) rootView.findViewById(id);
            if (insuranceComparisonTv == null) {
                break missingId;
            }

            id = R.id.left_iv;
            AppCompatImageView leftIv = (AppCompatImageView) rootView.findViewById(id);
            if (leftIv == null) {
                break missingId;
            }

            id = R.id.left_sub_title_tv;
            TextView leftSubTitleTv = (TextView) rootView.findViewById(id);
            if (leftSubTitleTv == null) {
                break missingId;
            }

            id = R.id.left_title_tv;
            TextView leftTitleTv = (TextView) rootView.findViewById(id);
            if (leftTitleTv == null) {
                break missingId;
            }

            id = R.id.risk_evaluation_tv;
            TextView riskEvaluationTv = (TextView) rootView.findViewById(id);
            if (riskEvaluationTv == null) {
                break missingId;
            }

            id = R.id.social_security_tv;
            TextView socialSecurityTv = (TextView) rootView.findViewById(id);
            if (socialSecurityTv == null) {
                break missingId;
            }

            id = R.id.top_right_iv;
            AppCompatImageView topRightIv = (AppCompatImageView) rootView.findViewById(id);
            if (topRightIv == null) {
                break missingId;
            }

            id = R.id.top_right_sub_title_tv;
            TextView topRightSubTitleTv = (TextView) rootView.findViewById(id);
            if (topRightSubTitleTv == null) {
                break missingId;
            }

            id = R.id.top_right_title_tv;
            TextView topRightTitleTv = (TextView) rootView.findViewById(id);
            if (topRightTitleTv == null) {
                break missingId;
            }

            // Reached only when every lookup returned a view; the root cast throws
            // ClassCastException for any other root class.
            return new RecommendVHomeHeaderLayoutBinding((ConstraintLayout) rootView, aiGuideTv,
                    bottomRightIv, bottomRightSubTitleTv, bottomRightTitleTv, insuranceComparisonTv,
                    leftIv, leftSubTitleTv, leftTitleTv, riskEvaluationTv, socialSecurityTv,
                    topRightIv, topRightSubTitleTv, topRightTitleTv);
        }
        // For example, if risk_evaluation_tv were missing, the eight lookups before it would have
        // passed, id would equal R.id.risk_evaluation_tv, and that resource name would appear in
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
