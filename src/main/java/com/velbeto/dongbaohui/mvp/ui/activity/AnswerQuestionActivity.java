/*
 * Lets the user answer one question: it reads the question id from the launching intent, loads the
 * question's title, description and pictures through the presenter, and collects an answer of 5 to
 * 300 trimmed characters plus up to three local pictures. publishPic keeps an empty string at its
 * end as an add tile while fewer than three pictures are chosen, and the gallery, camera and
 * delete handlers all keep that rule. On submit, pictures upload one at a time: each presenter
 * callback to uploadPic(String) starts the next, and the last one sends the answer with the
 * collected URLs. A successful result posts events and finishes, while showError re-enables the
 * send button.
 */
package com.velbeto.dongbaohui.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.velbeto.dongbaohui.R;
import com.velbeto.dongbaohui.adapter.ImageShowDapter;
import com.velbeto.dongbaohui.adapter.PublishPicDapter;
import com.velbeto.dongbaohui.app.Constants;
import com.velbeto.dongbaohui.mylibrary.tools.GlideEngine;
import com.velbeto.dongbaohui.communitymodule.bean.QuestionEventEntity;
import com.velbeto.dongbaohui.homesmodule.bean.HomeQuerstionDetailBean;
import com.velbeto.dongbaohui.mvp.base.BaseActivity;
import com.velbeto.dongbaohui.mvp.contract.AnswerQuestionActivityContract;
import com.velbeto.dongbaohui.mvp.model.api.ApiService;
import com.velbeto.dongbaohui.mylibrary.net.RetrofitManager;
import com.velbeto.dongbaohui.mylibrary.api.bean.PublishAnswerBean;
import com.velbeto.dongbaohui.mvp.model.source.DataManager;
import com.velbeto.dongbaohui.mvp.present.AnswerQuestionActivityPresenter;
import com.velbeto.dongbaohui.mylibrary.view.RecycleViewDivider;
import com.velbeto.dongbaohui.mylibrary.api.bean.CommonEvent;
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

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Opened by this route path; the question id is expected as the "id" extra.
 */
@Route(path = "/app/AnswerQuestionActivity")
public class AnswerQuestionActivity extends BaseActivity<AnswerQuestionActivityPresenter> implements AnswerQuestionActivityContract.View {

    @BindView(R.id.tvAction)
    AppCompatTextView sureButton;//发布按钮

    @BindView(R.id.tvTitle)
    AppCompatTextView questionTitle;//问题标题

    @BindView(R.id.tvContent)
    AppCompatTextView questionContent;//问题内容

    @BindView(R.id.imageList)
    RecyclerView questinoImageList;//问题图片

    @BindView(R.id.ivAction)
    ImageView showIcon;

    @BindView(R.id.showText)
    AppCompatTextView showText;

    @BindView(R.id.etContent)
    AppCompatEditText editText;//回复内容

    @BindView(R.id.tvCount)
    AppCompatTextView textConnt;//字数

    @BindView(R.id.photoList)
    RecyclerView publishPicList;

    @BindView(R.id.question_content)
    LinearLayoutCompat questionContentLayout;

    /**
     * Read in init, then sent with the answer and with the QuestionEventEntity after success.
     */
    String questionID;//问题ID

    /**
     * True while the question is expanded; flipped by each show_action click.
     */
    boolean showAction = false;

    PublishPicDapter publishPicDapter;//照片

    ImageShowDapter questionImageAdapter;//问题图片Adapter

    private DataManager dataManager;

    /**
     * Local paths of chosen pictures, starting as [""]; the empty string is the add tile and
     * always sits at the end while fewer than three pictures are chosen.
     */
    List<String> publishPic = new ArrayList<>();

    /**
     * URLs returned by uploads, in publishPic order; cleared at the start of every upload run by
     * uploadPic().
     */
    List<String> subPic = new ArrayList<>();

    /**
     * Index in publishPic of the picture whose upload result is awaited.
     */
    int picCount; // 上传图片的序号从0开始

    public DialogPlus dialog;

    @Override
    public void createPresenter() {
        // init calls pagePresenter, so the presenter has to exist before init runs.
        dataManager = new DataManager(RetrofitManager.INSTANCE.initRetrofit().getMRetrofit().create(ApiService.class));
        pagePresenter = new AnswerQuestionActivityPresenter(dataManager);
    }

    @Override
    public void init() {

        getWindow().setStatusBarColor(Color.parseColor("#ffffff"));
        // Tries the string extra first and falls back to the extras bundle.
        questionID = getIntent().getStringExtra("id");

        if (TextUtils.isEmpty(questionID)) {
            if (getIntent().getExtras() != null) {
                questionID = getIntent().getExtras().getString("id");
            }
        }

        if (StringUtils.isEmpty(questionID)) {
            ToastUtils.showShort("未获取到问题ID");
            finish();
        }

        // Seeds the add tile so the grid starts with one empty, clickable slot.
        publishPic.add("");

        publishPicList.setLayoutManager(new GridLayoutManager(this, 3));
        publishPicDapter = new PublishPicDapter(R.layout.publish_pic_item, publishPic);
        publishPicList.addItemDecoration(new RecycleViewDivider(
                this, 0, DensityUtil.dip2px(this, 12), Color.parseColor("#ffffff")));
        publishPicList.setAdapter(publishPicDapter);


        questinoImageList.setLayoutManager(new GridLayoutManager(this, 3));
        // Starts empty; ShowQuestionDetail replaces its data once the detail loads.
        questionImageAdapter = new ImageShowDapter(R.layout.show_pic_item, new ArrayList());
        questinoImageList.addItemDecoration(new RecycleViewDivider(
                this, 0, DensityUtil.dip2px(this, 12), Color.parseColor("#ffffff")));
        questinoImageList.setAdapter(questionImageAdapter);

        initListener();

        // The result comes back through ShowQuestionDetail.
        pagePresenter.getQuestionDetail(questionID);
    }

    /**
     * 初始化事件监听
     */
    private void initListener() {

        // Debounced so quick repeated taps do not start submitCheck several times.
        ClickUtils.applyGlobalDebouncing(sureButton, v -> {
            submitCheck();
        });

        editText.addTextChangedListener(new TextWatcher() {


            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Uses the raw, untrimmed length; from 300 characters on the number turns red, so
                // exactly 300 already shows a red 300/300.
                if (s.length() < 300) {
                    textConnt.setText(s.length() + "/300");
                } else {
                    textConnt.setText(Html.fromHtml("<font color='#FF0000'>" + s.length() + "</font>/300"));
                }

                // Only restyles the button and never disables it; submitCheck checks the trimmed
                // text, so "  ab  " (6 characters) shows the red button yet is refused.
                if (s.length() >= 5) {
                    sureButton.setBackgroundResource(R.drawable.button_red_16radius_background);
                    sureButton.setTextColor(Color.parseColor("#ffffff"));
                } else {
                    sureButton.setBackgroundResource(R.drawable.button_gray_16radius_solid_background);
                    sureButton.setTextColor(Color.parseColor("#ACB1BE"));
                }

            }
        });

        publishPicDapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

                // Only the empty add tile reacts here; taps on a picture do nothing.
                String addIcon = (String) adapter.getData().get(position);

                if (StringUtils.isEmpty(addIcon)) {
                    // Hides the keyboard before the picture dialog opens.
                    KeyboardUtils.hideSoftInput(AnswerQuestionActivity.this);
                    showAddDialog();
                }

            }
        });


        // Child clicks are only delivered for ids registered here.
        publishPicDapter.addChildClickViewIds(R.id.delete_icon);

        publishPicDapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.delete_icon) {
                    // The add tile is put back at the end if three pictures had filled the grid,
                    // e.g. deleting b from [a,b,c] gives [a,c,""].
                    publishPicDapter.getData().remove(position);
                    if (!publishPicDapter.getData().contains("")) {
                        publishPicDapter.getData().add("");
                    }
                    publishPicDapter.notifyDataSetChanged();
                }
            }
        });
    }


    @OnClick({R.id.tvCancel, R.id.show_action})
    public void click(View view) {

        switch (view.getId()) {
            case R.id.tvCancel:
                checkContent();
                break;
            case R.id.show_action:
                if (!showAction) {
                    // Expanded shows the whole title and the description layout; collapsed cuts
                    // the title to one line and hides the description.
                    questionTitle.setMaxLines(Integer.MAX_VALUE);
                    showAction = true;
                    showText.setText("收起");
                    showIcon.setImageResource(R.drawable.icon_e_up);
                    questionContentLayout.setVisibility(View.VISIBLE);
                } else {
                    questionTitle.setMaxLines(1);
                    showAction = false;
                    showText.setText("展开");
                    showIcon.setImageResource(R.drawable.icon_e_down);
                    questionContentLayout.setVisibility(View.GONE);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Swaps the add tile for the picked paths and re-appends it only while under three:
        // picking two from [""] gives [a,b,""], picking three gives [a,b,c].
        if (requestCode == Constants.CHOOSE_PHOTO && data != null) {

            if (resultCode == RESULT_OK) {

                List<LocalMedia> picSelectlist = PictureSelector.obtainSelectorList(data);

                if (picSelectlist != null && picSelectlist.size() > 0) {
                    publishPic.remove("");
                    for (LocalMedia media : picSelectlist) {
                        publishPic.add(media.getRealPath());
                    }
                }

                if (publishPic.size() < 3 && !publishPic.contains("")) {
                    publishPic.add("");
                }
                publishPicDapter.notifyDataSetChanged();

            }
        }

        // Runs whatever resultCode is; showAddDialog clears Constants.picpath before the camera
        // opens, so an empty path here adds nothing.
        if (requestCode == Constants.TAKE_PHOTO) {
            if (StringUtils.isNotEmpty(Constants.picpath)) {
                String picLocalPath = Constants.picpath;
                publishPic.remove("");
                publishPic.add(picLocalPath);

                // The tile was removed above, so it can be appended without a contains check.
                if (publishPic.size() < 3) {
                    publishPic.add("");
                }
                publishPicDapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_answer_question;
    }


    /**
     * A null detail or a null picture list leaves the views unchanged.
     */
    @Override
    public void ShowQuestionDetail(HomeQuerstionDetailBean questionDetail) {

        if (questionDetail != null) {
            questionTitle.setText(questionDetail.getTitle());
            questionContent.setText(questionDetail.getDescription());
            if (questionDetail.getPicUrls() != null) {
                questionImageAdapter.setNewInstance(questionDetail.getPicUrls());
            }
        }

    }

    @Override
    public void ShowAnswerReuslt(boolean result) {
        // The loading dialog is closed for either result; only true posts CommonEvent(13) and a
        // QuestionEventEntity for this question, sets RESULT_OK and closes the page.
        LoadingDialog.Companion.build().closeDialog();

        if (result) {
            ToastUtils.showShort(getString(R.string.base_publish_answer_success));

            EventBus.getDefault().post(new CommonEvent(13));

            QuestionEventEntity questionEventEntity = new QuestionEventEntity(questionID);
            EventBus.getDefault().post(questionEventEntity);

            setResult(RESULT_OK);

            finish();
        }
    }

    /**
     * Called once per finished upload. Example with [a,b,""]: after a, picCount is 1 and b
     * uploads; after b, picCount is 2, publishPic[2] is "" and submit gets both URLs. With
     * [a,b,c], the third result makes picCount equal to size and submits.
     */
    @Override
    public void uploadPic(String url) {
        subPic.add(url);
        picCount++;

        // Stops once picCount has passed the end of the list.
        if (picCount > publishPic.size()) return;

        // The end of the list or the add tile both mean no pictures are left.
        if (picCount == publishPic.size() || publishPic.get(picCount).equals("")) {

            submit(subPic);

        } else {

            pagePresenter.uploadPic(publishPic.get(picCount));
        }
    }

    /**
     * Used to block a second submit while one is running.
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
     * Validates the trimmed text length, then starts the upload-and-send chain.
     */
    public void submitCheck() {

        String contentText = editText.getText().toString().trim();

        if (contentText.length() < 5) {
            ToastUtils.showShort("回答内容不能少于5个字");
            return;
        }

        if (contentText.length() > 300) {
            ToastUtils.showShort("回答内容不能大于300个字");
            return;
        }

        // Stays disabled until showError re-enables it.
        sureButtonEnable(false);

        LoadingDialog.Companion.build().show(this);

        // After 200 ms, a size above 1 means at least one picture besides the add tile, so
        // pictures upload first; otherwise only the text is sent.
        editText.postDelayed(new Runnable() {
            @Override
            public void run() {


                if (publishPic != null && publishPic.size() > 1) {

                    uploadPic();

                } else {

                    submit(null);
                }
            }
        }, 200);
    }

    /**
     * A null picList sends text only; the content is read and trimmed again here, so it matches
     * the text at send time.
     */
    public void submit(List<String> picList) {

        String contentText = editText.getText().toString().trim();

        PublishAnswerBean publishAnswer = new PublishAnswerBean();
        publishAnswer.setQuestionId(questionID);
        publishAnswer.setContent(contentText);

        if (picList != null) {
            publishAnswer.setImgs(picList);
        }

        pagePresenter.submitAnswer(publishAnswer);

    }

    /**
     * Resets the run state before the first upload; the URL of each upload comes back through
     * uploadPic(String), which continues the chain.
     */
    public void uploadPic() {
        subPic.clear();
        picCount = 0;
        pagePresenter.uploadPic(publishPic.get(0));
    }

    @Override
    public void showError(String msg) {
        // Closes the loading dialog and re-enables the button so the user can try again.
        super.showError(msg);
        LoadingDialog.Companion.build().closeDialog();
        sureButtonEnable(true);
    }

    public void showAddDialog() {
        dialog = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(R.layout.dialog_choose_pic))
                .setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        switch (view.getId()) {
                            case R.id.choose_pic:
                                // The limit is the free slots left, counting the add tile out:
                                // [a,""] gives 3 - (2 - 1) = 2, and [""] gives 3.
                                PictureSelector.create(AnswerQuestionActivity.this)
                                        .openGallery(SelectMimeType.ofImage())
                                        .setMaxSelectNum(3 - (publishPic.size() - 1))
                                        .setImageEngine(GlideEngine.createGlideEngine())
                                        .forResult(Constants.CHOOSE_PHOTO);
                                dialog.dismiss();
                                break;
                            case R.id.take_photo:
                                // Cleared so the TAKE_PHOTO branch skips the result unless a new
                                // path is set.
                                Constants.picpath = "";
                                TakePic.takePictureWithRight(AnswerQuestionActivity.this, Constants.TAKE_PHOTO);
                                dialog.dismiss();
                                break;
                        }
                    }
                })
                .setOutMostMargin(0, 0, 0, 0)
                .setContentBackgroundResource(R.drawable.top_radius)
                .create();

        dialog.show();
    }

    /**
     * Asks for confirmation when any text is typed or subPic holds more than one URL; otherwise
     * closes at once.
     */
    public void checkContent() {
        String text = editText.getText().toString().trim();

        if (StringUtils.isNotEmpty(text) || subPic.size() > 1) {
            showCancleDialog();
        } else {
            finish();
        }

    }

    /**
     * sure_delete closes the page; cancle_delete only dismisses the dialog.
     */
    public void showCancleDialog() {

        DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(R.layout.dialog_finish_page_layout))
                .setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        switch (view.getId()) {
                            case R.id.sure_delete:
                                AnswerQuestionActivity.this.finish();
                                break;
                            case R.id.cancle_delete:
                                dialog.dismiss();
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

}
