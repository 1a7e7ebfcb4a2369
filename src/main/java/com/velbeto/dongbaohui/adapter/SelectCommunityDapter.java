/*
 * Binds each community entry in a selectable list row, showing its name and its content and follow
 * counts, a selected or unselected icon, and a rounded avatar loaded with Glide. The adapter base
 * class calls convert once for each row it binds.
 */
package com.velbeto.dongbaohui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velbeto.dongbaohui.R;
import com.velbeto.dongbaohui.mylibrary.tools.GlideRoundImage;
import com.velbeto.dongbaohui.mylibrary.api.bean.HotCommunityEntity;

import java.util.List;

public class SelectCommunityDapter extends BaseQuickAdapter<HotCommunityEntity, BaseViewHolder> {

    public SelectCommunityDapter(int layoutResId, List<HotCommunityEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HotCommunityEntity item) {
        // The counts line joins the two numbers with fixed text; for example, 12 contents and 5
        // follows give "12内容 | 5关注".
        helper
                .setText(R.id.community_name, item.getName())
                .setText(R.id.community_content, item.getContentCount()+"内容 | "+item.getFollowCount()+"关注");

        ImageView imageView=helper.getView(R.id.select_icon);
        // The icon resource is set on every bind, so a recycled row never keeps the previous
        // item's selection state.
        if (item.isHasSelect()){
            imageView.setImageResource(R.mipmap.icon_select_on);
        }else{
            imageView.setImageResource(R.mipmap.icon_select_off);
        }
        ImageView imageView2=helper.getView(R.id.community_icon);
        // The avatar loads when the URL is null (showing the fallback) or differs from the URL
        // stored in the view's tag, so rebinding the same item skips a reload.
        if(item.getAvatarUrl() == null || !item.getAvatarUrl().equals(imageView2.getTag())){
            // The avatar goes through GlideRoundImage with the argument 8. If the URL is null, the
            // fallback drawable is shown.
            RequestOptions options = new RequestOptions().transform(new GlideRoundImage(getContext(), 8));
            Glide.with(getContext())
                    .load(item.getAvatarUrl())
                    .apply(options)
                    .fallback(R.drawable.people_default_icon)
                    .into(imageView2);
            imageView2.setTag(item.getAvatarUrl());
        }
    }
}
