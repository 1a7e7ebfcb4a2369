/*
 * Keeps typed references to the three image views of the mine_i_titler_bar layout, whose root is a
 * ConstraintLayout. Inflating passes the root to bind, which finds each image by ID and fails at
 * the first one that is absent. The fields are fixed once the private constructor runs, so a
 * binding stays tied to one view tree.
 */
package com.velbeto.dongbaohui.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.minemodule.R;

@SuppressWarnings("unchecked")
public final class MineITitlerBarBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivDot;

    @NonNull
    public final AppCompatImageView ivMessage;

    @NonNull
    public final AppCompatImageView ivSetting;

    private MineITitlerBarBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView ivDot,
            @NonNull AppCompatImageView ivMessage,
            @NonNull AppCompatImageView ivSetting) {
        this.rootView = rootView;
        this.ivDot = ivDot;
        this.ivMessage = ivMessage;
        this.ivSetting = ivSetting;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MineITitlerBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MineITitlerBarBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attaching is done by hand after inflating, so bind always receives the layout's own root
        // and not the parent. parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.mine_i_titler_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MineITitlerBarBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before every lookup, so breaking out of this block leaves the ID of the
        // first missing view. For example, if only iv_message is absent, id holds R.id.iv_message
        // and iv_setting is never searched.
        missingId: {
            id = R.id.iv_dot;
            AppCompatImageView ivDot = rootView.findViewById(id);
            if (ivDot == null) {
                break missingId;
            }

            id = R.id.iv_message;
            AppCompatImageView ivMessage = rootView.findViewById(id);
            if (ivMessage == null) {
                break missingId;
            }

            id = R.id.iv_setting;
            AppCompatImageView ivSetting = rootView.findViewById(id);
            if (ivSetting == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException even
            // after all three lookups succeed.
            return new MineITitlerBarBinding((ConstraintLayout) rootView, ivDot, ivMessage,
                    ivSetting);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
