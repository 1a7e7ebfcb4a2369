/*
 * Shows a paged list of followed topics in a RecyclerView wrapped by a SmartRefreshLayout, using
 * the base list fragment's MVP setup. The presenter is built on a DataManager over a Retrofit
 * ApiService, and init wires the adapter and listeners before requesting page 1. currentPageNum
 * carries the paging state: refresh resets it to 1, load-more sends it unchanged, and each result
 * in showMyFollowTopicListView adds one. On an error, both refresh indicators are stopped so the
 * list can be pulled again.
 */
package com.velbeto.dongbaohui.mvp.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.velbeto.dongbaohui.R;
import com.velbeto.dongbaohui.adapter.BranchCommunityListAdapter;
import com.velbeto.dongbaohui.mvp.contract.MyFollowTopicListFragmentContract;
import com.velbeto.dongbaohui.mvp.model.api.ApiService;
import com.velbeto.dongbaohui.mylibrary.net.RetrofitManager;
import com.velbeto.dongbaohui.mvp.model.entity.MyFollowTopicListData;
import com.velbeto.dongbaohui.mvp.model.entity.RecommendEntity;
import com.velbeto.dongbaohui.mvp.model.source.DataManager;
import com.velbeto.dongbaohui.mvp.present.MyFollowTopicListFragmentPresenter;
import com.velbeto.dongbaohui.mylibrary.ext.KotlinArouterExtHelperKt;
import com.blankj.utilcode.util.LogUtils;
import com.velbeto.dongbaohui.utils.ToastUtils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class MyFollowTopicListFragment extends BaseListFragment<MyFollowTopicListFragmentPresenter> implements MyFollowTopicListFragmentContract.View {
    private DataManager dataManager;
    private String tag;

    BranchCommunityListAdapter adapter;
    @BindView(R.id.message_list)
    RecyclerView messageList;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Fixed at ten rows per request. Only the page number varies between calls.
     */
    private final int pageSize = 10;
    public int currentPageNum = 1;
    private final List<RecommendEntity> rData = new ArrayList<>();

    @Override
    public void createPresenter() {
        // Creates the API service and DataManager that the presenter uses for every page request.
        dataManager = new DataManager(RetrofitManager.INSTANCE.initRetrofit().getMRetrofit().create(ApiService.class));
        pagePresenter = new MyFollowTopicListFragmentPresenter(dataManager);
    }

    @Override
    public void init() {
        // Created before initListener, because the click listener is registered on this adapter.
        adapter = new BranchCommunityListAdapter(getContext());
        messageList.setLayoutManager(new LinearLayoutManager(getContext()));
        messageList.setAdapter(adapter);
        initListener();
        initData();
    }

    private void initData() {
        // Uses the current page number as is. Advancing it is left to showMyFollowTopicListView.
        pagePresenter.getMyFollowTopicListData(currentPageNum, pageSize);
    }

    private void initListener() {
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Forces a first-page reload, which the response handler treats as a reset of the
                // list.
                currentPageNum = 1;
                initData();
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page was already advanced by the last reply, so after page 2 loads this
                // requests page 3.
                initData();
            }
        });

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The item is taken from the adapter at the tapped position and cast to
                // RecommendEntity.
                RecommendEntity itemData = (RecommendEntity) adapter.getItem(position);
                String url = itemData.getJumpUrl();
                // Opens the item's jump URL with an empty Bundle and the flags true and false, in
                // the host activity.
                KotlinArouterExtHelperKt.openArouterWebPath(url,new Bundle(),true,false,requireActivity());
            }
        });
    }

    @Override
    public void showError(String message) {
        ToastUtils.showShort(message);
        // Finishes both indicators because the failed request may have come from either a refresh
        // or a load-more. Otherwise the spinner would keep running.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onRefresh() {
        // The reset to 1 plus autoRefresh matches a user pull: the header animates and the refresh
        // listener requests page 1.
        currentPageNum = 1;
        refreshLayout.autoRefresh();
    }

    @Override
    public void showMyFollowTopicListView(@androidx.annotation.Nullable MyFollowTopicListData data) {
        LogUtils.i("------showMyFollowTopicListView--------data=" + data);
        // A first-page reply clears rData, hands it to the adapter as its list, and ends the
        // refresh. Any other page only ends the load-more.
        if (currentPageNum == 1) {
            rData.clear();
            adapter.setNewInstance(rData);
            refreshLayout.finishRefresh();
        } else {
            refreshLayout.finishLoadMore();
        }
        // Moves to the next page after every delivered reply, so the next load-more asks for the
        // following page.
        currentPageNum++;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragement_message_list_layout;
    }
}
