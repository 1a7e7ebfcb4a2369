/*
 * Holds typed references to the views of the im_i_product layout, so callers can fill a product
 * card without repeated lookups. Both inflate methods create the layout and pass its root to bind.
 * bind finds each required child by ID and builds the holder, and it can also be called directly
 * on a view that is already inflated. The private constructor sets every field once, so one
 * instance belongs to one view tree.
 */
package com.velbeto.dongbaohui.immodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.velbeto.dongbaohui.immodule.R;

@SuppressWarnings("unchecked")
public final class ImIProductBinding implements ViewBinding {
    /**
     * Root of the layout. llcParent refers to this same object, because bind assigns both from the
     * view passed in.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final ShapeableImageView ivImg;

    @NonNull
    public final LinearLayoutCompat llcParent;

    @NonNull
    public final TextView tvCompanyShortName;

    @NonNull
    public final TextView tvLabel1;

    @NonNull
    public final TextView tvLabel2;

    @NonNull
    public final TextView tvLabel3;

    @NonNull
    public final TextView tvLabel4;

    private ImIProductBinding(
            @NonNull LinearLayoutCompat rootView,
            @NonNull ShapeableImageView ivImg,
            @NonNull LinearLayoutCompat llcParent,
            @NonNull TextView tvCompanyShortName,
            @NonNull TextView tvLabel1,
            @NonNull TextView tvLabel2,
            @NonNull TextView tvLabel3,
            @NonNull TextView tvLabel4) {
        this.rootView = rootView;
        this.ivImg = ivImg;
        this.llcParent = llcParent;
        this.tvCompanyShortName = tvCompanyShortName;
        this.tvLabel1 = tvLabel1;
        this.tvLabel2 = tvLabel2;
        this.tvLabel3 = tvLabel3;
        this.tvLabel4 = tvLabel4;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root element's layout parameters are not resolved against
     * any container.
     */
    @NonNull
    public static ImIProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImIProductBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so the root's layout parameters are built for it. Attaching
        // happens separately below, and parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.im_i_product, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImIProductBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its ID in id before the null check. A break out of this labelled
        // block therefore leaves id holding the first missing view, which the code after the block
        // reports.
        missingId: {
            id = R.id.iv_img;
            ShapeableImageView ivImg = rootView.findViewById(id);
            if (ivImg == null) {
                break missingId;
            }

            // The root itself serves as llcParent, so the root must be a LinearLayoutCompat or
            // this cast throws ClassCastException.
            LinearLayoutCompat llcParent = (LinearLayoutCompat) rootView;

            id = R.id.tv_company_short_name;
            TextView tvCompanyShortName = rootView.findViewById(id);
            if (tvCompanyShortName == null) {
                break missingId;
            }

            id = R.id.tv_label_1;
            TextView tvLabel1 = rootView.findViewById(id);
            if (tvLabel1 == null) {
                break missingId;
            }

            id = R.id.tv_label_2;
            TextView tvLabel2 = rootView.findViewById(id);
            if (tvLabel2 == null) {
                break missingId;
            }

            id = R.id.tv_label_3;
            TextView tvLabel3 = rootView.findViewById(id);
            if (tvLabel3 == null) {
                break missingId;
            }

            id = R.id.tv_label_4;
            TextView tvLabel4 = rootView.findViewById(id);
            if (tvLabel4 == null) {
                break missingId;
            }

            return new ImIProductBinding((LinearLayoutCompat) rootView, ivImg, llcParent,
                    tvCompanyShortName, tvLabel1, tvLabel2, tvLabel3, tvLabel4);
        }
        // Turns the numeric ID into its resource name for the message. For example, a missing
        // tv_label_3 gives a name ending in id/tv_label_3.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
