/*
 * Binds community product cards for a two-column grid. Each card shows a play icon and a duration
 * only for the "video" type, and a rounded cover whose container is resized to the image's own
 * aspect ratio once Glide delivers it. It also shows a title, a circular author avatar with the
 * nickname, and a like count that falls back to a view count when empty. BaseQuickAdapter calls
 * convert for every visible row and reuses holders, so each branch sets both the shown and the
 * hidden state of the views it touches.
 */
package com.velbeto.dongbaohui.adapter;

import android.graphics.drawable.Drawable;
import android.util.Log;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velbeto.dongbaohui.R;
import com.velbeto.dongbaohui.mvp.model.entity.CommunityProductEntity;
import com.velbeto.dongbaohui.mylibrary.tools.GlideRoundImage;
import com.velbeto.dongbaohui.utils.CommonUtils;
import com.velbeto.dongbaohui.utils.DensityUtil;
import com.velbeto.dongbaohui.utils.StringUtils;

import java.util.List;

public class CommunityProductDapter extends BaseQuickAdapter<CommunityProductEntity, BaseViewHolder> {
    public CommunityProductDapter(int layoutResId, List<CommunityProductEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommunityProductEntity item) {
        // Both branches set visibility because the holder may be reused from a row of another
        // type. Comparing from the constant means a null type simply takes the non-video branch.
        if ("video".equals(item.getType())) {
            helper.setVisible(R.id.cp_paly_icon, true)
                    .setVisible(R.id.cp_video_time_layout, true)
                    .setText(R.id.cp_video_time, item.getTimeStr());
        } else {
            helper.setVisible(R.id.cp_paly_icon, false)
                    .setVisible(R.id.cp_video_time_layout, false);
        }

        // Captured before the asynchronous load so that the callback can resize the cover's
        // container. Its layout params are cast to LinearLayout.LayoutParams, so the layout must
        // place this view inside a LinearLayout.
        RelativeLayout relativeLayout = helper.getView(R.id.product_image_content);

        //生成图片
        Glide.with(getContext()).load(item.getCoverImgUrl())
                .apply(new RequestOptions().override(Target.SIZE_ORIGINAL).transform(new CenterCrop(),
                        new GlideRoundImage(getContext(),4)))
                .fallback(com.velbeto.dongbaohui.R.mipmap.icon_def_cf_16_9)
                .placeholder(com.velbeto.dongbaohui.R.mipmap.icon_def_cf_16_9)
                .into(new DrawableImageViewTarget((ImageView) helper.getView(R.id.cp_image)) {
                    // Runs when the cover is ready, after convert has returned. The target is
                    // bound to the ImageView, so it shows the placeholder and a new load on a
                    // reused holder replaces the pending one.
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        int picWidth  = resource.getIntrinsicWidth() ;
                        int picHeight = resource.getIntrinsicHeight() ;
                        super.onResourceReady(resource, transition);

                        Log.i("zhoulong_pic", "onResourceReady: width" + picWidth + "  height:" + picHeight);

                        //图片的屏幕宽度
                        int itemWidth = (int) ((CommonUtils.getWidthPx(getContext()) - DensityUtil.dip2px(getContext(), 48))/2.0f)  ;
                        //计算对应图片的高度
                        int itemHeight = (itemWidth * picHeight)/picWidth;
                        // The width is half of the screen width less 48 dp, and the height keeps
                        // the image's ratio. On a 1080 px screen where 48 dp is 144 px, itemWidth
                        // is (1080 - 144) / 2 = 468. A 1600 x 900 cover then gives 468 * 900 /
                        // 1600 = 263 after integer division.
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) relativeLayout.getLayoutParams();
                        params.width = itemWidth;
                        params.height = itemHeight;
                        relativeLayout.setLayoutParams(params);
                    }

                });
        // Title and author fields are set at once, without waiting for the pending cover load.
        helper.setText(R.id.cp_text,item.getTitle());

        Glide.with(getContext()).load(item.getAuthor().getAvatarUrl())
                .apply(new RequestOptions().transform(new CircleCrop()))
                .fallback(R.drawable.people_default_icon)
                .placeholder(R.drawable.people_default_icon)
                .into( (ImageView)helper.getView(R.id.cp_small_icon));
        helper.setText(R.id.cp_message_text,item.getAuthor().getNickname());

        // A non-empty like count shows the zan_gray icon with that count. Otherwise the preview
        // icon is shown with the view count instead.
        if(StringUtils.isNotEmpty(item.getLikeCountValue())) {
            Glide.with(getContext()).load(R.drawable.zan_gray)
                    .apply(new RequestOptions().transform(new CircleCrop()))
                    .fallback(R.drawable.no_data)
                    .into( (ImageView)helper.getView(R.id.cp_small_icon2));
            helper.setText(R.id.cp_message_text2,item.getLikeCountValue());
        }else {
            Glide.with(getContext()).load(R.drawable.preview_icon)
                    .apply(new RequestOptions().transform(new CircleCrop()))
                    .fallback(R.drawable.no_data)
                    .into( (ImageView)helper.getView(R.id.cp_small_icon2));
            helper.setText(R.id.cp_message_text2,item.getViewCountValue());
        }

    }
}
