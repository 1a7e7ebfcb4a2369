/*
 * Binds community recommendation cards for a two-column grid. It shows video markers only for the
 * "video" type, a compressed cover, a title, a circular author avatar with the nickname, and a
 * like count or, when that is empty, a view count. The cover box is fixed from the item's type and
 * video direction before the request is made, rather than taken from the loaded image.
 */
package com.velbeto.dongbaohui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velbeto.dongbaohui.R;
import com.velbeto.dongbaohui.mvp.model.entity.CommunityRecommendEntity;
import com.velbeto.dongbaohui.mylibrary.ext.KotlinStringExtHelperKt;
import com.velbeto.dongbaohui.utils.CommonUtils;
import com.velbeto.dongbaohui.utils.DensityUtil;
import com.blankj.utilcode.util.LogUtils;
import com.velbeto.dongbaohui.utils.StringUtils;

import java.util.List;

public class CommunityRecommendDapter extends BaseQuickAdapter<CommunityRecommendEntity, BaseViewHolder> {
    public CommunityRecommendDapter(int layoutResId, List<CommunityRecommendEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommunityRecommendEntity item) {
        if ("video".equals(item.getType())) {
            helper.setVisible(R.id.cp_paly_icon, true)
                    .setVisible(R.id.cp_video_time_layout, true)
                    .setText(R.id.cp_video_time, item.getPlayDuration());
        } else {
            helper.setVisible(R.id.cp_paly_icon, false)
                    .setVisible(R.id.cp_video_time_layout, false);
        }
        // Any exception while measuring or starting the cover load is logged and swallowed, so the
        // title, author and counts below are still bound.
        try {
            int itemWidth = (int) ((CommonUtils.getWidthPx(getContext()) - DensityUtil.dip2px(getContext(), 48)) / 2.0f);
            int itemHeight;
            // Video items with direction 2 get a 3:4 portrait box and all others get a 4:3 box, on
            // half the screen width less 48 dp. With itemWidth 468 that is 4 * 468 / 3 = 624 or 3
            // * 468 / 4 = 351 px high.
            if("video".equals(item.getType())&&item.getVideoDirection()==2){
                 itemHeight = 4*itemWidth/3;
            }else {
                 itemHeight = 3*itemWidth/4;
            }
            // override asks Glide for the image at exactly the computed box size. The cover URL is
            // passed to compressPicUrl as both of its arguments.
            Glide.with(getContext()).load(KotlinStringExtHelperKt.compressPicUrl(item.getCoverImgUrl(), item.getCoverImgUrl()))
                    .override(itemWidth, itemHeight)
                    .fallback(R.drawable.base_default_4_3)
                    .placeholder(R.drawable.base_default_4_3)
                    .into((ImageView) helper.getView(R.id.cp_image));
        } catch (Exception e) {
            LogUtils.e(e.toString());
        }
        helper.setText(R.id.cp_text, item.getTitle());

        Glide.with(getContext()).load(item.getAuthor().getAvatarUrl())
                .apply(new RequestOptions().transform(new CircleCrop()))
                .fallback(R.drawable.icon_default_portrait)
                .placeholder(R.drawable.icon_default_portrait)
                .into((ImageView) helper.getView(R.id.cp_small_icon));
        helper.setText(R.id.cp_message_text, item.getAuthor().getNickname());

        // The icon is set in both branches so that recycled rows are reset. It is a local
        // resource, so it is set directly rather than through Glide.
        if (StringUtils.isNotEmpty(item.getLikeCountValue())) {
            helper.setImageResource(R.id.cp_small_icon2, R.drawable.zan_gray);
            helper.setText(R.id.cp_message_text2, item.getLikeCountValue());
        } else {
            helper.setImageResource(R.id.cp_small_icon2, R.drawable.preview_icon);
            helper.setText(R.id.cp_message_text2, item.getViewCountValue());
        }

    }
}
