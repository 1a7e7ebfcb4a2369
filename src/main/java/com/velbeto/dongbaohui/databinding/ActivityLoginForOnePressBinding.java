/*
 * Wraps activity_login_for_one_press, whose ConstraintLayout root is the only view this binding
 * keeps. bind therefore does no child lookups; it only checks and casts the root.
 */
package com.velbeto.dongbaohui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.R;

/**
 * A view binding for the activity_login_for_one_press layout.
 */
@SuppressWarnings({"Convert2Diamond", "SuspiciousNameCombination", "unused"})
public final class ActivityLoginForOnePressBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private ActivityLoginForOnePressBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLoginForOnePressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @SuppressWarnings({"ConstantConditions", "deprecation"})
    @NonNull
    public static ActivityLoginForOnePressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached and added to parent only when asked, so root is always
        // the layout root. attachToParent set to true with a null parent throws.
        View root = inflater.inflate(R.layout.activity_login_for_one_press, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLoginForOnePressBinding bind(@NonNull View rootView) {
        // Checks for a null root even though the parameter is marked NonNull, giving a clear
        // message instead of a later failure.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ActivityLoginForOnePressBinding((ConstraintLayout) rootView);
    }
}
