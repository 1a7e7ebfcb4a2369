/*
 * Binds the like-and-collect notification layout to twelve typed view references; the layout holds
 * a resource block and a separate reference-resource block. Both inflate overloads inflate
 * R.layout.home_i_message_notification_praise_collect and pass the root to bind. bind searches the
 * tree from the root for each id in a fixed order. It either constructs the binding or throws a
 * NullPointerException naming the first absent view, so a built binding never holds a null view.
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
 * 描述:点赞收藏通知
 */
public final class HomeIMessageNotificationPraiseCollectBinding implements ViewBinding {
    /**
     * Bound from R.id.action_tv; final and set only by the constructor.
     */
    @NonNull
    public final TextView actionTv;

    /**
     * 评论
     */
    @NonNull
    public final TextView commentTv;

    /**
     * 引用资源
     */
    @NonNull
    public final ShapeConstraintLayout referenceResourceLayout;

    /**
     * 引用资源图片
     */
    @NonNull
    public final ShapeableImageView referenceResourcePicIv;

    /**
     * 引用资源标题
     */
    @NonNull
    public final TextView referenceResourceTitleTv;

    /**
     * 引用视频
     */
    @NonNull
    public final AppCompatImageView referenceVideoIv;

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
     * Root of the tree, taken from the argument of bind, while referenceResourceLayout, though of
     * the same class, is found by id; bind requires the root to be a ShapeConstraintLayout.
     */
    @NonNull
    private final ShapeConstraintLayout rootView;

    /**
     * Private; the twelve view arguments arrive from bind already null-checked, in the same order
     * as the lookups.
     */
    private HomeIMessageNotificationPraiseCollectBinding(@NonNull ShapeConstraintLayout rootView,
            @NonNull TextView actionTv, @NonNull TextView commentTv,
            @NonNull ShapeConstraintLayout referenceResourceLayout,
            @NonNull ShapeableImageView referenceResourcePicIv,
            @NonNull TextView referenceResourceTitleTv, @NonNull AppCompatImageView referenceVideoIv,
            @NonNull ShapeableImageView resourcePicIv, @NonNull TextView resourceTitleTv,
            @NonNull TextView timeTv, @NonNull ShapeableImageView userAvatarIv,
            @NonNull TextView userNameTv, @NonNull AppCompatImageView videoIv) {
        this.rootView = rootView;
        this.actionTv = actionTv;
        this.commentTv = commentTv;
        this.referenceResourceLayout = referenceResourceLayout;
        this.referenceResourcePicIv = referenceResourcePicIv;
        this.referenceResourceTitleTv = referenceResourceTitleTv;
        this.referenceVideoIv = referenceVideoIv;
        this.resourcePicIv = resourcePicIv;
        this.resourceTitleTv = resourceTitleTv;
        this.timeTv = timeTv;
        this.userAvatarIv = userAvatarIv;
        this.userNameTv = userNameTv;
        this.videoIv = videoIv;
    }

    /**
     * Returns the root given to bind, typed as ShapeConstraintLayout.
     */
    @Override
    @NonNull
    public ShapeConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeIMessageNotificationPraiseCollectBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Same as the three-argument overload with no parent and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeIMessageNotificationPraiseCollectBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the layout root itself rather than the parent,
        // so bind always receives the view it expects; the parent only supplies layout params.
        View root = inflater.inflate(R.layout.home_i_message_notification_praise_collect, parent, false);
        if (attachToParent) {
            // Requires parent to be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeIMessageNotificationPraiseCollectBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Every break leaves this block with id naming the view that was not found; the return
        // inside is reached only if all twelve lookups succeed.
        missingId:
        {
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

            // The reference-resource views below are looked up from the root rather than from this
            // layout, so only their presence somewhere in the tree is checked, not that they sit
            // inside it.
            id = R.id.reference_resource_layout;
            ShapeConstraintLayout referenceResourceLayout = rootView.findViewById(id);
            if (referenceResourceLayout == null) {
                break missingId;
            }

            id = R.id.reference_resource_pic_iv;
            ShapeableImageView referenceResourcePicIv = rootView.findViewById(id);
            if (referenceResourcePicIv == null) {
                break missingId;
            }

            id = R.id.reference_resource_title_tv;
            TextView referenceResourceTitleTv = rootView.findViewById(id);
            if (referenceResourceTitleTv == null) {
                break missingId;
            }

            id = R.id.reference_video_iv;
            AppCompatImageView referenceVideoIv = rootView.findViewById(id);
            if (referenceVideoIv == null) {
                break missingId;
            }

            // From here the plain resource views are checked; an absent reference view above is
            // reported first, so a layout missing both reference_video_iv and video_iv names
            // reference_video_iv.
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

            // Constructor argument order matches lookup order; the root cast throws
            // ClassCastException if the root is not a ShapeConstraintLayout.
            return new HomeIMessageNotificationPraiseCollectBinding(
                    (ShapeConstraintLayout) rootView, actionTv, commentTv,
                    referenceResourceLayout, referenceResourcePicIv, referenceResourceTitleTv,
                    referenceVideoIv, resourcePicIv, resourceTitleTv, timeTv, userAvatarIv,
                    userNameTv, videoIv);
        }
        // getResourceName yields the package:type/entry form, so the message carries a readable
        // view name instead of a raw int.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
