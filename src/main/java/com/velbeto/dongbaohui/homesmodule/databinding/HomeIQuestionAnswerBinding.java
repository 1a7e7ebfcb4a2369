/*
 * Binds R.layout.home_i_question_answer to typed fields; the layout has a ConstraintLayout root
 * holding a text view, a LinearLayoutCompat and a ShapeableImageView. bind checks three ids in
 * turn and throws a NullPointerException naming the first absent one. The rootLayout field is not
 * looked up but is the root itself.
 */
package com.velbeto.dongbaohui.homesmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.velbeto.dongbaohui.homesmodule.R;

public final class HomeIQuestionAnswerBinding implements ViewBinding {
    /**
     * Same object as rootLayout; getRoot returns this one.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView atvRemark;

    @NonNull
    public final LinearLayoutCompat llAnswer;

    /**
     * Always the root view passed to bind, not a separately found child.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ShapeableImageView sivHead;

    private HomeIQuestionAnswerBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView atvRemark, @NonNull LinearLayoutCompat llAnswer,
            @NonNull ConstraintLayout rootLayout, @NonNull ShapeableImageView sivHead) {
        this.rootView = rootView;
        this.atvRemark = atvRemark;
        this.llAnswer = llAnswer;
        this.rootLayout = rootLayout;
        this.sivHead = sivHead;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeIQuestionAnswerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeIQuestionAnswerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the return value is the layout root that bind needs; a true
        // attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.home_i_question_answer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeIQuestionAnswerBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId:
        {
            id = R.id.atv_remark;
            AppCompatTextView atvRemark = rootView.findViewById(id);
            if (atvRemark == null) {
                break missingId;
            }

            id = R.id.ll_answer;
            LinearLayoutCompat llAnswer = rootView.findViewById(id);
            if (llAnswer == null) {
                break missingId;
            }

            // No id is set and no null check is made for rootLayout; if the root is not a
            // ConstraintLayout, this cast throws ClassCastException before siv_head is checked,
            // and the missing-view exception below is never reached.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            id = R.id.siv_head;
            ShapeableImageView sivHead = rootView.findViewById(id);
            if (sivHead == null) {
                break missingId;
            }

            // The root is passed twice: once as rootView and once as rootLayout.
            return new HomeIQuestionAnswerBinding((ConstraintLayout) rootView, atvRemark, llAnswer,
                    rootLayout, sivHead);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
