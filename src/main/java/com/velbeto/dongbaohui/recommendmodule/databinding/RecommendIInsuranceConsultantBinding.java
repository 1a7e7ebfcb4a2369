/*
 * Holds typed references to the views of the recommend_i_insurance_consultant layout, so callers
 * can reach them without looking each one up again. A caller either uses inflate, which builds the
 * view tree and passes its root to bind, or calls bind on a tree it already has. bind finds every
 * required child by id and builds the binding only when all of them are present; otherwise it
 * throws and names the missing id. The root must be a ConstraintLayout, and each child must match
 * its declared type, or a cast throws. Every field is final and is set once by the private
 * constructor.
 */
package com.velbeto.dongbaohui.recommendmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.velbeto.dongbaohui.recommendmodule.R;

public final class RecommendIInsuranceConsultantBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which returns it typed as a ConstraintLayout
     * rather than as a plain View.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView aivClose;

    @NonNull
    public final AppCompatTextView atvCompanyName;

    @NonNull
    public final AppCompatTextView atvMoreDesc;

    @NonNull
    public final AppCompatTextView atvRemark;

    @NonNull
    public final AppCompatTextView atvTitle;

    @NonNull
    public final AppCompatTextView atvTitleDesc;

    @NonNull
    public final ConsecutiveScrollerLayout cslLayout;

    @NonNull
    public final LinearLayoutCompat llMoreTitleLayout;

    @NonNull
    public final RecyclerView rvInsureConsultant;

    @NonNull
    public final RecyclerView rvMoreConsultant;

    @NonNull
    public final Space spaceFour;

    @NonNull
    public final Space spaceOne;

    @NonNull
    public final Space spaceThree;

    @NonNull
    public final Space spaceTwo;

    /**
     * Typed as a plain View, so bind stores the lookup result without a cast and accepts any view
     * class under this id.
     */
    @NonNull
    public final View viewLine;

    private RecommendIInsuranceConsultantBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView aivClose, @NonNull AppCompatTextView atvCompanyName,
            @NonNull AppCompatTextView atvMoreDesc, @NonNull AppCompatTextView atvRemark,
            @NonNull AppCompatTextView atvTitle, @NonNull AppCompatTextView atvTitleDesc,
            @NonNull ConsecutiveScrollerLayout cslLayout,
            @NonNull LinearLayoutCompat llMoreTitleLayout, @NonNull RecyclerView rvInsureConsultant,
            @NonNull RecyclerView rvMoreConsultant, @NonNull Space spaceFour,
            @NonNull Space spaceOne, @NonNull Space spaceThree, @NonNull Space spaceTwo,
            @NonNull View viewLine) {
        this.rootView = rootView;
        this.aivClose = aivClose;
        this.atvCompanyName = atvCompanyName;
        this.atvMoreDesc = atvMoreDesc;
        this.atvRemark = atvRemark;
        this.atvTitle = atvTitle;
        this.atvTitleDesc = atvTitleDesc;
        this.cslLayout = cslLayout;
        this.llMoreTitleLayout = llMoreTitleLayout;
        this.rvInsureConsultant = rvInsureConsultant;
        this.rvMoreConsultant = rvMoreConsultant;
        this.spaceFour = spaceFour;
        this.spaceOne = spaceOne;
        this.spaceThree = spaceThree;
        this.spaceTwo = spaceTwo;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and no attachment, so the root's XML layout parameters are not resolved
     * against any container; use the three-argument form when the parent is known.
     */
    @NonNull
    public static RecommendIInsuranceConsultantBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecommendIInsuranceConsultantBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is always told not to attach, and the parent only supplies matching layout
        // parameters for the root. Attaching separately below keeps root pointing at the inflated
        // view, because LayoutInflater.inflate returns the parent instead when it attaches.
        View root = inflater.inflate(R.layout.recommend_i_insurance_consultant, parent, false);
        // A true flag requires a non-null parent; with a null parent the addView call below throws
        // a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecommendIInsuranceConsultantBinding bind(@NonNull View rootView) {
        // Always holds the id of the most recent lookup, so after a break it identifies the view
        // that was not found.
        int id;
        // Each step stores its id and then breaks out of this block on null. The block ends in a
        // return, so code after it runs only on a failed lookup. Lookups run in this fixed order,
        // so when several views are missing, only the first one in the order is reported.
        missingId: {
            id = R.id.aiv_close;
            AppCompatImageView aivClose = (AppCompatImageView) rootView.findViewById(id);
            if (aivClose == null) {
                break missingId;
            }

            id = R.id.atv_company_name;
            AppCompatTextView atvCompanyName = (AppCompatTextView) rootView.findViewById(id);
            if (atvCompanyName == null) {
                break missingId;
            }

            id = R.id.atv_more_desc;
            AppCompatTextView atvMoreDesc = (AppCompatTextView) rootView.findViewById(id);
            if (atvMoreDesc == null) {
                break missingId;
            }

            id = R.id.atv_remark;
            AppCompatTextView atvRemark = (AppCompatTextView) rootView.findViewById(id);
            if (atvRemark == null) {
                break missingId;
            }

            id = R.id.atv_title;
            AppCompatTextView atvTitle = (AppCompatTextView) rootView.findViewById(id);
            if (atvTitle == null) {
                break missingId;
            }

            id = R.id.atv_title_desc;
            AppCompatTextView atvTitleDesc = (AppCompatTextView) rootView.findViewById(id);
            if (atvTitleDesc == null) {
                break missingId;
            }

            id = R.id.csl_layout;
            ConsecutiveScrollerLayout cslLayout = (ConsecutiveScrollerLayout) rootView.findViewById(id);
            if (cslLayout == null) {
                break missingId;
            }

            id = R.id.ll_more_title_layout;
            LinearLayoutCompat llMoreTitleLayout = (LinearLayoutCompat) rootView.findViewById(id);
            if (llMoreTitleLayout == null) {
                break missingId;
            }

            id = R.id.rv_insure_consultant;
            RecyclerView rvInsureConsultant = (RecyclerView) rootView.findViewById(id);
            if (rvInsureConsultant == null) {
                break missingId;
            }

            id = R.id.rv_more_consultant;
            RecyclerView rvMoreConsultant = (RecyclerView) rootView.findViewById(id);
            if (rvMoreConsultant == null) {
                break missingId;
            }

            id = R.id.space_four;
            Space spaceFour = (Space) rootView.findViewById(id);
            if (spaceFour == null) {
                break missingId;
            }

            id = R.id.space_one;
            Space spaceOne = (Space) rootView.findViewById(id);
            if (spaceOne == null) {
                break missingId;
            }

            id = R.id.space_three;
            Space spaceThree = (Space) rootView.findViewById(id);
            if (spaceThree == null) {
                break missingId;
            }

            id = R.id.space_two;
            Space spaceTwo = (Space) rootView.findViewById(id);
            if (spaceTwo == null) {
                break missingId;
            }

            id = R.id.view_line;
            View viewLine = rootView.findViewById(id);
            if (viewLine == null) {
                break missingId;
            }

            // Reached only when all fifteen child lookups returned non-null. The root cast throws
            // ClassCastException if the layout's top element is not a ConstraintLayout.
            return new RecommendIInsuranceConsultantBinding((ConstraintLayout) rootView, aivClose,
                    atvCompanyName, atvMoreDesc, atvRemark, atvTitle, atvTitleDesc, cslLayout,
                    llMoreTitleLayout, rvInsureConsultant, rvMoreConsultant, spaceFour, spaceOne,
                    spaceThree, spaceTwo, viewLine);
        }
        // Turns the numeric id into its resource name for the message. For example, if atv_title
        // were absent, the five lookups before it would have succeeded, id would still equal
        // R.id.atv_title, and the message would end with that entry in package:id/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view surfaces as this exception instead of as a binding with null fields.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
