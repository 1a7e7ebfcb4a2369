/*
 * Binds each followed topic to a row by writing only its name; no other field of the entity is
 * shown.
 */
package com.velbeto.dongbaohui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velbeto.dongbaohui.R;
import com.velbeto.dongbaohui.mvp.model.entity.UserTopicFollowEntity;

import java.util.List;

/**
 *
 * @Describe 我关注的话题适配器
 */
public class MineTopicDapter extends BaseQuickAdapter<UserTopicFollowEntity, BaseViewHolder> {

    public MineTopicDapter(int layoutResId, List<UserTopicFollowEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserTopicFollowEntity item) {
        helper.setText(R.id.topic_talk_name,item.getName());
    }
}
