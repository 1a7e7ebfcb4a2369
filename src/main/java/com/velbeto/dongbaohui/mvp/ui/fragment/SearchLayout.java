/*
 * Search bar widget: each of the three constructors calls initView, which inflates search_layout
 * into this LinearLayout and keeps references to four of its children. setMessageList feeds
 * strings to the UpDownTextView and starts it scrolling, and setSearchLinearLayoutColor recolors
 * the inner box. Both rely on fields that initView sets, which every constructor runs first.
 */
package com.velbeto.dongbaohui.mvp.ui.fragment;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SizeUtils;
import com.velbeto.dongbaohui.R;
import com.velbeto.dongbaohui.mvp.ui.component.UpDownTextView;

import java.util.List;

public class SearchLayout extends LinearLayout {

    /**
     * Holds the view with id search_content, while searchLinearLayout holds the one with id
     * search_layout, so field names and ids do not match one for one.
     */
    View searchLayout;
    ImageView messageIcon;
    LinearLayout searchLinearLayout;
    UpDownTextView searchText;

    public SearchLayout(Context context) {
        super(context);
        initView(context);
    }

    public SearchLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initView(context);
    }

    public SearchLayout(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        initView(context);
    }


    public void initView(Context context) {

        // The inflated content fills the width and is fixed at 44dp, converted to pixels for the
        // current screen density.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT
                , SizeUtils.dp2px(44));
        // Inflating with a null parent drops the root's own XML layout params, so the params built
        // above are the only ones applied.
        LinearLayout layoutContent = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.search_layout, null);

        searchLayout = layoutContent.findViewById(R.id.search_content);
        messageIcon = layoutContent.findViewById(R.id.message_icon);
        searchLinearLayout = layoutContent.findViewById(R.id.search_layout);
        searchText = layoutContent.findViewById(R.id.search_text);

        addView(layoutContent,layoutParams);
    }

    public void setMessageList(List<String> list){
        searchText.setTextList(list);
        searchText.setTextColor(Color.parseColor("#FF666D7F"));
        searchText.setTextSize(13);
        searchText.startAutoScroll();
    }

    /**
     * 设置搜索框的颜色
     * @param id
     */
    public void setSearchLinearLayoutColor(@ColorRes int id){
        searchLinearLayout.setBackgroundColor(ContextCompat.getColor(searchLinearLayout.getContext(),id));
    }

}
