/*
 * Loads a recommendation feed page by page into a list with divider lines. init wires the list,
 * listeners and an offline error view, then requests the first page. The presenter reports back
 * through showRecommendListData, which converts each item's tag list, replaces or appends rows and
 * advances currentPageNum. refresh and onRefresh restart at page one, and mIsLastFreshUIOkAL goes
 * to the presenter with every request.
 */
package com.velbeto.dongbaohui.mvp.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.NetworkUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.velbeto.dongbaohui.R;
import com.velbeto.dongbaohui.adapter.RecommendListAdapter;
import com.velbeto.dongbaohui.mvp.contract.RecommendListFragmentContract;
import com.velbeto.dongbaohui.mvp.model.api.ApiService;
import com.velbeto.dongbaohui.mylibrary.net.RetrofitManager;
import com.velbeto.dongbaohui.mylibrary.api.bean.BottomTagBean;
import com.velbeto.dongbaohui.mvp.model.entity.RecommendEntity;
import com.velbeto.dongbaohui.mvp.model.entity.RecommendListData;
import com.velbeto.dongbaohui.mvp.model.source.DataManager;
import com.velbeto.dongbaohui.mvp.present.RecommendListFragmentPresenter;
import com.velbeto.dongbaohui.mylibrary.ext.KotlinArouterExtHelperKt;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Paged recommendation feed. Each item's bottom tag list is flattened into a BottomTagBean
 * before it is shown, and tapping an item opens its jump URL.
 */
public class RecommendListFragment extends BaseListFragment<RecommendListFragmentPresenter> implements RecommendListFragmentContract.View {
    public static final String TAG = "RecommendListFragment";
    @BindView(R.id.message_list)
    RecyclerView messageList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    RecommendListAdapter adapter;
    /**
     * Page size sent with every request and the threshold below which a page counts as the last
     * one.
     */
    private final int pageSize = 10;
    /**
     * One-based page counter; 1 makes the next response replace the list, and each non-null
     * response increments it.
     */
    public int currentPageNum = 1;
    /**
     * The list the adapter was last given for page one.
     */
    private List<RecommendEntity> rData = new ArrayList<>();
    private LinearLayoutManager layoutManager = null;
    private DividerItemDecoration decoration = null;
    private final Bundle bundle = new Bundle();


    /**
     * Handed to the presenter with every page request.
     */
    private final ArrayList<Boolean> mIsLastFreshUIOkAL = new ArrayList<>();
    //  刷新UI循环次数
    private final int mFreshDataDeamonLoopCount = 0;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(null);
        Log.i(TAG, "onCreate");
    }


    private DataManager dataManager;

    @Override
    public void createPresenter() {
        dataManager = new DataManager(RetrofitManager.INSTANCE.initRetrofit().getMRetrofit().create(ApiService.class));
        // The presenter receives the hosting activity along with the DataManager.
        pagePresenter = new RecommendListFragmentPresenter(dataManager, getActivity());
    }

    @Override
    public void init() {
        adapter = new RecommendListAdapter(getContext());
        messageList.setLayoutManager(new LinearLayoutManager(getContext()));
        messageList.setAdapter(adapter);
        // A second LinearLayoutManager is kept in a field so the divider can read its orientation,
        // vertical by default; it replaces the manager set just above.
        layoutManager = new LinearLayoutManager(getActivity());
        decoration = new DividerItemDecoration(getActivity(), layoutManager.getOrientation());
        decoration.setDrawable(getResources().getDrawable(R.drawable.base_rv_divider_height_8));
        messageList.setLayoutManager(layoutManager);
        messageList.addItemDecoration(decoration);


        initListener();
        // Checked once at setup: when the device is offline, the error layout becomes the
        // adapter's empty view, shown while no rows exist.
        initNetworkError();
        // Runs last, after the adapter and listeners exist, so the first response has a list to
        // fill.
        initData();
    }

    private void initData() {
        pagePresenter.getRecommendList(currentPageNum, pageSize, mIsLastFreshUIOkAL);
    }

    public void refresh() {
        // Resetting to page one makes the next response replace the list rather than append.
        currentPageNum = 1;
        pagePresenter.getRecommendList(currentPageNum, pageSize, mIsLastFreshUIOkAL);
    }

    private void initNetworkError() {
        //网络不可用
        if (!NetworkUtils.isConnected()) {
            View errorView = LayoutInflater.from(getContext()).inflate(R.layout.lib_layout_error, null, false);
            adapter.setEmptyView(errorView);
        }
    }

    private void initListener() {
        // Pull refresh starts disabled; paging restarts through refresh() and onRefresh() instead.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                currentPageNum = 1;
                initData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Requests page currentPageNum, which the previous response already advanced.
                initData();
            }
        });
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                String jumpUrl = ((RecommendEntity) adapter.getItem(position)).getJumpUrl();
                ((RecommendEntity) adapter.getItem(position)).getId();
                // A null or empty jump URL is passed on as an empty string.
                KotlinArouterExtHelperKt.openArouterWebPath(TextUtils.isEmpty(jumpUrl) ? "" : jumpUrl, new Bundle(), true, false, RecommendListFragment.this.requireActivity());
            }
        });

    }

    @Override
    public void showRecommendListData(RecommendListData recommendListData) {
        // A null response leaves currentPageNum and the loading indicators untouched and shows the
        // empty layout only when the list has no rows.
        if (recommendListData == null) {
            if (adapter.getData() == null || adapter.getData().size() <= 0) {
                adapter.setEmptyView(LayoutInflater.from(getActivity()).inflate(R.layout.lib_layout_empty, null, false));
            }
            return;
        }
        // Runs before the items reach the adapter, so each row already has its BottomTagBean
        // when it binds.
        prepareData(recommendListData);
        if (currentPageNum == 1) {
            rData.clear();
            // A null feed list on page one becomes an empty list, clearing the rows.
            rData = recommendListData.getFeedList() != null ? recommendListData.getFeedList() : new ArrayList<>();
            adapter.setNewInstance(rData);
            refreshLayout.finishRefresh();
        } else {
            if (recommendListData.getFeedList() != null) adapter.addData(recommendListData.getFeedList());
            refreshLayout.finishLoadMore();
        }
        // Example: a page of 4 items with pageSize 10 ends paging; exactly 10 items leaves
        // load-more enabled.
        if (recommendListData.getFeedList() == null || recommendListData.getFeedList().size() < pageSize) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        // Incremented last, after the page-one check above has used the old value.
        ++currentPageNum;
    }

    //解析  GSON  解析BottomTagEntity
    public void prepareData(RecommendListData data) {
        if (data == null || data.getFeedList() == null) {
            return;
        }
        // A JSONException is caught per item, so that item keeps whatever BottomTagBean it had and
        // the loop continues with the next one.
        for (int i = 0; i < data.getFeedList().size(); i++) {
            try {
                RecommendEntity feedEntity = data.getFeedList().get(i);
                // Round-trips the tag list through Gson text so org.json can read it whatever its
                // Java type; the text must be a JSON array or JSONArray throws.
                String value = new Gson().toJson(feedEntity.getBottomTag());
                JSONArray jsonArray = new JSONArray(value);
                JSONObject jsonObject = new JSONObject();
                for (int j = 0; j < jsonArray.length(); j++) {
                    JSONObject json = jsonArray.getJSONObject(j);
                    // 每个元素只取第一个键
                    String key = json.keys().next();
                    // Example: [{"a":"x"},{"b":"y"}] becomes {"a":"x","b":"y"}; a repeated key
                    // keeps the later value, and every value is stored as a string.
                    jsonObject.put(key, json.optString(key));
                }
                // Gson then maps the merged object's keys onto BottomTagBean fields.
                feedEntity.setBottomTagEntity(new Gson().fromJson(jsonObject.toString(), BottomTagBean.class));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onRefresh() {
        currentPageNum = 1;
        // Clears the no-more-data state left by a short page, so load-more works again after the
        // refresh.
        refreshLayout.setNoMoreData(false);
        initData();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void showErrorView(String msg) {
        // Hands the message to the base class together with the adapter.
        showError(msg, adapter);
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragement_message_list_layout;
    }
}
