/*
 * Binds the views of the editor_bottom_view layout to typed fields. Both inflate methods inflate
 * the layout and hand its root to bind. bind finds each child by ID and passes them, with the
 * root, to the private constructor. getRoot then returns that same root, and the fields keep the
 * children so callers do not have to look them up again.
 */
package com.velbeto.dongbaohui.editmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.editmodule.R;

public final class EditorBottomViewBinding implements ViewBinding {
    /**
     * The same view given to bind, cast to ConstraintLayout, and the value getRoot returns.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView addCommunityTv;

    @NonNull
    public final TextView addProductTv;

    @NonNull
    public final TextView addTopicTv;

    @NonNull
    public final AppCompatImageView hotTopicIv;

    @NonNull
    public final RecyclerView hotTopicRv;

    @NonNull
    public final View lineCommunity;

    @NonNull
    public final View lineProduct;

    @NonNull
    public final View lineTopic;

    private EditorBottomViewBinding(@NonNull ConstraintLayout rootView,
                                    @NonNull TextView addCommunityTv, @NonNull TextView addProductTv,
                                    @NonNull TextView addTopicTv, @NonNull AppCompatImageView hotTopicIv,
                                    @NonNull RecyclerView hotTopicRv, @NonNull View lineCommunity,
                                    @NonNull View lineProduct, @NonNull View lineTopic) {
        this.rootView = rootView;
        this.addCommunityTv = addCommunityTv;
        this.addProductTv = addProductTv;
        this.addTopicTv = addTopicTv;
        this.hotTopicIv = hotTopicIv;
        this.hotTopicRv = hotTopicRv;
        this.lineCommunity = lineCommunity;
        this.lineProduct = lineProduct;
        this.lineTopic = lineTopic;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EditorBottomViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the inflated view is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EditorBottomViewBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates without attaching, then adds the view by hand only when attachToParent
        // is true; in that case parent must be non-null, since addView is called on it.
        View root = inflater.inflate(R.layout.editor_bottom_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EditorBottomViewBinding bind(@NonNull View rootView) {
        // Looks up every required child view; on the first missing one, reports its resource name.
        int id;
        // Labeled block: each failed lookup breaks out with id still holding the ID that was not
        // found. When every view is found, the method returns inside the block, so the code after
        // it runs only on failure.
        missingId: {
            id = R.id.add_community_tv;
            TextView addCommunityTv = rootView.findViewById(id);
            if (addCommunityTv == null) {
                break missingId;
            }

            id = R.id.add_product_tv;
            TextView addProductTv = rootView.findViewById(id);
            if (addProductTv == null) {
                break missingId;
            }

            id = R.id.add_topic_tv;
            TextView addTopicTv = rootView.findViewById(id);
            if (addTopicTv == null) {
                break missingId;
            }

            id = R.id.hot_topic_iv;
            AppCompatImageView hotTopicIv = rootView.findViewById(id);
            if (hotTopicIv == null) {
                break missingId;
            }

            id = R.id.hot_topic_rv;
            RecyclerView hotTopicRv = rootView.findViewById(id);
            if (hotTopicRv == null) {
                break missingId;
            }

            id = R.id.line_community;
            View lineCommunity = rootView.findViewById(id);
            if (lineCommunity == null) {
                break missingId;
            }

            id = R.id.line_product;
            View lineProduct = rootView.findViewById(id);
            if (lineProduct == null) {
                break missingId;
            }

            id = R.id.line_topic;
            View lineTopic = rootView.findViewById(id);
            if (lineTopic == null) {
                break missingId;
            }

            // The cast needs the root to be a ConstraintLayout; any other root type throws
            // ClassCastException here.
            return new EditorBottomViewBinding((ConstraintLayout) rootView, addCommunityTv,
                    addProductTv, addTopicTv, hotTopicIv, hotTopicRv, lineCommunity, lineProduct,
                    lineTopic);
        }
        // id is the last value set before the break, so the message names the first missing view,
        // for example add_product_tv when that lookup returns null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
