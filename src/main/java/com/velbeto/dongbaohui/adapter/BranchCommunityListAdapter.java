/*
 * Renders a feed of community posts, choosing one of four card layouts per item from its card type
 * and then filling that layout. The delegate in the constructor and the layout registrations must
 * agree on the same four view types, and convert switches on the type the holder was created with.
 * Each layout shares an author row filled by setAuthorLayout and a footer filled by
 * setBottomLayoutMessage, and each case fills its own title, pictures or video cover between those
 * two calls. Holders are recycled, so most views are set in both directions (shown or hidden,
 * loaded or cleared) so that a previous item's content does not stay on screen.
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

public class BranchCommunityListAdapter extends BaseDelegateMultiAdapter<RecommendEntity, BaseViewHolder> {
    /**
     * Held for the adapter's lifetime and used for Glide requests and for dp-to-pixel conversion
     * of the video box.
     */
    public Context context;

    public BranchCommunityListAdapter(Context context) {
        // Starts with no data; items are supplied later through the base adapter's list methods.
        super(null);
        this.context = context;

        setMultiTypeDelegate(new BaseMultiTypeDelegate<RecommendEntity>() {
            @Override
            public int getItemType(List<? extends RecommendEntity> data, int position) {
                RecommendEntity entity = data.get(position);
                // Maps card type to view type: leftTxtRightPic is 1, topTxtBottomPic, txt and
                // txtWithAuthor share 2, text1Pic3 is 3, topTxtBottomVideo is 4, and any other
                // value falls back to the text layout, 2.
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
                } else if ("txtWithAuthor".equals(entity.getCardType())) {
                    return 2;
                } else {
                    return 2;
                }
            }
        });
        // Registers a layout for each view type the delegate can return, 1 to 4, so every type
        // from getItemType has a view to inflate.
        getMultiTypeDelegate()
                .addItemType(1, R.layout.message_topic_one_pic_layout)
                .addItemType(2, R.layout.message_topic_one_pic_big_layout)
                .addItemType(3, R.layout.message_topic_three_pic_layout)
                .addItemType(4, R.layout.message_topic_one_video_layout);
    }

    @Override
    protected void convert(BaseViewHolder holder, RecommendEntity item) {
        // The holder's view type is the value getItemType returned for this position, so each case
        // works on the layout registered for that type.
        switch (holder.getItemViewType()) {
            case 1:
                //点赞 、 浏览  、 评论 、 显示时间
                setAuthorLayout(holder, item);
                ImageView messagePic1 = holder.getView(R.id.message_pic);
                // Loads only when a first URL exists and is non-empty; otherwise the image is cleared.
                if (item.getImgUrls() != null && item.getImgUrls().size() > 0 && StringUtils.isNotEmpty(item.getImgUrls().get(0))) {
                    ImgLoader.load4_3(messagePic1, item.getImgUrls().get(0), 4);
                } else {
                    Glide.with(context).clear(messagePic1);
                }
                // Expansion is turned off so the list card shows the title without expand or
                // collapse behaviour.
                ExpandableTextViewList messageTitle1 = holder.getView(R.id.message_title);
                messageTitle1.setExpandable(false);
                messageTitle1.setText(item.getTitle(), false);
                setBottomLayoutMessage(holder, item);
                break;
            case 2:
                //点赞 、 浏览  、 评论 、 分区
                ExpandableTextViewList messageTitle2 = holder.getView(R.id.message_title);
                messageTitle2.setExpandable(false);
                messageTitle2.setText(item.getTitle(), false);
                setAuthorLayout(holder, item);
                ImageView bigImage = holder.getView(R.id.big_image);
                // This case serves picture and text-only cards alike: with a null or empty URL
                // list the big image is hidden, so a txt card shrinks to title, author row and
                // footer.
                if (item.getImgUrls() != null && item.getImgUrls().size() != 0) {
                    bigImage.setVisibility(View.VISIBLE);
                    ImgLoader.load16_9(bigImage, item.getImgUrls().get(0), 4);
                } else {
                    bigImage.setVisibility(View.GONE);
                }
                setBottomLayoutMessage(holder, item);
                break;
            case 3:
                //点赞 、 浏览  、 评论 、  显示时间
                setAuthorLayout(holder, item);
                ExpandableTextViewList messageTitle3 = holder.getView(R.id.message_title);
                messageTitle3.setExpandable(false);
                messageTitle3.setText(item.getTitle(), false);
                // The same view as the title, read as a TextView to give the three-picture card a
                // 16 dp title size.
                TextView textView = holder.getView(R.id.message_title);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP,16);
                ImageView pic1 = holder.getView(R.id.message_pic1);
                ImageView pic2 = holder.getView(R.id.message_pic2);
                ImageView pic3 = holder.getView(R.id.message_pic3);
                // Each of the three slots is filled only when the list reaches that index and the
                // entry is non-empty, and cleared otherwise. For example, two URLs fill pic1 and
                // pic2 and clear pic3.
                if (item.getImgUrls() != null && item.getImgUrls().size() > 0 && StringUtils.isNotEmpty(item.getImgUrls().get(0))) {
                    ImgLoader.load4_3(pic1, item.getImgUrls().get(0), 4);
                } else {
                    Glide.with(context).clear(pic1);
                }
                if (item.getImgUrls() != null && item.getImgUrls().size() > 1 && StringUtils.isNotEmpty(item.getImgUrls().get(1))) {
                    ImgLoader.load4_3(pic2, item.getImgUrls().get(1), 4);
                } else {
                    Glide.with(context).clear(pic2);
                }
                if (item.getImgUrls() != null && item.getImgUrls().size() > 2 && StringUtils.isNotEmpty(item.getImgUrls().get(2))) {
                    ImgLoader.load4_3(pic3, item.getImgUrls().get(2), 4);
                } else {
                    Glide.with(context).clear(pic3);
                }
                setBottomLayoutMessage(holder, item);
                break;
            case 4:
                //点赞 、 浏览  、 评论 、 显示时间
                setAuthorLayout(holder, item);
                ExpandableTextViewList messageTitle4 = holder.getView(R.id.message_title);
                messageTitle4.setExpandable(false);
                messageTitle4.setText(item.getTitle(), false);
                ImageView videoImage = holder.getView(R.id.video_image);
                // Only the first URL is used as the video cover, in a 16:9 load.
                if (item.getImgUrls() != null && item.getImgUrls().size() > 0 && StringUtils.isNotEmpty(item.getImgUrls().get(0))) {
                    ImgLoader.load16_9(videoImage, item.getImgUrls().get(0), 4);
                }
                // The play duration is shown as the ready-made string from the item.
                holder.setText(R.id.video_time, item.getPlayDuration());
                RelativeLayout detailPlayer = holder.getView(R.id.detail_player);
                // Vertical videos get a fixed portrait box of 210 by 280 dp, a 3:4 ratio; any
                // other direction, null included, gets full width at 193 dp high. The player
                // container and the cover image are sized together so the cover fills the player
                // area.
                if ("vertical".equals(item.getVideoDirection())) {
                    // The existing params object is changed and then set again so the view takes
                    // the new size.
                    ViewGroup.LayoutParams params1 = detailPlayer.getLayoutParams();
                    params1.height = DensityUtil.dip2px(context, 280f);
                    params1.width = DensityUtil.dip2px(context, 210f);
                    detailPlayer.setLayoutParams(params1);
                    ViewGroup.LayoutParams params2 = videoImage.getLayoutParams();
                    params2.height = DensityUtil.dip2px(context, 280f);
                    params2.width = DensityUtil.dip2px(context, 210f);
                    videoImage.setLayoutParams(params2);
                } else {
                    ViewGroup.LayoutParams params1 = detailPlayer.getLayoutParams();
                    params1.height = DensityUtil.dip2px(context, 193f);
                    params1.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    detailPlayer.setLayoutParams(params1);
                    ViewGroup.LayoutParams params2 = videoImage.getLayoutParams();
                    params2.height = DensityUtil.dip2px(context, 193f);
                    params2.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    videoImage.setLayoutParams(params2);
                }
                setBottomLayoutMessage(holder, item);
                break;
        }
    }

    /**
     * Fills the shared author row: avatar, nickname, optional signature, optional tag and time. It
     * needs the layout to contain item_top and its child views, which all four card layouts are
     * expected to provide.
     */
    public void setAuthorLayout(BaseViewHolder holder, RecommendEntity item) {
        LinearLayout itemTop = holder.getView(R.id.item_top);
        // With no author info the whole top row is hidden, which also hides any avatar, name or
        // time left over from a recycled item.
        if (item.getAuthorInfo() != null) {
            itemTop.setVisibility(View.VISIBLE);
            ImageView peopleIcon = holder.getView(R.id.people_icon);
            // The avatar is circle-cropped; when the avatar URL is null, Glide shows the default
            // person icon instead.
            Glide.with(context)
                    .load(item.getAuthorInfo().getAuthorAvatarUrl())
                    .apply(new RequestOptions().
                            transform(new CircleCrop()))
                    .fallback(R.drawable.people_default_icon).into(peopleIcon);
            holder.setText(R.id.people_name, item.getAuthorInfo().getAuthorNickname());
            TextView peopleInfo = holder.findView(R.id.people_info);
            // The signature line is shown only when it is non-empty and is hidden otherwise, so an
            // empty signature leaves no blank line.
            if (StringUtils.isNotEmpty(item.getAuthorInfo().getAuthorSignature())) {
                peopleInfo.setText(item.getAuthorInfo().getAuthorSignature());
                peopleInfo.setVisibility(View.VISIBLE);
            } else {
                peopleInfo.setVisibility(View.GONE);
            }
            TextView tagText = holder.findView(R.id.tag_text);
            // The tag is shown only when it is non-empty and not the ordinary-user tag 普通用户, so
            // regular users get no badge.
            if (StringUtils.isNotEmpty(item.getAuthorInfo().getAuthorTag()) &&
                    !"普通用户".equals(item.getAuthorInfo().getAuthorTag())) {
                tagText.setText(item.getAuthorInfo().getAuthorTag());
                tagText.setVisibility(View.VISIBLE);
            } else {
                tagText.setVisibility(View.GONE);
            }
            holder.setText(R.id.item_time, item.getTimeStr());
        } else {
            itemTop.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the footer that all four card types share: a single line of counts and an optional
     * topic label.
     */
    public void setBottomLayoutMessage(BaseViewHolder holder, RecommendEntity item) {
        // Hides the item_bottom and item_bottom1 footer variants and shows item_bottom2, so this
        // adapter always uses the third variant.
        holder.getView(R.id.item_bottom).setVisibility(View.GONE);
        holder.getView(R.id.item_bottom1).setVisibility(View.GONE);
        holder.setVisible(R.id.item_bottom2, true);
        // Joins the like, comment and view count strings in that order, each followed by a space,
        // and skips empty ones. For example, like "12", an empty comment and view "300" give "12
        // 300 ".
        StringBuffer stringBuffer = new StringBuffer();
        if (StringUtils.isNotEmpty(item.getLikeCountStr())) {
            stringBuffer.append(item.getLikeCountStr()).append(" ");
        }
        if (StringUtils.isNotEmpty(item.getCommentCountStr())) {
            stringBuffer.append(item.getCommentCountStr()).append(" ");
        }
        if (StringUtils.isNotEmpty(item.getViewCountStr())) {
            stringBuffer.append(item.getViewCountStr()).append(" ");
        }
        holder.setText(R.id.community_text2, stringBuffer.toString());
        TextView community_text1 = holder.getView(R.id.community_text1);
        // Only the first topic's name is shown; with a null or empty topic list the label is
        // hidden.
        if (item.getTopics() != null && item.getTopics().size() > 0) {
            community_text1.setVisibility(View.VISIBLE);
            community_text1.setText(item.getTopics().get(0).getName());
        } else {
            community_text1.setVisibility(View.GONE);
        }
    }
}
