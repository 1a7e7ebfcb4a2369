/*
 * Alternates between a three-picture row and a one-picture row by list position. Every third
 * position, starting at 0, uses the three-picture layout, and all other positions use the
 * one-picture layout. convert does not read the bound item, so each row of a given type shows the
 * same fixed images from addresses written in the code. These are loaded with Glide, given 4-unit
 * rounded corners, and show the default person icon while loading.
 */
package com.velbeto.dongbaohui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseDelegateMultiAdapter;
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velbeto.dongbaohui.R;
import com.velbeto.dongbaohui.mvp.model.entity.MessageEntity;
import com.velbeto.dongbaohui.mylibrary.tools.GlideRoundImage;

import java.util.List;

public class MessageListAdapter extends BaseDelegateMultiAdapter<MessageEntity, BaseViewHolder> {
    /**
     * Used for every Glide request in convert.
     */
    public Context context;

    public MessageListAdapter(Context context) {
        super(null);
        this.context = context;
        setMultiTypeDelegate(new BaseMultiTypeDelegate<MessageEntity>() {
            @Override
            public int getItemType(List<? extends MessageEntity> data, int position) {
                // The type depends only on the position: 0, 3 and 6 give type 1, and 1, 2, 4 and 5
                // give type 2. Adapter positions are never negative, so the default branch is
                // never reached.
                switch (position % 3) {
                    case 0:
                        return 1;
                    case 1:
                        return 2;
                    case 2:
                        return 2;
                    default:
                        return 0;
                }
            }
        });
        getMultiTypeDelegate()
                .addItemType(1, R.layout.message_three_pic_layout)
                .addItemType(2, R.layout.message_one_pic_layout);
    }

    @Override
    protected void convert(BaseViewHolder holder, MessageEntity item) {
        // Each case loads one image per picture slot of its layout, three for type 1 and one for
        // type 2.
        switch (holder.getItemViewType()) {
            case 1:
                ImageView messagePic1 = holder.getView(R.id.message_pic1);
                ImageView messagePic2 = holder.getView(R.id.message_pic2);
                ImageView messagePic3 = holder.getView(R.id.message_pic3);
                Glide.with(context).load("https://img1.baidu.com/it/u=3161057015,1042861478&fm=26&fmt=auto&gp=0.jpg")
                        .apply(new RequestOptions().transform(new GlideRoundImage(context, 4)))
                        .fallback(R.drawable.people_default_icon)
                        .placeholder(R.drawable.people_default_icon).into(messagePic1);
                Glide.with(context).load("https://img0.baidu.com/it/u=24447464,2818886728&fm=26&fmt=auto&gp=0.jpg")
                        .apply(new RequestOptions().transform(new GlideRoundImage(context, 4)))
                        .fallback(R.drawable.people_default_icon)
                        .placeholder(R.drawable.people_default_icon).into(messagePic2);
                Glide.with(context).load("https://img2.baidu.com/it/u=1507816514,265012797&fm=26&fmt=auto&gp=0.jpg")
                        .apply(new RequestOptions().transform(new GlideRoundImage(context, 4)))
                        .fallback(R.drawable.people_default_icon)
                        .placeholder(R.drawable.people_default_icon).into(messagePic3);
                break;
            case 2:
                ImageView messagePic = holder.getView(R.id.message_pic);
                Glide.with(context).load("https://img1.baidu.com/it/u=1809669129,3236929043&fm=26&fmt=auto&gp=0.jpg")
                        .apply(new RequestOptions().transform(new GlideRoundImage(context, 4)))
                        .fallback(R.drawable.people_default_icon)
                        .placeholder(R.drawable.people_default_icon).into(messagePic);
                break;
        }
    }
}
