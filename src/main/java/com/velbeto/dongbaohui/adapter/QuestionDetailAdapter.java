/*
 * Binds each answer detail to a list row: HTML content in an expandable text view, the author's
 * round avatar, name and time, a follow button styled by the followed flag, up to three image
 * thumbnails, and a like count with an icon chosen by the liked flag. The expansion state lives on
 * the item itself: the toggle listener writes it and convert reads it back, so a reused row
 * redraws in the state the user left it. Each image view keeps the last loaded URL as its tag,
 * which saves repeated loads.
 */
package com.velbeto.dongbaohui.adapter;

import android.graphics.Color;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velbeto.dongbaohui.R;
import com.velbeto.dongbaohui.customview.ExpandTextView.ExpandableTextView;
import com.velbeto.dongbaohui.customview.ExpandTextView.ExpandableTextViewList;
import com.velbeto.dongbaohui.mvp.model.entity.AnswerDetailEntity;
import com.velbeto.dongbaohui.mylibrary.tools.GlideRoundImage;
import com.velbeto.dongbaohui.utils.StringUtils;

import java.util.List;

public class QuestionDetailAdapter  extends BaseQuickAdapter<AnswerDetailEntity, BaseViewHolder> {

    /**
     * Status values stored on each item: CLOSE shows the content collapsed and OPEN shows it
     * expanded. They must match what the toggle listener writes back.
     */
    private final int CLOSE = 0;
    private final int OPEN = 1;
    public QuestionDetailAdapter(int layoutResId, @Nullable List<AnswerDetailEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, AnswerDetailEntity item) {

        ExpandableTextViewList titleTV = helper.getView(R.id.message_title);

        // The boolean passed to setText carries the saved expansion state. A status other than 0
        // or 1 matches neither case, so no text is set here.
        switch (item.getStatus()) {
            case CLOSE:
                titleTV.setText(Html.fromHtml(item.getContent()), false);
                break;
            case OPEN:
                titleTV.setText(Html.fromHtml(item.getContent()), true);
                break;
        }
        // The listener is set anew on each bind, so it captures the item now shown in this row.
        // Toggling with showMore true stores OPEN and false stores CLOSE, ready for the next
        // convert.
        titleTV.setToggleListener(new ExpandableTextView.OnToggleListener() {
            @Override
            public void onToggle(boolean showMore) {
                item.setStatus(showMore ? OPEN : CLOSE);
            }
        });



        // The avatar is cropped to a circle, and a null URL falls back to the default head
        // drawable.
        Glide.with(getContext()).load(item.getUser().getAvatarUrl())
                .apply(new RequestOptions().transform(new CircleCrop()))
                .fallback(R.drawable.default_head).into((ImageView) helper.getView(R.id.people_icon));
        helper.setText(R.id.people_name,item.getUser().getNickname())
                .setText(R.id.public_time,item.getCreateTimeStr());

        // Both branches set the background, the text and the colour, so the row does not keep the
        // other state's look.
        if (item.getUser().isFollowed()){
            helper.setBackgroundResource(R.id.follow_layout,R.drawable.button_gray_16radius_solid_background);
            helper.setText(R.id.follow_text,"已关注")
                    .setTextColor(R.id.follow_text, Color.parseColor("#B0B6C4"));
        }else {
            helper.setBackgroundResource(R.id.follow_layout,R.drawable.button_red_16radius_background);
            helper.setText(R.id.follow_text,"+关注")
                    .setTextColor(R.id.follow_text, Color.parseColor("#FFFFFF"));
        }

        LinearLayout pic_content = helper.getView(R.id.pic_content);
        ImageView pic1 = helper.getView(R.id.message_pic1);
        ImageView pic2 = helper.getView(R.id.message_pic2);
        ImageView pic3 = helper.getView(R.id.message_pic3);

        // A null or empty image list hides the whole strip. Otherwise the strip is shown and each
        // of the three slots is handled by its index.
        if (item.getImgs() == null || item.getImgs().size() == 0) {
            pic_content.setVisibility(View.GONE);
        } else {
            pic_content.setVisibility(View.VISIBLE);

            // Each view's tag holds the URL last loaded into it; an equal tag skips reloading the
            // same image. A missing index hides that view; an empty URL leaves it untouched.
            if (item.getImgs().size() > 0 && StringUtils.isNotEmpty(item.getImgs().get(0))
                    && !item.getImgs().get(0).equals(pic1.getTag())) {
                Glide.with(getContext()).load(item.getImgs().get(0))
                        .apply(new RequestOptions().transform(new GlideRoundImage(getContext(), 4)))
                        .fallback(R.drawable.base_default_1_1).into(pic1);
                pic1.setTag(item.getImgs().get(0));
            }
            // Missing slots become INVISIBLE rather than GONE, so they keep their space. With two
            // URLs, pic2 is visible and pic3 is invisible. pic1 gets no visibility call, since a
            // non-empty list always has an index 0.
            pic2.setVisibility(item.getImgs().size() > 1 ? View.VISIBLE : View.INVISIBLE);
            if (item.getImgs().size() > 1 && StringUtils.isNotEmpty(item.getImgs().get(1))
                    && !item.getImgs().get(1).equals(pic2.getTag())) {
                Glide.with(getContext()).load(item.getImgs().get(1))
                        .apply(new RequestOptions().transform(new GlideRoundImage(getContext(), 4)))
                        .fallback(R.drawable.base_default_1_1).into(pic2);
                pic2.setTag(item.getImgs().get(1));
            }
            pic3.setVisibility(item.getImgs().size() > 2 ? View.VISIBLE : View.INVISIBLE);
            if (item.getImgs().size() > 2 && StringUtils.isNotEmpty(item.getImgs().get(2))
                    && !item.getImgs().get(2).equals(pic3.getTag())) {
                Glide.with(getContext()).load(item.getImgs().get(2))
                        .apply(new RequestOptions().transform(new GlideRoundImage(getContext(), 4)))
                        .fallback(R.drawable.base_default_1_1).into(pic3);
                pic3.setTag(item.getImgs().get(2));
            }
        }

        // Concatenating with an empty string turns the count into text, so 7 shows as "7".
        helper.setText(R.id.comment_text,""+item.getDiggCount());
        if (item.isDigged()){
            helper.setImageResource(R.id.comment_icon,R.drawable.zan_red);
        }else {
            helper.setImageResource(R.id.comment_icon,R.drawable.zan_icon);
        }


    }
}
