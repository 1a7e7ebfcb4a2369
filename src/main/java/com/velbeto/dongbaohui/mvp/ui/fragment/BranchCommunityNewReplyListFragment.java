/*
 * Shows a paged, pull-to-refresh list of entries for one community and opens an entry's jump URL
 * when it is tapped. createPresenter builds the presenter over a DataManager that wraps the
 * Retrofit ApiService. init then wires the adapter and listeners and requests page 1. The
 * presenter answers through showBranchCommunityListData or showError, which close the refresh
 * layout and advance currentPageNum, so each load-more asks for the page after the last one
 * received.
 */
package com.velbeto.dongbaohui.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.velbeto.dongbaohui.R;
import com.velbeto.dongbaohui.adapter.BranchCommunityListAdapter;
import com.velbeto.dongbaohui.mvp.contract.BranchCommunityListFragmentContract;
import com.velbeto.dongbaohui.mvp.model.api.ApiService;
import com.velbeto.dongbaohui.mylibrary.net.RetrofitManager;
import com.velbeto.dongbaohui.mvp.model.entity.BranchCommunityListData;
import com.velbeto.dongbaohui.mvp.model.entity.RecommendEntity;
import com.velbeto.dongbaohui.mvp.model.source.DataManager;
import com.velbeto.dongbaohui.mvp.present.BranchCommunityNewReplyFragmentPresenter;
import com.velbeto.dongbaohui.mylibrary.ext.KotlinArouterExtHelperKt;
import com.blankj.utilcode.util.LogUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class BranchCommunityNewReplyListFragment extends BaseListFragment<BranchCommunityNewReplyFragmentPresenter> implements BranchCommunityListFragmentContract.View {

    @BindView(R.id.message_list)
    RecyclerView messageList;      //列表
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    BranchCommunityListAdapter branchCommunityListAdapter;
    private final int pageSize = 10;
    /**
     * Next page to request. It starts at 1, is reset to 1 by a refresh, and goes up after every
     * delivered page, which is also how showBranchCommunityListData tells a first page from an
     * appended one.
     */
    public int currentPageNum = 1;


    private DataManager dataManager;

    /**
     * Passed unchanged on every request, so all pages come from the community given at
     * construction (or read back from the arguments in init).
     */
    private String communityId;

    /**
     * The system recreates the fragment through this constructor; init then reads communityId
     * back from the arguments the other constructor saved.
     */
    public BranchCommunityNewReplyListFragment() {
    }

    public BranchCommunityNewReplyListFragment(String communityId) {
        this.communityId = communityId;
        Bundle args = new Bundle();
        args.putString("communityId", communityId);
        setArguments(args);
    }

    @Override
    public void createPresenter() {
        // createPresenter must run before init, because initData calls pagePresenter.
        dataManager = new DataManager(RetrofitManager.INSTANCE.initRetrofit().getMRetrofit().create(ApiService.class));
        pagePresenter = new BranchCommunityNewReplyFragmentPresenter(dataManager);
    }

    @Override
    public void init() {
        // A fragment the system recreates has only its arguments to take the community id from.
        if (getArguments() != null) communityId = getArguments().getString("communityId");
        branchCommunityListAdapter = new BranchCommunityListAdapter(getContext());
        messageList.setLayoutManager(new LinearLayoutManager(getContext()));
        messageList.setAdapter(branchCommunityListAdapter);
        initListener();
        initData();
    }

    private void initData() {
        // Requests currentPageNum with a page size of 10; pull-to-refresh and load-more both end
        // up here and differ only in whether the page number was reset first.
        pagePresenter.getBranchCommunityList(communityId,currentPageNum, pageSize);

    }

    private void initListener() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                currentPageNum = 1;
                initData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                initData();
            }
        });
        //Item条目
        branchCommunityListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Casts the adapter's item at the tapped position to RecommendEntity and opens its
                // jump URL with an empty Bundle.
                KotlinArouterExtHelperKt.openArouterWebPath(((RecommendEntity) branchCommunityListAdapter.getData().get(position)).getJumpUrl(), new Bundle(), true);
            }
        });
    }


    @Override
    public void showBranchCommunityListData(BranchCommunityListData data) {
        LogUtils.i("------BranchCommunityNewReplyListFragment----showBranchCommunityListData----data=" + data);
        // Page 1 replaces the list and closes the refresh header; any later page is appended and
        // closes the load-more footer.
        if (currentPageNum == 1) {
            branchCommunityListAdapter.setNewInstance(data.getAttentionList());
            refreshLayout.finishRefresh();
        } else {
            if (data.getAttentionList() != null) branchCommunityListAdapter.addData(data.getAttentionList());
            refreshLayout.finishLoadMore();
        }
        currentPageNum++;
        // A page shorter than 10 items, or a missing list, turns load-more off; e.g. 7 items on
        // page 2 leave currentPageNum at 3, but no further load-more request fires.
        if (data == null || data.getAttentionList() == null || data.getAttentionList().size() < 10) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        // The shared empty layout is attached only when the adapter ends up with no rows.
        if (branchCommunityListAdapter.getData() == null || branchCommunityListAdapter.getData().size() == 0) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.lib_layout_empty, null, false);
            branchCommunityListAdapter.setEmptyView(view);
        }
    }

    @Override
    public void showError(String msg) {
        refreshLayout.finishRefresh();
        // Ends whichever indicator is running, then hands the message and the adapter to the base
        // class.
        refreshLayout.finishLoadMore(false);
        showError(msg, branchCommunityListAdapter);
    }

    @Override
    public void onRefresh() {
        // Resets the page and starts the refresh animation; the refresh listener then resets the
        // page again and issues the request.
        currentPageNum = 1;
        refreshLayout.autoRefresh();
    }



    @Override
    public int getLayoutId() {
        return R.layout.fragement_community_message_list_layout;
    }


}
