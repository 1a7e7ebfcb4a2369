/*
 * Lets the user compose and publish a question with a title of 5 to 30 characters, an optional
 * body of up to 1000 characters, up to three pictures, topics, related products and a community.
 * Picture paths live in publishPic, where an empty string marks the trailing add tile, and the
 * gallery, camera and delete handlers all restore that tile while fewer than three pictures are
 * chosen. Selections come from intent extras at start, from the topic suggestion strip, or from
 * selector screens through onActivityResult, and each showX method redraws its label from the
 * matching list. Publishing runs submitCheck, then uploads pictures one at a time through the
 * presenter, whose callback uploadPic(String) chains the next upload and finally calls submit to
 * build the request entity. ShowQuestionReuslt or showError ends the flow.
 */
package com.velbeto.dongbaohui.mvp.ui.activity;

import android.Manifest;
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

import androidx.appcompat.widget.AppCompatEditText;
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
import com.velbeto.dongbaohui.R;
import com.velbeto.dongbaohui.adapter.PublicHotTalkDapter;
import com.velbeto.dongbaohui.adapter.PublishPicDapter;
import com.velbeto.dongbaohui.app.Constants;
import com.velbeto.dongbaohui.mylibrary.tools.GlideEngine;
import com.velbeto.dongbaohui.mvp.base.BaseActivity;
import com.velbeto.dongbaohui.mvp.contract.PublishQuestionActivityContract;
import com.velbeto.dongbaohui.mvp.model.api.ApiService;
import com.velbeto.dongbaohui.mylibrary.net.RetrofitManager;
import com.velbeto.dongbaohui.mvp.model.entity.PublishQuestionEntity;
import com.velbeto.dongbaohui.mvp.model.source.DataManager;
import com.velbeto.dongbaohui.mvp.present.PublishQuestionActivityPresenter;
import com.velbeto.dongbaohui.mylibrary.view.RecycleViewDivider;
import com.velbeto.dongbaohui.mylibrary.api.bean.HotCommunityEntity;
import com.velbeto.dongbaohui.mylibrary.api.bean.HotTalkEntity;
import com.velbeto.dongbaohui.mylibrary.api.bean.MainTabSwitchEvent;
import com.velbeto.dongbaohui.mylibrary.api.bean.ProductListEntity;
import com.velbeto.dongbaohui.mylibrary.provider.LoginProvider;
import com.velbeto.dongbaohui.mylibrary.tools.PermissionUtil;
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
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.ViewHolder;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Registered under a route path so other screens can open it by that path. It implements the
 * contract View so the presenter can deliver the topic list, upload results, the submit result and
 * errors back here.
 */
@Route(path = "/app/PublishQuestionActivity")
public class PublishQuestionActivity extends BaseActivity<PublishQuestionActivityPresenter> implements PublishQuestionActivityContract.View {

    /**
     * Grid of chosen picture paths plus the add tile, laid out three columns wide.
     */
    @BindView(R.id.photoList)
    RecyclerView publishPicList;
    @BindView(R.id.etTitle)
    AppCompatEditText editTitle;
    /**
     * Horizontal strip of suggested topics; tapping one moves it into selectHotEntity.
     */
    @BindView(R.id.tagList)
    RecyclerView hotRecycleView;
    @BindView(R.id.etContent)
    AppCompatEditText editContent;
    /**
     * Counter under the body that shows its length against the 1000-character limit.
     */
    @BindView(R.id.tvCount)
    AppCompatTextView textConnt;
    @BindView(R.id.tvComm)
    AppCompatTextView CommunityText;
    @BindView(R.id.tvProject)
    AppCompatTextView productText;
    @BindView(R.id.tvTalk)
    AppCompatTextView TalkText;
    /**
     * Publish button. Its color only reflects the title length; submitCheck does the real
     * validation, and the button is disabled while a submit is running.
     */
    @BindView(R.id.tvAction)
    AppCompatTextView sureButton;

    /**
     * Number of upload callbacks received in the current publish run. uploadPic() resets it to 0,
     * and it doubles as the index of the next picture to upload.
     */
    int picCount;
    DataManager dataManager;
    PublicHotTalkDapter hotTalkDapter;
    public DialogPlus dialog;
    /**
     * Local picture paths shown in the grid. An empty string is the add tile and is kept last
     * while fewer than three pictures exist, so size() > 1 means at least one real picture.
     */
    List<String> publishPic = new ArrayList<>();
    PublishPicDapter publishPicDapter;
    /**
     * Topic, community and product preselected by the launching intent. topicId is also used to
     * drop that topic from the suggestions.
     */
    private String topicName;
    private String topicId;
    private String communityId;
    private String communityName;
    private String productCode;
    private String productName;
    private String shortName;

    /**
     * Current selections. A selector screen's result replaces each list wholesale, and submit
     * reads them; only the first community is sent.
     */
    List<HotTalkEntity> selectHotEntity = new ArrayList<>();
    List<ProductListEntity> selectProduct = new ArrayList<>();
    List<HotCommunityEntity> selectCommunity = new ArrayList<>();

    /**
     * Backing list of the suggestion strip, replaced by the presenter's data in
     * showHotTalkListData.
     */
    List<HotTalkEntity> hotTalkEntityData = new ArrayList<>();
    /**
     * Remote URLs returned by uploads, in the same order as the pictures in publishPic.
     */
    List<String> subPic = new ArrayList<>();

    @Override
    public void createPresenter() {
        // Builds the data layer over the Retrofit ApiService and hands it to the presenter, which
        // init then uses.
        dataManager = new DataManager(RetrofitManager.INSTANCE.initRetrofit().getMRetrofit().create(ApiService.class));
        pagePresenter = new PublishQuestionActivityPresenter(dataManager);
    }

    @Override
    public void init() {
        getWindow().setStatusBarColor(getResources().getColor(R.color.white));
        // Seeds the add tile before the adapter is created, so the grid starts with a single
        // tappable slot.
        publishPic.add("");
        sureButton.setText("发布");
        publishPicList.setLayoutManager(new GridLayoutManager(this, 3));
        publishPicDapter = new PublishPicDapter(R.layout.publish_pic_item, publishPic);
        publishPicList.addItemDecoration(new RecycleViewDivider(this, GridLayoutManager.HORIZONTAL, DensityUtil.dip2px(this, 12f), Color.parseColor("#ffffff")));
        publishPicList.setAdapter(publishPicDapter);
        hotRecycleView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        hotTalkDapter = new PublicHotTalkDapter(R.layout.item_public_hot_talk_layout, hotTalkEntityData);
        hotRecycleView.addItemDecoration(new RecycleViewDivider(this, GridLayoutManager.HORIZONTAL, DensityUtil.dip2px(this, 8f), Color.parseColor("#ffffff")));
        hotRecycleView.setAdapter(hotTalkDapter);
        // Asks the presenter for suggested topics with the argument 20; the reply arrives in
        // showHotTalkListData.
        pagePresenter.getHotTalkList(20);
        // These caps match the checks in submitCheck, so typed text cannot exceed 30 characters in
        // the title or 1000 in the body.
        InputFilter[] titleFilters = {new InputFilter.LengthFilter(30)};
        InputFilter[] contentFilters = {new InputFilter.LengthFilter(1000)};
        editTitle.setFilters(titleFilters);
        editContent.setFilters(contentFilters);
        initListener();
        // Optional extras preselect a topic, a community and a product. Each is applied only when
        // its id is non-empty, and the matching label is redrawn at once.
        if (getIntent() != null && getIntent().getExtras() != null) {
            topicId = getIntent().getExtras().getString("topic_id");
            topicName = getIntent().getExtras().getString("topic_name");
            if (!TextUtils.isEmpty(topicId)) {
                HotTalkEntity hotTalkEntity = new HotTalkEntity();
                hotTalkEntity.setId(topicId);
                hotTalkEntity.setName(topicName);
                selectHotEntity.add(hotTalkEntity);
                showHotTalk();
            }
            communityId = getIntent().getExtras().getString("community_id");
            communityName = getIntent().getExtras().getString("community_name");
            if (!TextUtils.isEmpty(communityId)) {
                HotCommunityEntity hotCommunityEntity = new HotCommunityEntity();
                hotCommunityEntity.setSocialId(communityId);
                hotCommunityEntity.setName(communityName);
                selectCommunity.add(hotCommunityEntity);
                showCommunity();
            }
            productCode = getIntent().getExtras().getString("productCode");
            productName = getIntent().getExtras().getString("productName");
            if (!TextUtils.isEmpty(productCode)) {
                // The product name is stored as the short name because showProduct displays
                // getShortName.
                ProductListEntity productListEntity = new ProductListEntity();
                productListEntity.setProductCode(productCode);
                productListEntity.setShortName(productName);
                selectProduct.add(productListEntity);
                showProduct();
            }
        }
    }

    private void initListener() {
        // Debounced, so rapid repeated taps do not start several submissions.
        ClickUtils.applyGlobalDebouncing(sureButton, view -> submitCheck());
        editContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {


                if (s.length() > 1000) {
                    textConnt.setText(editContent.getText().subSequence(0, 1000));
                }
                // Below 1000 the count is plain text. At the limit it is wrapped in a red font tag
                // and rendered through Html.fromHtml; for example, 1000/1000 shows 1000 in red.
                if (s.length() < 1000) {
                    textConnt.setText(s.length() + "/1000");
                } else {
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append("<font color='#FF0000'>").append(s.length()).append("</font>").append("/1000");
                    textConnt.setText(Html.fromHtml(stringBuilder.toString()));
                }

            }
        });
        editTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Five characters is the same minimum that submitCheck enforces; this only
                // switches the button between its red and gray looks.
                if (s.length() >= 5) {
                    sureButton.setBackgroundResource(R.drawable.button_red_16radius_background);
                    sureButton.setTextColor(Color.parseColor("#ffffff"));
                } else {
                    sureButton.setBackgroundResource(R.drawable.button_gray_16radius_solid_background);
                    sureButton.setTextColor(Color.parseColor("#ACB1BE"));
                }
            }
        });
        // Only the empty add tile reacts to a tap; tapping a real picture does nothing. The
        // keyboard is hidden before the storage permission request and the picture source dialog.
        publishPicDapter.setOnItemClickListener((adapter, view, position) -> {
            String url = (String) adapter.getData().get(position);
            if (StringUtils.isEmpty(url)) {
                KeyboardUtils.hideSoftInput(this);
                requestPermission();
            }
        });
        publishPicDapter.addChildClickViewIds(R.id.delete_icon);
        publishPicDapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.delete_icon) {
                // Removing a picture frees a slot, so the add tile is appended again if it was
                // absent. For example, deleting one of three pictures leaves two pictures plus the
                // tile.
                publishPicDapter.getData().remove(position);
                if (!publishPicDapter.getData().contains("")) {
                    publishPicDapter.getData().add("");
                }
                publishPicDapter.notifyDataSetChanged();
            }
        });

        hotTalkDapter.setOnItemClickListener((adapter, view, position) -> {
            // Selection is capped at five topics. A chosen suggestion is removed from the strip so
            // it cannot be picked twice.
            if (selectHotEntity.size() >= 5) {
                return;
            }
            HotTalkEntity hotTalkEntity = (HotTalkEntity) adapter.getData().get(position);
            selectHotEntity.add(hotTalkEntity);
            showHotTalk();
            hotTalkDapter.remove(hotTalkEntity);
        });

    }

    /**
     * Redraws the topic label. With no selection it shows the hint text, a dark color and the
     * default icon. Otherwise it uses red text, the selected icon and the names joined by 、, so
     * topics A and B become A、B.
     */
    public void showHotTalk() {
        if (selectHotEntity != null && selectHotEntity.size() == 0) {
            TalkText.setText("添加话题(最多5个)");
            TalkText.setTextColor(Color.parseColor("#111E36"));
            Drawable drawable = getResources().getDrawable(R.drawable.base_icon_edit_talk);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            TalkText.setCompoundDrawables(drawable, null, null, null);
            return;
        }
        TalkText.setTextColor(Color.parseColor("#FF514A"));
        Drawable drawable = getResources().getDrawable(R.drawable.base_select_hot_talk_icon);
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

    /**
     * Follows the same pattern as showHotTalk for products, joining their short names.
     */
    public void showProduct() {
        if (selectProduct != null && selectProduct.size() == 0) {
            productText.setText("关联产品(最多3个)");
            productText.setTextColor(Color.parseColor("#111E36"));
            Drawable drawable = getResources().getDrawable(R.drawable.base_icon_e_project);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            productText.setCompoundDrawables(drawable, null, null, null);
            return;
        }
        productText.setTextColor(Color.parseColor("#FF514A"));
        Drawable drawable = getResources().getDrawable(R.drawable.base_select_procudt);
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

    /**
     * Follows the same pattern for the community label. It lists every name in selectCommunity,
     * although submit sends only the first.
     */
    public void showCommunity() {
        if (selectCommunity != null && selectCommunity.size() == 0) {
            CommunityText.setText("选择发布社区");
            CommunityText.setTextColor(Color.parseColor("#111E36"));
            Drawable drawable = getResources().getDrawable(R.drawable.base_icon_e_community);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            CommunityText.setCompoundDrawables(drawable, null, null, null);
            return;
        }
        CommunityText.setTextColor(Color.parseColor("#FF514A"));
        Drawable drawable = getResources().getDrawable(R.drawable.base_select_community);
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

    @Override
    public void showHotTalkListData(List<HotTalkEntity> hotTalkEntities) {
        // Removes the suggestion that matches the preselected topicId so it is not offered twice.
        // The loop breaks right after remove, because continuing a for-each after removing from
        // the list would throw ConcurrentModificationException. A null topicId matches nothing,
        // since equals returns false.
        if (hotTalkEntities != null) {
            for (HotTalkEntity hotTalkEntity : hotTalkEntities) {
                if (hotTalkEntity.getId().equals(topicId)) {
                    hotTalkEntities.remove(hotTalkEntity);
                    break;
                }
            }
        }
        hotTalkDapter.setNewInstance(hotTalkEntities);
    }

    @Override
    public void ShowQuestionReuslt(boolean status) {
        // The loading dialog is closed for both outcomes; on failure the screen stays open.
        LoadingDialog.Companion.build().closeDialog();
        if (status) {
            ToastUtils.showShort(getString(R.string.base_publish_question_success));
            finish();
            // On success a tab switch event is posted, with 5 as its second value for agents and 2
            // otherwise, and the main screen is then opened by its route.
            if (ARouter.getInstance().navigation(LoginProvider.class).isAgent()) {
                EventBus.getDefault().post(new MainTabSwitchEvent(0, 5, "", 1));
            } else {
                EventBus.getDefault().post(new MainTabSwitchEvent(0, 2, "", 1));
            }
            ARouter.getInstance().build("/app/mainActivity").navigation();
        }
    }

    // Pictures are uploaded one after another; the question is submitted after the last one.
    @Override
    public void uploadPic(String url) {
        subPic.add(url);
        // Trace with publishPic [a, b, tile]: uploadPic() sends a. The first callback makes
        // picCount 1 and sends b. The second makes it 2, where the entry is the tile, so submit
        // receives both URLs. With three pictures and no tile, the third callback makes picCount
        // 3, equal to size, and submits. The size comparison runs first, so get(picCount) never
        // reads past the end.
        if (++picCount <= publishPic.size()) {
            if (picCount == publishPic.size() || publishPic.get(picCount).equals("")) {
                submit(subPic);
            } else {
                pagePresenter.uploadPic(publishPic.get(picCount));
            }
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_publish_question;
    }

    /**
     * Starts a publish run. It clears earlier URLs and the counter before sending the first
     * picture, because the callback relies on both. submitCheck calls it only when size() > 1, and
     * the tile is always last, so index 0 is a real path.
     */
    public void uploadPic() {
        subPic.clear();
        picCount = 0;
        pagePresenter.uploadPic(publishPic.get(0));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Gallery result: the tile is removed, the chosen paths are appended, and the tile is
        // re-added only when there are fewer than three items and it is absent. For example, one
        // existing picture plus two chosen gives three pictures and no tile.
        if (requestCode == Constants.CHOOSE_PHOTO) {
            if (data != null && resultCode == RESULT_OK) {
                List<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
                if (selectList != null && selectList.size() > 0) {
                    publishPic.remove("");
                    for (LocalMedia localMedia : selectList) {
                        publishPic.add(localMedia.getRealPath());
                    }
                }
                int size = publishPic.size();
                if (size < 3 && !publishPic.contains("")) {
                    publishPic.add("");
                }
                publishPicDapter.notifyDataSetChanged();
            }
        }
        // Camera result: the path is cleared before launching, so a non-empty path whose file
        // exists means a new photo. That photo is added to the device gallery and to the grid; if
        // no file exists, nothing changes.
        if (requestCode == Constants.TAKE_PHOTO) {
            if (StringUtils.isNotEmpty(Constants.picpath)) {
                String path = Constants.picpath;
                File file = new File(path);
                if (file.exists()) {
                    TakePic.galleryAddPic(this, path);
                    publishPic.remove("");
                    publishPic.add(path);
                    int size = publishPic.size();
                    if (size < 3) {
                        publishPic.add("");
                    }
                    publishPicDapter.notifyDataSetChanged();
                }
            }
        }
        // Selector screens return the full new selection under "result", which replaces the list
        // and redraws its label. A null data intent keeps the old selection.
        if (requestCode == Constants.GO_SELECT_HOT_TALK) {
            if (data != null) {
                selectHotEntity= (List<HotTalkEntity>) data.getSerializableExtra("result");
                showHotTalk();
            }

        }
        if (requestCode == Constants.GO_SELECT_PRODUCT) {
            if (data != null) {
                selectProduct = (List<ProductListEntity>) data.getSerializableExtra("result");
                showProduct();
            }
        }
        if (requestCode == Constants.GO_SELECT_COMMUNITY) {
            if (data != null) {
                selectCommunity = (List<HotCommunityEntity>) data.getSerializableExtra("result");
                showCommunity();
            }
        }

    }

    public void submitCheck() {
        // Validation uses trimmed text, so surrounding spaces do not count toward the
        // five-character minimum.
        KeyboardUtils.hideSoftInput(editTitle);
        String content = editContent.getText().toString().trim();
        String title = editTitle.getText().toString().trim();
        if (title.length() < 5) {
            ToastUtils.showShort("问题不能少于5个字");
            return;
        }
        if (title.length() > 30) {
            ToastUtils.showShort("问题不能大于30个字");
            return;
        }
        if (content.length() > 1000) {
            ToastUtils.showShort("回答内容不能大于1000个字");
            return;
        }
        // The loading dialog and the disabled button stay in place until ShowQuestionReuslt or
        // showError runs.
        LoadingDialog.Companion.build().show(this);
        sureButtonEnable(false);
        // The work runs 200 ms later on the view's message queue. With at least one picture
        // (size() > 1) it goes through the upload chain; otherwise it submits with no images.
        editContent.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (publishPic != null && publishPic.size() > 1) {
                    uploadPic();
                    return;
                }
                submit(null);
            }
        }, 200);
    }

    /**
     * Called with false when a submit starts and with true from showError.
     */
    private void sureButtonEnable(boolean enable) {
        if (enable) {
            sureButton.setEnabled(true);
            sureButton.setClickable(true);
        } else {
            sureButton.setEnabled(false);
            sureButton.setClickable(false);
        }
    }

    /**
     * Builds the request from the current fields: content only when non-empty, images only when a
     * list is passed, topic ids, product codes, and the social id of the first selected community
     * only. The text is read again at send time, so edits made during uploads are included.
     */
    public void submit(List<String> imageList) {
        String content = editContent.getText().toString().trim();
        String title = editTitle.getText().toString().trim();
        PublishQuestionEntity questionEntity = new PublishQuestionEntity();
        if (StringUtils.isNotEmpty(content)) {
            questionEntity.setContent(content);
        }
        questionEntity.setTitle(title);
        if (imageList != null) {
            questionEntity.setImgs(imageList);
        }
        if (selectHotEntity != null && selectHotEntity.size() > 0) {
            List<String> hotIds = new ArrayList<>();
            for (HotTalkEntity hotTalkEntity : selectHotEntity) {
                hotIds.add(hotTalkEntity.getId());
            }
            questionEntity.setTopicIds(hotIds);
        }
        if (selectProduct != null && selectProduct.size() > 0) {
            List<String> products = new ArrayList<>();
            for (ProductListEntity productListEntity : selectProduct) {
                products.add(productListEntity.getProductCode());
            }
            questionEntity.setProductIds(products);
        }
        if (selectCommunity != null && selectCommunity.size() > 0) {
            questionEntity.setCommunityId(selectCommunity.get(0).getSocialId());
        }

        // The presenter's answer comes back through ShowQuestionReuslt on completion or showError
        // on failure.
        pagePresenter.submitQuestion(questionEntity);
    }

    @OnClick({R.id.talk_iv, R.id.tvTalk, R.id.project_iv, R.id.tvProject, R.id.comm_iv, R.id.tvComm, R.id.tvCancel})
    public void click(View view) {

        // The icon and the label of each row open the same selector and pass the current selection
        // as a Serializable extra. Results come back in onActivityResult under the matching
        // request code.
        switch (view.getId()) {
            case R.id.comm_iv:
            case R.id.tvComm:
                Intent communityIntent = new Intent(this, SelectCommunityActivity.class);
                communityIntent.putExtra("selectCommunity", (Serializable) selectCommunity);
                startActivityForResult(communityIntent, Constants.GO_SELECT_COMMUNITY);
                break;
            case R.id.project_iv:
            case R.id.tvProject:
                Intent productIntent = new Intent(this, SelectProductActivity.class);
                productIntent.putExtra("selectProduct", (Serializable) selectProduct);
                startActivityForResult(productIntent, Constants.GO_SELECT_PRODUCT);
                break;
            case R.id.tvTalk:
            case R.id.talk_iv:
                Intent intent = new Intent(this, SelectHotTalkActivity.class);
                intent.putExtra("selectHot", (Serializable) selectHotEntity);
                startActivityForResult(intent, Constants.GO_SELECT_HOT_TALK);
                break;
            case R.id.tvCancel:
                checkContent();
                break;
        }


    }

    /**
     * Asks for confirmation only when something would be lost: a non-blank body or title, or at
     * least one picture. Otherwise the screen closes at once. Back presses take the same path.
     */
    public void checkContent() {
        String content = editContent.getText().toString().trim();
        String title = editTitle.getText().toString().trim();
        if (StringUtils.isNotEmpty(content) || StringUtils.isNotEmpty(title) || publishPic.size() > 1) {
            showCancleDialog();
        } else {
            finish();
        }
    }

    private void showCancleDialog() {
        // Of the two callbacks, one does nothing and the other finishes the activity, so leaving
        // with unsaved input needs a confirmation.
        Common_dialogKt.commonHintDialog(this, getString(R.string.edit_dialog_cancel_tips), getString(R.string.base_hint),
                getString(R.string.base_cancel), getString(R.string.base_ok), () -> null, () -> {
                    finish();
                    return null;
                }, Gravity.CENTER, true);
    }

    @Override
    public void onBackPressed() {
        checkContent();
    }

    /**
     * Offers the gallery or the camera. The gallery limit is three minus the current picture
     * count; for example, one picture plus the tile (size 2) allows two more.
     */
    public void showAddDialog() {
        dialog = DialogPlus.newDialog(this).setContentHolder(new ViewHolder(R.layout.dialog_choose_pic))
                .setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialogPlus, View view) {
                        switch (view.getId()) {
                            case R.id.choose_pic:
                                PictureSelector.create(PublishQuestionActivity.this)
                                        .openGallery(SelectMimeType.ofImage())
                                        .setMaxSelectNum(3 - (publishPic.size() - 1))
                                        .setImageEngine(GlideEngine.createGlideEngine())
                                        .forResult(Constants.CHOOSE_PHOTO);
                                dialogPlus.dismiss();
                                break;
                            case R.id.take_photo:
                                // Cleared first so the camera result handler can tell a fresh
                                // capture from a stale path.
                                Constants.picpath = "";
                                TakePic.takePictureWithRight(PublishQuestionActivity.this, Constants.TAKE_PHOTO);
                                dialogPlus.dismiss();
                                break;
                        }

                    }
                }).setOutMostMargin(0, 0, 0, 0)
                .setContentBackgroundResource(R.drawable.top_radius)
                .create();
        dialog.show();
    }

    private void requestPermission() {
        // Only read-storage permission is requested. The picture dialog opens only when it is
        // granted, and a refusal does nothing further here.
        String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE};
        PermissionUtil.INSTANCE.requestPermission(PublishQuestionActivity.this, true, Arrays.asList(permissions), isGranted -> {
            if (isGranted) {
                showAddDialog();
            }
            return null;
        });
    }


    @Override
    public void showError(String msg) {
        super.showError(msg);
        // On any presenter error the button is re-enabled and the loading dialog closed so the
        // user can retry, then the message goes to the two-argument showError.
        sureButtonEnable(true);
        LoadingDialog.Companion.build().closeDialog();
        showError(msg, null);
    }
}
