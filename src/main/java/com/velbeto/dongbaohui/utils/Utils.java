/*
 * Builds, shows and returns a bottom dialog that lists publishing options in a three-column grid,
 * and sends a tapped option to its publish screen with the caller's bundle. The bundle's "is_show"
 * flag decides which options are listed. A tap is matched to its option by comparing the item name
 * with the same string resources used to build the list. Each tap checks login through the
 * LoginProvider service and sends logged-out users to the login route. Also clears the stored
 * login token.
 */
package com.velbeto.dongbaohui.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.velbeto.dongbaohui.R;
import com.velbeto.dongbaohui.adapter.PublishEditAdapter;
import com.velbeto.dongbaohui.editmodule.bean.PublishEditBean;
import com.velbeto.dongbaohui.mvp.ui.activity.PublishImageAndShortTextActivity;
import com.velbeto.dongbaohui.mvp.ui.activity.PublishVideoActivity;
import com.velbeto.dongbaohui.mylibrary.provider.LoginProvider;
import com.velbeto.dongbaohui.richedit.PublishArticleEditActivity;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnDismissListener;
import com.orhanobut.dialogplus.ViewHolder;

import com.velbeto.dongbaohui.loginmodule.tools.LoginHelper;

import java.util.ArrayList;
import java.util.List;

public class Utils {
    /**
     * bottom becomes the dialog's outer bottom margin. bundle must not be null, since it is read
     * directly and forwarded on every tap. The returned dialog is already showing.
     */
    public static DialogPlus showEditDialog(Activity context, int bottom, Bundle bundle, OnDismissListener dismissListener) {
        ViewHolder holder = new ViewHolder(R.layout.edit_dialog_layout);
        DialogPlus dialog = DialogPlus.newDialog(context)
                .setContentHolder(holder)
                .setOnDismissListener(dismissListener)
                .setOnClickListener((dialog1, v) -> {
                    // Only the top_icon view closes the dialog here. Clicks on other views in the
                    // content are ignored by this listener.
                    if (v.getId() == R.id.top_icon) {
                        dialog1.dismiss();
                    }
                })
                .setOutMostMargin(0, 0, 0, bottom)
                .setContentBackgroundResource(R.drawable.top_radius)
                .create();
        dialog.show();
        RecyclerView view = holder.getInflatedView().findViewById(R.id.rv_edit);
        List<PublishEditBean> list = new ArrayList<>();
        // getBoolean gives false for a missing key, so without "is_show" there are five options:
        // short text, picture, article, video and question. With it set to true only the last
        // three remain, which fill one grid row.
        if (!bundle.getBoolean("is_show")) {
            list.add(new PublishEditBean(context.getString(R.string.edit_short_text), R.drawable.short_text, 0));
            list.add(new PublishEditBean(context.getString(R.string.edit_public_pic), R.drawable.public_pic, 0));
        }
        list.add(new PublishEditBean(context.getString(R.string.edit_public_article), R.drawable.public_article, 0));
        list.add(new PublishEditBean(context.getString(R.string.edit_public_video), R.drawable.public_video, 0));
        list.add(new PublishEditBean(context.getString(R.string.edit_public_question), R.drawable.public_question, 0));
        PublishEditAdapter adapter = new PublishEditAdapter();
        adapter.setList(list);

        view.setLayoutManager(new GridLayoutManager(context, 3));
        // Uses the same span count of 3 as the GridLayoutManager, so the 30 spacing lines up with
        // the columns.
        view.addItemDecoration(new GridSpacingItemDecoration(3, 30, false));
        view.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

                // Login is checked at tap time rather than when the dialog is built, so a login
                // made while the dialog is open counts.
                if (ARouter.getInstance().navigation(LoginProvider.class).isLogin()) {
                    PublishEditBean bean = list.get(position);
                    // Matching by name rather than by position keeps the routing correct whether
                    // or not the first two options were added.
                    if (bean.getName().equals(context.getString(R.string.edit_short_text))) {
                        Intent intent = new Intent(context, PublishImageAndShortTextActivity.class);
                        // The bundle is copied first, so "ShortText" replaces any "type" key the
                        // bundle carries.
                        intent.putExtras(bundle);
                        intent.putExtra("type", "ShortText");
                        context.startActivity(intent);
                        dialog.dismiss();

                    } else if (bean.getName().equals(context.getString(R.string.edit_public_pic))) {
                        Intent intent = new Intent(context, PublishImageAndShortTextActivity.class);
                        // Here "type" is set before the bundle is copied, so a "type" key in the
                        // bundle would replace "Image".
                        intent.putExtra("type", "Image");
                        intent.putExtras(bundle);
                        context.startActivity(intent);
                        dialog.dismiss();


                    } else if (bean.getName().equals(context.getString(R.string.edit_public_article))) {
                        Intent intent = new Intent(context, PublishArticleEditActivity.class);
                        intent.putExtras(bundle);
                        context.startActivity(intent);
                        dialog.dismiss();

                    } else if (bean.getName().equals(context.getString(R.string.edit_public_video))) {
                        Intent intent = new Intent(context, PublishVideoActivity.class);
                        intent.putExtras(bundle);
                        intent.putExtra("type", "video");
                        context.startActivity(intent);
                        dialog.dismiss();

                    } else if (bean.getName().equals(context.getString(R.string.edit_public_question))) {
                        if (!ARouter.getInstance().navigation(LoginProvider.class).isLogin()) {
                            ARouter.getInstance().build("/login/LoginActvity").navigation();
                        } else {
                            // The question screen is opened through its router path with the
                            // bundle attached, not through an Intent.
                            ARouter.getInstance().build("/app/PublishQuestionActivity").with(bundle).navigation();
                        }
                        dialog.dismiss();

                    }
                } else {
                    // When logged out, any option opens the login route and closes the dialog.
                    ARouter.getInstance().build("/login/LoginActvity").navigation();
                    dialog.dismiss();
                }
            }
        });
        return dialog;

    }

    /**
     * 清除登录信息（token、用户、IM），整个应用回到未登录状态
     */
    public static void clearTokenInfo(Context context) {
        // The token is overwritten with an empty string under "logintoken" rather than removed.
        // The rest of the logout is left to LoginHelper.
        SPUtils.put(context, "logintoken", "");
        LoginHelper.INSTANCE.loginOut(null, "");
    }
}
