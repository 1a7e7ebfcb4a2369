/*
 * Fills one list row per answer: the question title, answer and read counts with suffix text, and
 * a favourite icon and label chosen by the item's followed flag. The base adapter calls convert
 * for each row it binds, so both branches set the icon, the colour and the text.
 */
package com.velbeto.dongbaohui.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velbeto.dongbaohui.R;
import com.velbeto.dongbaohui.communitymodule.bean.AnswerBean;

import java.util.List;

/**
 * Binds each AnswerBean to one row built from the layout id passed to the constructor.
 */
public class CommunityAnswerDapter extends BaseQuickAdapter<AnswerBean, BaseViewHolder> {

    public CommunityAnswerDapter(int layoutResId, @Nullable List<AnswerBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, AnswerBean item) {

        helper.setText(R.id.answer_title,item.getQuestion().getTitle());
        // Counts are joined to fixed suffix text, so an answer count of 12 shows as 12 followed by
        // that suffix.
        helper.setText(R.id.answer_num,item.getAnswerCount()+"回答");
        helper.setText(R.id.answer_viewCount,item.getShowCount()+"阅读");

        if (item.getUserAction().isFollowed()){
            helper.setImageResource(R.id.follow_icon,R.drawable.community_collect_red)
                    .setTextColor(R.id.answer_collect_text, Color.parseColor("#ACB1BE"))
                    .setText(R.id.answer_collect_text,"已收藏");
        }else {
            helper.setImageResource(R.id.follow_icon,R.drawable.community_collect_black)
                    .setTextColor(R.id.answer_collect_text, Color.parseColor("#111E36"))
                    .setText(R.id.answer_collect_text,"收藏");
        }


    }
}
