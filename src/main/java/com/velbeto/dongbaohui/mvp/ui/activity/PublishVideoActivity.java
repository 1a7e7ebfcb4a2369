/*
 * Lets the user pick one video, take its first frame as a cover, attach topics, products and a
 * community, and publish it with a title. init reads any preselected tags from the intent extras,
 * opens the video picker at once and asks the presenter for hot topics. Picker and selector-screen
 * results come back through onActivityResult, and an edited cover comes back as an EventBus event.
 * Submitting runs a chain through the presenter: the video file is uploaded, its URL triggers the
 * JPEG cover upload, and that URL triggers submitVideo, after which ShowSubmitReuslt or showError
 * closes the loading dialog. The three selection lists, selectPath, coverBitmap, textAndImage and
 * the videoUploaded flag are shared by all of these steps.
 */
package com.velbeto.dongbaohui.mvp.ui.activity;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ClickUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.velbeto.dongbaohui.R;
import com.velbeto.dongbaohui.adapter.PublicHotTalkDapter;
import com.velbeto.dongbaohui.mylibrary.tools.GlideEngine;
import com.velbeto.dongbaohui.mvp.base.BaseActivity;
import com.velbeto.dongbaohui.mvp.contract.PublishVideoActivityContract;
import com.velbeto.dongbaohui.mvp.model.api.ApiService;
import com.velbeto.dongbaohui.mylibrary.net.RetrofitManager;
import com.velbeto.dongbaohui.mvp.model.entity.ChangeVideoCover;
import com.velbeto.dongbaohui.mylibrary.api.bean.HotCommunityEntity;
import com.velbeto.dongbaohui.mylibrary.api.bean.HotTalkEntity;
import com.velbeto.dongbaohui.mvp.model.entity.ProductListEntity;
import com.velbeto.dongbaohui.mylibrary.api.bean.PublishTextAndImageEntity;
import com.velbeto.dongbaohui.mvp.model.source.DataManager;
import com.velbeto.dongbaohui.mvp.present.PublishVideoActivityPresenter;
import com.velbeto.dongbaohui.mylibrary.tools.GlideRoundImage;
import com.velbeto.dongbaohui.mylibrary.view.RecycleViewDivider;
import com.velbeto.dongbaohui.mylibrary.view.dialog.LoadingDialog;
import com.velbeto.dongbaohui.utils.DensityUtil;
import com.blankj.utilcode.util.LogUtils;
import com.velbeto.dongbaohui.mylibrary.tools.SavePathUtil;
import com.velbeto.dongbaohui.utils.StringUtils;
import com.velbeto.dongbaohui.utils.ToastUtils;
import com.velbeto.dongbaohui.editmodule.tools.media.MediaMetadataRetrieverWrapper;
import com.velbeto.dongbaohui.editmodule.tools.media.RetrieverProcessThread;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.ViewHolder;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 发布视频
 */
public class PublishVideoActivity extends BaseActivity<PublishVideoActivityPresenter> implements PublishVideoActivityContract.View {

    @BindView(R.id.cover_image)
    AppCompatImageView coverImage;

    /**
     * Wraps coverImage; setBitmap gives both views the same size, 90×120 dp for portrait frames
     * and 120×90 dp otherwise.
     */
    @BindView(R.id.cover_image_layout)
    RelativeLayout coverImageLayout;

    /**
     * Labelled "发布" in init. Its red or gray style only signals readiness, because taps always
     * reach submitCheck; sureButtonEnable turns it off during a submit, and showError turns it
     * back on.
     */
    @BindView(R.id.tvAction)
    AppCompatTextView sureButton;

    @BindView(R.id.etContent)
    AppCompatEditText editContent;

    /**
     * Horizontal strip of hot topics from the presenter; tapping one moves it out of this list and
     * into selectHotEntity.
     */
    @BindView(R.id.tagList)
    RecyclerView hotRecycleView;

    @BindView(R.id.ivTag)
    AppCompatImageView hotTalkFlag;

    @BindView(R.id.tvComm)
    AppCompatTextView CommunityText;

    @BindView(R.id.tvProject)
    AppCompatTextView productText;

    @BindView(R.id.tvTalk)
    AppCompatTextView TalkText;

    /**
     * Built in createPresenter around the Retrofit ApiService and handed to the presenter; the
     * activity itself makes no calls through it.
     */
    DataManager dataManager;
    /**
     * Besides seeding selectHotEntity, topicId is used in showHotTalkListData to drop the
     * preselected topic from the hot list, so it cannot be added twice.
     */
    private String topicId;
    private String topicName;
    private String communityName;
    private String communityId;
    private String productCode;
    private String productName;


    /**
     * The three selection lists go to the selector screens as Serializable extras, and each is
     * replaced wholesale by that screen's "result" extra in onActivityResult. Tapping the
     * hot-topic strip stops adding at 5 topics.
     */
    List<HotTalkEntity> selectHotEntity = new ArrayList<>();// 已经选中的热门话题
    List<ProductListEntity> selectProduct = new ArrayList<>();// 已经选中的服务产品
    List<HotCommunityEntity> selectCommunity = new ArrayList<>();// 已经选中的社区

    PublicHotTalkDapter hotTalkDapter;
    List<HotTalkEntity> hotTalkEntityData = new ArrayList<>();

    /**
     * Empty or null means no video was picked, and submitCheck refuses to publish in that case; it
     * is also passed to the cover editor.
     */
    public String selectPath; // 选择视频资源的
    /**
     * Only read by checkContent, where a size of up to 1 still counts as nothing entered.
     */
    List<String> subPic = new ArrayList<>();

    /**
     * Read in init; only the value "video" turns on the title-length button styling in
     * afterTextChanged.
     */
    String type; // 发布类型，video 表示发布视频
    int picCount;

    /**
     * Set from the first video frame or from a ChangeVideoCover event. submitCheck will not start
     * while it is null, and uploadCoverImage writes it out as the cover file.
     */
    public Bitmap coverBitmap;

    /**
     * Takes the position reported by the last ChangeVideoCover event and sends it back to
     * ChangeVideoCoverActivity as "select_position".
     */
    public int selectPosition;

    public  DialogPlus dialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_public_video;
    }

    @Override
    public void createPresenter() {
        // RetrofitManager's Retrofit instance creates the ApiService proxy that DataManager wraps.
        dataManager = new DataManager(RetrofitManager.INSTANCE.initRetrofit().getMRetrofit().create(ApiService.class));
        pagePresenter = new PublishVideoActivityPresenter(dataManager);
    }

    @Override
    public void init() {
        // Each preselected tag is added only when its id is non-empty, and its name may be null.
        // For example, topic_id "12" with topic_name "Run" puts one entity in selectHotEntity, and
        // TalkText shows "Run" in red.
        if (getIntent() != null && getIntent().getExtras() != null) {
            topicId = getIntent().getExtras().getString("topic_id");
            topicName = getIntent().getExtras().getString("topic_name");
            if (!TextUtils.isEmpty(topicId)) {
                HotTalkEntity talkEntity = new HotTalkEntity();
                talkEntity.setId(topicId);
                talkEntity.setName(topicName);
                selectHotEntity.add(talkEntity);
                showHotTalk();
            }

            communityId = getIntent().getExtras().getString("community_id");
            communityName = getIntent().getExtras().getString("community_name");
            if (!TextUtils.isEmpty(communityId)) {
                HotCommunityEntity communityEntity = new HotCommunityEntity();
                communityEntity.setSocialId(communityId);
                communityEntity.setName(communityName);
                selectCommunity.add(communityEntity);
                showCommunity();
            }

            productCode = getIntent().getExtras().getString("productCode");
            productName = getIntent().getExtras().getString("productName");

            if (!TextUtils.isEmpty(productCode)) {
                ProductListEntity productEntity = new ProductListEntity();
                productEntity.setProductCode(productCode);
                productEntity.setShortName(productName);
                selectProduct.add(productEntity);
                showProduct();
            }
        }

        // Registered here so onMessageEvent can receive cover changes, and unregistered in
        // onDestroy.
        EventBus.getDefault().register(this);

        getWindow().setStatusBarColor(Color.parseColor("#ffffff"));
        sureButton.setText("发布");
        Intent intent = getIntent();
        // type is first read as a string extra, and then from the extras bundle if it is still
        // empty.
        type = intent.getStringExtra("type");
        if (TextUtils.isEmpty(type) && intent.getExtras() != null) {
            type = intent.getExtras().getString("type");
        }
        // The video picker opens as soon as the screen starts, limited to one video. Its result
        // arrives under request code 1009, and a result with no data closes this screen.
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofVideo())
                // 设置可选中的总个数
                .setMaxSelectNum(1)
                .setImageEngine(GlideEngine.createGlideEngine())
                .forResult(1009);

        hotRecycleView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));

        hotTalkDapter = new PublicHotTalkDapter(R.layout.item_public_hot_talk_layout, hotTalkEntityData);
        // Puts an 8 dp white gap between topic chips.
        hotRecycleView.addItemDecoration(new RecycleViewDivider(this, RecyclerView.HORIZONTAL, DensityUtil.dip2px(this, 8), Color.parseColor("#ffffff")));
        hotRecycleView.setAdapter(hotTalkDapter);
        // Asks the presenter for hot topics with the argument 20; the list comes back in
        // showHotTalkListData.
        pagePresenter.getHotTalkList(20);
        initListener();
    }

    private void initListener() {
        // Debouncing keeps a quick double tap from starting two upload chains at once.
        ClickUtils.applyGlobalDebouncing(sureButton, view -> {
            submitCheck();
        });
        editContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only for type "video": a title of 5 or more characters turns the button red, and
                // a shorter one turns it gray. For example, "abcd" is gray and "abcde" is red.
                // This is styling only, since submitCheck just requires a non-blank title.
                if ("video".equals(type)) {
                    if (s.length() >= 5) {
                        sureButton.setBackgroundResource(R.drawable.button_red_16radius_background);
                        sureButton.setTextColor(Color.parseColor("#ffffff"));
                    } else {
                        sureButton.setBackgroundResource(R.drawable.button_gray_16radius_solid_background);
                        sureButton.setTextColor(Color.parseColor("#ACB1BE"));
                    }
                }

            }
        });
        hotTalkDapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, final int position) {
                // Once 5 topics are selected, taps are ignored. Otherwise the tapped topic is
                // removed from the adapter after being added, so the same chip cannot be added
                // twice.
                if (selectHotEntity.size() >= 5) {
                    return;
                }
                HotTalkEntity talkEntity = (HotTalkEntity) adapter.getData().get(position);
                selectHotEntity.add(talkEntity);
                showHotTalk();
                hotTalkDapter.remove(talkEntity);
            }
        });
    }

    @Override
    public void showHotTalkListData(List<HotTalkEntity> topicList) {
        // At most one entry, the one whose id equals the preselected topicId, is removed. The
        // break right after the removal stops the for-each from stepping on through the changed
        // list, which would throw ConcurrentModificationException. A null list goes to the adapter
        // as it is.
        if (topicList != null) {
            for (HotTalkEntity talkEntity : topicList) {
                if (talkEntity.getId().equals(topicId)) {
                    topicList.remove(talkEntity);
                    break;
                }
            }
        }
        hotTalkDapter.setNewInstance(topicList);
    }

    @Override
    public void ShowSubmitReuslt(boolean result) {
        // The loading dialog closes on both outcomes. Only success shows the toast and closes the
        // screen; after a failure the user stays here with the inputs intact.
        LoadingDialog.Companion.build().closeDialog();
        if (result) {
            ToastUtils.showShort(getString(R.string.base_publish_success));
            finish();
        }
        videoUploaded = false;
    }

    /**
     * Collects tags, title, video URL and cover URL across the chain. submitCheck swaps in a new
     * instance each time, so URLs from an earlier attempt are not carried into a new one.
     */
    PublishTextAndImageEntity textAndImage = new PublishTextAndImageEntity();

    /**
     * Reset in submitCheck and ShowSubmitReuslt, so the next submit starts again from the video upload.
     */
    boolean videoUploaded = false; // true 代表 视频已经上传了开始上传封面图，false 代表 视频还没有上传

    @Override
    public void uploadVideo(String url) {
        runOnUiThread(() -> {
           // The same callback serves both uploads, told apart by videoUploaded: the first URL is the
           // video, which triggers the cover upload; the second is the cover, which triggers the
           // final submit. Work runs on the UI thread.
           if (!videoUploaded){
               textAndImage.setResourceMediaUrl(url);
               uploadCoverImage();
               videoUploaded = true;
           }else {
               textAndImage.setResourceCoverImg(url);
               pagePresenter.submitVideo(textAndImage);
           }
        });
    }

    /**
     * Writes coverBitmap as a quality-100 JPEG to coverImage.jpg in the "coverImage" cache
     * directory, replacing the previous file each time. It is uploaded through the same
     * presenter.uploadVideo call, so its URL comes back through uploadVideo(String) as the second
     * of the two callbacks.
     */
    private void uploadCoverImage() {
        String path = SavePathUtil.getCacheDirectory(this, "coverImage").getPath();
        File fileCoverDir = new File(path);
        // The directory is created first because FileOutputStream cannot open a file in a
        // directory that does not exist.
        if (!fileCoverDir.exists()) {
            fileCoverDir.mkdirs();
        }
        File file = new File(fileCoverDir, "coverImage.jpg");
        try {
            FileOutputStream fos = new FileOutputStream(file);
            coverBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        pagePresenter.uploadVideo(file.getPath());
    }

    File tempFile = null;

    /**
     * An empty list shows the placeholder text and default icon in dark text. Otherwise the names
     * are joined with "、" in red, so topics "A", "B", "C" display as "A、B、C". setBounds must come
     * before setCompoundDrawables, because that call draws each drawable at the bounds it already
     * has.
     */
    public void showHotTalk() {
        if (selectHotEntity != null && selectHotEntity.size() == 0) {
            TalkText.setText("添加话题(最多5个)");
            TalkText.setTextColor(Color.parseColor("#111E36"));
            Drawable drawable = getResources().getDrawable(R.drawable.icon_e_talk);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            TalkText.setCompoundDrawables(drawable, null, null, null);
        } else {
            TalkText.setTextColor(Color.parseColor("#FF514A"));
            Drawable drawable = getResources().getDrawable(R.drawable.select_hot_talk_icon);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            TalkText.setCompoundDrawables(drawable, null, null, null);
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < selectHotEntity.size(); i++) {
                stringBuilder.append(selectHotEntity.get(i).getName());
                if (i < selectHotEntity.size() - 1) {
                    stringBuilder.append("、");
                }
            }
            TalkText.setText(stringBuilder);
        }
    }

    //显示当前选择关联的产品列表
    public void showProduct() {
        // Same display rule as showHotTalk, using each product's shortName. For example, products
        // "X" and "Y" display as "X、Y" with the selected icon.
        if (selectProduct != null && selectProduct.size() == 0) {
            productText.setText("关联产品(最多3个)");
            productText.setTextColor(Color.parseColor("#111E36"));
            Drawable drawable = getResources().getDrawable(R.drawable.icon_e_project);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            productText.setCompoundDrawables(drawable, null, null, null);
        } else {
            productText.setTextColor(Color.parseColor("#FF514A"));
            Drawable drawable = getResources().getDrawable(R.drawable.select_procudt);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            productText.setCompoundDrawables(drawable, null, null, null);
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < selectProduct.size(); i++) {
                stringBuilder.append(selectProduct.get(i).getShortName());
                if (i < selectProduct.size() - 1) {
                    stringBuilder.append("、");
                }
            }
            productText.setText(stringBuilder);
        }
    }

    // 显示选取的社区
    public void showCommunity() {
        // Same display rule as showHotTalk, using community names. All selected names are shown,
        // but submitCheck sends only the first community's id.
        if (selectCommunity != null && selectCommunity.size() == 0) {
            CommunityText.setText("选择发布社区");
            CommunityText.setTextColor(Color.parseColor("#111E36"));
            Drawable drawable = getResources().getDrawable(R.drawable.icon_e_comm);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            CommunityText.setCompoundDrawables(drawable, null, null, null);
        } else {
            CommunityText.setTextColor(Color.parseColor("#FF514A"));
            Drawable drawable = getResources().getDrawable(R.drawable.select_community);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            CommunityText.setCompoundDrawables(drawable, null, null, null);
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < selectCommunity.size(); i++) {
                stringBuilder.append(selectCommunity.get(i).getName());
                if (i < selectCommunity.size() - 1) {
                    stringBuilder.append("、");
                }
            }
            CommunityText.setText(stringBuilder);
        }

    }

    /**
     * 选择视频返回 1009 或 1010，选择话题返回 1006，选择社区返回 1007，选择产品返回1008
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.e("onActivityResult data " + data);

        // When the picker returns no data, this screen closes, so leaving the picker without a
        // choice ends the publish flow.
        if (requestCode == 1009) { // 选择视频
            if (data != null) {
                // Runs on every OK result from the video picker, and only the first selected
                // item is used.
                if (resultCode == RESULT_OK) {
                    List<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
                    if (selectList != null && selectList.size() > 0) {
                        selectPath = selectList.get(0).getRealPath();
                        // The frame is taken asynchronously. Until its callback runs, coverBitmap
                        // keeps its previous value or stays null, and while it is null submitCheck
                        // shows "封面图片未准备好".
                        getFirstVideoPic(selectPath);
                        // This path-based style overrides whatever afterTextChanged last set from
                        // the title length.
                        if (!TextUtils.isEmpty(selectPath)) {
                            sureButton.setBackgroundResource(R.drawable.button_red_16radius_background);
                            sureButton.setTextColor(Color.parseColor("#ffffff"));
                        } else {
                            sureButton.setBackgroundResource(R.drawable.button_gray_16radius_solid_background);
                            sureButton.setTextColor(Color.parseColor("#ACB1BE"));
                        }
                    }
                }
            } else {
                finish();
            }
        }
        // This branch reads the file path from the MediaStore DATA column of the returned content
        // Uri and uses it the same way as a 1009 pick, also refreshing the cover frame.
        if (requestCode == 1010 && data != null) { // 选择视频
            Uri uriVideo = data.getData();
            Cursor cursor = this.getContentResolver().query(uriVideo, null, null, null, null);
            cursor.moveToFirst();
            int videoCount = cursor.getCount();
            String videoPath = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DATA));
            int videoSize = cursor.getInt(cursor.getColumnIndex(MediaStore.Video.Media.SIZE));
            selectPath = videoPath;
            getFirstVideoPic(selectPath);
        }

        if (requestCode == 1006 && data != null) { // 选择话题
            // Each selector's "result" extra replaces the whole list instead of being merged, so
            // removals made on that screen take effect here.
            selectHotEntity = (List<HotTalkEntity>) data.getSerializableExtra("result");
            showHotTalk();
        }
        if (requestCode == 1008 && data != null) { // 选择产品
            selectProduct = (List<ProductListEntity>) data.getSerializableExtra("result");
            showProduct();
        }
        if (requestCode == 1007 && data != null) { // 选择社区
            selectCommunity = (List<HotCommunityEntity>) data.getSerializableExtra("result");
            showCommunity();
        }
    }

    /**
     * Each pair of ids opens the same screen. The cover editor's answer returns through the
     * ChangeVideoCover event, not through onActivityResult, which has no 10011 branch.
     */
    @OnClick({R.id.cover_image_layout, R.id.tvTalk, R.id.tvProject, R.id.sv_cover, R.id.tvCancel, R.id.tvComm, R.id.comm_iv, R.id.talk_iv, R.id.project_iv})
    public void click(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.cover_image_layout:
            case R.id.sv_cover: //封面编辑
                intent = new Intent(this, ChangeVideoCoverActivity.class);
                // selectPath can still be null if no video has been picked yet.
                intent.putExtra("video_path", selectPath);
                intent.putExtra("select_position", selectPosition);
                startActivityForResult(intent, 10011);
                break;
            case R.id.tvCancel:
                // The cancel button does not close the screen directly; it goes through
                // checkContent.
                checkContent();
                break;
            case R.id.tvComm: // 选择社区
            case R.id.comm_iv:
                intent = new Intent(this, SelectCommunityActivity.class);
                // The list is cast to Serializable so that it can be put in the Intent; ArrayList
                // implements Serializable.
                intent.putExtra("selectCommunity", (Serializable) selectCommunity);
                startActivityForResult(intent, 1007);
                break;
            case R.id.tvProject: // 选择产品
            case R.id.project_iv:
                intent = new Intent(this, SelectProductActivity.class);
                intent.putExtra("selectProduct", (Serializable) selectProduct);
                startActivityForResult(intent, 1008);
                break;
            case R.id.tvTalk: // 选择话题
            case R.id.talk_iv:
                intent = new Intent(this, SelectHotTalkActivity.class);
                intent.putExtra("selectHot", (Serializable) selectHotEntity);
                startActivityForResult(intent, 1006);
                break;
        }
    }

    /**
     * 检查发布的内容是否存在
     */
    public void checkContent() {
        // The screen closes directly only when nothing has been entered: no video path, a blank
        // text, at most one subPic entry and all three tag lists empty. Any one of these being
        // present shows the confirmation dialog instead.
        String content = editContent.getText().toString().trim();
        if (!StringUtils.isNotEmpty(selectPath) && !StringUtils.isNotEmpty(content) && subPic.size() <= 1 && selectCommunity.size() <= 0 && selectHotEntity.size() <= 0 && selectProduct.size() <= 0) {
            finish();
        } else {
            showCancleDialog();
        }
    }

    /**
     * Enabled and clickable are always switched together, so the button neither takes taps nor
     * looks active while a submit is running.
     */
    private void sureButtonEnable(boolean enable){
        if (enable){
            sureButton.setEnabled(true);
            sureButton.setClickable(true);
        }else {
            sureButton.setEnabled(false);
            sureButton.setClickable(false);
        }
    }

    /**
     * 检查提交的数据，并提交
     */
    public void submitCheck() {
        // The checks run in order: video, then title, then cover. Each failure shows a toast and
        // returns before the loading dialog or the button lock, so the user can fix the input and
        // tap again.
        if (StringUtils.isEmpty(selectPath)) {
            ToastUtils.showShort("发布视频不能为空");
            return;
        }
        String title = editContent.getText().toString().trim();
        if (StringUtils.isEmpty(title)) {
            ToastUtils.showShort("发布视频标题不能为空");
            return;
        }
        if (coverBitmap == null) {
            ToastUtils.showShort("封面图片未准备好");
            return;
        }

        // From here the button stays disabled and the loading dialog stays open until
        // ShowSubmitReuslt or showError runs.
        LoadingDialog.Companion.build().show(this);
        sureButtonEnable(false);
        textAndImage = new PublishTextAndImageEntity();
        videoUploaded = false;

        // Ids are joined with commas and no trailing comma, so ids 3, 7, 9 become "3,7,9".
        if (selectHotEntity != null && selectHotEntity.size() > 0) {
            String hotTalkId = "";
            for (int i = 0; i < selectHotEntity.size(); i++) {
                if (i == selectHotEntity.size() - 1) {
                    hotTalkId = hotTalkId + selectHotEntity.get(i).getId();
                } else {
                    hotTalkId = hotTalkId + selectHotEntity.get(i).getId() + ",";
                }
            }
            textAndImage.setTalkTags(hotTalkId);
        }
        // Product codes are joined the same way as topic ids, for example "P1,P2".
        if (selectProduct != null && selectProduct.size() > 0) {
            String productCode = "";
            for (int i = 0; i < selectProduct.size(); i++) {
                if (i == selectProduct.size() - 1) {
                    productCode = productCode + selectProduct.get(i).getProductCode();
                } else {
                    productCode = productCode + selectProduct.get(i).getProductCode() + ",";
                }
            }
            textAndImage.setProductTags(productCode);
        }
        // Only the first selected community's socialId is sent.
        if (selectCommunity != null && selectCommunity.size() > 0) {
            textAndImage.setCommunityTags(selectCommunity.get(0).getSocialId());
        }
        textAndImage.setResourceTitle(title);
        textAndImage.setResourceCoverImgType(1);
        // The first upload is posted 200 ms later on the UI thread through the edit view's
        // handler, after the loading dialog has been shown.
        editContent.postDelayed(() -> {
            // Step one of the chain: this upload's URL comes back through uploadVideo(String) with
            // videoUploaded still false.
            pagePresenter.uploadVideo(selectPath);
        }, 200);
    }

    public void showCancleDialog() {
        // The dialog is built fresh on each call: cancle_delete only dismisses it, sure_delete
        // closes the whole screen, and other clicks do nothing.
        DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(R.layout.dialog_finish_page_layout))
                .setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        switch (view.getId()) {
                            case R.id.cancle_delete:
                                dialog.dismiss();
                                break;
                            case R.id.sure_delete:
                                PublishVideoActivity.this.finish();
                                break;
                            default:
                                break;
                        }

                    }
                })
                .setContentWidth(DensityUtil.dip2px(this, 310))
                .setGravity(Gravity.CENTER)
                .setContentBackgroundResource(R.drawable.dialog_login_background)
                .create()
                .show();
    }

    //视频文件获取第一帧的bitmap
    public void getFirstVideoPic(String path) {
        MediaMetadataRetrieverWrapper mediaMetadataRetriever = new MediaMetadataRetrieverWrapper();
        mediaMetadataRetriever.forceFallBack(true);
        mediaMetadataRetriever.setDataSource(path);
        // The frame at time 0 is requested with a callback. Because the callback may run off the
        // main thread, it moves back onto the UI thread before it touches coverBitmap or any view.
        mediaMetadataRetriever.getFrameAtTime(0, 4, new RetrieverProcessThread.BitmapCallBack() {
            @Override
            public void onComplete(final Bitmap frame) {
                PublishVideoActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // coverBitmap is set before display, so the bitmap that is shown is also
                        // the one uploadCoverImage writes.
                        coverBitmap = frame;
                        setBitmap(frame);
                    }
                });
            }
        });
    }

    /**
     * A frame with height greater than width is sized 90×120 dp; all others, squares included, are
     * sized 120×90 dp. For example, 1080×1920 gets the portrait box, while 1920×1080 and 1000×1000
     * get the landscape box. Glide then shows the frame with corners rounded by
     * GlideRoundImage(this, 4).
     */
    public void setBitmap(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        ViewGroup.LayoutParams layoutParams = coverImageLayout.getLayoutParams();
        if (height > width) {
            layoutParams.width = DensityUtil.dip2px(this, 90);
            layoutParams.height = DensityUtil.dip2px(this, 120);
        } else {
            layoutParams.width = DensityUtil.dip2px(this, 120);
            layoutParams.height = DensityUtil.dip2px(this, 90);
        }
        coverImageLayout.setLayoutParams(layoutParams);

        ViewGroup.LayoutParams layoutParams2 = coverImage.getLayoutParams();
        if (height > width) {
            layoutParams2.width = DensityUtil.dip2px(this, 90);
            layoutParams2.height = DensityUtil.dip2px(this, 120);
        } else {
            layoutParams2.width = DensityUtil.dip2px(this, 120);
            layoutParams2.height = DensityUtil.dip2px(this, 90);
        }
        coverImage.setLayoutParams(layoutParams2);
        Glide.with(this)
                .load(bitmap)
                .apply(new RequestOptions().transform(new GlideRoundImage(this, 4)))
                .fallback(R.drawable.base_default_1_1)
                .placeholder(R.drawable.base_default_1_1)
                .into(coverImage);
    }

    /**
     * Delivered on the main thread, so it can update the views directly. The edited cover replaces
     * the first frame for the next upload, and its position is kept for reopening the editor.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ChangeVideoCover changeVideoCover) {
        coverBitmap = changeVideoCover.getBitmap();
        selectPosition = changeVideoCover.getSelectPosition();
        setBitmap(changeVideoCover.getBitmap());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration in init, so no events reach this activity after it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void showError(String errorMsg) {
        super.showError(errorMsg);
        // After an error the button is enabled again and the loading dialog closed. A later
        // submitCheck resets textAndImage and videoUploaded, so a retry starts again from the
        // video upload.
        sureButtonEnable(true);
        LoadingDialog.Companion.build().closeDialog();
        showError(errorMsg,null);
    }

}
