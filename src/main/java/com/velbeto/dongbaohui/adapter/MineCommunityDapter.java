/*
 * Binds each followed community to a row by loading its avatar with 8-unit rounded corners and
 * setting its name beneath it.
 */
package com.velbeto.dongbaohui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velbeto.dongbaohui.R;
import com.velbeto.dongbaohui.mvp.model.entity.UserCommunityFollowEntity;
import com.velbeto.dongbaohui.mylibrary.tools.GlideRoundImage;

import java.util.List;

/**
 *
 * @Describe 我关注的社区适配器
 */
public class MineCommunityDapter extends BaseQuickAdapter<UserCommunityFollowEntity, BaseViewHolder> {

    public MineCommunityDapter(int layoutResId, List<UserCommunityFollowEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserCommunityFollowEntity item) {
        // dontAnimate turns off Glide's fade-in, so a recycled row swaps straight to the new
        // avatar.
        Glide.with(getContext())
                .load(item.getAvatarUrl())
                .apply(new RequestOptions().transform(new GlideRoundImage(getContext(), 8)))
                .dontAnimate()
                .into((ImageView) helper.getView(R.id.pic_community));
         helper.setText(R.id.text_community,item.getName());
    }
}
