/*
 * Binds community entries to rows that show a header background, the entry name and previews of
 * its first two articles. The constructor fills a fixed list of five header drawables, and convert
 * cycles through them by row position. It then binds the first article on the left and, inside a
 * try block, the second article on a right-hand panel. That panel is shown only when a second
 * article exists. Video articles get a play icon and a duration; other content types hide them.
 */
package com.velbeto.dongbaohui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velbeto.dongbaohui.R;
import com.velbeto.dongbaohui.mvp.model.entity.CommunityCareEntity;
import com.velbeto.dongbaohui.mylibrary.tools.GlideRoundImage;
import com.velbeto.dongbaohui.mylibrary.ext.KotlinStringExtHelperKt;

import java.util.ArrayList;
import java.util.List;

/**
 * 有关社区的适配器
 */
public class CommunityCareDapter extends BaseQuickAdapter<CommunityCareEntity, BaseViewHolder> {
    /**
     * Holds five header backgrounds, indexed by layout position modulo 5; the list must keep five
     * entries to match that modulus.
     */
    private List<Integer> backgroundResources=new ArrayList<>();
    /**
     * layoutResId is the single row layout used for every item.
     */
    public CommunityCareDapter(int layoutResId) {
        super(layoutResId);
        backgroundResources.add(R.drawable.community_item_top_a);
        backgroundResources.add(R.drawable.community_item_top_b);
        backgroundResources.add(R.drawable.community_item_top_c);
        backgroundResources.add(R.drawable.community_item_top_d);
        backgroundResources.add(R.drawable.community_item_top_e);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommunityCareEntity item) {
        // For example, row 7 gives 7 % 5 = 2, the third drawable, while rows 0 and 5 share the
        // first.
        int position = helper.getLayoutPosition();
        helper.getView(R.id.community_top_layout).setBackgroundResource(backgroundResources.get(position%5));
        // Passes the thumbnail URL through compressPicUrl with an empty first argument,
        // center-crops the image, then transforms it with GlideRoundImage and 4. Placeholder,
        // fallback and error all use the same default drawable. With no articles, no image request
        // is made.
        if (item.getArticles() != null && item.getArticles().size() > 0) {
            Glide.with(getContext()).load(KotlinStringExtHelperKt.compressPicUrl("", item.getArticles().get(0).getThumbnail())).apply(new RequestOptions().transform(new CenterCrop(), new GlideRoundImage(getContext(), 4)))
                    .fallback(R.drawable.base_default_1_1).placeholder(R.drawable.base_default_1_1).error(R.drawable.base_default_1_1).into(((ImageView) helper.getView(R.id.community_care_image)));
        } else {
            ImageView careImage = helper.getView(R.id.community_care_image);
            Glide.with(getContext()).clear(careImage);
            careImage.setImageResource(R.drawable.base_default_1_1);
        }
        helper.setText(R.id.community_care_title, item.getName());
        // With no first article, null is passed as the text.
        helper.setText(R.id.cc_text, item.getArticles() != null && item.getArticles().size() > 0 && item.getArticles().get(0) != null ? item.getArticles().get(0).getTitle() : null);
        helper.setText(R.id.cc_viewCount, item.getArticles() != null && item.getArticles().size() > 0 && item.getArticles().get(0) != null ? item.getArticles().get(0).getViewCountStr() : null);
        // Only a content type of exactly "video" shows the play icon and duration.
        if (item.getArticles() != null && item.getArticles().size() > 0 && item.getArticles().get(0) != null && "video".equals(item.getArticles().get(0).getContentType())) {
            helper.setVisible(R.id.cc_paly_icon, true).setVisible(R.id.cc_video_time_layout, true).setText(R.id.cc_video_time, item.getArticles().get(0).getPlayDuration());
        } else {
            helper.setVisible(R.id.cc_paly_icon, false).setVisible(R.id.cc_video_time_layout, false);
        }
        // Any exception while binding the second article is printed and swallowed, so the row
        // stays partly bound instead of the exception leaving convert.
        try {
            // The right panel is shown only for two or more articles; otherwise it is hidden and
            // its inner views are left as they were.
            if (item.getArticles() != null && item.getArticles().size() > 1) {
                helper.setVisible(R.id.right_layout, true);
                Glide.with(getContext()).load(KotlinStringExtHelperKt.compressPicUrl("", item.getArticles().get(1).getThumbnail()))
                        .apply(new RequestOptions().transform(new CenterCrop(), new GlideRoundImage(getContext(), 4))).fallback(R.drawable.base_default_1_1).placeholder(R.drawable.base_default_1_1).error(R.drawable.base_default_1_1).into(((ImageView) helper.getView(R.id.community_care_image2)));
                helper.setText(R.id.cc_text2, item.getArticles() != null && item.getArticles().size() > 1 && item.getArticles().get(1) != null ? item.getArticles().get(1).getTitle() : null);
                helper.setText(R.id.cc_viewCount2, item.getArticles() != null && item.getArticles().size() > 1 && item.getArticles().get(1) != null ? item.getArticles().get(1).getViewCountStr() : null);
                if (item.getArticles() != null && item.getArticles().size() > 1 && item.getArticles().get(1) != null && "video".equals(item.getArticles().get(1).getContentType())) {
                    helper.setVisible(R.id.cc_paly_icon2, true).setVisible(R.id.cc_video_time_layout2, true).setText(R.id.cc_video_time2, item.getArticles().get(1).getPlayDuration());
                } else {
                    helper.setVisible(R.id.cc_paly_icon2, false).setVisible(R.id.cc_video_time_layout2, false);
                }
            } else {
                helper.setVisible(R.id.right_layout, false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
