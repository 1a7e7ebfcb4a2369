/*
 * Shows one question and its answers: a header built from the question (creator, title, text, up
 * to three images, counts, follow and collect buttons) sits above a paged RecyclerView of answers,
 * and a bar at the bottom starts a new answer. The presenter loads pages through getQuestionDetail
 * and calls back into showQuestionResult, which rebuilds the header and replaces the list on page
 * 1 and appends answers on later pages. Row actions keep the tapped data index in a field before
 * the presenter call, and the matching show…Result callback reads it back to patch that row.
 * Sharing also goes through the presenter, which returns through setShareData. When the collect
 * state has changed, finish sends it back to the caller.
 */
package com.velbeto.dongbaohui.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.GsonUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.velbeto.dongbaohui.R;
import com.velbeto.dongbaohui.adapter.QuestionDetailAdapter;
import com.velbeto.dongbaohui.app.Constants;
import com.velbeto.dongbaohui.customview.ExpandTextView.ExpandableTextViewList;
import com.velbeto.dongbaohui.mvp.base.BaseActivity;
import com.velbeto.dongbaohui.mvp.contract.QuestionDetailActivityContract;
import com.velbeto.dongbaohui.mvp.model.api.ApiService;
import com.velbeto.dongbaohui.mylibrary.net.RetrofitManager;
import com.velbeto.dongbaohui.mvp.model.entity.AnswerDetailEntity;
import com.velbeto.dongbaohui.mvp.model.entity.GetQuestionDetailEntity;
import com.velbeto.dongbaohui.mvp.model.source.DataManager;
import com.velbeto.dongbaohui.mvp.present.QuestionDetailActivityPresenter;
import com.velbeto.dongbaohui.mylibrary.api.bean.H5ShareBean;
import com.velbeto.dongbaohui.mylibrary.api.bean.ShareBean;
import com.velbeto.dongbaohui.mylibrary.common.router.RouterManager;
import com.velbeto.dongbaohui.mylibrary.ext.KotlinArouterExtHelperKt;
import com.velbeto.dongbaohui.mylibrary.tools.ImgLoader;
import com.velbeto.dongbaohui.mylibrary.view.dialog.Common_dialogKt;
import com.velbeto.dongbaohui.utils.DensityUtil;
import com.blankj.utilcode.util.LogUtils;
import com.velbeto.dongbaohui.utils.StringUtils;
import com.velbeto.dongbaohui.utils.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/app/QuestionDetailActivity")
public class QuestionDetailActivity extends BaseActivity<QuestionDetailActivityPresenter>
        implements QuestionDetailActivityContract.View {
    @BindView(R.id.question_detail_list)
    RecyclerView recyclerView;
    @BindView(R.id.tv_empty)
    AppCompatTextView tvEmpty;
    @BindView(R.id.foot_tv)
    AppCompatTextView footTv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.submit_question_layout)
    LinearLayout submitQuestionLayout;

    /**
     * Page size sent with every request; showQuestionResult treats a reply with fewer than 10
     * answers as the last page.
     */
    private final int pageSize = 10;
    /**
     * Page number for the next request: starts at 1, goes up by one after every result, and goes
     * back to 1 on pull-to-refresh, so load-more always asks for the page after the last one
     * received.
     */
    public int currentPageNum = 1;
    private DataManager dataManager;
    private ImageView peopleIcon;
    private TextView peopleName;
    private TextView publicTime;
    private ImageView more;
    private TextView followText;
    private LinearLayout followLayout;
    private TextView questionTitle;
    private ExpandableTextViewList questionContent;
    private ImageView pic1;
    private ImageView pic2;
    private ImageView pic3;
    private LinearLayout imageLayout;
    private TextView answerNum;
    private TextView viewNum;
    private LinearLayout collectLayout;
    private ImageView collectIcon;
    private TextView collectText;
    private QuestionDetailAdapter questionDetailAdapter;
    /**
     * Set on each scroll event when the vertical delta is more than 10 pixels; the submit bar
     * changes visibility only in that case.
     */
    private boolean isSignificantDelta;
    private Bundle bundle = new Bundle();
    String questionId;
    /**
     * Data indexes of the answer rows whose like or unlike request is pending, read back by
     * showQuestionListResult and showQuestionUnLikeResult.
     */
    int questionLikePosition;
    int questionUnLikePosition;
    int followClickPosition;
    /**
     * Set once the collect state has been toggled on the server; finish then returns the new state
     * to the caller.
     */
    boolean hasChange;
    /**
     * Follow results find their rows by user id, so these positions, including the -1 set by
     * header taps, are not read when the result arrives.
     */
    int unFollowClickPosition;
    PopupWindow pw;
    /**
     * The question currently shown; the header's click listeners hold the same object, so changes
     * made by the result callbacks are what those listeners read on the next tap.
     */
    GetQuestionDetailEntity questionDetailEntity;
    /**
     * Request code for AnswerQuestionActivity; a RESULT_OK reply with this code triggers a
     * refresh.
     */
    public static final int QuestionDetailCode = 1005;
    private ShareBean shareBean;

    @Override
    public void createPresenter() {
        // Builds the data layer over the Retrofit ApiService and hands it to the presenter kept in
        // the inherited pagePresenter field.
        dataManager = new DataManager(RetrofitManager.INSTANCE.initRetrofit().getMRetrofit().create(ApiService.class));
        pagePresenter = new QuestionDetailActivityPresenter(dataManager);
    }

    @Override
    public void init() {
        // The question id comes only from the launching intent; every load and share request uses
        // it.
        questionId = getIntent().getStringExtra("questionId");
        LogUtils.i("----QuestionDetailActivity----questionId=" + questionId);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with no data; rows arrive through setNewInstance or addData once the
        // first page loads.
        questionDetailAdapter = new QuestionDetailAdapter(R.layout.question_detail_item, null);
        recyclerView.setAdapter(questionDetailAdapter);
        ((SimpleItemAnimator)recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        initData();
        initListener();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_question_detail;
    }


    private void initData() {
        // Asks for whatever page currentPageNum points at, so the same call serves the first load,
        // refresh and load-more.
        pagePresenter.getQuestionDetail(questionId, currentPageNum, pageSize);
    }

    private void initListener() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // A threshold of 10 pixels keeps small jitters from flickering the submit bar; for
                // example dy = 6 leaves it as it is and dy = 25 hides it.
                isSignificantDelta = Math.abs(dy) > 10;
                LogUtils.d("dy " + dy);
                if (isSignificantDelta) {
                    // Positive dy means the list is moving toward later answers, so the bar is
                    // hidden; scrolling back shows it again.
                    if (dy > 0) {
                        submitQuestionLayout.setVisibility(View.GONE);
                    } else {
                        submitQuestionLayout.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting to page 1 makes showQuestionResult rebuild the header and replace the
                // list instead of appending.
                currentPageNum = 1;
                initData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // No page change here: currentPageNum was already advanced when the previous page
                // arrived.
                initData();
            }
        });
        questionDetailAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's data list; notifyItemChanged takes adapter
                // positions, which is why the result callbacks add 1 for the header row.
                switch (view.getId()) {
                    case R.id.people_icon:
                        String url = questionDetailAdapter.getData().get(position).getUser().getJumpUrl();
                        // An empty jump URL is passed as an empty string rather than null.
                        KotlinArouterExtHelperKt.openArouterWebPath(TextUtils.isEmpty(url) ? "" : url, new Bundle(),true);
                        break;
                    case R.id.follow_layout:
                        // Following needs a login token; without one the login screen opens and no
                        // request is sent.
                        if (Constants.TOKEN == null || Constants.TOKEN.isEmpty()) {
                            RouterManager.Companion.build().getLoginService().login(QuestionDetailActivity.this);
                            return;
                        }

                        // The current followed flag picks the request, so each tap toggles; the
                        // row index is kept for the result callback.
                        if (((AnswerDetailEntity) adapter.getData().get(position)).getUser().isFollowed()) {
                            unFollowClickPosition = position;
                            pagePresenter.peopleUnFollow(((AnswerDetailEntity) adapter.getData().get(position)).getUser().getId());
                        } else {
                            followClickPosition = position;
                            pagePresenter.peopleFollow(((AnswerDetailEntity) adapter.getData().get(position)).getUser().getId());
                        }
                        break;
                    case R.id.share_layout:
                        shareClick();
                        break;
                    // This child view toggles the answer's like ("digged") state, again only for
                    // logged-in users.
                    case R.id.comment_layout:
                        if (Constants.TOKEN == null || Constants.TOKEN.isEmpty()) {
                            RouterManager.Companion.build().getLoginService().login(QuestionDetailActivity.this);
                            return;
                        }
                        if (((AnswerDetailEntity) adapter.getData().get(position)).isDigged()) {
                            questionUnLikePosition = position;
                            pagePresenter.questionUnList(((AnswerDetailEntity) adapter.getData().get(position)).getId());
                        } else {
                            questionLikePosition = position;
                            pagePresenter.questionList(((AnswerDetailEntity) adapter.getData().get(position)).getId());
                        }

                        break;
                    case R.id.more_layout:
                        // creatPop builds a new popup each time and stores it in pw, so it has to
                        // run before showAsDropDown.
                        creatPop(QuestionDetailActivity.this, "举报该回答", ((AnswerDetailEntity) adapter.getData().get(position)).getId());
                        // A negative y offset of the anchor height plus 20dp moves the popup up so
                        // it covers the row's more button rather than dropping below it.
                        pw.showAsDropDown(view, 0, -(view.getHeight() + DensityUtil.dip2px(QuestionDetailActivity.this, 20.0F)));
                        break;
                    case R.id.message_pic1:
                        // The three picture views open the viewer at index 0, 1 or 2 of that
                        // answer's image list.
                        clickImageItem(questionDetailAdapter.getData().get(position).getImgs(), 0);
                        break;
                    case R.id.message_pic2:
                        clickImageItem(questionDetailAdapter.getData().get(position).getImgs(), 1);
                        break;
                    case R.id.message_pic3:
                        clickImageItem(questionDetailAdapter.getData().get(position).getImgs(), 2);
                        break;
                    default:
                        break;
                }
            }
        });
        // Only the view ids listed here send clicks to the child listener above; a new clickable
        // id has to be added both here and to the switch.
        questionDetailAdapter.addChildClickViewIds(R.id.follow_layout, R.id.share_layout, R.id.comment_layout, R.id.more_layout
                , R.id.people_icon, R.id.message_pic1, R.id.message_pic2, R.id.message_pic3);
    }

    /**
     * Opens PhotoActivity with the whole image list under "url" and the tapped index under
     * "position", so the viewer can start at that image and page through the others.
     */
    private void clickImageItem(List<String> image, int position) {
        Intent intent = new Intent(this, PhotoActivity.class);
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("url", (ArrayList<String>) image);
        bundle.putInt("position", position);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @OnClick({R.id.question_detail_back, R.id.submit_question_layout, R.id.more_iv})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.question_detail_back:
                // Goes through the overridden finish, so a changed collect state is still
                // returned.
                finish();
                break;
            case R.id.more_iv:
                shareClick();

                break;
            case R.id.submit_question_layout:
                if (Constants.TOKEN == null || Constants.TOKEN.isEmpty()) {
                    RouterManager.Companion.build().getLoginService().login(QuestionDetailActivity.this);
                    return;
                }
                // The submit bar does nothing until the first page has loaded, because the answer
                // screen needs the question id from questionDetailEntity.
                if (null == questionDetailEntity) {
                    return;
                }
                Intent intent = new Intent(this, AnswerQuestionActivity.class);
                intent.putExtra("id", questionDetailEntity.getQuestion().getId());
                // Started for a result so that a successful answer (RESULT_OK with
                // QuestionDetailCode) refreshes this list.
                startActivityForResult(intent, QuestionDetailCode);
                break;
            default:
                break;
        }

    }

    /**
     * Styles the header follow button from the creator's followed flag: gray background and muted
     * text when followed, red background and white text otherwise.
     */
    private void headerFollow(GetQuestionDetailEntity result) {
        questionDetailEntity = result;
        if (result.getQuestion().getCreator().isFollowed()) {
            followLayout.setBackgroundResource(R.drawable.button_gray_16radius_background);
            followText.setText("已关注");
            followText.setTextColor(Color.parseColor("#B0B6C4"));
        } else {
            followLayout.setBackgroundResource(R.drawable.button_red_16radius_background);
            followText.setText("+关注");
            followText.setTextColor(Color.parseColor("#FFFFFF"));
        }
    }

    /**
     * The collected state is read from userAction's followed flag and switches between the red and
     * black collect icon and their labels.
     */
    private void headerCollect(GetQuestionDetailEntity result) {
        if (result.getUserAction().isFollowed()) {
            collectIcon.setImageResource(R.drawable.community_collect_red);
            collectText.setText("已收藏");
        } else {
            collectIcon.setImageResource(R.drawable.community_collect_black);
            collectText.setText("收藏");
        }


    }

    /**
     * Runs on every page-1 result, including refreshes, so it inflates a new header and
     * setHeaderView replaces the old one. A missing result or question shows a toast and leaves
     * the header untouched.
     */
    public void prepareHeaderView(GetQuestionDetailEntity result) {
        if (result == null || result.getQuestion() == null) {
            ToastUtils.showShort("数据异常");
            return;
        }
        questionDetailEntity = result;
        View headView = getLayoutInflater().inflate(R.layout.question_detai_headerl, null);
        peopleIcon = headView.findViewById(R.id.people_icon);
        peopleName = headView.findViewById(R.id.people_name);
        publicTime = headView.findViewById(R.id.public_time);
        followLayout = headView.findViewById(R.id.follow_layout);
        imageLayout = headView.findViewById(R.id.image_content_layout);
        followText = headView.findViewById(R.id.follow_text);
        questionTitle = headView.findViewById(R.id.message_title);
        questionContent = headView.findViewById(R.id.message_content);
        pic1 = headView.findViewById(R.id.message_pic1);
        pic2 = headView.findViewById(R.id.message_pic2);
        pic3 = headView.findViewById(R.id.message_pic3);
        answerNum = headView.findViewById(R.id.answer_num);
        viewNum = headView.findViewById(R.id.view_num);
        more = headView.findViewById(R.id.more_icon);
        collectLayout = headView.findViewById(R.id.answer_collect_button);
        collectIcon = headView.findViewById(R.id.follow_icon);
        collectText = headView.findViewById(R.id.answer_collect_text);
        Glide.with(this).load(result.getQuestion().getCreator().getAvatarUrl())
                .apply(new RequestOptions().transform(new CircleCrop())).fallback(R.drawable.default_head).into(peopleIcon);
        // The listeners below capture result, which is the same object as questionDetailEntity, so
        // follow and collect changes made by the result callbacks show up on the next tap.
        peopleIcon.setOnClickListener(view -> {
            String url = result.getQuestion().getCreator().getJumpUrl();
            KotlinArouterExtHelperKt.openArouterWebPath(TextUtils.isEmpty(url) ? "" : url, new Bundle(),true);
        });
        peopleName.setText(result.getQuestion().getCreator().getNickname());
        publicTime.setText(result.getQuestion().getCreateTimeStr());
        followLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Constants.TOKEN == null || Constants.TOKEN.isEmpty()) {
                    RouterManager.Companion.build().getLoginService().login(QuestionDetailActivity.this);
                    return;
                }
                // The creator's current followed flag decides between unfollow and follow; the -1
                // positions mark a header tap rather than a row.
                if (result.getQuestion().getCreator().isFollowed()) {
                    unFollowClickPosition = -1;
                    pagePresenter.peopleUnFollow(result.getQuestion().getCreator().getId());
                } else {
                    followClickPosition = -1;
                    pagePresenter.peopleFollow(result.getQuestion().getCreator().getId());
                }
            }
        });
        questionTitle.setText(result.getQuestion().getTitle());
        // Empty content hides the text view; the text is still set either way.
        if (TextUtils.isEmpty(result.getQuestion().getContent())) {
            questionContent.setVisibility(View.GONE);
        }
        questionContent.setText(result.getQuestion().getContent());
        // With no images the whole image row is hidden; otherwise each of the first three
        // non-empty URLs goes into pic1 to pic3, and slots beyond the list size are not loaded.
        if (result.getQuestion().getImgs() == null || result.getQuestion().getImgs().size() == 0) {
            imageLayout.setVisibility(View.GONE);
        }
        if (result.getQuestion().getImgs() != null) {
            if (result.getQuestion().getImgs().size() > 0 && StringUtils.isNotEmpty(result.getQuestion().getImgs().get(0))) {
                ImgLoader.load4_3(pic1, result.getQuestion().getImgs().get(0), 4);
            }
            if (result.getQuestion().getImgs().size() > 1 && StringUtils.isNotEmpty(result.getQuestion().getImgs().get(1))) {
                ImgLoader.load4_3(pic2, result.getQuestion().getImgs().get(1), 4);
            }
            if (result.getQuestion().getImgs().size() > 2 && StringUtils.isNotEmpty(result.getQuestion().getImgs().get(2))) {
                ImgLoader.load4_3(pic3, result.getQuestion().getImgs().get(2), 4);
            }
        }
        // The tap handlers are attached whether or not a slot got an image, and they pass the
        // fixed indexes 0, 1 and 2.
        pic1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickImageItem(result.getQuestion().getImgs(), 0);
            }
        });
        pic2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickImageItem(result.getQuestion().getImgs(), 1);
            }
        });
        pic3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickImageItem(result.getQuestion().getImgs(), 2);
            }
        });
        answerNum.setText(result.getAnswerCountStr());
        viewNum.setText(result.getShowCountStr());
        collectLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Constants.TOKEN == null || Constants.TOKEN.isEmpty()) {
                    RouterManager.Companion.build().getLoginService().login(QuestionDetailActivity.this);
                    return;
                }
                LogUtils.i("----pagePresenter FollowDetail----id=" + result.getQuestion().getId());
                LogUtils.i("----pagePresenter FollowDetail----result.getUserAction().isFollowed()=" + result.getUserAction().isFollowed());
                // The collected flag decides between the uncollect and collect request; the reply
                // comes back through showAnswerFollowResult or showAnswerUnFollowResult.
                if (result.getUserAction().isFollowed()) {
                    pagePresenter.answerUnFollow(result.getQuestion().getId());
                } else {
                    pagePresenter.answerFollow(result.getQuestion().getId());
                }
            }
        });
        LogUtils.i("----prepareHeaderView---pagePresenter---result.getUserAction().isFollowed()=" + result.getUserAction().isFollowed());
        more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                creatPop(QuestionDetailActivity.this, "举报该问题", result.getQuestion().getId());
                // The popup is shifted 100dp left and up by the icon height plus 40dp, so it
                // appears beside and above the header's more icon.
                pw.showAsDropDown(more, -DensityUtil.dip2px(QuestionDetailActivity.this, 100.0F), -more.getHeight() - DensityUtil.dip2px(QuestionDetailActivity.this, 40.0F));
            }
        });

        LogUtils.i("adapter.getHeaderLayoutCount() " + questionDetailAdapter.getHeaderLayoutCount());
        // Button styles are set from result after the listeners are attached, so the header is
        // complete when setHeaderView shows it.
        headerFollow(result);
        headerCollect(result);
        questionDetailAdapter.setHeaderView(headView);

    }


    @Override
    public void showQuestionResult(GetQuestionDetailEntity result) {
        LogUtils.i("----showQuestionResult----currentPageNum=" + currentPageNum);
        // Page 1 (first load or refresh) rebuilds the header and replaces the answers; later pages
        // only append and end the load-more animation.
        if (currentPageNum == 1) {
            prepareHeaderView(result);
            if (result == null) {
                refreshLayout.finishRefresh();
                return;
            }
            if (result.getAnswers() != null) {
                questionDetailAdapter.setNewInstance(result.getAnswers().getData());
            }
            refreshLayout.finishRefresh();
        } else {
            if (result.getAnswers() != null && result.getAnswers().getData() != null) {
                questionDetailAdapter.addData(result.getAnswers().getData());
            }
            refreshLayout.finishLoadMore();
        }
        // Advanced after every reply, even an empty one; with 23 answers the pages bring 10, 10
        // and 3, and the short third page ends paging with currentPageNum at 4.
        currentPageNum++;
        // A missing answer list, or fewer than 10 answers, stops further load-more; with exactly
        // 20 answers the third request comes back empty and stops paging then.
        if (result.getAnswers() == null || result.getAnswers().getData() == null || result.getAnswers().getData().size() < 10) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }

        // With no answers the empty text and bottom text show and the adapter footer is removed;
        // with answers they are hidden and the footer is added only if none exists yet, so
        // repeated pages never stack footers.
        if (questionDetailAdapter.getData() == null || questionDetailAdapter.getData().size() == 0) {
            tvEmpty.setVisibility(View.VISIBLE);
            footTv.setVisibility(View.VISIBLE);
            if (questionDetailAdapter.getFooterLayoutCount() > 0) {
                questionDetailAdapter.removeAllFooterView();
            }
        } else {
            tvEmpty.setVisibility(View.GONE);
            footTv.setVisibility(View.GONE);
            if (questionDetailAdapter.getFooterLayoutCount() == 0) {
                View footer = LayoutInflater.from(this).inflate(R.layout.community_view_foot, null, false);
                questionDetailAdapter.setFooterView(footer);
            }
        }

    }

    @Override
    public void showAnswerFollowResult(boolean result) {
        // The collect state is set to true whenever this callback runs, and hasChange makes finish
        // report it.
        hasChange = true;
        questionDetailEntity.getUserAction().setFollowed(true);
        headerCollect(questionDetailEntity);
    }

    @Override
    public void showAnswerUnFollowResult(boolean result) {
        hasChange = true;
        questionDetailEntity.getUserAction().setFollowed(false);
        headerCollect(questionDetailEntity);
    }

    @Override
    public void showPeopleFollowResult(boolean result, String peopleId) {
        updatePeopleFollowUi(result,peopleId);
    }

    private void updatePeopleFollowUi(boolean result, String peopleId) {
        // The header is updated only when the followed user is the question's creator; every null
        // check guards a result that may arrive before the header exists.
        if (null != questionDetailEntity && null != questionDetailEntity.getQuestion() && null != questionDetailEntity.getQuestion().getCreator() && !TextUtils.isEmpty(peopleId) && peopleId.equals(questionDetailEntity.getQuestion().getCreator().getId())) {
            questionDetailEntity.getQuestion().getCreator().setFollowed(result);
            headerFollow(questionDetailEntity);
        }

        // Every answer row by the same user is updated, since one person can have several answers;
        // i + 1 skips the header row in adapter positions.
        for (int i = 0; i < questionDetailAdapter.getData().size(); i++) {
            AnswerDetailEntity answerDetailEntity = questionDetailAdapter.getData().get(i);
            if (!TextUtils.isEmpty(peopleId) && null != answerDetailEntity.getUser() && peopleId.equals(answerDetailEntity.getUser().getId())) {
                questionDetailAdapter.getData().get(i).getUser().setFollowed(result);
                questionDetailAdapter.notifyItemChanged(i + 1);
            }
        }
    }

    @Override
    public void showPeopleUnFollowResult(boolean result, String peopleId) {
        updatePeopleFollowUi(result,peopleId);



    }

    @Override
    public void showQuestionListResult(boolean result) {
        // Marks the stored row as liked and adds one to its count; for example a row at index 2
        // with 5 likes becomes 6 and adapter position 3 is redrawn.
        questionDetailAdapter.getData().get(questionLikePosition).setDigged(true);
        questionDetailAdapter.getData().get(questionLikePosition).setDiggCount(questionDetailAdapter.getData().get(questionLikePosition).getDiggCount() + 1);
        questionDetailAdapter.notifyItemChanged(questionLikePosition + 1);
    }

    @Override
    public void showQuestionUnLikeResult(boolean result) {
        // Mirror of the like result: clears the flag, takes one off the count and redraws the
        // stored row one position below the header.
        questionDetailAdapter.getData().get(questionUnLikePosition).setDigged(false);
        questionDetailAdapter.getData().get(questionUnLikePosition).setDiggCount(questionDetailAdapter.getData().get(questionUnLikePosition).getDiggCount() - 1);
        questionDetailAdapter.notifyItemChanged(questionUnLikePosition + 1);
    }

    /**
     * Builds a focusable, wrap-content popup with the given label and keeps it in pw for the
     * caller to show. Tapping the label shows a toast and dismisses the popup; the id argument is
     * not used in this method.
     */
    public void creatPop(Context context, String text, String id) {
        View contentView = null;
        LayoutInflater layoutinflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = layoutinflater.inflate(R.layout.pop_background_layout, null, true);
        contentView.setPadding(DensityUtil.dip2px(context, 20.0F), DensityUtil.dip2px(context, 10.0F), DensityUtil.dip2px(context, 20.0F), DensityUtil.dip2px(context, 10.0F));
        pw = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // A ColorDrawable with zero alpha gives a fully transparent window background, so only the
        // inflated layout is seen.
        pw.setBackgroundDrawable(new ColorDrawable(0x000000));
        pw.setOutsideTouchable(false);
        pw.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
        pw.update();
        TextView popText = contentView.findViewById(R.id.pop_text);
        popText.setText(text);
        LinearLayout popContent = contentView.findViewById(R.id.pop_content);
        popContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtils.showShort("举报成功");
                pw.dismiss();
            }
        });
    }

    @Override
    public void finish() {
        // Only when the collect state was toggled, result code 1002 carries the final state under
        // "change"; hasChange is set only by callbacks that have already used
        // questionDetailEntity, so it is not null here.
        if (hasChange) {
            setResult(1002, new Intent().putExtra("change", questionDetailEntity.getUserAction().isFollowed()));
        }
        super.finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.e("onActivityResult " + data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case QuestionDetailCode:
                    // autoRefresh fires the refresh listener, which resets to page 1 and reloads
                    // so the new answer appears.
                    refreshLayout.autoRefresh();
                    break;

            }
        }
    }

    @Override
    public void showError(String msg) {
        // Passes the adapter to the base class's two-argument showError.
        showError(msg, questionDetailAdapter);
    }

    @Override
    public void setShareData(H5ShareBean h5shareBean) {

        // A null share payload is ignored; otherwise each field is copied into this activity's
        // share fields and the dialog opens straight away.
        if (null != h5shareBean) {
            com.blankj.utilcode.util.LogUtils.e("---shareBean----" + GsonUtils.toJson(h5shareBean));
            shareImg = h5shareBean.getShareImg();
            shareRemark = h5shareBean.getShareRemark();
            shareTitle = h5shareBean.getShareTitle();
            webPageUrl = h5shareBean.getWebPageUrl();
            wxmpPath = h5shareBean.getWxmpPath();
            shareChannel = h5shareBean.getShareChannel();

            shareDialog();
        }
    }

    private String shareTitle;
    private String shareRemark;
    private String webPageUrl;
    private String shareImg;
    private String wxmpPath;
    private String shareChannel;

    private void shareDialog() {
        // Fall back to the bundled logo only when no share image is given
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.icon_logo_5_4);
        // An empty image URL is normalized to an empty string, and a present one drops the bitmap
        // so that only the URL is passed.
        if (TextUtils.isEmpty(shareImg)) {
            shareImg = "";
        } else {
            bitmap = null;
        }
        // Both title and description are required; if either is missing a toast is shown and no
        // dialog opens.
        if (TextUtils.isEmpty(shareTitle)) {
            ToastUtils.showShort("分享标题为空");
            return;
        }
        if (TextUtils.isEmpty(shareRemark)) {
            ToastUtils.showShort("分享描述为空");
            return;
        }

        // Share channel "2" selects a web page share; any other value, null included, selects the
        // mini program type.
        shareBean = new ShareBean(shareTitle, shareRemark, webPageUrl, shareImg, wxmpPath, bitmap, "2".equals(shareChannel) ? "WEBPAGE" : "WXMINIPROGRAM");
        // The dialog's completion callback does nothing.
        Common_dialogKt.shareDialog(QuestionDetailActivity.this, shareBean, (integer, map) -> null);


    }

    private void shareClick() {
        String shareId = questionId;
        // Asks the presenter for share data for this question; the reply arrives in setShareData,
        // which opens the dialog.
        pagePresenter.share(shareId, 3,1);
    }
}
