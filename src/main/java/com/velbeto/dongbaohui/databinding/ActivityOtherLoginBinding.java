/*
 * Binds activity_other_login, a LinearLayout screen with close and done areas, a done label, a
 * LoginPhoneView and the LoginAgreeView agreement control. inflate builds the tree and passes it
 * to bind, which requires all five child IDs. bind returns a binding only with every field set;
 * otherwise a NullPointerException names the first missing ID.
 */
package com.velbeto.dongbaohui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.R;
import com.velbeto.dongbaohui.customview.LoginAgreeView;
import com.velbeto.dongbaohui.mvp.ui.login.LoginPhoneView;

/**
 * A view binding for the activity_other_login layout.
 */
@SuppressWarnings({"Convert2Diamond", "SuspiciousNameCombination", "unused"})
public final class ActivityOtherLoginBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llyClose;

    @NonNull
    public final LinearLayout llyDone;

    // The agreement control; callers read its checkbox state through its isProtocolSelect method.
    @NonNull
    public final LoginAgreeView loginAgreeView;

    @NonNull
    public final LoginPhoneView loginphoneview;

    @NonNull
    public final TextView tvDone;

    private ActivityOtherLoginBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llyClose,
            @NonNull LinearLayout llyDone, @NonNull LoginAgreeView loginAgreeView,
            @NonNull LoginPhoneView loginphoneview, @NonNull TextView tvDone) {
        this.rootView = rootView;
        this.llyClose = llyClose;
        this.llyDone = llyDone;
        this.loginAgreeView = loginAgreeView;
        this.loginphoneview = loginphoneview;
        this.tvDone = tvDone;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityOtherLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @SuppressWarnings({"ConstantConditions", "deprecation"})
    @NonNull
    public static ActivityOtherLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so root is this layout's own root. It is added to parent only when
        // attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_other_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityOtherLoginBinding bind(@NonNull View rootView) {
        // The last ID attempted; after a break it identifies the missing view for the message.
        int id;
        // Lookups go in the order close area, done area, agree view, phone view, done label, and
        // stop at the first null. For example, if login_agree_view were absent, id stays
        // R.id.login_agree_view and the two later lookups never run.
        missingId: {
            id = R.id.lly_close;
            LinearLayout llyClose = rootView.findViewById(id);
            if (llyClose == null) {
                break missingId;
            }

            id = R.id.lly_done;
            LinearLayout llyDone = rootView.findViewById(id);
            if (llyDone == null) {
                break missingId;
            }

            id = R.id.login_agree_view;
            // Inflating the layout already ran LoginAgreeView's constructor, so its inner checkbox
            // and hint text exist by the time bind finds it here.
            LoginAgreeView loginAgreeView = rootView.findViewById(id);
            if (loginAgreeView == null) {
                break missingId;
            }

            id = R.id.loginphoneview;
            LoginPhoneView loginphoneview = rootView.findViewById(id);
            if (loginphoneview == null) {
                break missingId;
            }

            id = R.id.tv_done;
            TextView tvDone = rootView.findViewById(id);
            if (tvDone == null) {
                break missingId;
            }

            return new ActivityOtherLoginBinding((LinearLayout) rootView, llyClose, llyDone,
                    loginAgreeView, loginphoneview, tvDone);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
