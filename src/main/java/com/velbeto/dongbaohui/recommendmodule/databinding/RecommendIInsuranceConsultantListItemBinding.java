/*
 * Gives typed access to the nine child views of one recommend_i_insurance_consultant_list_item
 * layout, whose root must be a ConstraintLayout. inflate builds the view tree and hands its root
 * to bind, and bind can also be called on a tree built elsewhere. Every child is required: bind
 * either returns a binding with all fields set or throws a NullPointerException that names the
 * first id it could not find. The binding keeps only references and does not change the views.
 */
package com.velbeto.dongbaohui.recommendmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.velbeto.dongbaohui.recommendmodule.R;

public final class RecommendIInsuranceConsultantListItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView aivChat;

    @NonNull
    public final AppCompatTextView atvAge;

    @NonNull
    public final AppCompatTextView atvAppointment;

    @NonNull
    public final AppCompatTextView atvDescription;

    @NonNull
    public final AppCompatTextView atvLocation;

    @NonNull
    public final AppCompatTextView atvName;

    @NonNull
    public final AppCompatTextView atvType;

    @NonNull
    public final LinearLayoutCompat llcAgeLocation;

    /**
     * A Material ShapeableImageView; the cast in bind requires this class or a subclass at
     * siv_head in the layout.
     */
    @NonNull
    public final ShapeableImageView sivHead;

    /**
     * Called only from bind once all nine lookups have succeeded, so no field is ever null.
     */
    private RecommendIInsuranceConsultantListItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView aivChat, @NonNull AppCompatTextView atvAge,
            @NonNull AppCompatTextView atvAppointment, @NonNull AppCompatTextView atvDescription,
            @NonNull AppCompatTextView atvLocation, @NonNull AppCompatTextView atvName,
            @NonNull AppCompatTextView atvType, @NonNull LinearLayoutCompat llcAgeLocation,
            @NonNull ShapeableImageView sivHead) {
        this.rootView = rootView;
        this.aivChat = aivChat;
        this.atvAge = atvAge;
        this.atvAppointment = atvAppointment;
        this.atvDescription = atvDescription;
        this.atvLocation = atvLocation;
        this.atvName = atvName;
        this.atvType = atvType;
        this.llcAgeLocation = llcAgeLocation;
        this.sivHead = sivHead;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecommendIInsuranceConsultantListItemBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root's XML layout parameters are not resolved against
        // any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecommendIInsuranceConsultantListItemBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attachment is always false here, so root stays the inflated row; the parent only
        // provides layout parameters, and attaching happens below.
        View root = inflater.inflate(R.layout.recommend_i_insurance_consultant_list_item, parent, false);
        // Passing true with a null parent makes addView throw a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecommendIInsuranceConsultantListItemBinding bind(@NonNull View rootView) {
        // Records the id of each lookup before it runs, so after a break it names the absent view.
        int id;
        // Lookups run in this order and stop at the first null; later ids are never checked once
        // one is missing.
        missingId: {
            id = R.id.aiv_chat;
            AppCompatImageView aivChat = (AppCompatImageView) rootView.findViewById(id);
            if (aivChat == null) {
                break missingId;
            }

            id = R.id.atv_age;
            AppCompatTextView atvAge = (AppCompatTextView) rootView.findViewById(id);
            if (atvAge == null) {
                break missingId;
            }

            id = R.id.atv_appointment;
            AppCompatTextView atvAppointment = (AppCompatTextView) rootView.findViewById(id);
            if (atvAppointment == null) {
                break missingId;
            }

            id = R.id.atv_description;
            AppCompatTextView atvDescription = (AppCompatTextView) rootView.findViewById(id);
            if (atvDescription == null) {
                break missingId;
            }

            id = R.id.atv_location;
            AppCompatTextView atvLocation = (AppCompatTextView) rootView.findViewById(id);
            if (atvLocation == null) {
                break missingId;
            }

            id = R.id.atv_name;
            AppCompatTextView atvName = (AppCompatTextView) rootView.findViewById(id);
            if (atvName == null) {
                break missingId;
            }

            id = R.id.atv_type;
            AppCompatTextView atvType = (AppCompatTextView) rootView.findViewById(id);
            if (atvType == null) {
                break missingId;
            }

            id = R.id.llc_age_location;
            LinearLayoutCompat llcAgeLocation = (LinearLayoutCompat) rootView.findViewById(id);
            if (llcAgeLocation == null) {
                break missingId;
            }

            id = R.id.siv_head;
            ShapeableImageView sivHead = (ShapeableImageView) rootView.findViewById(id);
            if (sivHead == null) {
                break missingId;
            }

            // Reached only when all nine lookups found their views; a root that is not a
            // ConstraintLayout throws ClassCastException here.
            return new RecommendIInsuranceConsultantListItemBinding((ConstraintLayout) rootView, aivChat,
                    atvAge, atvAppointment, atvDescription, atvLocation, atvName, atvType,
                    llcAgeLocation, sivHead);
        }
        // For example, if atv_location were absent, the lookups from aiv_chat through
        // atv_description would have passed, id would hold R.id.atv_location, and its resource
        // name would appear in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
