/*
 * Shows a topic's detail feed of recommended posts as one of four card layouts, chosen from each
 * post's card type. For each card, convert fills the type-specific title and media, and every
 * branch also calls setAuthorLayout for the author header and setBottomLayoutMessage for the
 * counts and topic footer. Both helpers need the view ids that all four layouts contain. Glide and
 * dp conversion use the Context held in the public field.
 */
package com.velbeto.dongbaohui.adapter;

import android.content.Context;
import android.util.TypedValue;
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
import com.velbeto.dongbaohui.customview.ExpandTextView.ExpandableTextViewList;
import com.velbeto.dongbaohui.mvp.model.entity.RecommendEntity;
import com.velbeto.dongbaohui.mylibrary.tools.ImgLoader;
import com.velbeto.dongbaohui.utils.DensityUtil;
import com.velbeto.dongbaohui.utils.StringUtils;

import java.util.List;

public class TopicDetailListAdapter extends BaseDelegateMultiAdapter<RecommendEntity, BaseViewHolder> {

    /**
     * This is the Context for Glide requests and dp-to-pixel conversion. It is kept apart from the
     * base class's own context.
     */
    public Context context;

    public TopicDetailListAdapter(Context context) {
        // The adapter starts with no data. The delegate and the four layouts must be registered
        // before any row is bound.
        super(null);
        this.context=context;
        //实现这个方法，并且返回想要的ViewType
        setMultiTypeDelegate(new BaseMultiTypeDelegate<RecommendEntity>() {
            // Card type to view type: leftTxtRightPic 1, topTxtBottomPic, txt, txtWithAuthor and
            // anything else 2, text1Pic3 3, topTxtBottomVideo 4.
            // getCardType() must be non-null, since the first check calls equals on it.
            @Override
            public int getItemType(List<? extends RecommendEntity> data, int position) {
                RecommendEntity homeEntity = data.get(position);
                //根据返回的ViewType，加载不同的布局layout
                if (homeEntity.getCardType().equals("leftTxtRightPic")) {
                    return 1;
                } else if ("text1Pic3".equals(homeEntity.getCardType())) {
                    return 3;
                }else if ("topTxtBottomPic".equals(homeEntity.getCardType())) {
                    return 2;
                }else if ("txt".equals(homeEntity.getCardType())) {
                    return 2;
                }else if ("topTxtBottomVideo".equals(homeEntity.getCardType())) {
                    return 4;
                }else if ("txtWithAuthor".equals(homeEntity.getCardType())) {
                    return 2;
                }else {
                    return 2;
                }
            }
        });
        // Each view type returned by the delegate needs a registered layout, and 1 to 4 cover
        // every value getItemType can return.
        getMultiTypeDelegate().addItemType(1, R.layout.message_topic_one_pic_layout)
                .addItemType(2, R.layout.message_topic_one_pic_big_layout)
                .addItemType(3, R.layout.message_topic_three_pic_layout)
                .addItemType(4,R.layout.message_topic_one_video_layout);
    }

    @Override
    protected void convert(BaseViewHolder holder, RecommendEntity item) {
        // The view type comes from the delegate's mapping, so each case matches one of the four
        // layouts registered in the constructor.
        int viewType = holder.getItemViewType();
        switch (viewType) {
            case 1:
                setAuthorLayout(holder,item);
                ImageView imageView=holder.getView(R.id.message_pic);
                // An image loads only when the list exists, has an entry, and that first URL is
                // not empty.
                if (item.getImgUrls() != null && item.getImgUrls().size() > 0) {
                    if (StringUtils.isNotEmpty(item.getImgUrls().get(0))) {
                        ImgLoader.load4_3(imageView, item.getImgUrls().get(0), 4);
                    }
                }

                ExpandableTextViewList textViewList=holder.getView(R.id.message_title);
                textViewList.setExpandable(false);
                textViewList.setText(item.getTitle(),false);

                setBottomLayoutMessage(holder,item);
                break;
            case 2:
                ExpandableTextViewList textViewList1=holder.getView(R.id.message_title);
                textViewList1.setExpandable(false);
                textViewList1.setText(item.getTitle(),false);

                setAuthorLayout(holder,item);
                ImageView bigImage=holder.getView(R.id.big_image);
                // This large-image card also serves plain-text cards. When the post has no image
                // URLs, the image view is removed with GONE, so no blank space is left.
                if(item.getImgUrls() != null && item.getImgUrls().size() != 0){
                    bigImage.setVisibility(View.VISIBLE);
                    ImgLoader.load16_9(bigImage, item.getImgUrls().get(0), 4);
                }else {
                    bigImage.setVisibility(View.GONE);
                }
                setBottomLayoutMessage(holder,item);
                break;
            case 3:
                setAuthorLayout(holder,item);
                ExpandableTextViewList textViewList2=holder.getView(R.id.message_title);
                textViewList2.setExpandable(false);
                textViewList2.setText(item.getTitle(),false);
                ((TextView)holder.getView(R.id.message_title)).setTextSize(TypedValue.COMPLEX_UNIT_DIP,16);
                ImageView imageView1=holder.getView(R.id.message_pic1);
                ImageView imageView2=holder.getView(R.id.message_pic2);
                ImageView imageView3=holder.getView(R.id.message_pic3);

                // Each slot is filled on its own. With two URLs, the first two slots load and the
                // third is left cleared.
                Glide.with(context).clear(imageView1);
                Glide.with(context).clear(imageView2);
                Glide.with(context).clear(imageView3);
                if (item.getImgUrls() != null && item.getImgUrls().size() > 0) {
                    if (StringUtils.isNotEmpty(item.getImgUrls().get(0))) {
                        ImgLoader.load4_3(imageView1, item.getImgUrls().get(0), 4);
                    }
                }
                if (item.getImgUrls() != null && item.getImgUrls().size() > 1) {
                    if (StringUtils.isNotEmpty(item.getImgUrls().get(1))) {
                        ImgLoader.load4_3(imageView2, item.getImgUrls().get(1), 4);
                    }
                }if (item.getImgUrls() != null && item.getImgUrls().size() > 2) {
                    if (StringUtils.isNotEmpty(item.getImgUrls().get(2))) {
                        ImgLoader.load4_3(imageView3, item.getImgUrls().get(2), 4);
                    }
                }
                setBottomLayoutMessage(holder,item);
                break;
            case 4:
                setAuthorLayout(holder,item);
                ExpandableTextViewList textViewList3=holder.getView(R.id.message_title);
                textViewList3.setExpandable(false);
                textViewList3.setText(item.getTitle(),false);
                ImageView videoImage=holder.getView(R.id.video_image);
                // Only the first URL is used as the video cover, and the same empty-URL rule
                // applies as for the picture cards.
                if (item.getImgUrls()!=null&&item.getImgUrls().size()>0&&StringUtils.isNotEmpty(item.getImgUrls().get(0))){
                    ImgLoader.load16_9(videoImage, item.getImgUrls().get(0), 4);
                }
                holder.setText(R.id.video_time,item.getPlayDuration());

                RelativeLayout relativeLayout=holder.getView(R.id.detail_player);
                // A "vertical" video gets a fixed 210 × 280 dp portrait box. Any other value, null
                // included, gets full width and 193 dp height. The container and the cover image
                // always get the same size, so the cover fills the player area. For example, at a
                // density of 3, vertical becomes 630 × 840 px, if dip2px scales by density.
                if ("vertical".equals(item.getVideoDirection())){
                    ViewGroup.LayoutParams params1 = relativeLayout.getLayoutParams();
                    params1.height = DensityUtil.dip2px(context,280);
                    params1.width = DensityUtil.dip2px(context,210);
                    relativeLayout.setLayoutParams(params1);

                    ViewGroup.LayoutParams params2 = videoImage.getLayoutParams();
                    params2.height = DensityUtil.dip2px(context,280);
                    params2.width = DensityUtil.dip2px(context,210);
                    videoImage.setLayoutParams(params2);
                }else {
                    ViewGroup.LayoutParams params1 = relativeLayout.getLayoutParams();
                    params1.height = DensityUtil.dip2px(context,193);
                    params1.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    relativeLayout.setLayoutParams(params1);

                    ViewGroup.LayoutParams params2 = videoImage.getLayoutParams();
                    params2.height = DensityUtil.dip2px(context,193);
                    params2.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    videoImage.setLayoutParams(params2);
                }

                setBottomLayoutMessage(holder,item);
                break;
        }
    }

    /**
     * The author header is filled from the post's author info. The same view ids must exist in all
     * four layouts, because every branch of convert calls this method.
     */
    public void setAuthorLayout(BaseViewHolder holder, RecommendEntity entity){
        LinearLayout itemTop=holder.getView(R.id.item_top);
        // When there is no author info, the whole header row is hidden, so the posts without an
        // author show no avatar, name or time.
        if (entity.getAuthorInfo()!=null){
            itemTop.setVisibility(View.VISIBLE);

            ImageView imageView=holder.getView(R.id.people_icon);
            // The avatar is cropped to a circle. When the avatar URL is null, the default people
            // icon is shown instead.
            RequestOptions options = new RequestOptions().transform(new CircleCrop());
            Glide.with(context)
                    .load(entity.getAuthorInfo().getAuthorAvatarUrl())
                    .apply(options)
                    .fallback(R.drawable.people_default_icon)
                    .into(imageView);

            holder.setText(R.id.people_name, entity.getAuthorInfo().getAuthorNickname());

            TextView peopleInfo=holder.findView(R.id.people_info);
            // An empty signature hides its line, so no blank gap is left under the name.
            if (StringUtils.isNotEmpty(entity.getAuthorInfo().getAuthorSignature())){
                peopleInfo.setText(entity.getAuthorInfo().getAuthorSignature());
                peopleInfo.setVisibility(View.VISIBLE);
            }else{
                peopleInfo.setVisibility(View.GONE);
            }
            TextView tagText=holder.findView(R.id.tag_text);
            // The tag only shows when it is non-empty and is not the literal 普通用户, so users
            // carrying that tag show no badge.
            if (StringUtils.isNotEmpty(entity.getAuthorInfo().getAuthorTag())&&!"普通用户".equals(entity.getAuthorInfo().getAuthorTag())){
                tagText.setText(entity.getAuthorInfo().getAuthorTag());
                tagText.setVisibility(View.VISIBLE);
            }else {
                tagText.setVisibility(View.GONE);
            }
            holder.setText(R.id.item_time,entity.getTimeStr());

        }else{
            itemTop.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the card's footer, which has a stats line and an optional topic label.
     */
    public void setBottomLayoutMessage(BaseViewHolder holder, RecommendEntity item){
        // Of the three footer variants, this card always shows only item_bottom2, and the other
        // two are hidden on every bind.
        holder.getView(R.id.item_bottom).setVisibility(View.GONE);
        holder.getView(R.id.item_bottom1).setVisibility(View.GONE);
        holder.setVisible(R.id.item_bottom2,true);

        // Each non-empty count is added with a trailing space, and empty ones are skipped. For
        // example, likes "12", no comments and views "40" give "12 40 ".
        StringBuffer text1 = new StringBuffer();
        //先拼上点赞数量
        if (StringUtils.isNotEmpty(item.getLikeCountStr())) {
            text1.append(item.getLikeCountStr());
            text1.append(" ");
        }
        //然后拼上评论数量
        if (StringUtils.isNotEmpty(item.getCommentCountStr())) {
            text1.append(item.getCommentCountStr());
            text1.append(" ");
        }
        //然后拼上看过
        if (StringUtils.isNotEmpty(item.getViewCountStr())) {
            text1.append(item.getViewCountStr());
            text1.append(" ");
        }
        holder.setText(R.id.community_text2, text1.toString());

        TextView topicText= holder.getView(R.id.community_text1);
        // Only the first topic is shown, with a "#" prefix; for example, a topic named Travel
        // shows "#Travel". With no topics, the label is hidden.
        if (item.getTopics()!=null&&item.getTopics().size()>0){
            topicText.setVisibility(View.VISIBLE);
            topicText.setText("#"+item.getTopics().get(0).getName());
        }else {
            topicText.setVisibility(View.GONE);
        }
    }
}
