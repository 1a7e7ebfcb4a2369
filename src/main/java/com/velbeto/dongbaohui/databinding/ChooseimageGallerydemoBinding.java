/*
 * Binds the chooseimage_gallerydemo resource, a RelativeLayout root with top and bottom bars,
 * return and confirm controls, a select image and size and yuan text and image views, to typed
 * final fields. inflate builds the tree and passes its root to bind. bind resolves ten children by
 * ID and takes one field, content, straight from the root. It builds the instance only if every
 * lookup succeeded, so all eleven fields are non-null. Because content and the private rootView
 * are the same object, changes made through either reference act on the same RelativeLayout that
 * getRoot returns.
 */
package com.velbeto.dongbaohui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.R;

public final class ChooseimageGallerydemoBinding implements ViewBinding {
    /**
     * Same object as the public content field, since bind passes the root for both constructor
     * arguments.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout bottomLayout;

    /**
     * Never looked up by ID; it is always the root view, so it shares state and identity with
     * getRoot().
     */
    @NonNull
    public final RelativeLayout content;

    @NonNull
    public final ImageView picReturn;

    @NonNull
    public final TextView picSure;

    @NonNull
    public final ImageView select;

    @NonNull
    public final RelativeLayout selectpic;

    @NonNull
    public final RelativeLayout selectyuan;

    @NonNull
    public final TextView size;

    @NonNull
    public final RelativeLayout topLayout;

    @NonNull
    public final ImageView yuan;

    @NonNull
    public final TextView yuantext;

    private ChooseimageGallerydemoBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout bottomLayout,
            @NonNull RelativeLayout content, @NonNull ImageView picReturn, @NonNull TextView picSure,
            @NonNull ImageView select, @NonNull RelativeLayout selectpic, @NonNull RelativeLayout selectyuan,
            @NonNull TextView size, @NonNull RelativeLayout topLayout, @NonNull ImageView yuan,
            @NonNull TextView yuantext) {
        this.rootView = rootView;
        this.bottomLayout = bottomLayout;
        this.content = content;
        this.picReturn = picReturn;
        this.picSure = picSure;
        this.select = select;
        this.selectpic = selectpic;
        this.selectyuan = selectyuan;
        this.size = size;
        this.topLayout = topLayout;
        this.yuan = yuan;
        this.yuantext = yuantext;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChooseimageGallerydemoBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attach, so the root's layout params are not sized for any
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChooseimageGallerydemoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach is always false so the inflater returns the layout root; addView below does the
        // attaching when asked and fails if parent is null.
        View root = inflater.inflate(R.layout.chooseimage_gallerydemo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChooseimageGallerydemoBinding bind(@NonNull View rootView) {
        // id tracks the lookup under way so that, after a break out of the labeled block, the
        // throw below names the first child that was not found.
        int id;
        missingId: {
            id = R.id.bottom_layout;
            RelativeLayout bottomLayout = rootView.findViewById(id);
            if (bottomLayout == null) {
                break missingId;
            }

            // The root view itself serves as the "content" view.
            RelativeLayout content = (RelativeLayout) rootView;

            id = R.id.pic_return;
            ImageView picReturn = rootView.findViewById(id);
            if (picReturn == null) {
                break missingId;
            }

            id = R.id.pic_sure;
            TextView picSure = rootView.findViewById(id);
            if (picSure == null) {
                break missingId;
            }

            // select, size and yuan are plain IDs with no prefix; each must match the resource
            // name exactly, or the lookup returns null and bind throws.
            id = R.id.select;
            ImageView select = rootView.findViewById(id);
            if (select == null) {
                break missingId;
            }

            id = R.id.selectpic;
            RelativeLayout selectpic = rootView.findViewById(id);
            if (selectpic == null) {
                break missingId;
            }

            id = R.id.selectyuan;
            RelativeLayout selectyuan = rootView.findViewById(id);
            if (selectyuan == null) {
                break missingId;
            }

            id = R.id.size;
            TextView size = rootView.findViewById(id);
            if (size == null) {
                break missingId;
            }

            id = R.id.top_layout;
            RelativeLayout topLayout = rootView.findViewById(id);
            if (topLayout == null) {
                break missingId;
            }

            id = R.id.yuan;
            ImageView yuan = rootView.findViewById(id);
            if (yuan == null) {
                break missingId;
            }

            id = R.id.yuantext;
            TextView yuantext = rootView.findViewById(id);
            if (yuantext == null) {
                break missingId;
            }

            // The root is cast a second time for the rootView argument; this cannot fail here,
            // because the same cast already succeeded when content was set.
            return new ChooseimageGallerydemoBinding((RelativeLayout) rootView, bottomLayout, content, picReturn,
                    picSure, select, selectpic, selectyuan, size, topLayout, yuan, yuantext);
        }
        // Reached only through a break, so id holds a real ID from the layout and getResourceName
        // can resolve it to its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
