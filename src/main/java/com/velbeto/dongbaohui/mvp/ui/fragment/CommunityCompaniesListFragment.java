/*
 * Shows community product entries from the companies endpoint in a two-column staggered grid,
 * loading them page by page, and opens a tapped entry's jump URL in the in-app web view. init
 * builds the adapter over cData, wires the load-more footer and item clicks, then requests the
 * first page; each load-more gesture repeats the request with currentPageNum. Responses arrive on
 * the main thread and pass through showCareListData, which replaces the list on page 1 or appends
 * otherwise, advances currentPageNum and stops load-more once a page comes back short. The latest
 * subscription is kept in disposable so onDetach can cancel it.
 */
package com.velbeto.dongbaohui.mvp.ui.fragment;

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
import com.velbeto.dongbaohui.mvp.base.BaseActivity;
import com.velbeto.dongbaohui.mvp.model.api.ApiService;
import com.velbeto.dongbaohui.mylibrary.net.RetrofitManager;
import com.velbeto.dongbaohui.mvp.model.entity.BaseResponseWithPageNew;
import com.velbeto.dongbaohui.mvp.model.entity.CommunityProductEntity;
import com.velbeto.dongbaohui.mvp.model.source.DataManager;
import com.velbeto.dongbaohui.mylibrary.view.RecycleViewDivider;
import com.velbeto.dongbaohui.mvp.ui.webview.HDWebviewActivity;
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

public class CommunityCompaniesListFragment extends BaseListFragment {

    @BindView(R.id.message_list)
    RecyclerView messageList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    CommunityProductDapter adapter;
    private final int pageSize = 10;//分页大小
    public int currentPageNum = 1;//当前加载的页数
    /**
     * Backing list handed to the adapter; on a non-empty first page it is replaced by the response
     * list object itself rather than filled from it.
     */
    private List<CommunityProductEntity> cData = new ArrayList<>();
    private DataManager dataManager;


    private Disposable disposable;
    private String tag;

    public CommunityCompaniesListFragment(String tag) {
        this.tag = tag;
    }

    public CommunityCompaniesListFragment() {

    }

    @Override
    public void createPresenter() {
        // The DataManager wraps a Retrofit ApiService; init's first request goes through it, so
        // this must have run before init.
        dataManager = new DataManager(RetrofitManager.INSTANCE.initRetrofit().getMRetrofit().create(ApiService.class));
    }

    @Override
    public void init() {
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
        // Pull-to-refresh is turned off, so requests come only from init, onRefresh and the
        // footer's load-more gesture.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // No page number is passed here: initData reads currentPageNum, which
                // showCareListData advanced after the previous page, so each load-more asks for
                // the next page.
                initData();
            }

        });
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                CommunityProductEntity item = (CommunityProductEntity) adapter.getItem(position);
                // The item's jump URL is handed unchanged to HDWebviewActivity through
                // BaseActivity.jumpToPage.
                BaseActivity.jumpToPage(context, HDWebviewActivity.class, item.getJumpUrl());

            }
        });
    }

    public void showCareListData(List<CommunityProductEntity> data) {
        // Page 1 means a fresh list. With a page size of 10, a first response of 10 items replaces
        // the list, leaves load-more on and moves currentPageNum to 2. A later response of 4 items
        // is appended and moves it to 3, and since 4 < 10 load-more is ended.
        if (currentPageNum == 1) {
            cData.clear();
            if (data == null || data.size() == 0) {
                // An empty first page installs the no-data layout as the adapter's empty view
                // instead of leaving a blank grid.
                View view = LayoutInflater.from(getContext()).inflate(R.layout.care_no_data_layout, null, false);
                adapter.setEmptyView(view);
            } else {
                cData = data;
            }
            adapter.setNewInstance(cData);
            refreshLayout.finishRefresh();
        } else {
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
     * The parameters shadow the fields of the same names, so the page requested is whatever the
     * caller passes. The fetch runs on the io scheduler and is observed on the main thread, where
     * the callbacks touch the views.
     */
    public void getCommunityProductList(int currentPageNum, int pageSize) {

        dataManager.getCommunityCompanies(currentPageNum, pageSize).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseResponseWithPageNew<List<CommunityProductEntity>>>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Only the latest subscription is kept; each new request overwrites the previous
                // handle.
                disposable = d;
            }

            @Override
            public void onNext(BaseResponseWithPageNew<List<CommunityProductEntity>> listBaseResponse) {
                // Any code other than 200 counts as failure: the message is shown and nothing is
                // applied, so currentPageNum does not advance.
                if (listBaseResponse.getCode() != 200) {
                    showError(listBaseResponse.getMsg());
                    refreshLayout.finishLoadMore(false);
                    return;
                }
                // The payload is nested: the response's getData() yields the paged wrapper, whose
                // own getData() is the item list.
                showCareListData(listBaseResponse.getData().getData());


            }

            @Override
            public void onError(Throwable e) {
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
        // Disposing here stops a pending response from reaching showCareListData after the
        // fragment has detached.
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
        // Resetting to 1 makes the next delivered page replace the list instead of being appended.
        currentPageNum = 1;
        refreshLayout.setNoMoreData(false);
        initData();
    }
}
