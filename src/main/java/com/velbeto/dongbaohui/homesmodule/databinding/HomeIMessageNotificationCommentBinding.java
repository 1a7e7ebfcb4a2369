/*
 * Binds the comment-notification layout to typed view references. Callers either inflate the
 * layout through one of the two inflate methods, which both end in bind, or pass an already
 * inflated root straight to bind. bind looks up the nine required child views and fails with a
 * NullPointerException naming the first one it cannot find. Otherwise it builds the binding, whose
 * final fields then point at those views for its whole lifetime.
 */
package com.velbeto.dongbaohui.homesmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.velbeto.dongbaohui.homesmodule.R;
import com.velbeto.dongbaohui.mylibrary.view.shape.ShapeConstraintLayout;

/**
 * 描述:评论通知
 */
public final class HomeIMessageNotificationCommentBinding implements ViewBinding {
    /**
     * Bound from R.id.action_tv; like every public view field here it is final and set once, in
     * the constructor.
     */
    @NonNull
    public final TextView actionTv;

    /**
     * 评论
     */
    @NonNull
    public final TextView commentTv;

    /**
     * 被评论文案
     */
    @NonNull
    public final TextView replayCommentTv;

    /**
     * 资源图片
     */
    @NonNull
    public final ShapeableImageView resourcePicIv;

    /**
     * 资源标题
     */
    @NonNull
    public final TextView resourceTitleTv;

    /**
     * 消息时间
     */
    @NonNull
    public final TextView timeTv;

    /**
     * 用户头像
     */
    @NonNull
    public final ShapeableImageView userAvatarIv;

    /**
     * 用户名称
     */
    @NonNull
    public final TextView userNameTv;

    /**
     * 视频
     */
    @NonNull
    public final AppCompatImageView videoIv;
    /**
     * Root of the inflated layout, reachable only through getRoot; bind casts the passed view to
     * ShapeConstraintLayout, so the layout root must be that class.
     */
    @NonNull
    private final ShapeConstraintLayout rootView;

    /**
     * Private so that instances come only from bind, which has already checked that every view
     * argument is non-null.
     */
    private HomeIMessageNotificationCommentBinding(@NonNull ShapeConstraintLayout rootView,
            @NonNull TextView actionTv, @NonNull TextView commentTv,
            @NonNull TextView replayCommentTv, @NonNull ShapeableImageView resourcePicIv,
            @NonNull TextView resourceTitleTv, @NonNull TextView timeTv,
            @NonNull ShapeableImageView userAvatarIv, @NonNull TextView userNameTv,
            @NonNull AppCompatImageView videoIv) {
        this.rootView = rootView;
        this.actionTv = actionTv;
        this.commentTv = commentTv;
        this.replayCommentTv = replayCommentTv;
        this.resourcePicIv = resourcePicIv;
        this.resourceTitleTv = resourceTitleTv;
        this.timeTv = timeTv;
        this.userAvatarIv = userAvatarIv;
        this.userNameTv = userNameTv;
        this.videoIv = videoIv;
    }

    /**
     * Narrows the ViewBinding return type to ShapeConstraintLayout, so callers get the concrete
     * root without a cast.
     */
    @Override
    @NonNull
    public ShapeConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeIMessageNotificationCommentBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so no parent supplies layout params for
        // the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeIMessageNotificationCommentBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the layout root itself, which bind needs;
        // a given parent only shapes the root's layout params here, and the add, if asked for,
        // happens next.
        View root = inflater.inflate(R.layout.home_i_message_notification_comment, parent, false);
        if (attachToParent) {
            // Only reached when attachToParent is true, which requires a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeIMessageNotificationCommentBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Each failed lookup breaks out of this labeled block, skipping the return below and
        // falling through to the exception with id still holding the absent view's id.
        missingId:
        {
            // Lookups run in constructor-parameter order, so when several views are absent only
            // the first in this order is reported; with both time_tv and video_iv absent, the
            // message names time_tv.
            id = R.id.action_tv;
            TextView actionTv = rootView.findViewById(id);
            if (actionTv == null) {
                break missingId;
            }

            id = R.id.comment_tv;
            TextView commentTv = rootView.findViewById(id);
            if (commentTv == null) {
                break missingId;
            }

            id = R.id.replay_comment_tv;
            TextView replayCommentTv = rootView.findViewById(id);
            if (replayCommentTv == null) {
                break missingId;
            }

            id = R.id.resource_pic_iv;
            ShapeableImageView resourcePicIv = rootView.findViewById(id);
            if (resourcePicIv == null) {
                break missingId;
            }

            id = R.id.resource_title_tv;
            TextView resourceTitleTv = rootView.findViewById(id);
            if (resourceTitleTv == null) {
                break missingId;
            }

            id = R.id.time_tv;
            TextView timeTv = rootView.findViewById(id);
            if (timeTv == null) {
                break missingId;
            }

            id = R.id.user_avatar_iv;
            ShapeableImageView userAvatarIv = rootView.findViewById(id);
            if (userAvatarIv == null) {
                break missingId;
            }

            id = R.id.user_name_tv;
            TextView userNameTv = rootView.findViewById(id);
            if (userNameTv == null) {
                break missingId;
            }

            id = R.id.video_iv;
            AppCompatImageView videoIv = rootView.findViewById(id);
            if (videoIv == null) {
                break missingId;
            }

            // The cast throws ClassCastException, not the missing-view exception, if the root is
            // any other view type.
            return new HomeIMessageNotificationCommentBinding((ShapeConstraintLayout) rootView,
                    actionTv, commentTv, replayCommentTv, resourcePicIv, resourceTitleTv, timeTv,
                    userAvatarIv, userNameTv, videoIv);
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
