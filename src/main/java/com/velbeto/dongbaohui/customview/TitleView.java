/*
 * A title bar built in code: a square back button at the start edge and a centred dark-grey title,
 * with a minimum height of 48dp. Tapping back finishes the host Activity, and the title text is
 * set through setCenterTitle.
 */
package com.velbeto.dongbaohui.customview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * 页面标题栏：左侧返回按钮（关闭所在页面），中间标题
 */
public class TitleView extends FrameLayout {

    private final TextView centerTitle;

    public TitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics());
        ImageView back = new ImageView(context);
        back.setImageResource(androidx.appcompat.R.drawable.abc_ic_ab_back_material);
        back.setColorFilter(Color.parseColor("#FF333333"));
        back.setScaleType(ImageView.ScaleType.CENTER);
        back.setOnClickListener(v -> {
            // Only a context that is itself an Activity is finished; a wrapping context such as a
            // ContextThemeWrapper around an Activity is not an Activity instance, so the tap then
            // does nothing.
            if (getContext() instanceof Activity) {
                ((Activity) getContext()).finish();
            }
        });
        // Same 48dp value for width and height, so the touch area is a square matching the bar's
        // minimum height.
        addView(back, new LayoutParams(height, height, Gravity.START | Gravity.CENTER_VERTICAL));
        centerTitle = new TextView(context);
        centerTitle.setTextColor(Color.parseColor("#FF333333"));
        centerTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        addView(centerTitle, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setMinimumHeight(height);
    }

    public void setCenterTitle(String title) {
        centerTitle.setText(title);
    }
}
