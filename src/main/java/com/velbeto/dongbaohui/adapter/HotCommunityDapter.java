/*
 * Binds hot-community tiles, each a compressed avatar image with the community name below it. The
 * square default drawable shows while the image loads or when the URL is null.
 */
package com.velbeto.dongbaohui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velbeto.dongbaohui.R;
import com.velbeto.dongbaohui.mylibrary.api.bean.HotCommunityEntity;
import com.velbeto.dongbaohui.mylibrary.ext.KotlinStringExtHelperKt;

import java.util.List;

public class HotCommunityDapter extends BaseQuickAdapter<HotCommunityEntity, BaseViewHolder> {
    public HotCommunityDapter(int layoutResId, List<HotCommunityEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HotCommunityEntity item) {

        // The avatar URL is passed to compressPicUrl as both of its arguments.
        Glide.with(getContext()).load(KotlinStringExtHelperKt.compressPicUrl(item.getAvatarUrl(), item.getAvatarUrl()))
                .fallback(R.drawable.base_default_1_1)
                .placeholder(R.drawable.base_default_1_1)
                .into((ImageView) helper.getView(R.id.pic_community));
        helper.setText(R.id.text_community,item.getName());
    }
}
