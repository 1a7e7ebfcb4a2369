/*
 * A popup for the send action that fills the screen width, closes from its close icon or an
 * outside touch, and dims the host activity while open. The constructor inflates send_pop_layout,
 * wires the close icon, then configures the window. startShow plays a slide-in on the content and
 * dims the activity, but it never shows the popup itself, so the caller must also display it.
 */
package com.velbeto.dongbaohui.customview;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.velbeto.dongbaohui.R;

public class SendPopWindowDialog extends PopupWindow implements View.OnClickListener {
    private static final String TAG = "OnLineUserWindowsGift";
    private final View view;
    private final Activity context;
    private ImageView image_close_pop;
    private TranslateAnimation animation;

    public SendPopWindowDialog(Activity context) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with a null parent because the PopupWindow, not a view group, hosts this view.
        view = inflater.inflate(R.layout.send_pop_layout, null);
        this.context = context;
        initView();
        initPopWindow();
    }

    private void initView() {
        image_close_pop = view.findViewById(R.id.image_close_pop);
        image_close_pop.setOnClickListener(this);
    }

    private void initPopWindow() {
        this.setContentView(view);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.setAnimationStyle(R.style.mypopwindow_anim_style);
        this.setBackgroundDrawable(new ColorDrawable(context.getResources().getColor(R.color.float_transparent)));

        // Y runs from 1 to 0 of the content's own height, so the content slides up from one full
        // height below its rest position; X stays fixed. Over 200 ms with an accelerating curve,
        // it speeds up as it arrives.
        animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
        animation.setInterpolator(new AccelerateInterpolator());
        animation.setDuration(200);
    }

    /**
     * 设置添加屏幕的背景透明度
     */
    public void backgroundAlpha(final Activity context) {
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        // The listener below sets alpha back to 1 when the popup closes. Each call replaces any
        // earlier dismiss listener.
        lp.alpha = 0.5f; //0.0-1.0
        context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        context.getWindow().setAttributes(lp);
        context.getWindow().setAttributes(lp);
        this.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = context.getWindow().getAttributes();
                lp.alpha = 1f;
                context.getWindow().setAttributes(lp);
            }
        });
    }

    public void startShow() {
        view.startAnimation(animation);
        backgroundAlpha(context);
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.image_close_pop) {
            this.dismiss();
        }
    }
}
