/*
 * Binds the care_no_data_layout resource, a LinearLayout root with one required no_data_text
 * TextView, through inflate or a direct call to bind.
 */
package com.velbeto.dongbaohui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.R;

public final class CareNoDataLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView noDataText;

    private CareNoDataLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView noDataText) {
        this.rootView = rootView;
        this.noDataText = noDataText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CareNoDataLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CareNoDataLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach is always false here so the returned view is the layout root; the manual addView
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.care_no_data_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CareNoDataLayoutBinding bind(@NonNull View rootView) {
        // With one child there is no labeled block: a missing no_data_text throws at once, and the
        // message gives the ID's resource name.
        int id = R.id.no_data_text;
        TextView noDataText = rootView.findViewById(id);
        if (noDataText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        // A root that is not a LinearLayout throws ClassCastException here, after the child was
        // found.
        return new CareNoDataLayoutBinding((LinearLayout) rootView, noDataText);
    }
}
