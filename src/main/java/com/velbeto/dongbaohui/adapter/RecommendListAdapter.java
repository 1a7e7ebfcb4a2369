/*
 * Binds RecommendEntity cards into five row layouts, chosen from each card's type string. The
 * delegate set in the constructor maps that string to a view type, and the registered layouts
 * supply the row views. convert then fills the row: title visibility and line limit, up to three
 * images loaded through Glide, the shared author header from setAuthorLayout and, for every type
 * except 6, the footer line from setBottomLayoutMessage. Every Glide request and dp size uses the
 * context field, so it must be a live Context whenever rows are bound. The adapter starts without
 * data, and rows come from whatever list the base adapter is later given.
 */
package com.velbeto.dongbaohui.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseDelegateMultiAdapter;
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velbeto.dongbaohui.R;
import com.velbeto.dongbaohui.mvp.model.entity.RecommendEntity;
import com.velbeto.dongbaohui.utils.DensityUtil;
import com.velbeto.dongbaohui.utils.StringUtils;

import java.util.List;

public class RecommendListAdapter extends BaseDelegateMultiAdapter<RecommendEntity, BaseViewHolder> {

    /**
     * Context used for every Glide.with call and every DensityUtil.dip2px conversion in this
     * adapter.
     */
    public Context context;

    public RecommendListAdapter(Context context) {
        // Passes null as the initial data, so the adapter has no rows until a list is supplied
        // through the base adapter.
        super(null);
        this.context = context;
        // The delegate must be installed before the addItemType chain below, because
        // getMultiTypeDelegate() returns the instance set here.
        setMultiTypeDelegate(new BaseMultiTypeDelegate<RecommendEntity>() {
            // Each card type is compared with the literal first, so a null card type reaches the
            // final return without throwing. "topTxtBottomPic" and "txt" share type 2. Any
            // unlisted type falls back to type 2.
            @Override
            public int getItemType(List<? extends RecommendEntity> data, int position) {
                // 根据返回的数据判断，返回指定的itemType
                RecommendEntity entity = data.get(position);
                      // 左文右图  type=1
                    if ("leftTxtRightPic".equals(entity.getCardType())){
                          return 1;
                      }
                      //上文下三图
                    else if ("text1Pic3".equals(entity.getCardType()))
                          return 3;
                        //上文下大图  type_big_pic = 2;
                    else if ("topTxtBottomPic".equals(entity.getCardType()))
                         return 2;
                    //纯文 type = 2;
                    else if("txt".equals(entity.getCardType()))
                        return 2;
                    //上文下视频 type = 4
                    else  if ("topTxtBottomVideo".equals(entity.getCardType()))
                        return 4;
                    //带作者信息的纯文 type = 6
                    else  if ("txtWithAuthor".equals(entity.getCardType()))
                        return 6;
                    return 2;
            }
        });

        // Each value getItemType can return (1, 2, 3, 4 and 6) has a layout here, and there is no
        // type 5. A new return value there needs a matching addItemType here.
        getMultiTypeDelegate()
                .addItemType(1, R.layout.message_one_pic_layout)
                .addItemType(2, R.layout.message_one_pic_big_layout)
                .addItemType(3, R.layout.message_three_pic_layout)
                .addItemType(4,R.layout.message_one_video_layout)
                .addItemType(6,R.layout.message_text_with_auther_layout);
    }

    @Override
    protected void convert(BaseViewHolder holder, RecommendEntity item) {
        // This is the value the delegate returned for the row, so the cases match getItemType. The
        // switch has no default, so any new type added there also needs a case here or its row is
        // left unbound.
        int itemViewType = holder.getItemViewType();
        switch (itemViewType){
            case 1:
                setAuthorLayout(holder,item);
                ImageView pic = holder.getView(R.id.message_pic);
                // A cover URL is used only when the list is non-null and non-empty and its first
                // entry is non-empty. A card with no usable URL takes the else branch.
                if (item.getImgUrls()!=null && item.getImgUrls().size() > 0 && StringUtils.isNotEmpty(item.getImgUrls().get(0))) {
                    // Only the decoded resource is kept in the disk cache, not the original
                    // download, and the memory cache stays in use. The bitmap is loaded into
                    // the view itself, replacing any earlier request for it.
                    Glide.with(context).asBitmap()
                            .load(item.getImgUrls().get(0))
                            .apply(new RequestOptions()
                                    .skipMemoryCache(false)
                                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                            .fallback(R.drawable.base_default_4_3)
                            .placeholder(R.drawable.base_default_4_3).into(pic);
                } else {
                    // Clearing first cancels any request still pending for this recycled view from
                    // an earlier row, so that request cannot replace the default drawable set on
                    // the next line.
                    Glide.with(context).clear(pic);
                    pic.setImageResource(R.drawable.base_default_4_3);
                }
                TextView titleTv = holder.getView(R.id.message_title);
                // An empty or null title hides the TextView with GONE, so the surrounding layout
                // closes the gap instead of leaving blank space.
                if (!TextUtils.isEmpty(item.getTitle())){
                    holder.setText(R.id.message_title,item.getTitle());
                    titleTv.setVisibility(View.VISIBLE);
                }else {
                    titleTv.setVisibility(View.GONE);
                }
                // The two-line limit is applied on every bind, because the same view is reused for
                // other rows of this type.
                titleTv.setMaxLines(2);
                setBottomLayoutMessage(holder,item);
                break;
            case 2:
                // The title is written here and again inside the check below. When it is empty,
                // the view is simply hidden.
                holder.setText(R.id.message_title,item.getTitle());
                TextView textView = holder.getView(R.id.message_title);
                textView.setMaxLines(2);
                if (!TextUtils.isEmpty(item.getTitle())){
                    holder.setText(R.id.message_title,item.getTitle());
                    textView.setVisibility(View.VISIBLE);
                }else {
                    textView.setVisibility(View.GONE);
                }
                setAuthorLayout(holder,item);
                ImageView bigpic = holder.getView(R.id.big_image);
                // Only the list size is checked here, not whether the first URL itself is empty.
                if (item.getImgUrls()!=null && item.getImgUrls().size() != 0) {
                    bigpic.setVisibility(View.VISIBLE);
                    // The bitmap goes to an anonymous SimpleTarget rather than to the view, so the
                    // picture changes only when onResourceReady runs. The placeholder and fallback
                    // drawables are passed to that target's other callbacks, which it does not
                    // override.
                    Glide.with(context).asBitmap()
                            .load(item.getImgUrls().get(0))
                            .apply(new RequestOptions()
                            .skipMemoryCache(false)
                                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                            .fallback(R.drawable.base_default_1_1)
                            .placeholder(R.drawable.base_default_1_1).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            bigpic.setImageBitmap(resource);
                        }
                    });

                }else {
                    // With no image list, the big picture is removed with GONE, so text-only cards
                    // of type 2 collapse to title, header and footer.
                    bigpic.setVisibility(View.GONE);
                }
                setBottomLayoutMessage(holder, item);
                break;
            // Video card: title, cover picture, duration text and a player box sized by the
            // video's direction.
            case 4:
                setAuthorLayout(holder,item);
                holder.setText(R.id.message_title, item.getTitle());
                TextView video_title = holder.getView(R.id.message_title);
                video_title.setMaxLines(2);

                if (!TextUtils.isEmpty(item.getTitle())){
                    holder.setText(R.id.message_title, item.getTitle());
                    video_title.setVisibility(View.VISIBLE);
                } else {
                    video_title.setVisibility(View.GONE);
                }
                ImageView videoImage = holder.getView(R.id.video_image);
                if (item.getImgUrls()!=null && item.getImgUrls().size() > 0 && StringUtils.isNotEmpty(item.getImgUrls().get(0))) {
                    Glide.with(context).asBitmap()
                            .load(item.getImgUrls().get(0))
                            .apply(new RequestOptions()
                                    .skipMemoryCache(false)
                                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                            .fallback(R.drawable.base_default_1_1)
                            .placeholder(R.drawable.base_default_1_1).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            videoImage.setImageBitmap(resource);
                        }
                    });

                }
                // The duration is shown exactly as the entity holds it, with no formatting here.
                holder.setText(R.id.video_time, item.getPlayDuration());
                RelativeLayout player = holder.getView(R.id.detail_player);
                ViewGroup.LayoutParams layoutParams = player.getLayoutParams();
                // Only the exact string "vertical" gives the portrait box of 210 by 280 dp, a 3:4
                // shape. Any other value, null included, gives a full-width box 193 dp tall. The
                // player container and the cover image always get the same size. Both width and
                // height are set in each branch, so a recycled row never keeps the other
                // orientation's size.
                if ("vertical".equals(item.getVideoDirection())) {
                    layoutParams.height = DensityUtil.dip2px(context, 280);
                    layoutParams.width = DensityUtil.dip2px(context, 210);
                    // The changed params are assigned back so the view lays itself out again with
                    // the new size.
                    player.setLayoutParams(layoutParams);
                    ViewGroup.LayoutParams imageParam = videoImage.getLayoutParams();
                    imageParam.height = DensityUtil.dip2px(context, 280);
                    imageParam.width = DensityUtil.dip2px(context, 210);
                    videoImage.setLayoutParams(imageParam);
                } else {
                    layoutParams.height = DensityUtil.dip2px(context, 193);
                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    player.setLayoutParams(layoutParams);
                    ViewGroup.LayoutParams imageParam = videoImage.getLayoutParams();
                    imageParam.height = DensityUtil.dip2px(context, 193);
                    imageParam.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    videoImage.setLayoutParams(imageParam);
                }
                setBottomLayoutMessage(holder,item);
                break;
            // Each of the three slots is checked on its own index. A card with two URLs shows pic1
            // and pic2 and leaves pic3 INVISIBLE.
            case 3:
                //三图
                setAuthorLayout(holder,item);
                holder.setText(R.id.message_title, item.getTitle());
                TextView three_title = holder.getView(R.id.message_title);
                if (!TextUtils.isEmpty(item.getTitle())){
                    holder.setText(R.id.message_title, item.getTitle());
                    three_title.setVisibility(View.VISIBLE);
                }else {
                    three_title.setVisibility(View.GONE);
                }
                three_title.setMaxLines(2);

                ImageView pic1 = holder.getView(R.id.message_pic1);
                ImageView pic2 = holder.getView(R.id.message_pic2);
                ImageView pic3 = holder.getView(R.id.message_pic3);
                if (item.getImgUrls()!= null&&item.getImgUrls().size()>0&&StringUtils.isNotEmpty(item.getImgUrls().get(0))) {

                    Glide.with(context).asBitmap()
                            .load(item.getImgUrls().get(0))
                            .apply(new RequestOptions()
                                    .skipMemoryCache(false)
                                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                            .fallback(R.drawable.base_default_1_1)
                            .placeholder(R.drawable.base_default_1_1).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            pic1.setImageBitmap(resource);
                        }
                    });
                    // Visibility is set as soon as the request starts, and the bitmap itself
                    // arrives later in onResourceReady.
                    pic1.setVisibility(View.VISIBLE);
                } else {
                    // INVISIBLE rather than GONE keeps the slot's space, so the other pictures do
                    // not shift when one is missing.
                    pic1.setVisibility(View.INVISIBLE);
                }
                if (item.getImgUrls() != null && item.getImgUrls().size() > 1 && StringUtils.isNotEmpty(item.getImgUrls().get(1))) {

                    Glide.with(context).asBitmap()
                            .load(item.getImgUrls().get(1))
                            .apply(new RequestOptions()
                                    .skipMemoryCache(false)
                                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                            .fallback(R.drawable.base_default_1_1)
                            .placeholder(R.drawable.base_default_1_1).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            pic2.setImageBitmap(resource);
                        }
                    });
                    pic2.setVisibility(View.VISIBLE);
                } else {
                    pic2.setVisibility(View.INVISIBLE);
                }
                if (item.getImgUrls() != null && item.getImgUrls().size() > 2 && StringUtils.isNotEmpty(item.getImgUrls().get(2))) {

                    Glide.with(context).asBitmap()
                            .load(item.getImgUrls().get(2))
                            .apply(new RequestOptions()
                                    .skipMemoryCache(false)
                                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                            .fallback(R.drawable.base_default_1_1)
                            .placeholder(R.drawable.base_default_1_1).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            pic3.setImageBitmap(resource);
                        }
                    });
                    pic3.setVisibility(View.VISIBLE);
                }else {
                    pic3.setVisibility(View.INVISIBLE);
                }
                setBottomLayoutMessage(holder,item);
                break;
            // Text card with author: the title takes up to four lines, then comes either one
            // picture or a row of three. This case does not call setBottomLayoutMessage.
            case 6:
                TextView txt_title = holder.getView(R.id.message_title);
                if (!TextUtils.isEmpty(item.getTitle())) {
                    holder.setText(R.id.message_title, item.getTitle());
                    txt_title.setVisibility(View.VISIBLE);
                    // SpanUtils writes the title again into the same TextView as a built span,
                    // after the plain setText above.
                    SpanUtils.with(txt_title)
                            .append(item.getTitle())
                            .create();
                } else {
                    txt_title.setVisibility(View.GONE);
                }
                txt_title.setMaxLines(4);
                setAuthorLayout(holder,item);
                //图片
                LinearLayout pic_layout = holder.getView(R.id.pic_layout);
                LinearLayout three_pic_layout = holder.getView(R.id.three_pic_layout);
                // One URL selects pic_layout and hides the three-picture row. Two or more URLs
                // select the row instead, and with none both are hidden. For example, three URLs
                // show p1, p2 and p3, while two URLs show p1 and p2 with p3 INVISIBLE.
                if(item.getImgUrls() != null && item.getImgUrls().size() != 0){
                    //有图片显示并且只有一张图
                    if (item.getImgUrls().size() == 1) {
                        ImageView toPic =  holder.getView(R.id.pic1);;
                        pic_layout.setVisibility(View.VISIBLE);
                        three_pic_layout.setVisibility(View.GONE);
                        Glide.with(context).asBitmap()
                                .load(item.getImgUrls().get(0))
                                .apply(new RequestOptions()
                                        .skipMemoryCache(false)
                                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                                .fallback(R.drawable.base_default_1_1)
                                .placeholder(R.drawable.base_default_1_1).into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                toPic.setImageBitmap(resource);
                            }
                        });
                    }else {
                        // Two or more URLs use the three-slot row, even when only two are present.
                        pic_layout.setVisibility(View.GONE);
                        three_pic_layout.setVisibility(View.VISIBLE);
                        ImageView p1 = holder.getView(R.id.message_pic1);
                        ImageView p2 = holder.getView(R.id.message_pic2);
                        ImageView p3 = holder.getView(R.id.message_pic3);
                        // This branch is reached only with two or more URLs, so the size checks
                        // for the first two slots always pass. Only whether each string is empty
                        // decides those slots.
                        if (item.getImgUrls().size() >= 1 && StringUtils.isNotEmpty(item.getImgUrls().get(0) )) {

                            Glide.with(context).asBitmap()
                                    .load(item.getImgUrls().get(0))
                                    .apply(new RequestOptions()
                                            .skipMemoryCache(false)
                                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                                    .fallback(R.drawable.base_default_1_1)
                                    .placeholder(R.drawable.base_default_1_1).into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                    p1.setImageBitmap(resource);
                                }
                            });
                            p1.setVisibility(View.VISIBLE);
                        } else {
                            p1.setVisibility(View.INVISIBLE);
                        }
                        if (item.getImgUrls().size() >= 2 && StringUtils.isNotEmpty(item.getImgUrls().get(1) )) {
                            Glide.with(context).asBitmap()
                                    .load(item.getImgUrls().get(1))
                                    .apply(new RequestOptions()
                                            .skipMemoryCache(false)
                                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                                    .fallback(R.drawable.base_default_1_1)
                                    .placeholder(R.drawable.base_default_1_1).into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                    p2.setImageBitmap(resource);
                                }
                            });
                            p2.setVisibility(View.VISIBLE);
                        } else {
                            p2.setVisibility(View.INVISIBLE);
                        }
                        if (item.getImgUrls().size() >= 3 && StringUtils.isNotEmpty(item.getImgUrls().get(2) )) {

                            Glide.with(context).asBitmap()
                                    .load(item.getImgUrls().get(2))
                                    .apply(new RequestOptions()
                                            .skipMemoryCache(false)
                                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                                    .fallback(R.drawable.base_default_1_1)
                                    .placeholder(R.drawable.base_default_1_1).into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                    p3.setImageBitmap(resource);
                                }
                            });
                            p3.setVisibility(View.VISIBLE);
                        }else {
                            p3.setVisibility(View.INVISIBLE);
                        }

                    }
                }else {
                    //没有图片，则不显示
                    pic_layout.setVisibility(View.GONE);
                    // With no pictures, both picture layouts are hidden, so the card has no
                    // picture area at all.
                    three_pic_layout.setVisibility(View.GONE);
                }
                break;
        }
    }


    /**
     * Fills the header row shared by every card type. A null author info hides the whole row.
     * Otherwise the avatar is loaded circle-cropped, the nickname is set, and the signature line
     * shows only when it is non-empty.
     */
    public void setAuthorLayout(BaseViewHolder holder,RecommendEntity item){
        LinearLayout view = holder.getView(R.id.item_top);
        if (item.getAuthorInfo()!=null){
            view.setVisibility(View.VISIBLE);
            ImageView icon = holder.getView(R.id.people_icon);
            // Loading into the ImageView itself replaces any earlier request for that view, and a
            // null avatar URL shows people_default_icon.
            Glide.with(context)
                    .load(item.getAuthorInfo().getAuthorAvatarUrl()).apply(new RequestOptions().transform(new CircleCrop()))
                    .fallback(R.drawable.people_default_icon)
                    .into(icon);
            // The nickname is set even when null or empty. Only the signature line is hidden for
            // an empty value.
            holder.setText(R.id.people_name, item.getAuthorInfo().getAuthorNickname() );

            TextView info = holder.findView(R.id.people_info);
            if (StringUtils.isNotEmpty(item.getAuthorInfo().getAuthorSignature())){
                info.setText(item.getAuthorInfo().getAuthorSignature());
                info.setVisibility(View.VISIBLE);
            }else {
                info.setVisibility(View.GONE);
            }

            // The tag label and the time are hidden in every case here, whatever the card holds.
            TextView tvTag = holder.findView(R.id.tag_text);
            tvTag.setVisibility(View.GONE);
            holder.getView(R.id.item_time).setVisibility(View.GONE);
        }else {
            view.setVisibility(View.GONE);
        }

    }


    // 普通信息设置
    public void setBottomLayoutMessage(BaseViewHolder holder,RecommendEntity item){
        // The footer shows only when getBottomTag() is non-null. All of its values are then read
        // from getBottomTagEntity().
        LinearLayout view = holder.getView(R.id.item_bottom);
        if (item.getBottomTag()!=null){
            view.setVisibility(View.VISIBLE);
            ImageView tagIv = holder.getView(R.id.small_icon);
            // An author icon takes priority: it shows the icon with the author nickname. With no
            // icon, the tag name is shown without an icon. With neither, message_text1 and
            // message_flag are hidden.
            if (StringUtils.isNotEmpty(item.getBottomTagEntity().getAuthorIcon())){
                tagIv.setVisibility(View.VISIBLE);
                holder.getView(R.id.message_text1).setVisibility(View.VISIBLE);
                holder.getView(R.id.message_flag).setVisibility(View.VISIBLE);
                holder.setText(R.id.message_text1,item.getBottomTagEntity().getAuthorNickname());

                Glide.with(context)
                        .load(item.getBottomTagEntity().getAuthorIcon()).apply(new RequestOptions().transform(new CircleCrop()))
                        .fallback(R.drawable.people_default_icon)
                        .into(tagIv);
            }else {
                tagIv.setVisibility(View.GONE);
                if (StringUtils.isNotEmpty(item.getBottomTagEntity().getTagName())){
                    holder.getView(R.id.message_text1).setVisibility(View.VISIBLE);
                    holder.getView(R.id.message_flag).setVisibility(View.VISIBLE);
                    holder.setText(R.id.message_text1,item.getBottomTagEntity().getTagName());
                }else {
                    holder.getView(R.id.message_text1).setVisibility(View.GONE);
                    holder.getView(R.id.message_flag).setVisibility(View.GONE);
                }
            }
            // Joins the comment, like and read counts, skipping empty ones and putting a space
            // after each kept value. For example, comment "12", like "" and read "300" give "12
            // 300 " with its trailing space. If all three are empty, the text is an empty string.
            StringBuffer bottomTagText = new StringBuffer();
            if (StringUtils.isNotEmpty(item.getBottomTagEntity().getCommentNum())){
                bottomTagText.append(item.getBottomTagEntity().getCommentNum());
                bottomTagText.append(" ");
            }
            if (StringUtils.isNotEmpty(item.getBottomTagEntity().getLikeNum())){
                bottomTagText.append(item.getBottomTagEntity().getLikeNum());
                bottomTagText.append(" ");
            }
            if (StringUtils.isNotEmpty(item.getBottomTagEntity().getReadNum())){
                bottomTagText.append(item.getBottomTagEntity().getReadNum());
                bottomTagText.append(" ");
            }
            holder.setText(R.id.message_text2,bottomTagText.toString());
            // The time is set with no emptiness check, so an empty value leaves message_text3
            // blank.
            holder.setText(R.id.message_text3,item.getBottomTagEntity().getTime());
        }else {
            view.setVisibility(View.GONE);
        }
    }
}
