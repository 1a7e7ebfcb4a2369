/*
 * Shows a two-column staggered feed of community recommendation posts. Above the feed sits a
 * header with a horizontal strip of hot communities and a vertical list of hot talks. init sets up
 * the adapters, then initData asks the presenter for both header lists and fetches one feed page
 * directly through DataManager with RxJava. Results arrive on the main thread in showCareListData,
 * showHotCommunityListData and showHotTalkListData. currentPageNum is the shared page cursor: a
 * refresh resets it to 1 and every delivered feed page advances it. Scroll direction is passed to
 * the parent through setScrollViewVisible, which must be called before the user scrolls because
 * onScrolled calls the callback without a null check.
 */
package com.velbeto.dongbaohui.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.velbeto.dongbaohui.R;
import com.velbeto.dongbaohui.adapter.CommunityRecommendDapter;
import com.velbeto.dongbaohui.adapter.HotCommunityDapter;
import com.velbeto.dongbaohui.adapter.HotTalkDapter;
import com.velbeto.dongbaohui.mvp.contract.CommunityFragmentContract;
import com.velbeto.dongbaohui.mvp.model.api.ApiService;
import com.velbeto.dongbaohui.mylibrary.net.RetrofitManager;
import com.velbeto.dongbaohui.mvp.model.entity.BaseResponseWithPageNew;
import com.velbeto.dongbaohui.mvp.model.entity.CommunityRecommendEntity;
import com.velbeto.dongbaohui.mylibrary.api.bean.HotCommunityEntity;
import com.velbeto.dongbaohui.mylibrary.api.bean.HotTalkEntity;
import com.velbeto.dongbaohui.mvp.model.source.DataManager;
import com.velbeto.dongbaohui.mvp.present.CommunityFragmentPresenter;
import com.velbeto.dongbaohui.mvp.ui.activity.TopicDetailActivity;
import com.velbeto.dongbaohui.mylibrary.view.RecycleViewDivider;
import com.velbeto.dongbaohui.mylibrary.ext.KotlinArouterExtHelperKt;
import com.velbeto.dongbaohui.mylibrary.api.bean.TrackExposeBean;
import com.velbeto.dongbaohui.trackmodule.track.TrackExposeUtils;
import com.velbeto.dongbaohui.utils.DensityUtil;
import com.blankj.utilcode.util.LogUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class CommunityRecommendListFragment extends BaseListFragment<CommunityFragmentPresenter> implements  CommunityFragmentContract.View {


    @BindView(R.id.message_list)
    RecyclerView messageList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private CommunityRecommendDapter adapter;
    private RecyclerView HCommunityList;
    private RecyclerView HTalkList;
    /**
     * Backing list handed to communityDapter when it is built; later results replace it through
     * setNewInstance.
     */
    List<HotCommunityEntity> hotCommunityData = new ArrayList<>();
    List<HotTalkEntity> hotTalkEntityData = new ArrayList<>();
    private HotCommunityDapter communityDapter;
    private HotTalkDapter hotTalkDapter;
    /**
     * Recomputed on every scroll event; true only when the vertical movement of that event is more
     * than 10 px.
     */
    private boolean isSignificantDelta;
    private CommunityFragment.ScrollViewVisible scrollViewVisible;
    public void setScrollViewVisible(CommunityFragment.ScrollViewVisible scrollViewVisible) {
        this.scrollViewVisible = scrollViewVisible;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragement_community_recommend_list_new_layout;
    }

    @Override
    public void createPresenter() {
        // The DataManager is kept in a field as well as given to the presenter, so
        // getCommunityRecommendList can call it directly.
        dataManager = new DataManager(RetrofitManager.INSTANCE.initRetrofit().getMRetrofit().create(ApiService.class));
        pagePresenter = new CommunityFragmentPresenter(dataManager);
    }

    private DataManager dataManager;
    private final int pageSize = 10;
    /**
     * The next page to request. A value of 1 means the next result replaces the feed instead of
     * being appended to it.
     */
    public int currentPageNum = 1;
    @Override
    public void init() {
        // The adapter starts on cData; showCareListData later hands it a new list.
        adapter = new CommunityRecommendDapter(R.layout.community_recommend_item_layout, cData);
        messageList.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        messageList.setAdapter(adapter);

        // The exposure callback only logs the exposed items.
        new TrackExposeUtils().setRecyclerItemExposeListener(messageList, new TrackExposeUtils.OnItemExposeListener() {
            @Override
            public void onItemViewVisible(List<TrackExposeBean> positions) {
                //item 消失 目前没有处理
                LogUtils.e("positions " + positions);
            }
        });
        // Both header lists live in this view and become the adapter header, so they scroll with
        // the feed as its first row.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_hot_layout, null);
        HCommunityList = view.findViewById(R.id.h_communityList);
        HTalkList = view.findViewById(R.id.h_talk);
        adapter.setHeaderView(view);
        // A horizontal divider plus 8dp of left padding set the spacing between the two columns.
        messageList.addItemDecoration(new RecycleViewDivider(getContext(), LinearLayoutManager.HORIZONTAL, R.drawable.item_decoration_8dp));
        messageList.setPadding(DensityUtil.dip2px(getContext(), 8.0F), 0, 0, 0);

        communityDapter = new HotCommunityDapter(R.layout.item_hot_community_layout, hotCommunityData);
        HCommunityList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        HCommunityList.setAdapter(communityDapter);

        hotTalkDapter = new HotTalkDapter(R.layout.item_hot_talk_layout, hotTalkEntityData);
        HTalkList.setLayoutManager(new LinearLayoutManager(getContext()));
        HTalkList.setAdapter(hotTalkDapter);

        initListener();
        initData();

        // The dialog is shown after the requests start and is dismissed by the show callbacks or
        // by showError.
        showDialog();
    }

    /**
     * Fires three independent requests that can finish in any order. Load-more also comes through
     * here, so the header lists are fetched again with every page. The literal page size of 10
     * matches the check in showCareListData.
     */
    private void initData() {
        pagePresenter.getHotCommunityList();
        pagePresenter.getHotTalkList(5);
        getCommunityRecommendList(currentPageNum, 10);
        }

    private void initListener() {
        messageList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // For example, dy=12 passes the threshold and calls the callback with true. dy=-4
                // is ignored, so small jitter never toggles the parent.
                isSignificantDelta = Math.abs(dy) > 10; // 阈值设定
                LogUtils.d( "dy "+dy);
                if (isSignificantDelta) {
                    // A positive dy means the content moved up, which happens when the finger
                    // swipes upward.
                    if (dy > 0) {
                        // 向上滑动
                        scrollViewVisible.onScrollViewVisible(true);
                    } else {
                        // 向下滑动
                        scrollViewVisible.onScrollViewVisible(false);
                    }
                }
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // The cursor is reset before initData so the response replaces the feed instead of
                // being appended.
                currentPageNum = 1;
                initData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            // currentPageNum is left as is, because the previous delivery already advanced it to
            // the next page.
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // 加载更多
                initData();
            }
        });
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                String url = ((CommunityRecommendEntity)(adapter.getItem(position))).getJumpUrl();
                // A null jump URL is turned into an empty string before routing.
                url = TextUtils.isEmpty(url) ? "" : url;
                KotlinArouterExtHelperKt.openArouterWebPath(url, new Bundle(), true);


            }
        });
        communityDapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                LogUtils.i("----CommunityFragment communityDapter onItemClick-------data=" + (HotCommunityEntity) adapter.getData().get(position));
                LogUtils.i("----CommunityFragment communityDapter onItemClick-------id=" + ((HotCommunityEntity) adapter.getData().get(position)).getSocialId());
                // The hot community's socialId is passed as communityId and its name as title.
                ARouter.getInstance().build("/app/BranchCommunityActivity").withString("communityId", communityDapter.getData().get(position).getSocialId()).withString("title", (communityDapter.getData().get(position). getName())).navigation();
            }
        });
        hotTalkDapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                LogUtils.i("----CommunityFragment hotTalkDapter onItemClick-------data=" + (HotTalkEntity) adapter.getData().get(position));
                String id = ((HotTalkEntity) adapter.getData().get(position)).getId();
                Intent intent = new Intent(getActivity(), TopicDetailActivity.class);
                // The hot talk id is sent under the key communityId.
                intent.putExtra("communityId", id);
                startActivity(intent);
            }
        });
    }
    /**
     * The list shown on the first page.
     */
    private List<CommunityRecommendEntity> cData = new ArrayList<>();

    /**
     * On page 1 the list is cleared, then either an empty view is set or the response list is
     * adopted. Later pages are appended. Both paths then advance the cursor. For example, a first
     * page of 10 items sets the cursor to 2 and keeps load-more enabled, while a first page of 6
     * items marks no more data.
     */
    public void showCareListData(List<CommunityRecommendEntity> data) {
        dismissDialog();
        if (currentPageNum == 1) {
            cData.clear();
            // When the first page is null or empty, cData stays cleared and the empty layout shows
            // instead.
            if (data == null || data.size() == 0) {
                View view = LayoutInflater.from(getContext()).inflate(R.layout.care_no_data_layout, null, false);
                adapter.setEmptyView(view);
            } else {
                cData = data;
            }
            adapter.setNewInstance(cData);
            refreshLayout.finishRefresh();
        } else {
            // A null later page is skipped, but the loading state still ends and the cursor still
            // advances.
            if (data != null) {
                adapter.addData(data);
            }
            refreshLayout.finishLoadMore();
        }
        // The cursor also advances after page 1, so after a refresh with results it is 2.
        currentPageNum++;
    if(data == null || data.size()<10){
        refreshLayout.finishLoadMoreWithNoMoreData();
    }

    }

    @Override
    public void showError(String errorMsg) {
        // Both the refresh and load-more states end.
        dismissDialog();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore(false);
        showError(errorMsg, adapter);
    }

    @Override
    public void onRefresh() {
        currentPageNum = 1;
        // autoRefresh fires the refresh listener, which resets the cursor again and calls
        // initData.
        refreshLayout.autoRefresh();

    }

    /**
     *获取热门天地数据
     */
    @Override
    public void showHotCommunityListData(List<HotCommunityEntity> data) {
        // This callback also ends the pull-to-refresh animation.
        communityDapter.setNewInstance(data);
        refreshLayout.finishRefresh();
        dismissDialog();

    }

    /**
     *获取圈子荐读列表
     */
    @Override
    public void showHotTalkListData(List<HotTalkEntity> data) {
        hotTalkDapter.setNewInstance(data);
        dismissDialog();
    }

    public void getCommunityRecommendList(int currentPageNum, int pageSize){
        // The network call runs on the io scheduler and results are delivered on the main thread,
        // so the callbacks can touch views.
        dataManager.getCommunityRecommend(currentPageNum,pageSize).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponseWithPageNew<List<CommunityRecommendEntity>>>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Only the latest subscription is kept; an earlier one is overwritten.
                disposable = d;
            }

            @Override
            public void onNext(BaseResponseWithPageNew<List<CommunityRecommendEntity>> data) {
                // Code 200 is success. The list is nested twice: response, then page, then items.
                if (data.getCode() == 200) {
                    showCareListData(data.getData().getData());
                    } else {
                    showError(data.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                // A transport failure takes the same path as a non-200 code.
                showError(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });

    }
    private Disposable disposable;
    @Override
    public void onDetach() {
        super.onDetach();
        // Disposing on detach stops the latest pending response from reaching this fragment's
        // views.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
