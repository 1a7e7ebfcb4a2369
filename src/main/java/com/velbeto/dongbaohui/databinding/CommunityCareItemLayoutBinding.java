/*
 * Binds the community_care_item_layout resource, a LinearLayout root with a top title row and two
 * matching item panels, to eighteen typed final fields. Each panel has an image, a play icon, a
 * text, a video-time row with its text and a view count, held in fields without a suffix and with
 * a 2 suffix. Around them sit the left_layout and right_layout containers and the detail_player
 * and detail_player_right layouts. inflate builds the tree and always hands its root to bind. bind
 * resolves all eighteen children in a fixed order before calling the private constructor. The
 * first ID not found ends the process with a NullPointerException that names it.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.velbeto.dongbaohui.R;

public final class CommunityCareItemLayoutBinding implements ViewBinding {
    /**
     * Held privately and returned by getRoot as a LinearLayout; it is the same view passed to
     * bind.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The field name and its cc_paly_icon ID use the same spelling, and the lookup in bind has to
     * match the resource name exactly.
     */
    @NonNull
    public final ImageView ccPalyIcon;

    /**
     * Each field with a 2 suffix pairs with the field of the same name without one, has the same
     * view type, and is found under the same ID with a 2 appended.
     */
    @NonNull
    public final ImageView ccPalyIcon2;

    @NonNull
    public final TextView ccText;

    @NonNull
    public final TextView ccText2;

    @NonNull
    public final TextView ccVideoTime;

    @NonNull
    public final TextView ccVideoTime2;

    @NonNull
    public final LinearLayout ccVideoTimeLayout;

    @NonNull
    public final LinearLayout ccVideoTimeLayout2;

    @NonNull
    public final TextView ccViewCount;

    @NonNull
    public final TextView ccViewCount2;

    /**
     * ShapeableImageView comes from the Material Components library; a view under this ID of
     * another class causes a ClassCastException when bind assigns it, not a missing-view error.
     */
    @NonNull
    public final ShapeableImageView communityCareImage;

    @NonNull
    public final ShapeableImageView communityCareImage2;

    @NonNull
    public final TextView communityCareTitle;

    @NonNull
    public final LinearLayout communityTopLayout;

    /**
     * detail_player and detail_player_right are RelativeLayouts found by their own IDs; like every
     * other field they must exist, or bind throws.
     */
    @NonNull
    public final RelativeLayout detailPlayer;

    @NonNull
    public final RelativeLayout detailPlayerRight;

    /**
     * leftLayout and rightLayout are separate containers, each found by its own ID; bind does not
     * check which panel views they contain.
     */
    @NonNull
    public final RelativeLayout leftLayout;

    @NonNull
    public final RelativeLayout rightLayout;

    /**
     * Private, with nineteen arguments in a fixed order; since several share a type, such as the
     * TextView pairs, swapping two of them would compile without error and bind the wrong views,
     * so the order must match bind's call.
     */
    private CommunityCareItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ccPalyIcon,
            @NonNull ImageView ccPalyIcon2, @NonNull TextView ccText, @NonNull TextView ccText2,
            @NonNull TextView ccVideoTime, @NonNull TextView ccVideoTime2, @NonNull LinearLayout ccVideoTimeLayout,
            @NonNull LinearLayout ccVideoTimeLayout2, @NonNull TextView ccViewCount, @NonNull TextView ccViewCount2,
            @NonNull ShapeableImageView communityCareImage, @NonNull ShapeableImageView communityCareImage2,
            @NonNull TextView communityCareTitle, @NonNull LinearLayout communityTopLayout,
            @NonNull RelativeLayout detailPlayer, @NonNull RelativeLayout detailPlayerRight,
            @NonNull RelativeLayout leftLayout, @NonNull RelativeLayout rightLayout) {
        this.rootView = rootView;
        this.ccPalyIcon = ccPalyIcon;
        this.ccPalyIcon2 = ccPalyIcon2;
        this.ccText = ccText;
        this.ccText2 = ccText2;
        this.ccVideoTime = ccVideoTime;
        this.ccVideoTime2 = ccVideoTime2;
        this.ccVideoTimeLayout = ccVideoTimeLayout;
        this.ccVideoTimeLayout2 = ccVideoTimeLayout2;
        this.ccViewCount = ccViewCount;
        this.ccViewCount2 = ccViewCount2;
        this.communityCareImage = communityCareImage;
        this.communityCareImage2 = communityCareImage2;
        this.communityCareTitle = communityCareTitle;
        this.communityTopLayout = communityTopLayout;
        this.detailPlayer = detailPlayer;
        this.detailPlayerRight = detailPlayerRight;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent and no attach, so the root is not sized for any container and stays
     * detached.
     */
    @NonNull
    public static CommunityCareItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommunityCareItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach is always false so the returned view is the layout root that bind needs; addView
        // then attaches it only when asked and needs a non-null parent to do so.
        View root = inflater.inflate(R.layout.community_care_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommunityCareItemLayoutBinding bind(@NonNull View rootView) {
        // id is reassigned before each of the eighteen lookups, so on a break it names the first
        // child that was not found. For example, if cc_text2 and right_layout were both absent,
        // the break at cc_text2 comes first and only that ID is reported.
        int id;
        missingId: {
            id = R.id.cc_paly_icon;
            ImageView ccPalyIcon = rootView.findViewById(id);
            if (ccPalyIcon == null) {
                break missingId;
            }

            id = R.id.cc_paly_icon2;
            ImageView ccPalyIcon2 = rootView.findViewById(id);
            if (ccPalyIcon2 == null) {
                break missingId;
            }

            id = R.id.cc_text;
            TextView ccText = rootView.findViewById(id);
            if (ccText == null) {
                break missingId;
            }

            id = R.id.cc_text2;
            TextView ccText2 = rootView.findViewById(id);
            if (ccText2 == null) {
                break missingId;
            }

            id = R.id.cc_video_time;
            TextView ccVideoTime = rootView.findViewById(id);
            if (ccVideoTime == null) {
                break missingId;
            }

            id = R.id.cc_video_time2;
            TextView ccVideoTime2 = rootView.findViewById(id);
            if (ccVideoTime2 == null) {
                break missingId;
            }

            id = R.id.cc_video_time_layout;
            LinearLayout ccVideoTimeLayout = rootView.findViewById(id);
            if (ccVideoTimeLayout == null) {
                break missingId;
            }

            id = R.id.cc_video_time_layout2;
            LinearLayout ccVideoTimeLayout2 = rootView.findViewById(id);
            if (ccVideoTimeLayout2 == null) {
                break missingId;
            }

            // This ID is spelled in camel case, cc_viewCount, unlike its neighbours, and the
            // lookup depends on that exact spelling in the layout.
            id = R.id.cc_viewCount;
            TextView ccViewCount = rootView.findViewById(id);
            if (ccViewCount == null) {
                break missingId;
            }

            id = R.id.cc_viewCount2;
            TextView ccViewCount2 = rootView.findViewById(id);
            if (ccViewCount2 == null) {
                break missingId;
            }

            id = R.id.community_care_image;
            ShapeableImageView communityCareImage = rootView.findViewById(id);
            if (communityCareImage == null) {
                break missingId;
            }

            id = R.id.community_care_image2;
            ShapeableImageView communityCareImage2 = rootView.findViewById(id);
            if (communityCareImage2 == null) {
                break missingId;
            }

            id = R.id.community_care_title;
            TextView communityCareTitle = rootView.findViewById(id);
            if (communityCareTitle == null) {
                break missingId;
            }

            id = R.id.community_top_layout;
            LinearLayout communityTopLayout = rootView.findViewById(id);
            if (communityTopLayout == null) {
                break missingId;
            }

            id = R.id.detail_player;
            RelativeLayout detailPlayer = rootView.findViewById(id);
            if (detailPlayer == null) {
                break missingId;
            }

            id = R.id.detail_player_right;
            RelativeLayout detailPlayerRight = rootView.findViewById(id);
            if (detailPlayerRight == null) {
                break missingId;
            }

            id = R.id.left_layout;
            RelativeLayout leftLayout = rootView.findViewById(id);
            if (leftLayout == null) {
                break missingId;
            }

            id = R.id.right_layout;
            RelativeLayout rightLayout = rootView.findViewById(id);
            if (rightLayout == null) {
                break missingId;
            }

            // The argument order must match the constructor's parameter order; the cast to
            // LinearLayout runs only after all eighteen lookups succeeded and throws
            // ClassCastException for a root of another class.
            return new CommunityCareItemLayoutBinding((LinearLayout) rootView, ccPalyIcon, ccPalyIcon2, ccText,
                    ccText2, ccVideoTime, ccVideoTime2, ccVideoTimeLayout, ccVideoTimeLayout2, ccViewCount,
                    ccViewCount2, communityCareImage, communityCareImage2, communityCareTitle, communityTopLayout,
                    detailPlayer, detailPlayerRight, leftLayout, rightLayout);
        }
        // getResourceName turns the ID that was not found into a readable name; for a missing
        // detail_player_right the message ends in id/detail_player_right.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
