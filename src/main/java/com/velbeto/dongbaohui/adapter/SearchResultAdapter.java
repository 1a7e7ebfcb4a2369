/*
 * Renders search results as several card layouts from one list of RecommendEntity. The delegate
 * set in the constructor maps each entity's card-type string to a view type and its layout, and
 * convert switches on that view type to fill the matching views. Every card calls two shared
 * helpers: setAuthorLayout fills the top author row and setBottomLayoutMessage fills the bottom
 * tag and counts row. Each registered layout must therefore contain the view ids those helpers
 * look up. Titles are parsed as HTML before display, and the adapter starts empty until rows are
 * supplied through the base adapter.
 */
package com.velbeto.dongbaohui.adapter;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseDelegateMultiAdapter;
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velbeto.dongbaohui.R;
import com.velbeto.dongbaohui.mvp.model.entity.RecommendEntity;
import com.velbeto.dongbaohui.mylibrary.tools.ImgLoader;
import com.velbeto.dongbaohui.utils.DensityUtil;
import com.velbeto.dongbaohui.utils.StringUtils;
import com.velbeto.dongbaohui.utils.TextViewSpanUtil;

import java.util.List;

public class SearchResultAdapter extends BaseDelegateMultiAdapter<RecommendEntity, BaseViewHolder> {

    /**
     * Context used for Glide requests, dp conversions and the title span helper. It is kept apart
     * from the base adapter's own context.
     */
    public Context context;

    public SearchResultAdapter(Context context) {
        // Passing null starts the adapter with no items.
        super(null);
        this.context = context;
        setMultiTypeDelegate(new BaseMultiTypeDelegate<RecommendEntity>() {
            @Override
            public int getItemType(List<? extends RecommendEntity> data, int position) {
                RecommendEntity entity = data.get(position);
                // "txt" and "topTxtBottomPic" share type 2 and its big-picture layout, which hides
                // the picture when there are no URLs. Card types that match none of these checks
                // fall back to type 2.
                if (entity.getCardType().equals("leftTxtRightPic")) {
                    return 1;
                } else if ("text1Pic3".equals(entity.getCardType())) {
                    return 3;
                } else if ("topTxtBottomPic".equals(entity.getCardType())) {
                    return 2;
                } else if ("txt".equals(entity.getCardType())) {
                    return 2;
                } else if ("topTxtBottomVideo".equals(entity.getCardType())) {
                    return 4;
                } else if ("txtWithAuthor".equals(entity.getCardType())){
                    return 6;
                }
                return 2;
            }
        });
        // Registers the layout inflated for each type returned above. The ids that convert reads
        // for a given type come from the layout registered here.
        getMultiTypeDelegate()
                .addItemType(1, R.layout.message_one_pic_layout)
                .addItemType(2, R.layout.message_one_pic_big_layout)
                .addItemType(3, R.layout.message_three_pic_layout)
                .addItemType(4, R.layout.message_one_video_layout)
                .addItemType(6, R.layout.message_text_with_auther_layout);
    }

    @Override
    protected void convert(BaseViewHolder holder, RecommendEntity item) {

        // The view type chosen by getItemType decides which layout this holder carries, and so
        // which ids are present in it.
        switch (holder.getItemViewType()) {
            case 1:
                setAuthorLayout(holder,item);
                ImageView imageView = holder.getView(R.id.message_pic);

                // Only the first URL is loaded, into a 4:3 frame, and an empty string leaves the
                // view untouched. The trailing 4 is passed the same way in every ImgLoader call
                // here.
                if (item.getImgUrls() != null && item.getImgUrls().size() >= 1 && StringUtils.isNotEmpty(item.getImgUrls().get(0))) {
                    ImgLoader.load4_3(imageView, item.getImgUrls().get(0), 4);
                }
                holder.setText(R.id.message_title,  Html.fromHtml(item.getTitle()));
                setBottomLayoutMessage(holder, item);
                break;
            case 2:
                holder.setText(R.id.message_title,  Html.fromHtml(item.getTitle()));
                setAuthorLayout(holder,item);
                ImageView bigImage = holder.getView(R.id.big_image);

                // The large image is hidden when the URL list is null or empty and shown
                // otherwise. A recycled holder therefore always has its visibility reset.
                if (item.getImgUrls() != null && item.getImgUrls().size() != 0) {
                    bigImage.setVisibility(View.VISIBLE);
                    ImgLoader.load16_9(bigImage, item.getImgUrls().get(0), 4);
                } else {
                    bigImage.setVisibility(View.GONE);
                }

                setBottomLayoutMessage(holder, item);
                break;
            case 3:
                setAuthorLayout(holder,item);
                holder.setText(R.id.message_title,  Html.fromHtml(item.getTitle()));
                ImageView imageView1 = holder.getView(R.id.message_pic1);
                ImageView imageView2 = holder.getView(R.id.message_pic2);
                ImageView imageView3 = holder.getView(R.id.message_pic3);
                // Each of the three slots takes the URL at the same index and loads it at 4:3. An
                // empty string leaves that slot unloaded.
                if (item.getImgUrls() != null && item.getImgUrls().size() >= 1 && StringUtils.isNotEmpty(item.getImgUrls().get(0))) {
                    ImgLoader.load4_3(imageView1, item.getImgUrls().get(0), 4);
                }
                if (item.getImgUrls() != null && item.getImgUrls().size() >= 2 && StringUtils.isNotEmpty(item.getImgUrls().get(1))) {
                    ImgLoader.load4_3(imageView2, item.getImgUrls().get(1), 4);
                }
                if (item.getImgUrls() != null && item.getImgUrls().size() >= 3 && StringUtils.isNotEmpty(item.getImgUrls().get(2))) {
                    ImgLoader.load4_3(imageView3, item.getImgUrls().get(2), 4);
                }

                setBottomLayoutMessage(holder, item);
                break;
            case 4:
                setAuthorLayout(holder,item);
                holder.setText(R.id.message_title,  Html.fromHtml(item.getTitle()));
                ImageView videoImage = holder.getView(R.id.video_image);
                if (item.getImgUrls() != null && item.getImgUrls().size() >= 1 && StringUtils.isNotEmpty(item.getImgUrls().get(0))) {
                    ImgLoader.load16_9(videoImage, item.getImgUrls().get(0), 4);
                }
                holder.setText(R.id.video_time, item.getPlayDuration());
                RelativeLayout relativeLayout = holder.getView(R.id.detail_player);
                // The container and the cover are sized together in both branches. Vertical videos
                // get a fixed 210 x 280 dp box, a 3:4 portrait shape, and all others span the
                // parent width at 193 dp high. Both branches set the size because holders are
                // recycled between vertical and other videos.
                ViewGroup.LayoutParams params = relativeLayout.getLayoutParams();

                //竖屏视频用竖向尺寸，其余铺满宽度
                if ("vertical".equals(item.getVideoDirection())) {
                    params.height = DensityUtil.dip2px(context, 280);
                    params.width = DensityUtil.dip2px(context, 210);
                    relativeLayout.setLayoutParams(params);

                    ViewGroup.LayoutParams videoParams = videoImage.getLayoutParams();
                    videoParams.height = DensityUtil.dip2px(context, 280);
                    videoParams.width = DensityUtil.dip2px(context, 210);
                    videoImage.setLayoutParams(videoParams);
                } else {
                    params.height = DensityUtil.dip2px(context, 193);
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    relativeLayout.setLayoutParams(params);

                    ViewGroup.LayoutParams videoParams = videoImage.getLayoutParams();
                    videoParams.height = DensityUtil.dip2px(context, 193);
                    videoParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    videoImage.setLayoutParams(videoParams);
                }


                setBottomLayoutMessage(holder, item);
                break;
            case 6:
                TextView textView = holder.getView(R.id.message_title);
                // The title is collapsed to four lines through TextViewSpanUtil, with a 全文 ("full
                // text") label in the given colour. The final false is passed through as it
                // stands.
                TextViewSpanUtil.toggleEllipsize(context, textView, 4, Html.fromHtml(item.getTitle()), "全文", R.color.color_0055ff, false);
                setAuthorLayout(holder,item);
                ImageView imageView3_1 = holder.getView(R.id.big_image);
                LinearLayout message_three_pic_layout = holder.getView(R.id.three_pic_layout);
                // A single URL shows one 16:9 image. Two or more switch to the three-image row,
                // where a slot loads only if the list reaches its index and that URL is non-empty.
                // With two URLs, for example, slots one and two load and the third is skipped.
                if (item.getImgUrls() != null && item.getImgUrls().size() != 0) {
                    if (item.getImgUrls().size() == 1){
                        imageView3_1.setVisibility(View.VISIBLE);
                        message_three_pic_layout.setVisibility(View.GONE);
                        ImgLoader.load16_9(imageView3_1, item.getImgUrls().get(0), 4);
                    }else {
                        imageView3_1.setVisibility(View.GONE);
                        message_three_pic_layout.setVisibility(View.VISIBLE);
                        ImageView message_pic_1 = holder.getView(R.id.message_pic1);
                        ImageView message_pic_2 = holder.getView(R.id.message_pic2);
                        ImageView message_pic_3 = holder.getView(R.id.message_pic3);
                        if (item.getImgUrls().size() >=1  && StringUtils.isNotEmpty(item.getImgUrls().get(0))) {
                            ImgLoader.load4_3(message_pic_1, item.getImgUrls().get(0), 4);
                        }
                        if (item.getImgUrls().size() >=2  && StringUtils.isNotEmpty(item.getImgUrls().get(1))) {
                            ImgLoader.load4_3(message_pic_2, item.getImgUrls().get(1), 4);
                        }
                        if (item.getImgUrls().size() >=3  && StringUtils.isNotEmpty(item.getImgUrls().get(2))) {
                            ImgLoader.load4_3(message_pic_3, item.getImgUrls().get(2), 4);
                        }
                    }
                } else {
                    // With no images, both the single image and the three-image row are hidden.
                    imageView3_1.setVisibility(View.GONE);
                    message_three_pic_layout.setVisibility(View.GONE);
                }

                setBottomLayoutMessage(holder, item);
                break;

            default:
                break;
        }

    }

    /**
     * Fills the author row shared by every card layout, or hides the whole row when the item has
     * no author info.
     */
    public void setAuthorLayout(BaseViewHolder holder,RecommendEntity item){
        LinearLayout linearLayout = holder.getView(R.id.item_top);
        if (item.getAuthorInfo() != null) {
            linearLayout.setVisibility(View.VISIBLE);

            ImageView headImage = holder.getView(R.id.people_icon);
            // The avatar is cropped to a circle, and the default people icon shows when the URL is
            // null.
            Glide.with(context).load(item.getAuthorInfo().getAuthorAvatarUrl())
                    .apply(new RequestOptions().transform(new CircleCrop()))
                    .fallback(R.drawable.people_default_icon)
                    .into(headImage);
            holder.setText(R.id.people_name, item.getAuthorInfo().getAuthorNickname());  //名字
            // The signature and the tag are each shown only when non-empty and hidden otherwise,
            // so recycled rows don't keep old text.
            TextView peopleInfo = holder.findView(R.id.people_info); //签名处理
            if(StringUtils.isNotEmpty(item.getAuthorInfo().getAuthorSignature())){
                peopleInfo.setText(item.getAuthorInfo().getAuthorSignature());
                peopleInfo.setVisibility(View.VISIBLE);
            }else{
                peopleInfo.setVisibility(View.GONE);
            }
            TextView tagTextView = holder.findView(R.id.tag_text); //标签处理
            if(StringUtils.isNotEmpty(item.getAuthorInfo().getAuthorTag())){
                tagTextView.setText(item.getAuthorInfo().getAuthorTag());
                tagTextView.setVisibility(View.VISIBLE);
            }else{
                tagTextView.setVisibility(View.GONE);
            }


            // The time view in the top row is always hidden here, whatever the item holds.
            holder.getView(R.id.item_time).setVisibility(View.GONE);
        }else{
            linearLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the bottom row of every card with a left label, then the counts, then the time. The
     * row is shown when getBottomTag is non-null, and its contents are read from
     * getBottomTagEntity.
     */
    public void setBottomLayoutMessage(BaseViewHolder holder, RecommendEntity item){
        LinearLayout layout_bottom = holder.getView(R.id.item_bottom);
        if (item.getBottomTag() != null) {
            layout_bottom.setVisibility(View.VISIBLE);
            ImageView smallIcon = holder.getView(R.id.small_icon);
            // With an author icon, the label shows the icon and the author's nickname. Without
            // one, the tag name is shown alone. If that is empty too, the label text and its flag
            // are hidden.
            if (StringUtils.isNotEmpty(item.getBottomTagEntity().getAuthorIcon())) {
                smallIcon.setVisibility(View.VISIBLE);
                holder.getView(R.id.message_text1).setVisibility(View.VISIBLE);
                holder.getView(R.id.message_flag).setVisibility(View.VISIBLE);
                holder.setText(R.id.message_text1, item.getBottomTagEntity().getAuthorNickname());
                Glide.with(context).load(item.getBottomTagEntity().getAuthorIcon())
                        .apply(new RequestOptions().transform(new CircleCrop()))
                        .fallback(R.drawable.people_default_icon)
                        .into(smallIcon);
            } else {
                smallIcon.setVisibility(View.GONE);
                if (StringUtils.isNotEmpty(item.getBottomTagEntity().getTagName())) {
                    holder.getView(R.id.message_text1).setVisibility(View.VISIBLE);
                    holder.getView(R.id.message_flag).setVisibility(View.VISIBLE);
                    holder.setText(R.id.message_text1, item.getBottomTagEntity().getTagName());
                } else {
                    holder.getView(R.id.message_text1).setVisibility(View.GONE);
                    holder.getView(R.id.message_flag).setVisibility(View.GONE);
                }
            }
            // The comment, like and read counts are joined in that order, each followed by a
            // space, and any empty one is skipped. For a comment count "12", an empty like count
            // and a read count "300", the text becomes "12 300 ".
            StringBuffer stringBuffer = new StringBuffer();
            if (StringUtils.isNotEmpty(item.getBottomTagEntity().getCommentNum())) {
                stringBuffer.append(item.getBottomTagEntity().getCommentNum());
                stringBuffer.append(" ");
            }
            if (StringUtils.isNotEmpty(item.getBottomTagEntity().getLikeNum())) {
                stringBuffer.append(item.getBottomTagEntity().getLikeNum());
                stringBuffer.append(" ");
            }
            if (StringUtils.isNotEmpty(item.getBottomTagEntity().getReadNum())) {
                stringBuffer.append(item.getBottomTagEntity().getReadNum());
                stringBuffer.append(" ");
            }

            holder.setText(R.id.message_text2, stringBuffer.toString());
            // The time text is set whenever the bottom row is shown, even if it is empty.
            holder.setText(R.id.message_text3, item.getBottomTagEntity().getTime());
        } else {
            layout_bottom.setVisibility(View.GONE);
        }
    }
}
