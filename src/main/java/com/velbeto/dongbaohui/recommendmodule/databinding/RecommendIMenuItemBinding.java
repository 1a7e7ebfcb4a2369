/*
 * Binds the recommend_i_menu_item layout, whose root must be a LinearLayout. bind looks up iv_img
 * and tv_name by id. llItem is not looked up; it is the root itself, so llItem and getRoot return
 * the same view. inflate builds the tree and delegates to bind, which throws with the missing id's
 * name if either child is absent.
 */
package com.velbeto.dongbaohui.recommendmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.recommendmodule.R;

public final class RecommendIMenuItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView ivImg;

    /**
     * Is the same object as rootView, since bind assigns the root to both.
     */
    @NonNull
    public final LinearLayout llItem;

    @NonNull
    public final TextView tvName;

    private RecommendIMenuItemBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatImageView ivImg, @NonNull LinearLayout llItem,
            @NonNull TextView tvName) {
        this.rootView = rootView;
        this.ivImg = ivImg;
        this.llItem = llItem;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecommendIMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecommendIMenuItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is never done by the inflater, so root stays the item view; the parent only
        // supplies layout parameters.
        View root = inflater.inflate(R.layout.recommend_i_menu_item, parent, false);
        // With a null parent, a true flag makes addView throw a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecommendIMenuItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_img;
            AppCompatImageView ivImg = (AppCompatImageView) rootView.findViewById(id);
            if (ivImg == null) {
                break missingId;
            }

            // The root view itself is the item layout
            LinearLayout llItem = (LinearLayout) rootView;

            // A root that is not a LinearLayout has already failed the cast above with a
            // ClassCastException, before this lookup runs.
            id = R.id.tv_name;
            TextView tvName = (TextView) rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            return new RecommendIMenuItemBinding((LinearLayout) rootView, ivImg, llItem, tvName);
        }
        // For example, a layout missing tv_name passes the iv_img check, leaves id at
        // R.id.tv_name, and reports that name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
