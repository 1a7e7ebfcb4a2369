/*
 * Binds the activity_branch_community_layout layout: a RelativeLayout root with a collapsing app
 * bar header (title, return and share icons, community name, content and follow texts), a tab
 * indicator, a ViewPager2 and an add button. inflate creates the tree and hands it to bind, which
 * finds each required child by ID. Either every field is set or a NullPointerException naming the
 * missing ID is thrown. RLCommunityLayout is the root itself, not a child lookup.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.velbeto.dongbaohui.R;
import com.velbeto.dongbaohui.mvp.ui.component.TabIndictor;

/**
 * A view binding for the activity_branch_community_layout layout.
 */
@SuppressWarnings({"Convert2Diamond", "SuspiciousNameCombination", "unused"})
public final class ActivityBranchCommunityLayoutBinding implements ViewBinding {
    // The layout's top view; the same object as RLCommunityLayout.
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout LLCommInfo;

    @NonNull
    public final LinearLayout LLFollow;

    @NonNull
    public final RelativeLayout LLTitle;

    // Assigned the root view in bind without any lookup, so it is never a separate child.
    @NonNull
    public final RelativeLayout RLCommunityLayout;

    @NonNull
    public final ImageView addNewClick;

    @NonNull
    public final AppBarLayout appbarLayout;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;

    @NonNull
    public final CoordinatorLayout coordinator;

    @NonNull
    public final ImageView ivReturn;

    @NonNull
    public final ImageView ivShare;

    @NonNull
    public final TabIndictor tabIndictorCommunity;

    @NonNull
    public final TextView tvBranchTitleName;

    @NonNull
    public final TextView tvCommContent;

    @NonNull
    public final TextView tvCommFollow;

    @NonNull
    public final TextView tvCommName;

    @NonNull
    public final TextView tvFollow;

    @NonNull
    public final ViewPager2 viewpager;

    // Private; instances come only from bind, which has already checked every argument for null.
    private ActivityBranchCommunityLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout LLCommInfo, @NonNull LinearLayout LLFollow,
            @NonNull RelativeLayout LLTitle, @NonNull RelativeLayout RLCommunityLayout,
            @NonNull ImageView addNewClick, @NonNull AppBarLayout appbarLayout,
            @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull CoordinatorLayout coordinator,
            @NonNull ImageView ivReturn, @NonNull ImageView ivShare,
            @NonNull TabIndictor tabIndictorCommunity, @NonNull TextView tvBranchTitleName,
            @NonNull TextView tvCommContent, @NonNull TextView tvCommFollow,
            @NonNull TextView tvCommName, @NonNull TextView tvFollow,
            @NonNull ViewPager2 viewpager) {
        this.rootView = rootView;
        this.LLCommInfo = LLCommInfo;
        this.LLFollow = LLFollow;
        this.LLTitle = LLTitle;
        this.RLCommunityLayout = RLCommunityLayout;
        this.addNewClick = addNewClick;
        this.appbarLayout = appbarLayout;
        this.collapsingToolbar = collapsingToolbar;
        this.coordinator = coordinator;
        this.ivReturn = ivReturn;
        this.ivShare = ivShare;
        this.tabIndictorCommunity = tabIndictorCommunity;
        this.tvBranchTitleName = tvBranchTitleName;
        this.tvCommContent = tvCommContent;
        this.tvCommFollow = tvCommFollow;
        this.tvCommName = tvCommName;
        this.tvFollow = tvFollow;
        this.viewpager = viewpager;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBranchCommunityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes have no container to resolve against. Use
        // the three-argument form when the parent is known.
        return inflate(inflater, null, false);
    }

    @SuppressWarnings({"ConstantConditions", "deprecation"})
    @NonNull
    public static ActivityBranchCommunityLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach set to false keeps root as the layout's own root view. When attachToParent is
        // true, root is added to parent by hand, and a null parent then throws.
        View root = inflater.inflate(R.layout.activity_branch_community_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBranchCommunityLayoutBinding bind(@NonNull View rootView) {
        // Tracks the ID being looked up, so the error path below can name the first view not
        // found.
        int id;
        // Lookups run in a fixed order, and the first one that returns null breaks out of this
        // block. For example, if tv_comm_content were missing, id would still be
        // R.id.tv_comm_content when the break happens, and tv_comm_follow onward would not be
        // searched.
        missingId: {
            id = R.id.LL_comm_info;
            LinearLayout LLCommInfo = rootView.findViewById(id);
            if (LLCommInfo == null) {
                break missingId;
            }

            id = R.id.LL_follow;
            LinearLayout LLFollow = rootView.findViewById(id);
            if (LLFollow == null) {
                break missingId;
            }

            id = R.id.LL_title;
            RelativeLayout LLTitle = rootView.findViewById(id);
            if (LLTitle == null) {
                break missingId;
            }

            // No lookup here: the root itself fills this field and id is left unchanged, so this
            // step never reaches the missing-ID path. The cast throws ClassCastException if the
            // root is not a RelativeLayout.
            RelativeLayout RLCommunityLayout = (RelativeLayout) rootView;

            id = R.id.add_new_click;
            ImageView addNewClick = rootView.findViewById(id);
            if (addNewClick == null) {
                break missingId;
            }

            id = R.id.appbar_layout;
            // findViewById searches the whole subtree, so these header views are found however
            // deeply they sit inside the coordinator and app bar.
            AppBarLayout appbarLayout = rootView.findViewById(id);
            if (appbarLayout == null) {
                break missingId;
            }

            id = R.id.collapsing_toolbar;
            CollapsingToolbarLayout collapsingToolbar = rootView.findViewById(id);
            if (collapsingToolbar == null) {
                break missingId;
            }

            id = R.id.coordinator;
            CoordinatorLayout coordinator = rootView.findViewById(id);
            if (coordinator == null) {
                break missingId;
            }

            id = R.id.iv_return;
            ImageView ivReturn = rootView.findViewById(id);
            if (ivReturn == null) {
                break missingId;
            }

            id = R.id.iv_share;
            ImageView ivShare = rootView.findViewById(id);
            if (ivShare == null) {
                break missingId;
            }

            id = R.id.tab_indictor_community;
            TabIndictor tabIndictorCommunity = rootView.findViewById(id);
            if (tabIndictorCommunity == null) {
                break missingId;
            }

            id = R.id.tv_branch_title_name;
            TextView tvBranchTitleName = rootView.findViewById(id);
            if (tvBranchTitleName == null) {
                break missingId;
            }

            id = R.id.tv_comm_content;
            TextView tvCommContent = rootView.findViewById(id);
            if (tvCommContent == null) {
                break missingId;
            }

            id = R.id.tv_comm_follow;
            TextView tvCommFollow = rootView.findViewById(id);
            if (tvCommFollow == null) {
                break missingId;
            }

            id = R.id.tv_comm_name;
            TextView tvCommName = rootView.findViewById(id);
            if (tvCommName == null) {
                break missingId;
            }

            id = R.id.tv_follow;
            TextView tvFollow = rootView.findViewById(id);
            if (tvFollow == null) {
                break missingId;
            }

            id = R.id.viewpager;
            ViewPager2 viewpager = rootView.findViewById(id);
            if (viewpager == null) {
                break missingId;
            }

            // Reached only when all sixteen lookups succeeded; the root cast repeats the one
            // above.
            return new ActivityBranchCommunityLayoutBinding((RelativeLayout) rootView,
                    LLCommInfo, LLFollow, LLTitle, RLCommunityLayout, addNewClick, appbarLayout,
                    collapsingToolbar, coordinator, ivReturn, ivShare, tabIndictorCommunity,
                    tvBranchTitleName, tvCommContent, tvCommFollow, tvCommName, tvFollow, viewpager);
        }
        // Resolves the numeric ID to its full resource name, so the message reads like
        // package:id/tv_comm_content rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown rather than returning null, so a binding is never partly filled.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
