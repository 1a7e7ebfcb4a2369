/*
 * Binds the fan-notification layout to its five required child views. The inflate overloads create
 * the view tree from R.layout.home_i_message_notification_fans and hand the root to bind. bind
 * checks each view in turn and either returns a binding or throws a NullPointerException naming
 * the first absent view.
 */
package com.velbeto.dongbaohui.homesmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.velbeto.dongbaohui.homesmodule.R;
import com.velbeto.dongbaohui.mylibrary.view.shape.ShapeConstraintLayout;
import com.velbeto.dongbaohui.mylibrary.view.shape.ShapeView;

/**
 * 描述:粉丝通知
 */
public final class HomeIMessageNotificationFansBinding implements ViewBinding {
    /**
     * Bound from R.id.action_tv; assigned once in the constructor and never null in a built
     * binding.
     */
    @NonNull
    public final TextView actionTv;

    /**
     * 状态
     */
    @NonNull
    public final ShapeView statusSv;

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
     * Held as ShapeConstraintLayout because bind casts the root to that type; a root of another
     * type fails there with ClassCastException.
     */
    @NonNull
    private final ShapeConstraintLayout rootView;

    private HomeIMessageNotificationFansBinding(@NonNull ShapeConstraintLayout rootView,
            @NonNull TextView actionTv, @NonNull ShapeView statusSv, @NonNull TextView timeTv,
            @NonNull ShapeableImageView userAvatarIv, @NonNull TextView userNameTv) {
        this.rootView = rootView;
        this.actionTv = actionTv;
        this.statusSv = statusSv;
        this.timeTv = timeTv;
        this.userAvatarIv = userAvatarIv;
        this.userNameTv = userNameTv;
    }

    @Override
    @NonNull
    public ShapeConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeIMessageNotificationFansBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and false attach: the root comes back unattached, with no parent-generated
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeIMessageNotificationFansBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the returned View is the layout root that bind
        // needs; attaching is left to addView below, and a true attachToParent needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.home_i_message_notification_fans, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeIMessageNotificationFansBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // A null lookup breaks to the code after this block, leaving id set to the view that was
        // absent.
        missingId:
        {
            id = R.id.action_tv;
            TextView actionTv = rootView.findViewById(id);
            if (actionTv == null) {
                break missingId;
            }

            // The assignment casts the found view to ShapeView, so a view of another class under
            // this id throws ClassCastException rather than being reported as missing.
            id = R.id.status_sv;
            ShapeView statusSv = rootView.findViewById(id);
            if (statusSv == null) {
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

            return new HomeIMessageNotificationFansBinding((ShapeConstraintLayout) rootView,
                    actionTv, statusSv, timeTv, userAvatarIv, userNameTv);
        }
        // With status_sv absent, for example, the message ends in the full resource name of that
        // id rather than its number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
