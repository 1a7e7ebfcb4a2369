/*
 * Shows a paged list of community answers under three sort tabs (hot, latest published, latest
 * answered) and keeps each row's collect state and answer count in step with other screens. The
 * chosen tab lives in selectType and the next page to fetch lives in currentPageNum. initData
 * sends a request for that pair to the presenter, whose callback returns the page through a
 * tab-specific show method into setData. Pull-to-refresh and tab clicks reset the page to 1, while
 * load-more reuses the counter that setData advanced. Row clicks open detail or answer screens,
 * and their results come back through onActivityResult and an EventBus subscription that is
 * registered in init and removed in onDestroy.
 */
package com.velbeto.dongbaohui.mvp.ui.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.velbeto.dongbaohui.R;
import com.velbeto.dongbaohui.adapter.CommunityAnswerDapter;
import com.velbeto.dongbaohui.communitymodule.bean.QuestionEventEntity;
import com.velbeto.dongbaohui.mvp.contract.QuestionRecommendFragmentContract;
import com.velbeto.dongbaohui.mvp.model.api.ApiService;
import com.velbeto.dongbaohui.mylibrary.net.RetrofitManager;
import com.velbeto.dongbaohui.communitymodule.bean.AnswerBean;
import com.velbeto.dongbaohui.mvp.model.source.DataManager;
import com.velbeto.dongbaohui.mvp.present.QuestionRecommendFragmentPresenter;
import com.velbeto.dongbaohui.mvp.ui.activity.AnswerQuestionActivity;
import com.velbeto.dongbaohui.mvp.ui.activity.QuestionActivity;
import com.velbeto.dongbaohui.mvp.ui.activity.QuestionDetailActivity;
import com.blankj.utilcode.util.LogUtils;
import com.velbeto.dongbaohui.utils.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class QuestionRecommendFragment extends BaseListFragment<QuestionRecommendFragmentPresenter> implements QuestionRecommendFragmentContract.View, OnItemChildClickListener {

    /**
     * Page size sent with every request; a page shorter than this is treated as the last one.
     */
    private final int pageSize = 10;
    /**
     * Next page to request: 1 means the response replaces the list, larger values append; setData
     * increments it after each page arrives.
     */
    public int currentPageNum = 1;
    @BindView(R.id.message_list)
    RecyclerView messageList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    CommunityAnswerDapter adapter;
    @BindView(R.id.hot_layout)
    LinearLayout hotLayout;
    @BindView(R.id.hot_text)
    TextView hotText;
    @BindView(R.id.last_publish)
    LinearLayout lastPublish;
    @BindView(R.id.last_publish_text)
    TextView lastPublishText;
    @BindView(R.id.last_answer)
    LinearLayout lastAnswer;
    @BindView(R.id.last_answer_text)
    TextView lastAnswerText;
    private DataManager dataManager;
    /**
     * Row whose collect button was last tapped; the follow and unfollow callbacks update this row,
     * so it must still index the same item when they return.
     */
    private int clickPosition;
    private QuestionActivity.ScrollViewVisible scrollViewVisible;
    private boolean isSignificantDelta;
    /**
     * Tab whose data is shown; starts on latest-published, and the show methods ignore responses
     * for any other tab.
     */
    private String selectType = "last_publish";
    /**
     * Row opened in the detail screen, read back in onActivityResult to apply the returned collect
     * state.
     */
    private int clickDetailPosition;

    @Override
    public int getLayoutId() {
        return R.layout.question_recommendfragement_layout;
    }

    @Override
    public void createPresenter() {
        dataManager = new DataManager(RetrofitManager.INSTANCE.initRetrofit().getMRetrofit().create(ApiService.class));
        pagePresenter = new QuestionRecommendFragmentPresenter(dataManager);
    }

    @Override
    public void init() {
        // Registered before any data is requested so question events are not missed; paired with
        // the unregister in onDestroy.
        EventBus.getDefault().register(this);
        adapter = new CommunityAnswerDapter(R.layout.coummunity_answer_item_layout, null);
        messageList.setLayoutManager(new LinearLayoutManager(getContext()));
        messageList.setAdapter(adapter);
        initListener();
        initData();
        // The dialog stays up until setData or showError dismisses it.
        showDialog();
    }

    /**
     * Sends one request for the current tab and page; an unknown selectType sends nothing.
     */
    private void initData() {
        if ("hot".equals(selectType)) {
            pagePresenter.getHot(currentPageNum, pageSize);
        } else if ("last_publish".equals(selectType)) {
            pagePresenter.getLastPublish(currentPageNum, pageSize);
        } else if ("last_answer".equals(selectType)) {
            pagePresenter.getLastAnswer(currentPageNum, pageSize);
        }
    }

    public void setScrollViewVisible(QuestionActivity.ScrollViewVisible scrollViewVisible) {
        this.scrollViewVisible = scrollViewVisible;
    }


    private void initListener() {
        // Only scrolls of more than 10px toggle the visibility callback
        messageList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // A scroll of dy = 25 reports true (content moving up), dy = -25 reports false,
                // and dy = 6 changes nothing, so small jitters don't flip the callback back and
                // forth.
                isSignificantDelta = Math.abs(dy) > 10 ? true : false;
                if (isSignificantDelta) {
                    if (dy > 0) {
                        scrollViewVisible.onScrollViewVisible(true);
                    } else {
                        scrollViewVisible.onScrollViewVisible(false);
                    }
                }
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Restart from the first page so setData replaces the list instead of appending.
                currentPageNum = 1;
                initData();
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // No reset here: currentPageNum already points past the last page loaded.
                initData();
            }
        });
        adapter.setOnItemChildClickListener(this);
        // Only clicks on this child id are routed by the adapter to onItemChildClick.
        adapter.addChildClickViewIds(R.id.answer_collect_button);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                clickDetailPosition = position;
                String id = ((AnswerBean) adapter.getData().get(position)).getQuestion().getId();
                Intent intent = new Intent(getActivity(), QuestionDetailActivity.class);
                intent.putExtra("questionId", id);
                // The 1002 request code is matched in onActivityResult to read back the collect
                // state.
                startActivityForResult(intent, 1002);
            }
        });
    }


    /**
     * Shared by all three tabs. Example: page 1 with 10 items replaces the list and sets the page
     * to 2, with load-more still open; a later page of 4 items is appended, sets the page to 3 and
     * disables further loading. A null list also ends paging.
     */
    public void setData(List<AnswerBean> answerList) {
        dismissDialog();
        if (currentPageNum == 1) {
            adapter.setNewInstance(answerList);
            refreshLayout.finishRefresh();
        } else {
            if (answerList != null) {
                adapter.addData(answerList);
            }
            refreshLayout.finishLoadMore();
        }
        // Incremented even for an empty page, so the next load-more asks for the page after it.
        currentPageNum++;
        if (answerList == null || answerList.size() < pageSize) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        // The placeholder is attached only when nothing at all has been loaded for this tab.
        if (adapter.getData() == null || adapter.getData().size() == 0) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.lib_layout_empty, null, false);
            adapter.setEmptyView(view);
        }
    }

    @Override
    public void showHotData(List<AnswerBean> answerList) {
        // A response for a tab the user has left is dropped so it cannot overwrite the new tab's
        // list.
        if ("hot".equals(selectType)) {
            setData(answerList);
        }
    }

    @Override
    public void showLastPublishData(List<AnswerBean> answerList) {
        if ("last_publish".equals(selectType)) {
            setData(answerList);
        }
    }

    @Override
    public void showLastAnswerData(List<AnswerBean> answerList) {
        if ("last_answer".equals(selectType)) {
            setData(answerList);
        }
    }


    @Override
    public void showFollowResult(boolean isSuc) {
        // On failure nothing changes, so the row keeps showing its previous collect state.
        if (isSuc) {
            ToastUtils.showShort("收藏成功");
            adapter.getData().get(clickPosition).getUserAction().setFollowed(true);
            // Redraws just the changed row rather than the whole list.
            adapter.notifyItemChanged(clickPosition);
        }
    }

    @Override
    public void showUnFollowResult(boolean isSuc) {
        if (isSuc) {
            ToastUtils.showShort("取消收藏成功");
            adapter.getData().get(clickPosition).getUserAction().setFollowed(false);
            adapter.notifyItemChanged(clickPosition);
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.answer_collect_button:
                // Remembered so the asynchronous follow result can find the row again.
                this.clickPosition = position;
                String id = ((AnswerBean) adapter.getData().get(position)).getQuestion().getId();
                // The current followed flag decides the direction: a followed row is unfollowed,
                // otherwise it is followed.
                if (((AnswerBean) adapter.getData().get(position)).getUserAction().isFollowed()) {
                    pagePresenter.answerUnFollow(id);
                } else {
                    pagePresenter.answerFollow(id);
                }
                break;
            // Opens the answer editor for the row's question, passing its id.
            case R.id.answer_button:
                String questionId = ((AnswerBean) adapter.getData().get(position)).getQuestion().getId();
                Intent intent = new Intent(getActivity(), AnswerQuestionActivity.class);
                intent.putExtra("id", questionId);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    public void showError(String msg) {
        // Both the refresh and load-more indicators are stopped, since the failed request could
        // have been either.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore(false);
        // Delegates to the two-argument showError, passing the adapter.
        showError(msg, adapter);
        dismissDialog();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onRefresh() {
        // autoRefresh triggers the refresh listener, which also resets the page and reloads.
        currentPageNum = 1;
        refreshLayout.autoRefresh();
    }

    @OnClick({R.id.hot_layout, R.id.last_publish, R.id.last_answer})
    public void clickTop(View view) {
        // Any tab click restarts at page 1, even a click on the tab already selected, which simply
        // reloads it.
        currentPageNum = 1;
        switch (view.getId()) {
            case R.id.hot_layout:
                // Each case highlights the tapped tab and greys the other two before recording the
                // new selectType.
                hotLayout.setBackgroundResource(R.drawable.community_1add514a_4dp_background);
                hotText.setTextColor(getResources().getColor(R.color.text_red));
                lastPublish.setBackgroundResource(R.drawable.community_f1f3f6_4dp_background);
                lastPublishText.setTextColor(getResources().getColor(R.color.text_gray));
                lastAnswer.setBackgroundResource(R.drawable.community_f1f3f6_4dp_background);
                lastAnswerText.setTextColor(getResources().getColor(R.color.text_gray));
                selectType = "hot";
                break;
            case R.id.last_publish:
                hotLayout.setBackgroundResource(R.drawable.community_f1f3f6_4dp_background);
                hotText.setTextColor(getResources().getColor(R.color.text_gray));
                lastPublish.setBackgroundResource(R.drawable.community_1add514a_4dp_background);
                lastPublishText.setTextColor(getResources().getColor(R.color.text_red));
                lastAnswer.setBackgroundResource(R.drawable.community_f1f3f6_4dp_background);
                lastAnswerText.setTextColor(getResources().getColor(R.color.text_gray));
                selectType = "last_publish";
                break;
            case R.id.last_answer:
                hotLayout.setBackgroundResource(R.drawable.community_f1f3f6_4dp_background);
                hotText.setTextColor(getResources().getColor(R.color.text_gray));
                lastPublish.setBackgroundResource(R.drawable.community_f1f3f6_4dp_background);
                lastPublishText.setTextColor(getResources().getColor(R.color.text_gray));
                lastAnswer.setBackgroundResource(R.drawable.community_1add514a_4dp_background);
                lastAnswerText.setTextColor(getResources().getColor(R.color.text_red));
                selectType = "last_answer";
                break;
        }
        // Requests page 1 of the new tab; its response replaces the list through setData.
        initData();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null result intent, as when the detail screen returns without setting a result, leaves
        // the row unchanged.
        if (data != null) {
            if (requestCode == 1002) {
                // A missing extra defaults to false, which marks the row as not collected.
                boolean followed = data.getBooleanExtra("change", false);
                adapter.getData().get(clickDetailPosition).getUserAction().setFollowed(followed);
                adapter.notifyItemChanged(clickDetailPosition);
            }
        }
    }


    //订阅方法，当接收到事件的时候，会调用该方法
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(QuestionEventEntity event) {
        LogUtils.e("event " + event);
        // Events without a question id are ignored.
        if (event != null && !TextUtils.isEmpty(event.getQuestionID())) {
            LogUtils.e("event " + event.getQuestionID());
            // Only the first row whose question id matches has its answer count raised by one; the
            // loop stops there.
            for (int i = 0; i < adapter.getData().size(); i++) {
                if (event.getQuestionID().equals(adapter.getData().get(i).getQuestion().getId())) {
                    adapter.getData().get(i).setAnswerCount(adapter.getData().get(i).getAnswerCount() + 1);
                    adapter.notifyItemChanged(i);
                    break;
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistered here, matching the register in init.
        EventBus.getDefault().unregister(this);
    }
}
