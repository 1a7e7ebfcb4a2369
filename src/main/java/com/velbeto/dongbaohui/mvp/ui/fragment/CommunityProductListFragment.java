/*
 * Lists community products from the product endpoint in a two-column staggered grid, loading them
 * page by page, and opens a tapped item's jump URL through an ARouter web path. init creates the
 * adapter over cData and wires the footer and click listeners before requesting page
 * currentPageNum; each load-more gesture repeats that request. showCareListData receives every
 * successful page on the main thread, replaces or appends the items, moves currentPageNum forward
 * and turns load-more off once a short page arrives. disposable holds the latest request so
 * onDetach can cancel it.
 */
package com.velbeto.dongbaohui.mvp.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.velbeto.dongbaohui.R;
import com.velbeto.dongbaohui.adapter.CommunityProductDapter;
import com.velbeto.dongbaohui.mvp.model.api.ApiService;
import com.velbeto.dongbaohui.mylibrary.net.RetrofitManager;
import com.velbeto.dongbaohui.mvp.model.entity.BaseResponseWithPageNew;
import com.velbeto.dongbaohui.mvp.model.entity.CommunityProductEntity;
import com.velbeto.dongbaohui.mvp.model.source.DataManager;
import com.velbeto.dongbaohui.mylibrary.view.RecycleViewDivider;
import com.velbeto.dongbaohui.mylibrary.ext.KotlinArouterExtHelperKt;
import com.velbeto.dongbaohui.utils.DensityUtil;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class CommunityProductListFragment extends BaseListFragment {

    @BindView(R.id.message_list)
    RecyclerView messageList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    CommunityProductDapter adapter;
    private final int pageSize = 10;//分页大小
    /**
     * 1-based page to request next; showCareListData increments it after every applied page, and
     * onRefresh resets it.
     */
    public int currentPageNum = 1;//当前加载的页数
    private List<CommunityProductEntity> cData = new ArrayList<>();
    private DataManager dataManager;


    private Disposable disposable;
    private String tag;

    public CommunityProductListFragment(String tag) {
        this.tag = tag;
    }

    public CommunityProductListFragment() {

    }

    @Override
    public void createPresenter() {
        dataManager = new DataManager(RetrofitManager.INSTANCE.initRetrofit().getMRetrofit().create(ApiService.class));
    }

    @Override
    public void init() {
        // The adapter starts on the same list object as cData, which stays empty until the first
        // page arrives.
        adapter = new CommunityProductDapter(R.layout.community_product_item_layout, cData);
        messageList.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        messageList.setAdapter(adapter);
        messageList.addItemDecoration(new RecycleViewDivider(getContext(), 0, R.drawable.item_decoration));
        messageList.setPadding(DensityUtil.dip2px(getContext(), 16f), 0, 0, 0);
        initListener();
        initData();
    }

    private void initData() {
        getCommunityProductList(currentPageNum, pageSize);

    }

    private void initListener() {
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        // Pull-down refresh is disabled here, so requests come only from init, onRefresh and the
        // load-more footer.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // initData passes currentPageNum, which has already moved past the last applied
                // page.
                initData();
            }

        });
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                CommunityProductEntity item = (CommunityProductEntity) adapter.getItem(position);
                String jumpUrl = item.getJumpUrl();
                // An empty or null jump URL becomes an empty path instead of being passed as null;
                // an empty Bundle and true go along as the other arguments.
                KotlinArouterExtHelperKt.openArouterWebPath(TextUtils.isEmpty(jumpUrl) ? "" : jumpUrl, new Bundle(), true);
            }
        });
    }

    public void showCareListData(List<CommunityProductEntity> data) {
        // With a page size of 10, a first page of 0 items clears the list and shows the no-data
        // view. It then advances to page 2 and, since 0 < 10, disables further loading. A first
        // page of 10 items keeps loading on, and a second page of 7 is appended and ends it.
        if (currentPageNum == 1) {
            cData.clear();
            if (data == null || data.size() == 0) {
                View view = LayoutInflater.from(getContext()).inflate(R.layout.care_no_data_layout, null, false);
                adapter.setEmptyView(view);
            } else {
                // A non-empty first page becomes the backing list itself, so cData and the
                // response share one object.
                cData = data;
            }
            adapter.setNewInstance(cData);
            refreshLayout.finishRefresh();
        } else {
            // Later pages are appended without clearing; the page-1 branch is the only place the
            // list is reset.
            if (data != null) adapter.addData(data);
            refreshLayout.finishLoadMore();
        }
        currentPageNum++;
        // a short page means there is nothing more to load
        if (data == null || data.size() < pageSize) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }

    }

    @Override
    public void showError(String message) {
        super.showError(message);
    }

    /**
     * The fetch is scheduled on the io thread pool and observed on the main thread, because the
     * callbacks update the adapter and the refresh layout.
     */
    public void getCommunityProductList(int currentPageNum, int pageSize) {

        dataManager.getCommunityProduct(currentPageNum, pageSize).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseResponseWithPageNew<List<CommunityProductEntity>>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onNext(BaseResponseWithPageNew<List<CommunityProductEntity>> listBaseResponse) {
                // A non-200 code counts as failure: the message goes to showError and nothing is
                // applied, so the next load-more asks for the same page again.
                if (listBaseResponse.getCode() != 200) {
                    showError(listBaseResponse.getMsg());
                    refreshLayout.finishLoadMore(false);
                    return;
                }
                showCareListData(listBaseResponse.getData().getData());


            }

            @Override
            public void onError(Throwable e) {
                // Network and parsing failures arrive here as throwables, and their message goes
                // to the same error display.
                showError(e.getMessage());
                refreshLayout.finishLoadMore(false);


            }

            @Override
            public void onComplete() {

            }
        });

    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The checks skip disposal when no request was ever started or the last one is already
        // disposed.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragement_message_list_layout;
    }

    @Override
    public void onRefresh() {
        // Back to page 1, so whichever page is applied next replaces the list instead of being
        // appended.
        currentPageNum = 1;
        refreshLayout.setNoMoreData(false);
        initData();
    }
}
