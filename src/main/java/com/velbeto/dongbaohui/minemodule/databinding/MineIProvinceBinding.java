/*
 * Wraps the mine_i_province layout, whose root is a single TextView that is also the name field.
 * Inflating hands the root to bind, which does no child lookups and only casts the view.
 */
package com.velbeto.dongbaohui.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.minemodule.R;

@SuppressWarnings("unchecked")
public final class MineIProvinceBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView tvName;

    private MineIProvinceBinding(
            @NonNull TextView rootView,
            @NonNull TextView tvName) {
        this.rootView = rootView;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static MineIProvinceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MineIProvinceBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent must be non-null when attachToParent is true. It is passed here only to build the
        // root's layout parameters.
        View root = inflater.inflate(R.layout.mine_i_province, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MineIProvinceBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // tvName and the root are the same object. A view that is not a TextView fails this cast
        // with ClassCastException.
        TextView tvName = (TextView) rootView;

        return new MineIProvinceBinding((TextView) rootView, tvName);
    }
}
