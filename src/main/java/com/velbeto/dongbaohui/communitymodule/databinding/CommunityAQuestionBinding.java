/*
 * Binds the community_a_question layout: a RelativeLayout root holding a publish area, a submit
 * text, a TitleBar and a ViewPager2. inflate builds the tree and passes it to bind. bind looks up
 * each required child by ID and fails at once if any is absent, so a binding it returns always has
 * all four references set.
 */
package com.velbeto.dongbaohui.communitymodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.velbeto.dongbaohui.communitymodule.R;
import com.velbeto.dongbaohui.mylibrary.view.TitleBar;

/**
 * A view binding for the community_a_question layout.
 */
@SuppressWarnings({"Convert2Diamond", "SuspiciousNameCombination", "unused"})
public final class CommunityAQuestionBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout publishQuestion;

    @NonNull
    public final TextView submitQuestion;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final ViewPager2 viewpager;

    private CommunityAQuestionBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout publishQuestion, @NonNull TextView submitQuestion,
            @NonNull TitleBar titleBar, @NonNull ViewPager2 viewpager) {
        this.rootView = rootView;
        this.publishQuestion = publishQuestion;
        this.submitQuestion = submitQuestion;
        this.titleBar = titleBar;
        this.viewpager = viewpager;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommunityAQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @SuppressWarnings({"ConstantConditions", "deprecation"})
    @NonNull
    public static CommunityAQuestionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false here so root is the inflated layout root. When attachToParent is true,
        // root is added to parent afterwards, and parent must then be non-null.
        View root = inflater.inflate(R.layout.community_a_question, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommunityAQuestionBinding bind(@NonNull View rootView) {
        // Holds the ID of the view currently being looked up, so after a break it names the first
        // one not found.
        int id;
        // A lookup that returns null breaks out of this labelled block to the error path. The
        // return inside runs only if all four lookups succeed. For example, a layout lacking
        // title_bar leaves id at R.id.title_bar and skips the viewpager lookup.
        missingId: {
            id = R.id.publish_question;
            LinearLayout publishQuestion = rootView.findViewById(id);
            if (publishQuestion == null) {
                break missingId;
            }

            id = R.id.submit_question;
            TextView submitQuestion = rootView.findViewById(id);
            if (submitQuestion == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBar titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.viewpager;
            ViewPager2 viewpager = rootView.findViewById(id);
            if (viewpager == null) {
                break missingId;
            }

            return new CommunityAQuestionBinding((RelativeLayout) rootView, publishQuestion,
                    submitQuestion, titleBar, viewpager);
        }
        // getResourceName turns the numeric ID into its package:type/entry name, so the message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
