/*
 * Lets the user pick a video cover frame. The activity reads a video path and a preselected index
 * from its launching intent. Frames arrive through extraction callbacks and are moved onto the UI
 * thread before they touch views or the shared coverList. They fill a horizontal thumbnail strip,
 * and the chosen frame is shown enlarged. Tapping a thumbnail updates the selection flags,
 * selectPosition and coverImage; confirming posts a ChangeVideoCover event with that bitmap and
 * index, then closes the screen.
 */
package com.velbeto.dongbaohui.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.velbeto.dongbaohui.R;
import com.velbeto.dongbaohui.adapter.VideoCoverDapter;
import com.velbeto.dongbaohui.mvp.base.BaseActivity;
import com.velbeto.dongbaohui.mvp.model.entity.ChangeVideoCover;
import com.velbeto.dongbaohui.mvp.model.entity.CoverEntity;
import com.velbeto.dongbaohui.mylibrary.tools.GlideRoundImage;
import com.velbeto.dongbaohui.utils.DensityUtil;
import com.velbeto.dongbaohui.utils.StatusBarUtils;
import com.velbeto.dongbaohui.editmodule.tools.media.MediaMetadataRetrieverWrapper;
import com.velbeto.dongbaohui.editmodule.tools.media.RetrieverProcessThread;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ChangeVideoCoverActivity extends BaseActivity {
    @BindView(R.id.image_cover)
    ImageView imageCover;
    @BindView(R.id.cover_list)
    RecyclerView imageList;
    /**
     * Shared by the adapter and the frame callback. Each extracted frame is appended in arrival
     * order, so an index here is also the adapter position.
     */
    List<CoverEntity> coverList = new ArrayList<>();
    VideoCoverDapter adapter;
    String path;
    private Bitmap coverImage;
    /**
     * Starts from the intent, changes on each thumbnail tap, and is sent back on confirm.
     */
    private int selectPosition;

    @Override
    public void init() {
        StatusBarUtils.setYtfStatusBar(this, Color.parseColor("#000000"), false);
        Intent intent = getIntent();
        path = intent.getStringExtra("video_path");
        // Defaults to 0 when the extra is absent, which also triggers the first-frame preview
        // below.
        selectPosition = intent.getIntExtra("select_position", 0);
        imageList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        adapter = new VideoCoverDapter(R.layout.video_cover_item, coverList);
        imageList.setAdapter(adapter);
        ((SimpleItemAnimator) imageList.getItemAnimator()).setSupportsChangeAnimations(false);
        // With index 0, the time-0 frame fills the preview at once; the list callback sets it
        // again when its first frame arrives. Otherwise the preview stays empty until the list
        // reaches the saved index.
        if (selectPosition == 0)
            getFirstVideoPic();
        getVodeoCoverList();
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Exactly one item ends up selected; for example, tapping position 2 of 5 marks
                // item 2 and clears the other four.
                for (int i = 0; i < coverList.size(); i++) {
                    if (i == position) {
                        coverList.get(i).setHasSelect(true);
                        selectPosition = i;
                    } else {
                        coverList.get(i).setHasSelect(false);
                    }
                }
                // coverImage is assigned only here, so confirming without tapping any thumbnail
                // posts no event.
                coverImage = coverList.get(position).getBitmap();
                setBitmap(coverImage);
                adapter.notifyDataSetChanged();
            }
        });
    }

    public void getFirstVideoPic() {
        MediaMetadataRetrieverWrapper rw = new MediaMetadataRetrieverWrapper();
        rw.forceFallBack(true);
        rw.setDataSource(path);
        rw.getFrameAtTime(0L, 4, new RetrieverProcessThread.BitmapCallBack() {
            @Override
            public void onComplete(Bitmap frame) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        setBitmap(frame);
                    }
                });

            }
        });
    }

    public void setBitmap(Bitmap frame) {
        // A null frame is ignored and the preview keeps whatever it showed before. A frame that
        // arrives after the screen is destroyed is dropped, as no image can load into it then.
        if (frame == null || isDestroyed()) {
            return;
        }
        int width = frame.getWidth();
        int height = frame.getHeight();
        ViewGroup.LayoutParams lp = imageCover.getLayoutParams();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // portrait frames get a taller preview
        if (height > width) {
            lp.height = DensityUtil.dip2px(this, 457);
        } else {
            lp.height = DensityUtil.dip2px(this, 281);
        }
        imageCover.setLayoutParams(lp);
        Glide.with(this).load(frame).fallback(R.drawable.base_default_1_1)
                .apply(new RequestOptions().transform(new GlideRoundImage(this, 4)))
                .into(imageCover);
    }

    public void getVodeoCoverList() {
        MediaMetadataRetrieverWrapper rw = new MediaMetadataRetrieverWrapper();
        rw.forceFallBack(true);
        rw.setDataSource(path);
        // The callback runs once per extracted frame, and each frame becomes one new list entry.
        rw.getFramesInterval(1000L, 2, new RetrieverProcessThread.BitmapCallBack() {
            @Override
            public void onComplete(Bitmap frame) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        CoverEntity item = new CoverEntity();
                        item.setBitmap(frame);
                        // The frame that lands at the saved index is marked and previewed. With
                        // selectPosition 3, the fourth frame to arrive (the list size is 3 before
                        // the add) matches.
                        if (coverList.size() == selectPosition) {
                            item.setHasSelect(true);
                            setBitmap(frame);
                        }
                        coverList.add(item);
                        // Inserting a single item rather than refreshing the whole list keeps
                        // earlier thumbnails from rebinding.
                        adapter.notifyItemInserted(coverList.size() - 1);
                    }
                });

            }
        });
    }

    @Override
    public void createPresenter() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_video_cover;
    }

    @OnClick(R.id.video_back)
    public void back() {
        finish();
    }

    @OnClick(R.id.video_sure)
    public void sure() {
        if (coverImage != null) {
            ChangeVideoCover cover = new ChangeVideoCover();
            cover.setBitmap(coverImage);
            cover.setSelectPosition(selectPosition);
            // Delivers the chosen frame and its index to any registered subscriber; the screen
            // closes whether or not anything was sent.
            EventBus.getDefault().post(cover);

        }
        finish();
    }
}
