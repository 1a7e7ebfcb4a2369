/*
 * Binds the system-notification layout to its four required views: a content text, an image, a
 * time text and a title text. inflate builds the tree from
 * R.layout.home_i_message_notification_system and passes the root to bind. bind either returns a
 * binding with all four views present or throws a NullPointerException naming the first one
 * absent.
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

/**
 * 描述:系统通知
 */
public final class HomeIMessageNotificationSystemBinding implements ViewBinding {
    /**
     * 系统内容
     */
    @NonNull
    public final TextView contentTv;

    /**
     * 系统图片
     */
    @NonNull
    public final ShapeableImageView systemIv;

    /**
     * 消息时间
     */
    @NonNull
    public final TextView timeTv;

    /**
     * 标题
     */
    @NonNull
    public final TextView titleTv;
    /**
     * Returned by getRoot; bind casts the root to ShapeConstraintLayout, so the layout root must
     * be that class.
     */
    @NonNull
    private final ShapeConstraintLayout rootView;

    /**
     * Only bind calls this, after each view has been found non-null.
     */
    private HomeIMessageNotificationSystemBinding(@NonNull ShapeConstraintLayout rootView,
            @NonNull TextView contentTv, @NonNull ShapeableImageView systemIv,
            @NonNull TextView timeTv, @NonNull TextView titleTv) {
        this.rootView = rootView;
        this.contentTv = contentTv;
        this.systemIv = systemIv;
        this.timeTv = timeTv;
        this.titleTv = titleTv;
    }

    @Override
    @NonNull
    public ShapeConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeIMessageNotificationSystemBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for an unattached root with no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeIMessageNotificationSystemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so that the return value is the layout root; a given parent
        // only supplies layout params unless attachToParent adds the view next, which needs that
        // parent to be non-null.
        View root = inflater.inflate(R.layout.home_i_message_notification_system, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeIMessageNotificationSystemBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // A failed lookup breaks here with id unchanged, so the exception below names that view;
        // with only title_tv absent, the first three lookups pass and the fourth reports title_tv.
        missingId:
        {
            id = R.id.content_tv;
            TextView contentTv = rootView.findViewById(id);
            if (contentTv == null) {
                break missingId;
            }

            id = R.id.system_iv;
            ShapeableImageView systemIv = rootView.findViewById(id);
            if (systemIv == null) {
                break missingId;
            }

            id = R.id.time_tv;
            TextView timeTv = rootView.findViewById(id);
            if (timeTv == null) {
                break missingId;
            }

            id = R.id.title_tv;
            TextView titleTv = rootView.findViewById(id);
            if (titleTv == null) {
                break missingId;
            }

            return new HomeIMessageNotificationSystemBinding((ShapeConstraintLayout) rootView,
                    contentTv, systemIv, timeTv, titleTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
