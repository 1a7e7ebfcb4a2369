/*
 * Binds R.layout.home_i_param, a LinearLayoutCompat root with one text view and one plain view, to
 * typed fields. inflate feeds bind, which throws a NullPointerException naming the first of the
 * two ids it cannot find.
 */
package com.velbeto.dongbaohui.homesmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.homesmodule.R;

/**
 * Unlike the notification bindings, its root is a LinearLayoutCompat.
 */
public final class HomeIParamBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatTextView tvParam;

    /**
     * Typed as plain View, so a view of any class with id viewLine passes the lookup.
     */
    @NonNull
    public final View viewLine;

    private HomeIParamBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatTextView tvParam, @NonNull View viewLine) {
        this.rootView = rootView;
        this.tvParam = tvParam;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeIParamBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeIParamBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so bind receives the inflated root itself; attaching, if asked
        // for, is done by addView and needs a non-null parent.
        View root = inflater.inflate(R.layout.home_i_param, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeIParamBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId:
        {
            id = R.id.tvParam;
            AppCompatTextView tvParam = rootView.findViewById(id);
            if (tvParam == null) {
                break missingId;
            }

            id = R.id.viewLine;
            View viewLine = rootView.findViewById(id);
            if (viewLine == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayoutCompat.
            return new HomeIParamBinding((LinearLayoutCompat) rootView, tvParam, viewLine);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
