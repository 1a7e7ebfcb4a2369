/*
 * Shows a paged list of collected questions, lets the user toggle the collect state of an item,
 * and opens a question's detail or answer screen. `createPresenter` builds the presenter over a
 * Retrofit `ApiService`. `init` then wires the adapter and listeners and requests the first page.
 * Results come back through `showFollowListResult`, `showFollowResult`, `showUnFollowResult` and
 * `showError`. `currentPageNum` is the paging state that the refresh, load-more and result paths
 * share. The clicked row positions are remembered so that a later async result can update the
 * right item. An EventBus subscription, registered in `init` and unregistered in `onDestroy`,
 * increments an item's answer count when a question receives an answer elsewhere.
 */
package com.velbeto.dongbaohui.mvp.ui.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.velbeto.dongbaohui.R;
import com.velbeto.dongbaohui.adapter.CommunityAnswerDapter;
import com.velbeto.dongbaohui.communitymodule.bean.QuestionEventEntity;
import com.velbeto.dongbaohui.mvp.contract.QuestionFollowFragmentContract;
import com.velbeto.dongbaohui.mvp.model.api.ApiService;
import com.velbeto.dongbaohui.mylibrary.net.RetrofitManager;
import com.velbeto.dongbaohui.communitymodule.bean.AnswerBean;
import com.velbeto.dongbaohui.mvp.model.source.DataManager;
import com.velbeto.dongbaohui.mvp.present.QuestionFollowFragmentPresenter;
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

/**
 * 问题收藏Fragment
 */

public class QuestionCollectFragment extends BaseListFragment<QuestionFollowFragmentPresenter>
        implements QuestionFollowFragmentContract.View, OnItemChildClickListener{
    
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.message_list)
    RecyclerView messageList;
    /**
     * The row whose collect button was tapped last; the follow and unfollow results update this
     * position, not the row they were requested for.
     */
    private int clickPosition;
    /**
     * The row whose detail screen was opened last; `onActivityResult` writes the returned follow
     * state into this position.
     */
    private int clickDetailPosition;
    private DataManager dataManager;
    CommunityAnswerDapter adapter;

    /**
     * This value is both the request size and the end-of-data test: a page with fewer than 10
     * items means there is nothing more to load.
     */
    private final int pageSize = 10;
    /**
     * The next page to request, 1-based. Refresh resets it to 1, and each successful result
     * advances it by one.
     */
    public int currentPageNum = 1;
    private boolean isSignificantDelta;
    private QuestionActivity.ScrollViewVisible scrollViewVisible;

    @Override
    public int getLayoutId() {
        return R.layout.fragement_message_list_layout;
    }

    @Override
    public void createPresenter() {
        dataManager = new DataManager(RetrofitManager.INSTANCE.initRetrofit().getMRetrofit().create(ApiService.class));
        pagePresenter = new QuestionFollowFragmentPresenter(dataManager);
    }

    @Override
    public void init() {
        // Registration happens before any data is loaded, so an answer event that arrives during
        // the first request is still applied once items exist.
        EventBus.getDefault().register(this);
        // The adapter starts with no data and must exist before `initListener`, which attaches its
        // click listeners.
        adapter = new CommunityAnswerDapter(R.layout.coummunity_answer_item_layout, null);
        messageList.setLayoutManager(new LinearLayoutManager(getContext()));
        messageList.setAdapter(adapter);
        initListener();
        initData();
        showDialog();
    }

    private void initData() {
        LogUtils.e("initData");
        pagePresenter.getFollowList(currentPageNum,pageSize);
    }

    public void setScrollViewVisible(QuestionActivity.ScrollViewVisible scrollViewVisible) {
        this.scrollViewVisible = scrollViewVisible;
    }

    private void initListener(){
        // Scrolls of 10 pixels or less are ignored. A larger `dy` reports true when the content
        // scrolls down the list and false when it scrolls back up. `setScrollViewVisible` must
        // have been called before the first such scroll.
        messageList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                isSignificantDelta = Math.abs(dy) > 10;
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
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // A pull-to-refresh restarts at page 1, so `showFollowListResult` replaces the
                // list instead of appending to it.
                currentPageNum = 1;
                initData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Load-more keeps `currentPageNum` as it is; it already points at the next page
                // because `showFollowListResult` advanced it.
                initData();
            }
        });
        adapter.setOnItemChildClickListener(this);

        // Only the collect button is registered here as a child click source, so taps on it reach
        // `onItemChildClick`.
        adapter.addChildClickViewIds(R.id.answer_collect_button);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                clickDetailPosition = position;
                String id = ((AnswerBean) adapter.getData().get(position)).getQuestion().getId();
                Intent intent = new Intent(getActivity(), QuestionDetailActivity.class);
                intent.putExtra("questionId",id);
                // Request code 1003 is the one `onActivityResult` checks for, in order to copy the
                // detail screen's follow state back into this row.
                startActivityForResult(intent, 1003);
            }
        });
    }

    @Override
    public void showFollowListResult(List<AnswerBean> data) {
        dismissDialog();
        // Page 1 replaces the data and ends the refresh animation, while later pages append and
        // end the load-more animation. For example, 10 items on page 1 leave `currentPageNum` at
        // 2; then 7 items on page 2 append, move it to 3, and mark the list as having no more
        // data.
        if(currentPageNum == 1){
            adapter.setNewInstance(data);
            refreshLayout.finishRefresh();
        }else{
            if (data != null) adapter.addData(data);
            refreshLayout.finishLoadMore();
        }
        currentPageNum++;
        if(data == null || data.size() < pageSize){
            refreshLayout.finishLoadMoreWithNoMoreData();
        }

        // The empty view is set only when the list holds nothing after this result, and its text
        // is overridden with the collect-specific message.
        if (adapter.getData() == null || adapter.getData().size() == 0){
            View view = LayoutInflater.from(getContext()).inflate(R.layout.lib_layout_empty, null, false);
            AppCompatTextView tvEmpty = view.findViewById(R.id.tv_empty);
            tvEmpty.setText(getString(R.string.community_question_collect_empty));
            adapter.setEmptyView(view);
        }
    }

    @Override
    public void showFollowResult(boolean data) {
        if(data){
            ToastUtils.showShort("收藏成功");
            // The item's follow flag is flipped only when the server reports success, and only
            // that row is redrawn.
            adapter.getData().get(clickPosition).getUserAction().setFollowed(true);
            adapter.notifyItemChanged(clickPosition);
        }
    }

    @Override
    public void showUnFollowResult(boolean data) {
        if(data){
            ToastUtils.showShort("取消收藏成功");
            adapter.getData().get(clickPosition).getUserAction().setFollowed(false);
            adapter.notifyItemChanged(clickPosition);
        }
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        switch (view.getId()) {
            case R.id.answer_button:
                String id = ((AnswerBean) adapter.getData().get(position)).getQuestion().getId();
                Intent intent = new Intent(getActivity(), AnswerQuestionActivity.class);
                intent.putExtra("id",id);
                startActivity(intent);
                break;
            case R.id.answer_collect_button:
                clickPosition = position;
                String questionId = ((AnswerBean) adapter.getData().get(position)).getQuestion().getId();
                // The current follow flag decides the call: a collected item is uncollected, and
                // vice versa. The result later arrives in `showFollowResult` or
                // `showUnFollowResult`.
                if(((AnswerBean) adapter.getData().get(position)).getUserAction().isFollowed()){
                    pagePresenter.answerUnFollow(questionId);
                }else{
                    pagePresenter.answerFollow(questionId);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void showError(String error) {
        // Both the refresh and the load-more states are ended, because the failed request could
        // have come from either path.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore(false);
        showError(error,adapter);
        dismissDialog();
    }

    @Override
    public void onRefresh() {
        // `autoRefresh` shows the refresh animation and fires the `OnRefreshListener` set in
        // `initListener`, which reloads page 1.
        currentPageNum = 1;
        refreshLayout.autoRefresh();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results that carry data from the detail screen opened with 1003 are applied; if the
        // `change` extra is missing, it reads as false, meaning not followed.
        if(data != null && requestCode == 1003){
            boolean change = data.getBooleanExtra("change", false);
            adapter.getData().get(clickDetailPosition).getUserAction().setFollowed(change);
            adapter.notifyItemChanged(clickDetailPosition);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(QuestionEventEntity event) {
        LogUtils.e("event "+event);
        // The first item whose question id matches gets one more answer, and the loop stops there.
        // Events with no question id are ignored.
        if (event != null && !TextUtils.isEmpty(event.getQuestionID())) {
            LogUtils.e("event "+event.getQuestionID());
            for (int i = 0; i < adapter.getData().size(); i++) {
                AnswerBean answerEntity = adapter.getData().get(i);
                if (event.getQuestionID().equals(answerEntity.getQuestion().getId())) {
                    int num = answerEntity.getAnswerCount();
                    answerEntity.setAnswerCount(num + 1);
                    adapter.notifyItemChanged(i);
                    break;
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This pairs with the registration in `init`, so the fragment stops receiving events once
        // it is destroyed.
        EventBus.getDefault().unregister(this);
    }

}
