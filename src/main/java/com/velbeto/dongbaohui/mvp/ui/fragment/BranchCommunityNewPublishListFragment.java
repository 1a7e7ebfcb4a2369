/*
 * Shows a paged list of a community's newly published entries, loaded through
 * BranchCommunityNewPublishFragmentPresenter, and opens an entry's jump URL when it is tapped.
 * init installs a classic header and footer, attaches the refresh, load-more and item-click
 * listeners, and then requests page 1. showBranchCommunityListData either replaces the rows (page
 * 1) or appends them, then advances currentPageNum, so pull-to-refresh and load-more share one
 * counter. Errors stop both indicators before the message is passed to the base class with the
 * adapter.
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
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.velbeto.dongbaohui.R;
import com.velbeto.dongbaohui.adapter.BranchCommunityListAdapter;
import com.velbeto.dongbaohui.mvp.contract.BranchCommunityListFragmentContract;
import com.velbeto.dongbaohui.mvp.model.api.ApiService;
import com.velbeto.dongbaohui.mylibrary.net.RetrofitManager;
import com.velbeto.dongbaohui.mvp.model.entity.BranchCommunityListData;
import com.velbeto.dongbaohui.mvp.model.source.DataManager;
import com.velbeto.dongbaohui.mvp.present.BranchCommunityNewPublishFragmentPresenter;
import com.velbeto.dongbaohui.mylibrary.ext.KotlinArouterExtHelperKt;
import com.blankj.utilcode.util.LogUtils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class BranchCommunityNewPublishListFragment extends BaseListFragment<BranchCommunityNewPublishFragmentPresenter> implements BranchCommunityListFragmentContract.View {

    @BindView(R.id.message_list)
    RecyclerView messageList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private String tag ;
    private Bundle bundle = new Bundle();

    private DataManager dataManager ;

    /**
     * Items requested per page; a shorter attention list ends load-more.
     */
    private final int pageSize = 10;
    /**
     * Next page to request, starting at 1. A refresh resets it and each delivery advances it.
     */
    public int currentPageNum = 1;
    BranchCommunityListAdapter branchCommunityListAdapter ;
    /**
     * Set by the constructor (or read back from the arguments in init) and sent with every page
     * request.
     */
    private String communityId;

    /**
     * The system recreates the fragment through this constructor; init then reads communityId
     * back from the arguments the other constructor saved.
     */
    public BranchCommunityNewPublishListFragment() {
    }

    public BranchCommunityNewPublishListFragment(String communityId){
        this.communityId = communityId;
        Bundle args = new Bundle();
        args.putString("communityId", communityId);
        setArguments(args);
    }

    @Override
    public void createPresenter() {
        dataManager = new DataManager(RetrofitManager.INSTANCE.initRetrofit().getMRetrofit().create(ApiService.class));
        pagePresenter = new BranchCommunityNewPublishFragmentPresenter(dataManager);
    }

    @Override
    public void init() {
        // A fragment the system recreates has only its arguments to take the community id from.
        if (getArguments() != null) communityId = getArguments().getString("communityId");
        // The adapter starts empty; rows come only from showBranchCommunityListData.
        branchCommunityListAdapter = new BranchCommunityListAdapter(getContext());
        messageList.setLayoutManager(new LinearLayoutManager(this.getContext()));
        messageList.setAdapter(branchCommunityListAdapter);
        initListener();
        // Listeners are attached before the first request so its result finds them ready.
        initData();
    }

    private void initData() {
        pagePresenter.getBranchCommunityList(communityId,currentPageNum,pageSize);
    }

    private void initListener() {

        refreshLayout.setRefreshHeader(new ClassicsHeader(this.getContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this.getContext()));

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Restarting at page 1 makes the next delivery replace rather than append.
                currentPageNum = 1;
                initData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Uses the counter as advanced by the previous delivery, which is the next page.
                initData();
            }
        });

        branchCommunityListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The jump URL is passed on exactly as stored, with no empty check.
                KotlinArouterExtHelperKt.openArouterWebPath(branchCommunityListAdapter.getData().get(position).getJumpUrl(),new Bundle(),true);
            }
        });
    }



    @Override
    public void showBranchCommunityListData(@NonNull BranchCommunityListData data) {
        LogUtils.i("------BranchCommunityHotestListFragment----showBranchCommunityListData----data=" + data);
        // Example: page 1 with 10 items replaces the rows and sets the counter to 2. Page 2 with 6
        // items is appended, the counter becomes 3, and because 6 < 10 the footer switches to
        // no-more-data.
        if(currentPageNum == 1) {
            branchCommunityListAdapter.setNewInstance(data.getAttentionList());
            refreshLayout.finishRefresh();
        }else {
            if (data.getAttentionList() != null) branchCommunityListAdapter.addData(data.getAttentionList());
            refreshLayout.finishLoadMore();
        }
        // The counter is advanced even for a short page, before the end-of-list check.
        currentPageNum++;
        // A missing or short attention list means there is no further page.
        if (data == null ||data.getAttentionList() == null || data.getAttentionList().size() < pageSize) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        // The empty view is installed only when no rows remain after the update.
        if(branchCommunityListAdapter.getData() == null || branchCommunityListAdapter.getData().size() == 0){
            View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.lib_layout_empty,null,false);
            branchCommunityListAdapter.setEmptyView(emptyView);
        }
    }

    @Override
    public void showError(@NonNull String errorMsg) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore(false);
        showError(errorMsg, branchCommunityListAdapter);
    }


    @Override
    public void onRefresh() {
        currentPageNum = 1;
        // autoRefresh starts the layout's refresh, and the listener set in initListener then
        // reloads page 1.
        refreshLayout.autoRefresh();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragement_community_message_list_layout;
    }
}
