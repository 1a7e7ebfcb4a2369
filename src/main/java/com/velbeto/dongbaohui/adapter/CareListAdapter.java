/*
 * Binds feed items into four card layouts, choosing the layout from each item's card type string.
 * The constructor installs a delegate that maps card types to view types 1 to 4 and registers one
 * layout per type. convert then switches on the view type to fill the title and the images or
 * video cover. It also calls setAuthorLayout for the author header and setBottomLayoutMessage for
 * the counts and topic tag. Images are fetched as bitmaps through Glide and written into the
 * captured ImageView from a callback. After every branch, the like count and like icon are written
 * once more for all types.
 */
package com.velbeto.dongbaohui.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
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

public class CareListAdapter extends BaseDelegateMultiAdapter<RecommendEntity, BaseViewHolder> {
    /**
     * Set once in the constructor; used as the Glide request scope and for every dip2px size
     * conversion.
     */
    public Context context;

    public CareListAdapter(Context context) {
        // Starts with no data list; items are supplied later through the base adapter.
        super(null);
        this.context = context;
        // Must be installed before the layout registration below, which reads this delegate back
        // through getMultiTypeDelegate.
        setMultiTypeDelegate(new BaseMultiTypeDelegate<RecommendEntity>() {
            @Override
            public int getItemType(List<? extends RecommendEntity> data, int position) {
                RecommendEntity messageEntity = data.get(position);
                // Card types map as follows: leftTxtRightPic gives 1; topTxtBottomPic, txt and
                // txtWithAuthor share 2; text1Pic3 gives 3; topTxtBottomVideo gives 4. This first
                // test calls equals on the card type itself, so it requires a non-null card type.
                // The later tests put the literal first.
                if (messageEntity.getCardType().equals("leftTxtRightPic")) {
                    return 1;
                } else if ("text1Pic3".equals(messageEntity.getCardType())) {
                    return 3;
                } else if ("topTxtBottomPic".equals(messageEntity.getCardType())) {
                    return 2;
                } else if ("txt".equals(messageEntity.getCardType())) {
                    return 2;
                } else if ("topTxtBottomVideo".equals(messageEntity.getCardType())) {
                    return 4;
                } else if ("txtWithAuthor".equals(messageEntity.getCardType())) {
                    return 2;
                }
                // Any unmatched card type falls back to the big-image layout registered for 2 below.
                return 2;
            }
        });
        // Every view type the delegate can return needs a layout here. Type 2 uses the
        // big-image layout for all card types mapped to it.
        getMultiTypeDelegate().addItemType(1, R.layout.message_one_pic_layout).addItemType(2, R.layout.message_one_pic_big_layout).addItemType(3, R.layout.message_three_pic_layout).addItemType(4,R.layout.message_one_video_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecommendEntity item) {
        // Each case fills the views of the layout registered for that type. Shared header and
        // footer work is delegated to setAuthorLayout and setBottomLayoutMessage.
        switch (helper.getItemViewType()) {
            case 4:
                setAuthorLayout(helper, item);
                helper.setText(R.id.message_title, item.getTitle());
                ImageView videoImage = helper.getView(R.id.video_image);
                // The cover loads only when the list exists and its first URL is non-empty;
                // otherwise the ImageView is left as it is.
                if (item.getImgUrls()!=null&&item.getImgUrls().size() > 0&&StringUtils.isNotEmpty(item.getImgUrls().get(0))) {
                    // Keeps the memory cache enabled and stores decoded resources on disk.
                    RequestOptions options = new RequestOptions().skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.RESOURCE);
                    // Loads into the ImageView itself, so the request is bound to videoImage.
                    Glide.with(context).asBitmap().load(item.getImgUrls().get(0)).apply(options).fallback(R.drawable.base_default_1_1).placeholder(R.drawable.base_default_1_1).into(videoImage);
                }
                helper.setText(R.id.video_time, item.getPlayDuration());
                RelativeLayout detailPlayer = helper.getView(R.id.detail_player);
                ViewGroup.LayoutParams videoLayoutParams = detailPlayer.getLayoutParams();
                // Vertical videos get a fixed box of 210 by 280 (3:4, width to height), passed
                // through dip2px. Any other direction, including null, spans the parent width at a
                // height of 193. The container and the cover are resized together so they always
                // match.
                if ("vertical".equals(item.getVideoDirection())) {
                    videoLayoutParams.height = DensityUtil.dip2px(context, 280);
                    videoLayoutParams.width = DensityUtil.dip2px(context, 210);
                    // Reassigning the params makes the view request a new layout with the changed
                    // size.
                    detailPlayer.setLayoutParams(videoLayoutParams);
                    ViewGroup.LayoutParams videoImageLayoutParams = videoImage.getLayoutParams();
                    videoImageLayoutParams.height = DensityUtil.dip2px(context, 280);
                    videoImageLayoutParams.width = DensityUtil.dip2px(context, 210);
                    videoImage.setLayoutParams(videoImageLayoutParams);
                } else {
                    videoLayoutParams.height = DensityUtil.dip2px(context, 193);
                    videoLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    detailPlayer.setLayoutParams(videoLayoutParams);
                    ViewGroup.LayoutParams videoImageLayoutParams = videoImage.getLayoutParams();
                    videoImageLayoutParams.height = DensityUtil.dip2px(context, 193);
                    videoImageLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    videoImage.setLayoutParams(videoImageLayoutParams);
                }
                setBottomLayoutMessage(helper, item);
                break;
            case 3:
                setAuthorLayout(helper, item);
                helper.setText(R.id.message_title, item.getTitle());
                TextView titleTv = helper.getView(R.id.message_title);
                // Three-picture cards force the title to 16 dip regardless of the layout's own
                // size.
                titleTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                ImageView pic1 = helper.getView(R.id.message_pic1);
                ImageView pic2 = helper.getView(R.id.message_pic2);
                ImageView pic3 = helper.getView(R.id.message_pic3);
                // Each of the three slots loads only if the list is long enough and that URL is
                // non-empty. For example, two URLs fill pic1 and pic2 and reset pic3 to the default image.
                if (item.getImgUrls()!=null&&item.getImgUrls().size() > 0&&StringUtils.isNotEmpty(item.getImgUrls().get(0))) {
                    RequestOptions options = new RequestOptions().skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.RESOURCE);
                    // Same request as the other slots, except that the disk and memory cache
                    // settings are applied a second time after the options.
                    Glide.with(context).asBitmap().load(item.getImgUrls().get(0)).apply(options).fallback(R.drawable.base_default_1_1).placeholder(R.drawable.base_default_1_1).diskCacheStrategy(DiskCacheStrategy.RESOURCE).skipMemoryCache(false).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            pic1.setImageBitmap(resource);
                        }
                    });

                } else {
                    pic1.setImageResource(R.drawable.base_default_1_1);
                }
                if (item.getImgUrls()!=null&&item.getImgUrls().size() > 1&&StringUtils.isNotEmpty(item.getImgUrls().get(1))) {
                    RequestOptions options = new RequestOptions().skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.RESOURCE);
                    Glide.with(context).asBitmap().load(item.getImgUrls().get(1)).apply(options).fallback(R.drawable.base_default_1_1).placeholder(R.drawable.base_default_1_1).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            pic2.setImageBitmap(resource);
                        }
                    });

                } else {
                    pic2.setImageResource(R.drawable.base_default_1_1);
                }
                if (item.getImgUrls()!=null&&item.getImgUrls().size() > 2&&StringUtils.isNotEmpty(item.getImgUrls().get(2))) {
                    RequestOptions options = new RequestOptions().skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.RESOURCE);
                    Glide.with(context).asBitmap().load(item.getImgUrls().get(2)).apply(options).fallback(R.drawable.base_default_1_1).placeholder(R.drawable.base_default_1_1).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            pic3.setImageBitmap(resource);
                        }
                    });

                } else {
                    pic3.setImageResource(R.drawable.base_default_1_1);
                }
                setBottomLayoutMessage(helper, item);

                break;
            case 2:
                helper.setText(R.id.message_title, item.getTitle());
                setAuthorLayout(helper, item);
                ImageView bigpic = helper.getView(R.id.big_image);
                // An absent or empty URL list hides the big image, which lets cards without
                // pictures share this layout. Otherwise only the first URL is loaded.
                if (item.getImgUrls()==null||item.getImgUrls().size() == 0) {
                    bigpic.setVisibility(View.GONE);
                } else {
                    bigpic.setVisibility(View.VISIBLE);
                    RequestOptions options = new RequestOptions().skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.RESOURCE);
                    Glide.with(context).asBitmap().load(item.getImgUrls().get(0)).apply(options).fallback(R.drawable.base_default_1_1).placeholder(R.drawable.base_default_1_1).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            bigpic.setImageBitmap(resource);
                        }
                    });

                }
                setBottomLayoutMessage(helper, item);
                break;
            case 1:
                setAuthorLayout(helper, item);
                ImageView pic= helper.getView(R.id.message_pic);
                // The single right-hand picture follows the same rule as the video cover: it loads
                // only for a non-empty first URL.
                if (item.getImgUrls()!=null&&item.getImgUrls().size() > 0&&StringUtils.isNotEmpty(item.getImgUrls().get(0))) {
                    RequestOptions options = new RequestOptions().skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.RESOURCE);
                    Glide.with(context).asBitmap().load(item.getImgUrls().get(0)).apply(options).fallback(R.drawable.base_default_1_1).placeholder(R.drawable.base_default_1_1).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            pic.setImageBitmap(resource);
                        }
                    });
                }
                helper.setText(R.id.message_title, item.getTitle());
                setBottomLayoutMessage(helper, item);
                break;
        }
        // Runs after every case, and writes the like count again after
        // setBottomLayoutMessage did. A like flag equal to 1 picks the red icon; any other value
        // picks the default icon.
        helper.setText(R.id.zan_text,""+item.getLikeCount());
        if(item.getIsAlike()==1){
            helper.setImageResource(R.id.zan_icon,R.drawable.zan_red);
        }else {
            helper.setImageResource(R.id.zan_icon,R.drawable.zan_icon);
        }
    }

    /**
     * Hides the whole header when the item has no author info. Inside it, the signature line
     * appears only when non-empty. The tag appears only when non-empty and not the literal 普通用户
     * (ordinary user).
     */
    public void setAuthorLayout(BaseViewHolder helper, RecommendEntity item) {
        LinearLayout itemTop = helper.getView(R.id.item_top);
        if (item.getAuthorInfo() != null) {
            itemTop.setVisibility(View.VISIBLE);
            ImageView peopleIcon = helper.getView(R.id.people_icon);
            // Crops the avatar to a circle; a null URL shows the default people icon through
            // fallback.
            Glide.with(context).load(item.getAuthorInfo().getAuthorAvatarUrl()).apply(new RequestOptions().transform(new CircleCrop())).fallback(R.drawable.people_default_icon).into(peopleIcon);
            helper.setText(R.id.people_name, item.getAuthorInfo().getAuthorNickname());
            TextView peopleInfo = helper.findView(R.id.people_info);
            if (StringUtils.isNotEmpty(item.getAuthorInfo().getAuthorSignature())) {
                peopleInfo.setText(item.getAuthorInfo().getAuthorSignature());
                peopleInfo.setVisibility(View.VISIBLE);
            } else {
                peopleInfo.setVisibility(View.GONE);
            }
            TextView tagText = helper.findView(R.id.tag_text);
            if (StringUtils.isNotEmpty(item.getAuthorInfo().getAuthorTag())&&!"普通用户".equals(item.getAuthorInfo().getAuthorTag())) {
                tagText.setText(item.getAuthorInfo().getAuthorTag());
                tagText.setVisibility(View.VISIBLE);
            } else {
                tagText.setVisibility(View.GONE);
            }
            // The time text is written only when author info exists, since it lives inside the
            // header.
            helper.setText(R.id.item_time, item.getTimeStr());
        } else {
            itemTop.setVisibility(View.GONE);
        }

    }

    /**
     * Always shows the item_bottom1 bar and hides item_bottom, then writes the like and comment
     * counts as strings.
     */
    public void setBottomLayoutMessage(BaseViewHolder helper, RecommendEntity item) {
        helper.getView(R.id.item_bottom).setVisibility(View.GONE);
        helper.getView(R.id.item_bottom1).setVisibility(View.VISIBLE);
        helper.setText(R.id.zan_text,""+item.getLikeCount());
        helper.setText(R.id.comment_text,""+item.getCommentCount());
        TextView messageTag = helper.getView(R.id.message_tag);
        // Only the first topic is shown; its name is trimmed and prefixed with #, so " news "
        // becomes "#news". Emptiness is checked before trimming, so a name made only of spaces
        // shows as a lone #.
        if (item.getTopics() != null && item.getTopics().size() > 0) {
            String tag = item.getTopics().get(0).getName();
            if (TextUtils.isEmpty(tag)) {
                messageTag.setVisibility(View.GONE);
            } else if (!TextUtils.isEmpty(tag)) {
                messageTag.setText("#" + tag.trim());
                messageTag.setVisibility(View.VISIBLE);
            } else {
                messageTag.setVisibility(View.GONE);
            }
        } else {
            messageTag.setVisibility(View.GONE);
        }

    }
}
