/*
 * Runs the screen that publishes an article: the title is typed here, while the content markup and
 * the local paths of its inline images arrive through an injected Bundle, alongside a chosen cover
 * image and optional topics, products and a community. init reads that bundle, pre-selects any
 * topic, community or product passed in, and asks the presenter for hot topics. The topic, product
 * and community screens are opened for a result, and each returned list replaces the matching
 * selection field. submitCheck validates the input, packs the selected ids into textAndImage and
 * starts an upload chain. Each uploadFile callback from the presenter starts the next upload, and
 * the last one submits the article. selectCoverUpload and picCount carry that chain's state
 * between callbacks.
 */
package com.velbeto.dongbaohui.mvp.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.velbeto.dongbaohui.R;
import com.velbeto.dongbaohui.adapter.PublicHotTalkDapter;
import com.velbeto.dongbaohui.app.Constants;
import com.velbeto.dongbaohui.mylibrary.tools.GlideEngine;
import com.velbeto.dongbaohui.libcoremodule.network.http.JsonFactory;
import com.velbeto.dongbaohui.mvp.base.BaseActivity;
import com.velbeto.dongbaohui.mvp.contract.PublishArticleActivityContract;
import com.velbeto.dongbaohui.mvp.model.api.ApiService;
import com.velbeto.dongbaohui.mylibrary.net.RetrofitManager;
import com.velbeto.dongbaohui.mvp.model.source.DataManager;
import com.velbeto.dongbaohui.mvp.present.PublishArticleActivityPresenter;
import com.velbeto.dongbaohui.mylibrary.tools.GlideRoundImage;
import com.velbeto.dongbaohui.mylibrary.view.RecycleViewDivider;
import com.velbeto.dongbaohui.mylibrary.api.bean.HotCommunityEntity;
import com.velbeto.dongbaohui.mylibrary.api.bean.HotTalkEntity;
import com.velbeto.dongbaohui.mylibrary.api.bean.MainTabSwitchEvent;
import com.velbeto.dongbaohui.mylibrary.api.bean.ProductListEntity;
import com.velbeto.dongbaohui.mylibrary.api.bean.PublishSuccessEvent;
import com.velbeto.dongbaohui.mylibrary.api.bean.PublishTextAndImageEntity;
import com.velbeto.dongbaohui.mylibrary.provider.LoginProvider;
import com.velbeto.dongbaohui.mylibrary.tools.PermissionUtil;
import com.velbeto.dongbaohui.mylibrary.view.dialog.Common_dialogKt;
import com.velbeto.dongbaohui.mylibrary.view.dialog.LoadingDialog;
import com.velbeto.dongbaohui.utils.DensityUtil;
import com.blankj.utilcode.util.LogUtils;
import com.velbeto.dongbaohui.utils.StringUtils;
import com.velbeto.dongbaohui.utils.TakePic;
import com.velbeto.dongbaohui.utils.ToastUtils;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnDismissListener;
import com.orhanobut.dialogplus.ViewHolder;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 发布文章
 */
@Route(path = "/app/PublishArticleActivity")
public class PublishArticleActivity extends BaseActivity<PublishArticleActivityPresenter> implements PublishArticleActivityContract.View {

    @BindView(R.id.ivTag)
    AppCompatImageView hotTalkFlag;
    @BindView(R.id.tvTalk)
    AppCompatTextView TalkText;
    @BindView(R.id.tagList)
    RecyclerView hotRecycleView;//热门话题标签
    @BindView(R.id.tvProject)
    AppCompatTextView productText;//选择产品

    @BindView(R.id.tvComm)
    AppCompatTextView CommunityText;//选择社区

    /**
     * Current selections. Each list is sent to its selection screen as a Serializable extra and is
     * replaced wholesale by the list that screen returns, so the cast in click relies on a
     * serializable list type such as ArrayList.
     */
    List<HotTalkEntity> selectHotEntity = new ArrayList<>();
    List<ProductListEntity> selectProduct = new ArrayList<>();
    List<HotCommunityEntity> selectCommunity = new ArrayList<>();

    /**
     * Initial backing list for the hot-topic adapter; showHotTalkListData later hands the adapter
     * the server's list through setNewInstance.
     */
    List<HotTalkEntity> hotTalkEntityData = new ArrayList<>();
    //热门话题适配器
    PublicHotTalkDapter hotTalkDapter;
    /**
     * Wraps the ApiService built in createPresenter and is passed to the presenter.
     */
    DataManager dataManager;

    @BindView(R.id.cover_image)
    AppCompatImageView coverImage;

    @BindView(R.id.cover_image_layout)
    RelativeLayout coverImageLayout;
    @BindView(R.id.delete_icon)
    ImageView deleteIcon;
    @BindView(R.id.etContent)
    AppCompatEditText editContent;
    @BindView(R.id.tvAction)
    AppCompatTextView sureButton;

    @BindView(R.id.user_img)
    ImageView userImg;
    @BindView(R.id.user_name_tv)
    TextView userNameTv;

    /**
     * Index into imgList of the inline image whose uploaded name is expected next; reset to 0 when
     * the cover's name arrives.
     */
    private int picCount = 0;

    /**
     * Collects the uploaded names of inline images and is cleared each time a new image chain
     * starts.
     */
    private final List<String> subPic = new ArrayList<>();

    /**
     * Request body filled in across init, submitCheck and uploadFile, then passed to the
     * presenter's submitArticle.
     */
    PublishTextAndImageEntity textAndImage = new PublishTextAndImageEntity();

    /**
     * False means the next uploadFile callback carries the cover's name. submitCheck sets it to
     * false before uploading the cover, and the first callback sets it to true, so every later
     * callback is treated as an inline image.
     */
    private boolean selectCoverUpload = false;

    /**
     * Page wrapper whose single %s receives content through String.format after the image paths
     * have been replaced, inside one p element.
     */
    private final String ConstansHtml = "<!DOCTYPE html><html lang='en'><head><meta charset='UTF-8'><meta http-equiv='X-UA-Compatible' content='IE=edge'> <meta name='viewport' content='width=device-width, initial-scale=1.0'><title></title></head><body><p>%s</p></body></html>";


    public DialogPlus dialog;
    /**
     * Local path of the chosen cover; while it is empty, submitCheck refuses to publish and the
     * text watcher keeps the gray button style.
     */
    public String selectCover;
    private int publishType = 0;
    @Override
    public void createPresenter() {
        // Builds the ApiService from the shared Retrofit instance; init calls
        // pagePresenter.getHotTalkList, so it depends on pagePresenter having been assigned here.
        dataManager = new DataManager(RetrofitManager.INSTANCE.initRetrofit().getMRetrofit().create(ApiService.class));
        pagePresenter = new PublishArticleActivityPresenter(dataManager);//注入

    }

    @Override
    public void init() {
        // Keeps the soft keyboard hidden when the screen first opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // Fills the @Autowired bundle field, so it must run before the bundle is read below.
        ARouter.getInstance().inject(this);

        //状态栏白色
        getWindow().setStatusBarColor(Color.parseColor("#ffffff"));
        sureButton.setText("发布");
        // Without a bundle no selection is preset, and title and content stay null.
        if (bundle != null) {
            topicId = bundle.getString("topic_id");
            topicName = bundle.getString("topic_name");
            publishType = bundle.getInt("publish_type",0);
            // A topic passed in becomes the first selected topic; showHotTalkListData later
            // removes it from the hot list so it can't be picked a second time.
            if (!TextUtils.isEmpty(topicId)) {
                HotTalkEntity topicEntity = new HotTalkEntity();
                topicEntity.setId(topicId);
                topicEntity.setName(topicName);
                selectHotEntity.add(topicEntity);
                showHotTalk();
            }
            // The community id is stored as socialId, which submitCheck sends as the community
            // tag.
            communityId = bundle.getString("community_id");
            communityName = bundle.getString("community_name");
            if (!TextUtils.isEmpty(communityId)) {
                HotCommunityEntity entity = new HotCommunityEntity();
                entity.setSocialId(communityId);
                entity.setName(communityName);
                selectCommunity.add(entity);
                showCommunity();
            }
            // The product code is what submitCheck joins into the product tags.
            productCode = bundle.getString("productCode");
            productName = bundle.getString("productName");
            if (!TextUtils.isEmpty(productCode)) {
                ProductListEntity entity = new ProductListEntity();
                entity.setProductCode(productCode);
                entity.setShortName(productName);
                selectProduct.add(entity);
                showProduct();
            }
            // Title and content come from the previous editing screen; content is markup, and it
            // still contains the local paths of its images.
            this.title = bundle.getString("title");
            this.content = bundle.getString("content");
            LogUtils.d("richText", "span转html: " + content);
            if (StringUtils.isNotEmpty(title)) {
                editContent.setText(title);
            }
            String contentArr[] = content.split("<br>");
            //具体内容 带图片的文章，获取图片地址，上传，然后返回文件名称，热门话题、产品、社区
            String json = bundle.getString("imgListJson");
            // Local image paths parsed from a JSON string array. uploadFile replaces each of them
            // in content with its uploaded name, and String.replace only changes content where the
            // path occurs verbatim.
            imgList = JsonFactory.INSTANCE.toObj(json, String[].class);
            if (imgList != null) {
                LogUtils.d("imgList " + imgList.length);
            }
        }

        // Puts the cursor after the prefilled title.
        if (!TextUtils.isEmpty(title))
            editContent.setSelection(title.length());
        // Initial values: submitCheck overwrites the title with the trimmed edit text, and
        // uploadFile overwrites the content with the wrapped HTML.
        textAndImage.setResourceTitle(title);
        textAndImage.setResourceContent(content);
        // Horizontal hot-topic strip with 8dp dividers between items.
        hotRecycleView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        hotTalkDapter = new PublicHotTalkDapter(R.layout.item_public_hot_talk_layout, hotTalkEntityData);
        hotRecycleView.addItemDecoration(new RecycleViewDivider(
                this, LinearLayoutManager.HORIZONTAL, DensityUtil.dip2px(this, 8), Color.parseColor("#ffffff")));
        hotRecycleView.setAdapter(hotTalkDapter);
        // The result arrives in showHotTalkListData.
        pagePresenter.getHotTalkList(20);

        // User name and circle-cropped avatar are shown only for a logged-in user, with the
        // default portrait as placeholder.
        if (ARouter.getInstance().navigation(LoginProvider.class).isLogin()) {
            userNameTv.setText(ARouter.getInstance().navigation(LoginProvider.class).getUserInfo().getNickName());
            Glide.with(this).load(ARouter.getInstance().navigation(LoginProvider.class).getUserInfo().getAvatarUrl()).
                    apply(RequestOptions.bitmapTransform(new CircleCrop())).
                    placeholder(R.drawable.icon_default_portrait).into(userImg);

        }
        // Must come after the adapter is created, because initListener sets a click listener on
        // hotTalkDapter.
        initListener();
    }

    private void initListener() {
        //防止重复快速点击
        ClickUtils.applyGlobalDebouncing(sureButton, v -> {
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
                // The red style needs both a cover and more than 4 characters, matching
                // submitCheck's minimum of 5. s.length() counts the untrimmed text: "hello" (5)
                // turns red and "hell" (4) turns gray.
                if (StringUtils.isNotEmpty(selectCover)) {
                    if (s.length() > 4) {
                        sureButton.setBackgroundResource(R.drawable.button_red_16radius_background);
                        sureButton.setTextColor(Color.parseColor("#ffffff"));
                    } else {
                        sureButton.setBackgroundResource(R.drawable.button_gray_16radius_solid_background);
                        sureButton.setTextColor(Color.parseColor("#ACB1BE"));
                    }
                } else {
                    sureButton.setBackgroundResource(R.drawable.button_gray_16radius_solid_background);
                    sureButton.setTextColor(Color.parseColor("#ACB1BE"));
                }

            }
        });
        // 条目的点击监听事件
        hotTalkDapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // A tapped hot topic is appended to the selection and removed from the strip, so
                // the same item can't be added twice from here.
                HotTalkEntity entity = (HotTalkEntity) adapter.getData().get(position);
                selectHotEntity.add(entity);
                showHotTalk();
                hotTalkDapter.remove(entity);
            }
        });

    }

    @Override
    public void showHotTalkListData(List<HotTalkEntity> hotTalkList) {
        // Drops the topic preset from the bundle so it isn't offered again. The break matters
        // because continuing a for-each loop after remove on the same list throws
        // ConcurrentModificationException.
        if (hotTalkList != null) {
            for (HotTalkEntity b : hotTalkList
            ) {
                if (b.getId().equals(topicId)) {
                    hotTalkList.remove(b);
                    break;
                }
            }
        }
        hotTalkDapter.setNewInstance(hotTalkList);
    }

    @Override
    public void ShowSubmitReuslt(boolean result) {
        // The loading dialog closes for both outcomes; only success continues below.
        LoadingDialog.Companion.build().closeDialog();
        if (result) {
            ToastUtils.showShort(getString(R.string.base_publish_success));
            // On success the screen closes, two events are posted on EventBus for other
            // subscribers, and ARouter opens the main activity.
            finish();

            EventBus.getDefault().post(new MainTabSwitchEvent(1,1,"",0));
            EventBus.getDefault().post(new PublishSuccessEvent(true));

            ARouter.getInstance().build("/app/mainActivity").navigation();
        }
    }

    @Override
    public void uploadFile(String fileName) {
        // Traced with imgList [a, b]: the cover's name sets the cover and starts uploading a. Name
        // A replaces a in content, sets picCount to 1 and starts uploading b. Name B replaces b,
        // picCount becomes 2, which equals the length, so the wrapped content is submitted.
        if (selectCoverUpload) {
            subPic.add(fileName);
            // Ignores a callback that arrives after every inline image has been handled.
            if (picCount >= imgList.length) {
                return;
            }
            // Replaces every occurrence of the local path, so content is rewritten in place and
            // afterwards holds uploaded names rather than local paths.
            content = content.replace(imgList[picCount], fileName);
            LogUtils.e("content " + content + " imgList.length " + imgList.length);
            picCount++;
            if (picCount == imgList.length) {
                //组装提交
                textAndImage.setResourceContent(String.format(ConstansHtml, content));
                LogUtils.e("textAndImage " + textAndImage.getResourceContent());
                pagePresenter.submitArticle(textAndImage);
            } else {
                pagePresenter.uploadFile(imgList[picCount]);
            }

        } else {
            // This is the first callback of a chain, so fileName is the uploaded cover.
            selectCoverUpload = true;
            textAndImage.setResourceCoverImg(fileName);
            // With no inline images, the article is submitted right after the cover upload.
            if (imgList != null && imgList.length > 0) {
                subPic.clear();
                picCount = 0;
                pagePresenter.uploadFile(imgList[picCount]);
            } else {
                // With no images, the content is wrapped unchanged.
                textAndImage.setResourceContent(String.format(ConstansHtml, content));
                LogUtils.e("textAndImage" + textAndImage.getResourceContent());
                pagePresenter.submitArticle(textAndImage);
            }
        }
    }

    public void showHotTalk() {

        // An empty selection shows the prompt and edit icon. Otherwise the names are joined with
        // "、", so topics A, B and C display as "A、B、C" with the selected icon.
        if (selectHotEntity != null && selectHotEntity.size() == 0) {
            TalkText.setText("添加话题(最多5个)");
            TalkText.setTextColor(Color.parseColor("#111E36"));
            Drawable drawable = getResources().getDrawable(R.drawable.base_icon_edit_talk);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            TalkText.setCompoundDrawables(drawable, null, null, null);
        } else {
            TalkText.setTextColor(Color.parseColor("#FF514A"));
            Drawable drawable = getResources().getDrawable(R.drawable.base_select_hot_talk_icon);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            TalkText.setCompoundDrawables(drawable, null, null, null);
            StringBuilder talkName = new StringBuilder();
            for (int i = 0; i < selectHotEntity.size(); i++) {
                talkName.append(selectHotEntity.get(i).getName());
                if (i < selectHotEntity.size() - 1)
                    talkName.append("、");
            }
            TalkText.setText(talkName);
        }

    }

    public void showProduct() {

        // Same layout as showHotTalk, using the product short names.
        if (selectProduct != null && selectProduct.size() == 0) {
            productText.setText("关联产品(最多3个)");
            productText.setTextColor(Color.parseColor("#111E36"));
            Drawable drawable1 = getResources().getDrawable(R.drawable.base_icon_e_project);
            drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
            productText.setCompoundDrawables(drawable1, null, null, null);
        } else {
            productText.setTextColor(Color.parseColor("#FF514A"));
            Drawable drawable1 = getResources().getDrawable(R.drawable.base_select_procudt);
            drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
            productText.setCompoundDrawables(drawable1, null, null, null);
            StringBuilder productName = new StringBuilder();
            for (int i = 0; i < selectProduct.size(); i++) {
                productName.append(selectProduct.get(i).getShortName());
                if (i < selectProduct.size() - 1)
                    productName.append("、");
            }
            productText.setText(productName);
        }
    }

    public void showCommunity() {

        // Same layout as showHotTalk, using the community names.
        if (selectCommunity != null && selectCommunity.size() == 0) {
            CommunityText.setText("选择发布社区");
            CommunityText.setTextColor(Color.parseColor("#111E36"));
            Drawable drawable2 = getResources().getDrawable(R.drawable.base_icon_e_community);
            drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
            CommunityText.setCompoundDrawables(drawable2, null, null, null);
        } else {
            CommunityText.setTextColor(Color.parseColor("#FF514A"));
            Drawable drawable2 = getResources().getDrawable(R.drawable.base_select_community);
            drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
            CommunityText.setCompoundDrawables(drawable2, null, null, null);
            StringBuilder communityName = new StringBuilder();
            for (int i = 0; i < selectCommunity.size(); i++) {
                communityName.append(selectCommunity.get(i).getName());
                if (i < selectCommunity.size() - 1)
                    communityName.append("、");
            }
            CommunityText.setText(communityName);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Gallery result: the picker was opened with a maximum of one image, so only the first
        // item's real path becomes the cover. The button turns red only when the trimmed title is
        // longer than 4 characters.
        if (requestCode == Constants.CHOOSE_PHOTO) {
            if ((data != null)) {
                if (resultCode == Activity.RESULT_OK) {
                    List<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);

                    if (selectList != null && selectList.size() > 0) {
                        selectCover = selectList.get(0).getRealPath();
                        setBitmap(selectCover);
                    }
                    deleteIcon.setVisibility(View.VISIBLE);
                    if (editContent.getText().toString().trim().length() > 4) {
                        sureButton.setBackgroundResource(R.drawable.button_red_16radius_background);
                        sureButton.setTextColor(getResources().getColor(R.color.base_white));
                    }
                }
            }
        } else if (requestCode == Constants.TAKE_PHOTO && StringUtils.isNotEmpty(Constants.picpath) && new File(Constants.picpath).exists()) {
            //拍照
            String fileTempPath = Constants.picpath;
            // Camera result: the path check requires a non-empty path and an existing file.
            // showAddDialog clears Constants.picpath before launching the camera, so only a path
            // set by this capture passes.
            TakePic.galleryAddPic(this, fileTempPath);
            setBitmap(Constants.picpath);
            selectCover = Constants.picpath;
            if (editContent.getText().toString().trim().length() > 4) {
                sureButton.setBackgroundResource(R.drawable.button_red_16radius_background);
                sureButton.setTextColor(Color.parseColor("#ffffff"));
            }
        }

        // Each selection screen returns its full replacement list under "result". A result without
        // data leaves the current selection unchanged.
        if (requestCode == Constants.GO_SELECT_HOT_TALK && data != null) {
            selectHotEntity = (List<HotTalkEntity>) data.getSerializableExtra("result");
            showHotTalk();
        }
        if (requestCode == Constants.GO_SELECT_PRODUCT && data != null) {
            selectProduct = (List<ProductListEntity>) data.getSerializableExtra("result");
            showProduct();
        }
        if (requestCode == Constants.GO_SELECT_COMMUNITY && data != null) {
            selectCommunity = (List<HotCommunityEntity>) data.getSerializableExtra("result");
            showCommunity();
        }
    }

    /**
     * Each row's text and its icon open the same selection screen, which receives the current
     * selection.
     */
    @OnClick({R.id.tvProject, R.id.tvTalk, R.id.tvComm, R.id.cover_image, R.id.tvCancel, R.id.project_iv, R.id.talk_iv, R.id.comm_iv, R.id.delete_icon})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.tvProject:
            case R.id.project_iv:    //关联产品
                Intent intent = new Intent(this, SelectProductActivity.class);
                intent.putExtra("selectProduct", (Serializable) selectProduct);
                startActivityForResult(intent, Constants.GO_SELECT_PRODUCT);
                break;
            case R.id.tvTalk:
            case R.id.talk_iv:     //添加话题
                Intent hotTalkIntent = new Intent(this, SelectHotTalkActivity.class);
                hotTalkIntent.putExtra("selectHot", (Serializable) selectHotEntity);
                startActivityForResult(hotTalkIntent, Constants.GO_SELECT_HOT_TALK);
                break;
            case R.id.tvComm:
            case R.id.comm_iv:     //选择发布社区
                Intent communityIntent = new Intent(this, SelectCommunityActivity.class);
                communityIntent.putExtra("selectCommunity", (Serializable) selectCommunity);
                startActivityForResult(communityIntent, Constants.GO_SELECT_COMMUNITY);
                break;
            case R.id.tvCancel:      //取消
                checkContent();
                break;
            case R.id.cover_image:  //封面
                // Hides the keyboard before the permission request and picker dialog appear.
                KeyboardUtils.hideSoftInput(editContent);
                requestPermission();
                break;
            case R.id.delete_icon:
                // Clears the cover so that submitCheck rejects publishing until a new one is
                // picked.
                coverImage.setImageResource(R.drawable.add_pic_text_icon);
                deleteIcon.setVisibility(View.GONE);
                selectCover = null;
                break;
            default:
                break;
        }
    }

    public void checkContent() {
        // Asks for confirmation if there is any text or any selection; a cover alone doesn't
        // count, and with nothing entered the screen closes immediately.
        if (StringUtils.isNotEmpty(editContent.getText().toString().trim()) || selectCommunity.size() > 0 || selectHotEntity.size() > 0 || selectProduct.size() > 0) {
            showCancleDialog();
        } else {
            finish();
        }
    }


    /**
     * Injected by ARouter.inject in init; init reads the topic, community and product keys, title,
     * content and imgListJson from it.
     */
    @Autowired
    Bundle bundle;
    private String communityId;
    private String communityName;
    private String productCode;
    private String productName;
    private String topicId;
    private String topicName;

    private String[] imgList;
    String content;
    String title;

    //发布按钮是否可用
    private void sureButtonEnable(boolean isEnable) {
        if (isEnable) {
            sureButton.setEnabled(true);
            sureButton.setClickable(true);
        } else {
            sureButton.setEnabled(false);
            sureButton.setClickable(false);
        }
    }

    public void submitCheck() {
        // Rules, checked in order: the trimmed title must be non-empty, must have at least 5
        // characters, and a cover must be chosen. A failed check shows a toast and returns before
        // the loading dialog appears.
        String title = editContent.getText().toString().trim();
        if (StringUtils.isEmpty(title)) {
            ToastUtils.showShort("发布视频标题不能为空");
            return;
        }
        if (title.length() < 5) {
            ToastUtils.showShort("发布视频标题不能小于5个字符");
            return;
        }
        if (StringUtils.isEmpty(selectCover)) {
            ToastUtils.showShort("封面图片不能为空");
            return;
        }
        LoadingDialog.Companion.build().show(this);

        sureButtonEnable(false);

        // Topic ids are joined with commas and no trailing comma, so ids 3 and 7 give "3,7";
        // products are joined the same way, by product code.
        if (selectHotEntity != null && selectHotEntity.size() > 0) {
            String hotTag = "";
            for (int i = 0; i < selectHotEntity.size(); i++) {
                if (i == (selectHotEntity.size() - 1)) {
                    hotTag += selectHotEntity.get(i).getId();
                } else {
                    hotTag += selectHotEntity.get(i).getId() + ",";
                }
            }
            textAndImage.setTalkTags(hotTag);
        }
        if (selectProduct != null && selectProduct.size() > 0) {
            String productTags = "";
            for (int i = 0; i < selectProduct.size(); i++) {
                if (i == (selectProduct.size() - 1)) {
                    productTags += selectProduct.get(i).getProductCode();
                } else {
                    productTags += selectProduct.get(i).getProductCode() + ",";
                }
            }
            textAndImage.setProductTags(productTags);
        }
        if (selectCommunity != null && selectCommunity.size() > 0) {
            // Only the first selected community is sent.
            textAndImage.setCommunityTags(selectCommunity.get(0).getSocialId());
        }

        textAndImage.setResourceTitle(title);
        // Resets the chain so the first uploadFile callback is taken as the cover; the cover
        // upload starts 200ms later, posted through the edit view.
        selectCoverUpload = false;
        editContent.postDelayed(() -> pagePresenter.uploadFile(selectCover), 200);
    }

    private void showCancleDialog() {

        // The cancel action does nothing and the confirm action closes the screen; both lambdas
        // return null because they implement Kotlin functions that return Unit.
        Common_dialogKt.commonHintDialog(this, getString(
                R.string.edit_dialog_cancel_tips), getString(R.string.base_hint),
                getString(R.string.base_cancel),
                getString(R.string.base_ok),
                () -> null,
                () -> {
                    finish();
                    return null;
                },
                Gravity.CENTER, true);
    }

    private void requestPermission() {
        // The picker dialog opens only if read-storage permission is granted; a denial does
        // nothing.
        final String[] perms = {Manifest.permission.READ_EXTERNAL_STORAGE};
        PermissionUtil.INSTANCE.requestPermission(this, false, perms, it -> {
            if (it) {
                showAddDialog();
            }
            return null;
        });
    }

    public void showAddDialog() {
        // Bottom dialog with two choices, gallery or camera; each one launches its screen for a
        // result and then dismisses the dialog.
        dialog = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(R.layout.dialog_choose_pic))
                .setOnClickListener((plus, clickedView) -> {
                    switch (clickedView.getId()) {
                        case R.id.choose_pic:   //相册
                            PictureSelector.create(this).openGallery(SelectMimeType.ofImage()).setMaxSelectNum(1)
                                    .setImageEngine(GlideEngine.createGlideEngine())
                                    .forResult(Constants.CHOOSE_PHOTO);
                            plus.dismiss();
                            break;
                        case R.id.take_photo:   //拍照
                            // Cleared so a path left from an earlier capture can't pass the check
                            // in onActivityResult.
                            Constants.picpath = "";
                            TakePic.takePictureWithRight(this, Constants.TAKE_PHOTO);
                            plus.dismiss();
                            break;
                        default:
                            break;
                    }
                })
                .setOutMostMargin(0, 0, 0, 0)
                .setContentBackgroundResource(R.drawable.top_radius)
                .setOnDismissListener(new OnDismissListener() {
                    @Override
                    public void onDismiss(DialogPlus dialog) {

                    }
                })
                .create();
        dialog.show();
    }

    public void setBitmap(String fileName) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Decodes only the bounds, which fills outWidth and outHeight without loading pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(fileName, options);
        int width = options.outWidth;
        int height = options.outHeight;
        Log.i("dev_bitmap", "setBitmap: width" + width + "height:" + height);
        ViewGroup.LayoutParams params = coverImageLayout.getLayoutParams();
        // Portrait images (height greater than width) get a 90x120dp frame, and all others get
        // 120x90dp. A 3000x4000 photo is portrait; equal sides, including a file that can't be
        // decoded (both sizes -1), fall to landscape.
        if (height > width) {
            params.width = DensityUtil.dip2px(PublishArticleActivity.this, 90);
            params.height = DensityUtil.dip2px(PublishArticleActivity.this, 120);
        } else {
            params.width = DensityUtil.dip2px(PublishArticleActivity.this, 120);
            params.height = DensityUtil.dip2px(PublishArticleActivity.this, 90);

        }
        coverImageLayout.setLayoutParams(params);
        ViewGroup.LayoutParams params1 = coverImage.getLayoutParams();
        if (height > width) {
            params1.width = DensityUtil.dip2px(PublishArticleActivity.this, 90);
            params1.height = DensityUtil.dip2px(PublishArticleActivity.this, 120);
        } else {
            params1.width = DensityUtil.dip2px(PublishArticleActivity.this, 120);
            params1.height = DensityUtil.dip2px(PublishArticleActivity.this, 90);

        }
        coverImage.setLayoutParams(params1);
        // The image is loaded with GlideRoundImage given 4, using base_default_1_1 as both
        // placeholder and fallback.
        RequestOptions options1 = new RequestOptions().transform(new GlideRoundImage(PublishArticleActivity.this, 4));
        Glide.with(this).load(fileName).apply(options1).fallback(R.drawable.base_default_1_1)
                .placeholder(R.drawable.base_default_1_1).into(coverImage);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void showError(String msg) {
        // Besides the base handling, this closes the loading dialog, shows the message through the
        // two-argument overload and re-enables the publish button.
        super.showError(msg);
        LoadingDialog.Companion.build().closeDialog();
        showError(msg,null);
        sureButtonEnable(true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_public_article;
    }
}
