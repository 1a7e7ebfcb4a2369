/*
 * Binds the answer_item_bottom_layout resource, whose root is a LinearLayout holding comment,
 * share and more controls, to typed final fields. Both inflate methods end in bind, and bind can
 * also be handed a view that is already inflated. bind looks up each required child by ID and
 * builds the instance only when all of them exist. Otherwise it throws before any object is
 * created, so a binding never holds a null field.
 */
package com.velbeto.dongbaohui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.R;

public final class AnswerItemBottomLayoutBinding implements ViewBinding {
    /**
     * Typed as LinearLayout so getRoot can return the concrete class; it is the same view given to
     * bind, cast only after every lookup has succeeded.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView commentIcon;

    @NonNull
    public final LinearLayout commentLayout;

    @NonNull
    public final TextView commentText;

    @NonNull
    public final ImageView moreIcon;

    @NonNull
    public final RelativeLayout moreLayout;

    @NonNull
    public final ImageView shareIcon;

    @NonNull
    public final LinearLayout shareLayout;

    @NonNull
    public final TextView shareMessage;

    /**
     * Private so the only way to get an instance is bind, which has already checked each argument
     * for null.
     */
    private AnswerItemBottomLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView commentIcon,
            @NonNull LinearLayout commentLayout, @NonNull TextView commentText, @NonNull ImageView moreIcon,
            @NonNull RelativeLayout moreLayout, @NonNull ImageView shareIcon, @NonNull LinearLayout shareLayout,
            @NonNull TextView shareMessage) {
        this.rootView = rootView;
        this.commentIcon = commentIcon;
        this.commentLayout = commentLayout;
        this.commentText = commentText;
        this.moreIcon = moreIcon;
        this.moreLayout = moreLayout;
        this.shareIcon = shareIcon;
        this.shareLayout = shareLayout;
        this.shareMessage = shareMessage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AnswerItemBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always told not to attach, because attaching would make it return the parent
     * instead of the layout root; passing parent still lets the root's layout params be built for
     * that container. When attachToParent is true the root is added here instead, so parent must
     * then be non-null or addView fails.
     */
    @NonNull
    public static AnswerItemBottomLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.answer_item_bottom_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AnswerItemBottomLayoutBinding bind(@NonNull View rootView) {
        // id is set before each lookup so that, after a break out of the labeled block, it still
        // names the view that was not found; lookups run in a fixed order and only the first
        // absent view is reported.
        int id;
        missingId: {
            id = R.id.comment_icon;
            ImageView commentIcon = rootView.findViewById(id);
            if (commentIcon == null) {
                break missingId;
            }

            id = R.id.comment_layout;
            LinearLayout commentLayout = rootView.findViewById(id);
            if (commentLayout == null) {
                break missingId;
            }

            id = R.id.comment_text;
            TextView commentText = rootView.findViewById(id);
            if (commentText == null) {
                break missingId;
            }

            id = R.id.more_icon;
            ImageView moreIcon = rootView.findViewById(id);
            if (moreIcon == null) {
                break missingId;
            }

            id = R.id.more_layout;
            RelativeLayout moreLayout = rootView.findViewById(id);
            if (moreLayout == null) {
                break missingId;
            }

            id = R.id.share_icon;
            ImageView shareIcon = rootView.findViewById(id);
            if (shareIcon == null) {
                break missingId;
            }

            id = R.id.share_layout;
            LinearLayout shareLayout = rootView.findViewById(id);
            if (shareLayout == null) {
                break missingId;
            }

            id = R.id.share_message;
            TextView shareMessage = rootView.findViewById(id);
            if (shareMessage == null) {
                break missingId;
            }

            return new AnswerItemBottomLayoutBinding((LinearLayout) rootView, commentIcon, commentLayout, commentText,
                    moreIcon, moreLayout, shareIcon, shareLayout, shareMessage);
        }
        // getResourceName turns the numeric ID into its package:type/entry name, so a missing
        // share_message gives a message ending in id/share_message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
