/*
 * Runs the screen for publishing an image post or a short text post, chosen by the "type" extra,
 * with up to three local photos, up to five topic tags, linked products and a community pick.
 * Photos live in publishPic, where an empty string marks the trailing "add" tile, and every add or
 * delete path keeps that tile present while fewer than three photos are held. Topic, product and
 * community choices come back from picker screens through onActivityResult. They replace the
 * matching selection list, and the matching show method redraws its label. On submit, submitCheck
 * validates the input, uploadPic walks the photos one at a time through the presenter's callback,
 * and submit sends one entity joined into comma-separated strings. The presenter answers through
 * ShowSubmitReuslt or showError.
 */
package com.velbeto.dongbaohui.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.velbeto.dongbaohui.R;
import com.velbeto.dongbaohui.adapter.PublicHotTalkDapter;
import com.velbeto.dongbaohui.adapter.PublishPicDapter;
import com.velbeto.dongbaohui.app.Constants;
import com.velbeto.dongbaohui.mylibrary.tools.GlideEngine;
import com.velbeto.dongbaohui.libcoremodule.network.http.JsonFactory;
import com.velbeto.dongbaohui.mvp.base.BaseActivity;
import com.velbeto.dongbaohui.mvp.contract.PublishTextAndImageActivityContract;
import com.velbeto.dongbaohui.mvp.model.api.ApiService;
import com.velbeto.dongbaohui.mylibrary.net.RetrofitManager;
import com.velbeto.dongbaohui.mvp.model.source.DataManager;
import com.velbeto.dongbaohui.mvp.present.PublishTextAndImageActivityPresenter;
import com.velbeto.dongbaohui.mylibrary.view.RecycleViewDivider;
import com.velbeto.dongbaohui.mylibrary.api.bean.HotCommunityEntity;
import com.velbeto.dongbaohui.mylibrary.api.bean.HotTalkEntity;
import com.velbeto.dongbaohui.mylibrary.api.bean.MainTabSwitchEvent;
import com.velbeto.dongbaohui.mylibrary.api.bean.ProductListEntity;
import com.velbeto.dongbaohui.mylibrary.api.bean.PublishSuccessEvent;
import com.velbeto.dongbaohui.mylibrary.api.bean.PublishTextAndImageEntity;
import com.velbeto.dongbaohui.mylibrary.view.dialog.Common_dialogKt;
import com.velbeto.dongbaohui.mylibrary.view.dialog.LoadingDialog;
import com.velbeto.dongbaohui.utils.DensityUtil;
import com.velbeto.dongbaohui.utils.StringUtils;
import com.velbeto.dongbaohui.utils.TakePic;
import com.velbeto.dongbaohui.utils.ToastUtils;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 发布图文、短文
 */
@Route(path = "/app/PublishImageAndShortTextActivity")
public class PublishImageAndShortTextActivity extends BaseActivity<PublishTextAndImageActivityPresenter> implements PublishTextAndImageActivityContract.View {

    /**
     * Three-column grid showing publishPic, including the empty-string "add" tile.
     */
    @BindView(R.id.photoList)
    RecyclerView publishPicList;

    @BindView(R.id.etContent)
    AppCompatEditText editContent;

    @BindView(R.id.comm_layout)
    RelativeLayout commLayout;

    @BindView(R.id.tvCount)
    AppCompatTextView textConnt;

    @BindView(R.id.tagList)
    RecyclerView hotRecycleView;

    @BindView(R.id.tvProject)
    AppCompatTextView productText;

    @BindView(R.id.tvComm)
    AppCompatTextView CommunityText;

    @BindView(R.id.tvTalk)
    AppCompatTextView TalkText;

    @BindView(R.id.tvAction)
    AppCompatTextView sureButton;

    /**
     * Built in createPresenter and handed to the presenter as its data source.
     */
    DataManager dataManager;

    PublishPicDapter publishPicDapter;
    /**
     * Local photo paths in display order, plus at most one "" placeholder that opens the add
     * dialog. A placeholder is appended only while fewer than three entries are present, so a size
     * above one means at least one real photo.
     */
    List<String> publishPic = new ArrayList<>();

    /**
     * Topics chosen so far, capped at five by the suggestion click handler, and joined into
     * talkTags by submit. onActivityResult may replace this list with the one the topic picker
     * returns.
     */
    List<HotTalkEntity> selectHotEntity = new ArrayList<>();
    List<ProductListEntity> selectProduct = new ArrayList<>();
    List<HotCommunityEntity> selectCommunity = new ArrayList<>();
    /**
     * Backing list for the horizontal topic suggestion row, later swapped by showHotTalkListData.
     */
    List<HotTalkEntity> hotTalkEntityData = new ArrayList<>();
    PublicHotTalkDapter hotTalkDapter;

    /**
     * Read from the "publish_type" extra with a default of 0.
     */
    private int publishType;

    private String topicName;

    private String topicId;

    /**
     * Either "Image" or "ShortText" as compared below. It decides which validation and button
     * styling apply; any other value skips both.
     */
    String type;
    /**
     * Index into publishPic of the photo whose upload result is expected next.
     */
    int picCount;
    @BindView(R.id.ivTag)
    AppCompatImageView hotTalkFlag;

    private String productCode;
    private String productName;

    /**
     * Bottom sheet offering gallery or camera, rebuilt on each call to showAddDialog.
     */
    public DialogPlus dialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_publish_image_and_shortext;
    }

    @Override
    public void createPresenter() {
        // Builds the API service from the shared Retrofit instance, and the presenter uses it for
        // topic lists, uploads and publishing.
        dataManager = new DataManager(RetrofitManager.INSTANCE.initRetrofit().getMRetrofit().create(ApiService.class));
        pagePresenter = new PublishTextAndImageActivityPresenter(dataManager);
    }

    @Override
    public void init() {
        // A topic or product passed in by the caller is preselected, so its label is drawn before
        // the user opens any picker.
        if (getIntent() != null && getIntent().getExtras() != null) {
            publishType = getIntent().getExtras().getInt("publish_type", 0);
            topicId = getIntent().getExtras().getString("topic_id");
            topicName = getIntent().getExtras().getString("topic_name");
            if (!TextUtils.isEmpty(topicId)) {
                HotTalkEntity hotTalkEntity = new HotTalkEntity();
                hotTalkEntity.setId(topicId);
                hotTalkEntity.setName(topicName);

                selectHotEntity.add(hotTalkEntity);

                showHotTalk();
            }
            productCode = getIntent().getExtras().getString("productCode");
            productName = getIntent().getExtras().getString("productName");

            if (!TextUtils.isEmpty(productCode)) {
                ProductListEntity productListEntity = new ProductListEntity();
                productListEntity.setProductCode(productCode);
                productListEntity.setShortName(productName);

                selectProduct.add(productListEntity);

                showProduct();
            }
        }


        getWindow().setStatusBarColor(Color.parseColor("#ffffff"));
        // Starts with only the add tile, so an empty post shows a single placeholder cell.
        publishPic.add("");

        sureButton.setText("发布");
        editContent.setHint("输入你的想法(1000字以内)");
        // Caps typed input at 1000 characters, the same limit the counter in afterTextChanged
        // reports.
        InputFilter[] filters = {new InputFilter.LengthFilter(1000)};
        editContent.setFilters(filters);
        commLayout.setVisibility(View.GONE);

        Intent intent = getIntent();
        // The type is looked up first as a string extra and then in the extras bundle, so either
        // way of passing it works.
        type = intent.getStringExtra("type");
        if (TextUtils.isEmpty(type) && intent.getExtras() != null) {
            type = intent.getExtras().getString("type");
        }

        String imgList = intent.getStringExtra("imgListJson");

        // Optional JSON array of photo paths from the caller. When it parses, it replaces the
        // placeholder-only list. For example, ["p1","p2"] becomes ["p1","p2",""], while three
        // paths get no placeholder.
        String[] list = JsonFactory.INSTANCE.toObj(imgList, String[].class);
        if (list != null) {
            publishPic.clear();
            publishPic.addAll(Arrays.asList(list));

            if ("Image".equals(type)) {
                sureButtonUi(publishPic.size() > 0);
            }
            if (publishPic.size() < 3) publishPic.add("");
        }


        publishPicList.setLayoutManager(new GridLayoutManager(PublishImageAndShortTextActivity.this, 3));
        publishPicDapter = new PublishPicDapter(R.layout.publish_pic_item, publishPic);
        publishPicList.addItemDecoration(new RecycleViewDivider(
                this, LinearLayout.HORIZONTAL, DensityUtil.dip2px(PublishImageAndShortTextActivity.this, 12), Color.parseColor("#ffffff")));

        publishPicList.setAdapter(publishPicDapter);


        hotRecycleView.setLayoutManager(new LinearLayoutManager(PublishImageAndShortTextActivity.this, LinearLayoutManager.HORIZONTAL, false));
        hotTalkDapter = new PublicHotTalkDapter(R.layout.item_public_hot_talk_layout, hotTalkEntityData);
        hotRecycleView.addItemDecoration(new RecycleViewDivider(
                this, LinearLayout.HORIZONTAL, DensityUtil.dip2px(PublishImageAndShortTextActivity.this, 8), Color.parseColor("#ffffff")));

        hotRecycleView.setAdapter(hotTalkDapter);

        // Asks the presenter for 20 topic suggestions, and the answer arrives in
        // showHotTalkListData.
        pagePresenter.getHotTalkList(20);

        initListener();
        // An image post that still has a free slot opens the gallery at once. The selection limit
        // is the free slot count: with ["p1",""] it is 3 - (2 - 1) = 2.
        if ("Image".equals(type) && publishPic.contains("")) {
            // 从相册选择图片
            PictureSelector.create(PublishImageAndShortTextActivity.this)
                    .openGallery(SelectMimeType.ofImage())
                    .setMaxSelectNum(3 - (publishPic.size() - 1))
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .forResult(Constants.CHOOSE_PHOTO);
        }
    }

    private void initListener() {

        // The global debounce keeps rapid taps from starting submitCheck twice.
        ClickUtils.applyGlobalDebouncing(sureButton, view -> {
            submitCheck();
        });

        editContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            // Shows "n/1000" below the limit and renders the count in red at 1000. For short text,
            // the button looks active from 5 characters up, the same minimum submitCheck enforces.
            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.length() > 1000) {
                    CharSequence seq = editContent.getText();
                    textConnt.setText(seq.subSequence(0, 1000));
                }
                if (editable.length() < 1000) {
                    textConnt.setText(editable.length() + "/1000");
                } else {
                    textConnt.setText(Html.fromHtml("<font color='" + "#FF0000" + "'>"
                            + editable.length() + "</font>/1000"));
                }

                if ("ShortText".equals(type)) {
                    if (editable.length() >= 5) {
                        sureButton.setBackgroundResource(R.drawable.button_red_16radius_background);
                        sureButton.setTextColor(Color.parseColor("#ffffff"));
                    } else {
                        sureButton.setBackgroundResource(R.drawable.button_gray_16radius_solid_background);
                        sureButton.setTextColor(Color.parseColor("#ACB1BE"));
                    }
                }
            }
        });

        // Only the placeholder tile reacts to a tap. Real photos are ignored, and the keyboard is
        // hidden before the add dialog slides up.
        publishPicDapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (StringUtils.isEmpty((String) adapter.getData().get(position))) {
                    KeyboardUtils.hideSoftInput(PublishImageAndShortTextActivity.this);
                    showAddDialog();
                }
            }
        });

        publishPicDapter.addChildClickViewIds(R.id.delete_icon);
        publishPicDapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.delete_icon) {
                    publishPicDapter.getData().remove(position);
                    // After a removal the add tile comes back if it was missing. For example,
                    // deleting p2 from [p1,p2,p3] gives [p1,p3,""].
                    if (!publishPicDapter.getData().contains("")) {
                        publishPicDapter.getData().add("");
                    }
                    publishPicDapter.notifyDataSetChanged();
                }

                // For image posts the button looks active only while more than the placeholder
                // remains.
                if ("Image".equals(type)) {
                    sureButtonUi(publishPic.size() > 1);
                }
            }
        });


        // Tapping a suggestion moves it from the suggestion row into selectHotEntity, so it can't
        // be picked twice. Taps are ignored once five topics are chosen.
        hotTalkDapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                //必须判断是有已经选择超过5个
                if (selectHotEntity.size() >= 5)
                    return;

                HotTalkEntity hotTalkEntity = (HotTalkEntity) adapter.getData().get(position);
                selectHotEntity.add(hotTalkEntity);
                showHotTalk();

                hotTalkDapter.remove(hotTalkEntity);
            }
        });

    }

    /**
     * Only restyles the button as active or inactive; whether it can be clicked is set by
     * sureButtonEnable.
     */
    private void sureButtonUi(boolean isEnable) {
        if (isEnable) {
            sureButton.setBackgroundResource(R.drawable.button_red_16radius_background);
            sureButton.setTextColor(Color.parseColor("#ffffff"));
        } else {
            sureButton.setBackgroundResource(R.drawable.button_gray_16radius_solid_background);
            sureButton.setTextColor(Color.parseColor("#ACB1BE"));
        }
    }

    /**
     * With no topics chosen, shows the placeholder prompt and edit icon. Otherwise it shows the
     * selected icon and the names joined with "、", for example "A、B".
     */
    public void showHotTalk() {
        if (selectHotEntity != null && selectHotEntity.size() == 0) {
            TalkText.setText("添加话题(最多5个)");

            TalkText.setTextColor(Color.parseColor("#111E36"));
            Drawable drawable = getResources().getDrawable(R.drawable.base_icon_edit_talk);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            TalkText.setCompoundDrawables(drawable, null, null, null); //设置左图标
        } else {
            TalkText.setTextColor(Color.parseColor("#FF514A"));

            Drawable drawable = getResources().getDrawable(R.drawable.base_select_hot_talk_icon);//选中的xml
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            TalkText.setCompoundDrawables(drawable, null, null, null); //设置左图标

            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < selectHotEntity.size(); i++) {
                sb.append(selectHotEntity.get(i).getName());
                if (i != selectHotEntity.size() - 1) {
                    sb.append("、");
                }
            }

            TalkText.setText(sb);
        }
    }

    /**
     * Same label scheme as showHotTalk, applied to selectProduct using each product's short name.
     */
    public void showProduct() {
        if (selectProduct != null && selectProduct.size() == 0) {
            productText.setText("关联产品(最多3个)");

            productText.setTextColor(Color.parseColor("#111E36"));
            Drawable drawable = getResources().getDrawable(R.drawable.base_icon_e_project);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            productText.setCompoundDrawables(drawable, null, null, null); //设置左图标
        } else {
            productText.setTextColor(Color.parseColor("#FF514A"));

            Drawable drawable = getResources().getDrawable(R.drawable.base_select_procudt);//选中的xml
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            productText.setCompoundDrawables(drawable, null, null, null); //设置左图标

            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < selectProduct.size(); i++) {
                sb.append(selectProduct.get(i).getShortName());
                if (i != selectProduct.size() - 1) {
                    sb.append("、");
                }
            }
            productText.setText(sb);
        }
    }


    /**
     * Same label scheme as showHotTalk, applied to selectCommunity using each community's name.
     */
    public void showCommunity() {
        if (selectCommunity != null && selectCommunity.size() == 0) {
            CommunityText.setText("选择发布社区");

            CommunityText.setTextColor(Color.parseColor("#111E36"));
            Drawable drawable = getResources().getDrawable(R.drawable.base_icon_e_community);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            CommunityText.setCompoundDrawables(drawable, null, null, null); //设置左图标
        } else {
            CommunityText.setTextColor(Color.parseColor("#FF514A"));

            Drawable drawable = getResources().getDrawable(R.drawable.base_select_community);//选中的xml
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            CommunityText.setCompoundDrawables(drawable, null, null, null); //设置左图标

            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < selectCommunity.size(); i++) {
                sb.append(selectCommunity.get(i).getName());
                if (i != selectCommunity.size() - 1) {
                    sb.append("、");
                }
            }
            CommunityText.setText(sb);
        }
    }

    /**
     * Drops the topic passed in through the intent from the suggestions, since it is already
     * preselected. The loop breaks right after removing it, because removing inside a for-each and
     * then moving on would throw ConcurrentModificationException.
     */
    @Override
    public void showHotTalkListData(List<HotTalkEntity> data) {
        if(data!=null) {
            for(HotTalkEntity hotTalkEntity:data){
                if(hotTalkEntity.getId().equals(topicId)){
                    data.remove(hotTalkEntity);
                    break;
                }
            }
        }

        // Replaces the adapter's data with the filtered list.
        hotTalkDapter.setNewInstance(data);
    }

    /**
     * On success it finishes this screen, shows a toast, posts a tab-switch event and a
     * publish-success event, and routes to the main activity. On a false result it only closes the
     * loading dialog.
     */
    @Override
    public void ShowSubmitReuslt(boolean result) {
        LoadingDialog.Companion.build().closeDialog();
        if (result) {
            LogUtils.e("ShowSubmitReuslt");
            finish();

            ToastUtils.showShort(getString(R.string.base_publish_success));
            EventBus.getDefault().post(new MainTabSwitchEvent(1,1,"",0));

            EventBus.getDefault().post(new PublishSuccessEvent(true));
            ARouter.getInstance().build("/app/mainActivity").navigation();

        }

    }

    /**
     * Upload callback that chains the uploads. It stores the returned URL, advances picCount, and
     * either uploads the next path or submits once it reaches the list end or the "" tile. With
     * [a,b,""], a then b are uploaded, and at index 2 the tile triggers submit([urlA,urlB]).
     */
    @Override
    public void uploadPic(String url) {

        subPic.add(url);

        picCount = picCount + 1;
        if (picCount <= publishPic.size()) {
            if (picCount == publishPic.size()) {
                submit(subPic);
            } else {
                if (!publishPic.get(picCount).equals("")) {
                    pagePresenter.uploadPic(publishPic.get(picCount));
                } else {
                    submit(subPic);
                }
            }
        }
    }


    /**
     * Remote URLs gathered in upload order, and reset at the start of each upload run.
     */
    List<String> subPic = new ArrayList<>();

    /**
     * Starts the chain at index 0. The caller guarantees that entry is a real path, because
     * submitCheck only calls this when publishPic has more than one entry.
     */
    public void uploadPic() {
        subPic.clear();
        picCount = 0;
        pagePresenter.uploadPic(publishPic.get(picCount));
    }

    /**
     * Handles every result this screen launches: gallery, camera and the three selection pickers.
     * The button restyle at the end runs for image posts after any of them.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == Constants.CHOOSE_PHOTO && data != null && resultCode == RESULT_OK) {
            List<LocalMedia> allPortrait = PictureSelector.obtainSelectorList(data);
            if (allPortrait != null && allPortrait.size() > 0) {
                // Gallery results replace the placeholder with the chosen real paths, then re-add
                // it if a slot is still free. The selection limit keeps the total at three or
                // fewer.
                publishPic.remove("");
                for (LocalMedia localMedia : allPortrait) {
                    publishPic.add(localMedia.getRealPath());
                }
                if (publishPic.size() < 3) publishPic.add("");
            }
            publishPicDapter.notifyDataSetChanged();
        }

        // Constants.picpath is filled in by the camera helper. It is cleared before launching, so
        // a cancelled capture leaves it empty or pointing to a missing file, and nothing is added.
        // A capture that exists is also registered with the gallery.
        if (requestCode == Constants.TAKE_PHOTO) {
            if (StringUtils.isNotEmpty(Constants.picpath)) {
                File file = new File(Constants.picpath);
                if (file.exists()) {
                    TakePic.galleryAddPic(PublishImageAndShortTextActivity.this, Constants.picpath);
                    publishPic.remove("");
                    publishPic.add(Constants.picpath);
                    if (publishPic.size() < 3) publishPic.add("");
                    publishPicDapter.notifyDataSetChanged();
                }
            }
        }


        //返回选择的话题
        if (requestCode == Constants.GO_SELECT_HOT_TALK && data != null) {
            // Each picker returns the full selection as a serializable list, which replaces the
            // current one rather than being merged.
            selectHotEntity = (List<HotTalkEntity>) data.getSerializableExtra("result");

            showHotTalk();
        }


        //返回选择的产品
        if (requestCode == Constants.GO_SELECT_PRODUCT && data != null) {

            selectProduct = (List<ProductListEntity>) data.getSerializableExtra("result");
            showProduct();
        }

        //返回选择的社区
        if (requestCode == Constants.GO_SELECT_COMMUNITY && data != null) {

            selectCommunity = (List<HotCommunityEntity>) data.getSerializableExtra("result");
            showCommunity();
        }

        if ("Image".equals(type)) {
            if (publishPic.size() > 1) {
                sureButton.setBackgroundResource(R.drawable.button_red_16radius_background);
                sureButton.setTextColor(Color.parseColor("#ffffff"));
            } else {
                sureButton.setBackgroundResource(R.drawable.button_gray_16radius_solid_background);
                sureButton.setTextColor(Color.parseColor("#ACB1BE"));
            }

        }

    }

    /**
     * Controls whether the publish button can be tapped. submitCheck turns it off before the
     * upload begins, and showError turns it back on.
     */
    private void sureButtonEnable(boolean isEnable) {
        if (isEnable) {
            sureButton.setEnabled(true);
            sureButton.setClickable(true);
        } else {
            sureButton.setEnabled(false);
            sureButton.setClickable(false);
        }
    }

    /**
     * Checks the input for the current type: short text needs at least 5 trimmed characters, and
     * image posts need one real photo. It then disables the button and shows loading, and 200 ms
     * later either uploads the photos or submits text only.
     */
    public void submitCheck() {
        String contentValue = editContent.getText().toString().trim();
        if ("ShortText".equals(type) && contentValue.length() < 5) {
            ToastUtils.showShort("内容不能少于5个字");
            return;
        }

        if ("ShortText".equals(type) && (contentValue == null || contentValue.length() == 0)) {
            ToastUtils.showShort("内容不能为空");
            return;
        }

        if ("Image".equals(type)) {
            if (publishPic == null || publishPic.size() == 1) {
                ToastUtils.showShort("图片不能为空");
                return;
            }

        }

        sureButtonEnable(false);

        LoadingDialog.Companion.build().show(PublishImageAndShortTextActivity.this);

        // A size above one means a real photo is present, so the upload chain runs. Otherwise
        // submit(null) sends no media field.
        editContent.postDelayed(() -> {
            if (publishPic != null && publishPic.size() > 1) {
                uploadPic();
            } else {
                submit(null);
            }
        }, 200);
    }

    /**
     * Builds the publish entity. Empty text is replaced by a fixed share-image caption. URLs,
     * topic ids and product codes are each comma-joined, for example [u1,u2] becomes "u1,u2", and
     * empty selections leave their field unset.
     */
    public void submit(List<String> subPic) {

        String editContentValue = editContent.getText().toString().trim();

        PublishTextAndImageEntity publishTextAndImageEntity = new PublishTextAndImageEntity();

        if (StringUtils.isNotEmpty(editContentValue)) {
            publishTextAndImageEntity.setResourceContent(editContentValue);
        } else {
            publishTextAndImageEntity.setResourceContent("分享图片");
        }

        String tempPic = "";
        if (subPic != null) {
            for (int i = 0; i < subPic.size(); i++) {
                if (i == subPic.size() - 1) {
                    tempPic = tempPic + subPic.get(i);
                } else {
                    tempPic = tempPic + subPic.get(i) + ",";
                }
            }
            publishTextAndImageEntity.setResourceMediaUrl(tempPic);
        }

        if (selectHotEntity != null && selectHotEntity.size() > 0) {
            String tempIds = "";
            for (int i = 0; i < selectHotEntity.size(); i++) {
                if (i == selectHotEntity.size() - 1) {
                    tempIds = tempIds + selectHotEntity.get(i).getId();
                } else {
                    tempIds = tempIds + selectHotEntity.get(i).getId() + ",";
                }
            }
            publishTextAndImageEntity.setTalkTags(tempIds);
        }

        if (selectProduct != null && selectProduct.size() > 0) {
            String tempIds = "";
            for (int i = 0; i < selectProduct.size(); i++) {
                if (i == selectProduct.size() - 1) {
                    tempIds = tempIds + selectProduct.get(i).getProductCode();
                } else {
                    tempIds = tempIds + selectProduct.get(i).getProductCode() + ",";
                }
            }
            publishTextAndImageEntity.setProductTags(tempIds);
        }


        // The presenter reports back through ShowSubmitReuslt or showError.
        pagePresenter.submitTextAndImage(publishTextAndImageEntity);
    }

    /**
     * Text labels and their icons open the same picker. Each picker gets the current selection so
     * it can show it, and its reply lands in onActivityResult.
     */
    @OnClick({R.id.tvTalk, R.id.comm_iv, R.id.tvComm, R.id.tvProject, R.id.talk_iv, R.id.project_iv, R.id.tvCancel})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.tvTalk:
            case R.id.talk_iv:
                Intent hotTalkIntent = new Intent(this, SelectHotTalkActivity.class);
                hotTalkIntent.putExtra("selectHot", (Serializable) selectHotEntity);
                startActivityForResult(hotTalkIntent, Constants.GO_SELECT_HOT_TALK);
                break;

            case R.id.tvProject:
            case R.id.project_iv:

                Intent productIntent = new Intent(this, SelectProductActivity.class);
                productIntent.putExtra("selectProduct", (Serializable) selectProduct);
                startActivityForResult(productIntent, Constants.GO_SELECT_PRODUCT);

                break;
            case R.id.tvComm:
            case R.id.comm_iv:

                Intent communityIntent = new Intent(this, SelectCommunityActivity.class);
                communityIntent.putExtra("selectCommunity", (Serializable) selectCommunity);
                startActivityForResult(communityIntent, Constants.GO_SELECT_COMMUNITY);
                break;

            case R.id.tvCancel:
                checkContent();
                break;

        }
    }


    /**
     * Anything entered counts as unsaved: text, a real photo, or any selection. In that case a
     * confirm dialog is shown; otherwise the screen closes at once.
     */
    public void checkContent() {
        if (StringUtils.isNotEmpty(editContent.getText().toString().trim()) || publishPic.size() > 1 || selectCommunity.size() > 0 || selectHotEntity.size() > 0 || selectProduct.size() > 0) {
            showCancleDialog();
        } else {
            finish();
        }
    }

    /**
     * 取消对话
     */
    private void showCancleDialog() {

        // The first callback keeps the user on the screen, and the second discards the draft by
        // finishing.
        Common_dialogKt.commonHintDialog(this, getString(R.string.edit_dialog_cancel_tips), getString(R.string.base_hint), getString(R.string.base_cancel), getString(R.string.base_ok),
                () -> {
                    return null;
                },
                () -> {
                    finish();
                    return null;
                },
                Gravity.CENTER, true);
    }

    /**
     * Back presses go through the same unsaved-content check as the cancel button.
     */
    @Override
    public void onBackPressed() {
        checkContent();
    }


    /**
     * Offers gallery or camera. The gallery limit uses the same free-slot formula as init, which
     * holds because this dialog opens only from the placeholder tile.
     */
    public void showAddDialog() {
        dialog = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(R.layout.dialog_choose_pic))
                .setOnClickListener((dialog, view) -> {
                    switch (view.getId()) {
                        case R.id.choose_pic:

                            // 从相册选择图片
                            PictureSelector.create(PublishImageAndShortTextActivity.this)
                                    .openGallery(SelectMimeType.ofImage())
                                    .setMaxSelectNum(3 - (publishPic.size() - 1))
                                    .setImageEngine(GlideEngine.createGlideEngine())
                                    .forResult(Constants.CHOOSE_PHOTO);

                            dialog.dismiss();
                            break;
                        case R.id.take_photo:
                            // Cleared so that onActivityResult cannot add a path left over from an
                            // earlier capture.
                            Constants.picpath = "";

                            TakePic.takePictureWithRight(PublishImageAndShortTextActivity.this, Constants.TAKE_PHOTO);
                            dialog.dismiss();
                            break;
                    }
                })
                .setOutMostMargin(0, 0, 0, 0)
                .setContentBackgroundResource(R.drawable.top_radius)
                .create();

        dialog.show();
    }

    /**
     * Undoes what submitCheck set up by re-enabling the button and closing loading, then passes
     * the message to the two-argument overload.
     */
    @Override
    public void showError(String errorMsg) {
        super.showError(errorMsg);
        sureButtonEnable(true);
        LoadingDialog.Companion.build().closeDialog();
        showError(errorMsg, null);
    }
}
