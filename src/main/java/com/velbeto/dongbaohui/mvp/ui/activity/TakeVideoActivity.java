/*
 * Lets the user record a video and shows frames from it as cover candidates in a horizontal list.
 * The record button starts capture with request code 1004. onActivityResult then looks up the
 * returned content URI's file path and size, logs them, and asks a frame retriever for frames.
 * Each frame arrives through a callback, is wrapped in a CoverEntity and appended to coverList on
 * the UI thread. The adapter created in init over that same list is then refreshed.
 */
package com.velbeto.dongbaohui.mvp.ui.activity;

import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velbeto.dongbaohui.R;
import com.velbeto.dongbaohui.adapter.VideoCoverDapter;
import com.velbeto.dongbaohui.mvp.base.BaseActivity;
import com.velbeto.dongbaohui.mvp.model.entity.CoverEntity;
import com.velbeto.dongbaohui.utils.TakePic;
import com.velbeto.dongbaohui.editmodule.tools.media.MediaMetadataRetrieverWrapper;
import com.velbeto.dongbaohui.editmodule.tools.media.RetrieverProcessThread;

import java.util.ArrayList;
import java.util.List;

public class TakeVideoActivity extends BaseActivity {


    @Override
    public void init() {
        imageList.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false));
        // The adapter is given coverList itself, so entries added later show up after a notify
        // call.
        adapter = new VideoCoverDapter(R.layout.video_cover_item, coverList);
        imageList.setAdapter(adapter);

    }

    @Override
    public void createPresenter() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_take_video;
    }

    @OnClick(R.id.take_video)
    public void click() {
        TakePic.takeVideoWithRight(this, 1004);
    }

    @BindView(R.id.video_pic)
    RecyclerView imageList;

    private final String TAG = "demo_video";

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for other request codes, cancelled results, and results that carry no URI are
        // ignored.
        if (requestCode == 1004 && resultCode == RESULT_OK && data != null && data.getData() != null) {
            Uri uri = data.getData();
            ContentResolver cr = this.getContentResolver();
            Cursor cursor = cr.query(uri, null, null, null, null);
            final String videoFilePath;
            int videoSize;
            try {
                cursor.moveToFirst();
                cursor.getCount();
                // Reads the file path and byte size from the "_data" and "_size" columns of the
                // first row the content resolver returns.
                videoFilePath = cursor.getString(cursor.getColumnIndex("_data"));
                videoSize = cursor.getInt(cursor.getColumnIndex("_size"));
            } finally {
                cursor.close();
            }
            Log.i(TAG, "videoFilePath" + videoFilePath);
            Log.i(TAG, "videoSize" + videoSize);
            coverList.clear();
            adapter.notifyDataSetChanged();
            // Take 4 frames, one every second, as cover candidates
            MediaMetadataRetrieverWrapper mediaMetadataRetriever = new MediaMetadataRetrieverWrapper();
            mediaMetadataRetriever.forceFallBack(true);
            mediaMetadataRetriever.setDataSource(videoFilePath);
            mediaMetadataRetriever.getFramesInterval(1000, 4, new RetrieverProcessThread.BitmapCallBack() {
                @Override
                public void onComplete(final Bitmap frame) {
                        // Adapter and list changes are posted to the UI thread, because a
                        // RecyclerView adapter must only be changed there.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                CoverEntity coverEntity = new CoverEntity();
                                coverEntity.setBitmap(frame);
                                coverList.add(coverEntity);
                                // A full refresh after each frame, so the list grows one cover at
                                // a time as frames arrive.
                                adapter.notifyDataSetChanged();
                            }
                        });

                }
            });


        }

    }

    /**
     * Starts empty and is cleared when a recording comes back, so only that recording's frames are
     * offered.
     */
    List<CoverEntity> coverList = new ArrayList<>();

    VideoCoverDapter adapter;

}
