/*
 * Binds the recommend_i_layout_error layout, whose root must be a LinearLayoutCompat. Only
 * btn_reload and tv_error are looked up by id. llError is the root view itself, so llError and
 * getRoot return the same object. Like the other bindings, inflate builds the tree and delegates
 * to bind, which throws with the missing id's name if either child is absent.
 */
package com.velbeto.dongbaohui.recommendmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.mylibrary.view.shape.ShapeView;
import com.velbeto.dongbaohui.recommendmodule.R;

public final class RecommendILayoutErrorBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final ShapeView btnReload;

    /**
     * Points to the same view as rootView, so changes made through either reference act on the
     * root.
     */
    @NonNull
    public final LinearLayoutCompat llError;

    @NonNull
    public final AppCompatTextView tvError;

    private RecommendILayoutErrorBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull ShapeView btnReload, @NonNull LinearLayoutCompat llError,
            @NonNull AppCompatTextView tvError) {
        this.rootView = rootView;
        this.btnReload = btnReload;
        this.llError = llError;
        this.tvError = tvError;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static RecommendILayoutErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecommendILayoutErrorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is deferred to the step below, so root remains the inflated error layout
        // rather than the parent.
        View root = inflater.inflate(R.layout.recommend_i_layout_error, parent, false);
        // A true flag needs a non-null parent, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecommendILayoutErrorBinding bind(@NonNull View rootView) {
        // Holds the id of the last lookup; the root needs no id, so it can only end as btn_reload
        // or tv_error.
        int id;
        missingId: {
            id = R.id.btn_reload;
            ShapeView btnReload = (ShapeView) rootView.findViewById(id);
            if (btnReload == null) {
                break missingId;
            }

            // The root view itself is the error layout
            LinearLayoutCompat llError = (LinearLayoutCompat) rootView;

            // If the root is not a LinearLayoutCompat, the cast above has already thrown a
            // ClassCastException, and tv_error is never looked up.
            id = R.id.tv_error;
            AppCompatTextView tvError = (AppCompatTextView) rootView.findViewById(id);
            if (tvError == null) {
                break missingId;
            }

            return new RecommendILayoutErrorBinding((LinearLayoutCompat) rootView, btnReload, llError,
                    tvError);
        }
        // For example, a layout without btn_reload stops at the first check, leaving id at
        // R.id.btn_reload, and that name appears in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
