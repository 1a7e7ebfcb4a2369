/*
 * Binds each follower to a row with a circle-cropped avatar, nickname, optional bio and a follow
 * button whose style depends on whether the follow is mutual. Because holders are recycled, the
 * bio and the button are set in both branches so that no earlier row's state remains.
 */
package com.velbeto.dongbaohui.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velbeto.dongbaohui.R;
import com.velbeto.dongbaohui.mvp.model.entity.FansEntity;

import java.util.List;

/**
 * @Describe 我的粉丝列表适配器
 */
public class MyFansAdapter extends BaseQuickAdapter<FansEntity, BaseViewHolder> {

    public MyFansAdapter(int layoutResId, List<FansEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FansEntity item) {
        // Glide shows the default person icon when the avatar URL is null.
        Glide.with(getContext())
                .load(item.getAvatarUrl())
                .apply(new RequestOptions().
                        transform(new CircleCrop()))
                .fallback(R.drawable.people_default_icon).into((ImageView) helper.getView(R.id.myfans_icon));
        helper.setText(R.id.fans_name, item.getNickName());
        // The blankj isEmpty check treats both null and "" as empty, so a missing bio hides the
        // line instead of showing a blank one.
        if (StringUtils.isEmpty(item.getBio())) {
            helper.getView(R.id.fans_bio).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.fans_bio).setVisibility(View.VISIBLE);
            helper.setText(R.id.fans_bio, item.getBio());
        }
        /*  1是互相关注 */
        if (item.getIsFollow() == 1) {
            // Any value other than 1 falls to the else branch, which shows the red follow-back
            // label on the other background.
            helper.setBackgroundResource(R.id.LL_fans_follow_button, R.drawable.button_gray_16radius_background);
            helper.setText(R.id.fans_follow, "已关注")
                    .setTextColor(R.id.fans_follow, Color.parseColor("#ACB1BE"));
        }else {
            helper.setBackgroundResource(R.id.LL_fans_follow_button, R.drawable.edit_mine_data_bg);
            helper.setText(R.id.fans_follow, "回粉")
                    .setTextColor(R.id.fans_follow, Color.parseColor("#FF514A"));
        }
    }
}
