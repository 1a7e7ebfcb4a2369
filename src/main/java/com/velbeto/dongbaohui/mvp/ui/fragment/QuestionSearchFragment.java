/*
 * Shows paged search results for community answers and lets the user collect or uncollect each
 * one. A caller passes a keyword to search, which asks the presenter for the page held in
 * currentPageNum. The presenter answers through showSearchResult, which replaces or appends rows
 * and advances the page, and load-more at the bottom repeats the last keyword. Tapping a row's
 * collect button stores its position and sends a follow or unfollow request, and the matching
 * callback flips that row's follow flag. Tapping elsewhere on a row opens the question detail
 * page.
 */
package com.velbeto.dongbaohui.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.velbeto.dongbaohui.R;
import com.velbeto.dongbaohui.adapter.CommunityAnswerDapter;
import com.velbeto.dongbaohui.mvp.base.BaseFragment;
import com.velbeto.dongbaohui.mvp.contract.QuestionSearchFragmentContract;
import com.velbeto.dongbaohui.mvp.model.api.ApiService;
import com.velbeto.dongbaohui.mylibrary.net.RetrofitManager;
import com.velbeto.dongbaohui.communitymodule.bean.AnswerBean;
import com.velbeto.dongbaohui.mvp.model.source.DataManager;
import com.velbeto.dongbaohui.mvp.present.QuestionSearchFragmentPresenter;
import com.velbeto.dongbaohui.mylibrary.ext.KotlinArouterExtHelperKt;
import com.velbeto.dongbaohui.utils.ToastUtils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.List;

public class QuestionSearchFragment extends BaseFragment<QuestionSearchFragmentPresenter>
        implements QuestionSearchFragmentContract.View, OnItemChildClickListener {

    @BindView(R.id.message_list)
    RecyclerView messageList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    CommunityAnswerDapter adapter;

    /**
     * Page size sent with every request, and also the threshold below which a returned page counts
     * as the last one.
     */
    private final int pageSize = 10;
    /**
     * One-based page counter: when it is 1 the next response replaces the list, otherwise the
     * response is appended, and showSearchResult increments it after every response.
     */
    public int currentPageNum = 1;
    /**
     * Adapter index of the last tapped collect button; the follow callbacks update this row, so it
     * must still point at the same item when the response arrives.
     */
    private int clickPosition;
    private DataManager dataManager;
    /**
     * Last keyword passed to search, reused by load-more.
     */
    String keyword;

    @Override
    public void createPresenter() {
        dataManager = new DataManager(RetrofitManager.INSTANCE.initRetrofit().getMRetrofit().create(ApiService.class));
        pagePresenter = new QuestionSearchFragmentPresenter(dataManager);
    }

    @Override
    public void init() {
        // Starts with no rows; data arrives only through showSearchResult.
        adapter = new CommunityAnswerDapter(R.layout.coummunity_answer_item_layout, null);
        messageList.setLayoutManager(new LinearLayoutManager(getContext()));
        messageList.setAdapter(adapter);
        initListener();
    }

    public void search(String keyword) {
        this.keyword = keyword;
        // Requests whatever page currentPageNum holds now; it is not reset here, so a second call
        // fetches the following page.
        pagePresenter.searchQuestion(keyword, currentPageNum, pageSize);
    }


    private void initListener() {
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        // Pull-down refresh is off; only load-more at the bottom drives paging.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                search(keyword);
            }
        });
        adapter.setOnItemChildClickListener(this);
        // Child clicks reach onItemChildClick only for ids registered here, so only the collect
        // button triggers it.
        adapter.addChildClickViewIds(R.id.answer_collect_button);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                String questionId = ((AnswerBean) adapter.getData().get(position)).getQuestion().getId();
                Bundle bundle = new Bundle();
                bundle.putString("questionId", questionId);
                // Opens the detail route with request code 1002 and the id under the key
                // questionId; the trailing lambda does nothing.
                KotlinArouterExtHelperKt.openArouterPath(QuestionSearchFragment.this.requireActivity(),
                        "/home/QuestionDetailActivity", bundle, 1002, argument -> null);
            }
        });
    }

    @Override
    public void showSearchResult(List<AnswerBean> answerEntityList) {
        if (currentPageNum == 1) {
            adapter.setNewInstance(answerEntityList);
            refreshLayout.finishRefresh();
        } else {
            if (answerEntityList != null) adapter.addData(answerEntityList);
            refreshLayout.finishLoadMore();
        }
        currentPageNum++;
        // Example: with pageSize 10, a response of 7 items, or null, ends paging so the footer
        // stops offering more.
        if (answerEntityList == null || answerEntityList.size() < pageSize) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        // Runs after the list is set or extended, so the empty layout is installed only when no
        // rows exist at all.
        if (adapter.getData() == null || adapter.getData().size() == 0) {
            View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.lib_layout_empty, null, false);
            adapter.setEmptyView(emptyView);
        }
    }

    @Override
    public void showFollowResult(boolean followResult) {
        if (followResult) {
            ToastUtils.showShort("收藏成功");
            // Changes the flag in place and redraws one row instead of refetching the list.
            adapter.getData().get(clickPosition).getUserAction().setFollowed(true);
            adapter.notifyItemChanged(clickPosition);
        }
    }

    @Override
    public void showUnFollowResult(boolean followResult) {
        if (followResult) {
            ToastUtils.showShort("取消收藏成功");
            adapter.getData().get(clickPosition).getUserAction().setFollowed(false);
            adapter.notifyItemChanged(clickPosition);
        }
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        if (view.getId() == R.id.answer_collect_button) {
            clickPosition = position;
            String questionId = ((AnswerBean) adapter.getData().get(position)).getQuestion().getId();
            // The current flag picks the request: a followed answer is unfollowed, otherwise it is
            // followed.
            if (((AnswerBean) adapter.getData().get(position)).getUserAction().isFollowed()) {
                pagePresenter.answerUnFollow(questionId);
            } else {
                pagePresenter.answerFollow(questionId);
            }
        }
    }

    @Override
    public void showError(String msg) {
        refreshLayout.finishRefresh();
        // On error both indicators stop.
        refreshLayout.finishLoadMore(false);
        showError(msg, adapter);
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragement_message_list_layout;
    }
}
