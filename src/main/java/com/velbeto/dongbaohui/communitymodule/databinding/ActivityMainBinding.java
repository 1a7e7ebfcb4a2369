/*
 * Wraps the activity_main layout, whose ConstraintLayout root is the only view this binding keeps,
 * so it holds nothing else. Callers either use inflate, which creates the view tree and then hands
 * it to bind, or call bind on a tree they already have.
 */
package com.velbeto.dongbaohui.communitymodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.communitymodule.R;

/**
 * A view binding for the activity_main layout.
 */
@SuppressWarnings({"Convert2Diamond", "SuspiciousNameCombination", "unused"})
public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private ActivityMainBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @SuppressWarnings({"ConstantConditions", "deprecation"})
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false so the returned view is the layout root itself rather
        // than parent. Attaching is done by hand below, so parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ActivityMainBinding((ConstraintLayout) rootView);
    }
}
