/*
 * Shows the paged list of followed content, with pull-to-refresh, load-more, and like, share and
 * comment actions on each row. createPresenter builds the presenter over a Retrofit-backed
 * DataManager. init registers with EventBus, sets up the list and listeners, then requests page 1.
 * Responses arrive in showCareListData, which fills rData and the adapter and advances
 * currentPageNum, while row actions read rData by position and call the presenter. Login results
 * and HomeAgentEvent posts reload page 1, and a share request comes back through setShareData,
 * which opens the share dialog.
 */
package com.velbeto.dongbaohui.mvp.ui.fragment;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.velbeto.dongbaohui.R;
import com.velbeto.dongbaohui.adapter.CareListAdapter;
import com.velbeto.dongbaohui.mvp.contract.CareListFragmentContract;
import com.velbeto.dongbaohui.mvp.model.api.ApiService;
import com.velbeto.dongbaohui.mylibrary.net.RetrofitManager;
import com.velbeto.dongbaohui.mvp.model.entity.CarListData;
import com.velbeto.dongbaohui.mvp.model.entity.RecommendEntity;
import com.velbeto.dongbaohui.mvp.model.source.DataManager;
import com.velbeto.dongbaohui.mvp.present.CareListFragmentPresenter;
import com.velbeto.dongbaohui.mylibrary.api.bean.CommonEvent;
import com.velbeto.dongbaohui.mylibrary.api.bean.H5ShareBean;
import com.velbeto.dongbaohui.mylibrary.api.bean.HomeAgentEvent;
import com.velbeto.dongbaohui.mylibrary.api.bean.LoginResultEntity;
import com.velbeto.dongbaohui.mylibrary.api.bean.ShareBean;
import com.velbeto.dongbaohui.mylibrary.ext.KotlinArouterExtHelperKt;
import com.velbeto.dongbaohui.mylibrary.view.dialog.Common_dialogKt;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 关注
 */
public class CareListFragment extends BaseListFragment<CareListFragmentPresenter> implements CareListFragmentContract.View, OnItemChildClickListener {

    @BindView(R.id.message_list)
    RecyclerView messageList;      //列表
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    CareListAdapter adapter;
    private final int pageSize = 10;
    public int currentPageNum = 1;
    /**
     * Holds the rows of the current first page; it is replaced by the response list when page 1
     * arrives with data, and every click handler reads it by position.
     */
    private List<RecommendEntity> rData = new ArrayList<>();

    private LinearLayoutManager layoutManager = null;
    private DividerItemDecoration decoration = null;
    /**
     * Read from the "isRefresh" argument; false turns off pull-to-refresh while load-more stays
     * on.
     */
    private boolean isRefresh = true;
    /**
     * Created once and passed to the presenter with every list request, so the same list instance
     * is used across all pages for the fragment's lifetime.
     */
    private final ArrayList<Boolean> mIsLastFreshUIOkAL = new ArrayList<>();
    //分享参数
    private ShareBean shareBean;
    private String shareTitle;//标题
    private String shareRemark;//描述
    private String wxmpPath;//小程序路径
    private String shareImg;//封面图片
    private String webPageUrl;//分享地址

    private DataManager dataManager;

    /**
     * The arguments may carry the boolean "isRefresh"; without it, pull-to-refresh is enabled.
     */
    public static CareListFragment newInstance(Bundle args) {
        CareListFragment fragment = new CareListFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void createPresenter() {
        dataManager = new DataManager(RetrofitManager.INSTANCE.initRetrofit().getMRetrofit().create(ApiService.class));
        pagePresenter = new CareListFragmentPresenter(dataManager);
    }


    @Override
    public void init() {
        // Paired with the unregister in onDestroy; the two @Subscribe methods receive events only
        // while the fragment is registered.
        EventBus.getDefault().register(this);
        adapter = new CareListAdapter(getContext());
        messageList.setLayoutManager(new LinearLayoutManager(getContext()));
        messageList.setAdapter(adapter);
        ((SimpleItemAnimator) messageList.getItemAnimator()).setSupportsChangeAnimations(false);

        layoutManager = new LinearLayoutManager(getActivity());
        decoration = new DividerItemDecoration(getActivity(), layoutManager.getOrientation());
        decoration.setDrawable(getResources().getDrawable(R.drawable.base_rv_divider_height_8));
        // This layout manager replaces the one set a few lines above, and the divider drawable
        // adds a gap between rows.
        messageList.setLayoutManager(layoutManager);
        messageList.addItemDecoration(decoration);
        initListener();
        initNetworkError();
        initData();
    }

    private void initNetworkError() {
        // Checked once, at init: when offline, the error layout becomes the empty view until an
        // empty first page swaps in the no-data layout.
        if (!NetworkUtils.isConnected()) {
            adapter.setEmptyView(LayoutInflater.from(getActivity()).inflate(R.layout.lib_layout_error, null, false));
        }
    }


    private void initData() {
        // Requests currentPageNum with a page size of 10 plus the shared list; refresh (after
        // resetting to 1) and load-more both call it.
        pagePresenter.getCareList(currentPageNum, pageSize,mIsLastFreshUIOkAL);
    }

    /**
     * Reloads page 1 directly, without the refresh header animation that onRefresh triggers.
     */
    public void refresh() {
        currentPageNum = 1;
        pagePresenter.getCareList(currentPageNum, pageSize,mIsLastFreshUIOkAL);
    }

    @Override
    public void updateLikeStatus(Boolean haveLike) {
    }

    private void initListener() {
        if (getArguments() != null) {
            isRefresh = getArguments().getBoolean("isRefresh", true);
        }
        if (!isRefresh) {
            refreshLayout.setEnableRefresh(false);
        } else {
            refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
            refreshLayout.setEnableRefresh(true);
        }
        // The footer is set whatever isRefresh is, so load-more works even when pull-to-refresh is
        // off.
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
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
        adapter.setOnItemChildClickListener(this);
        // Only these three child views are routed to onItemChildClick; taps elsewhere on a row
        // reach the item listener below.
        adapter.addChildClickViewIds(R.id.zan_layout, R.id.share_layout, R.id.comment_layout);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Opens the row's jump URL with an empty Bundle, reading the row from rData rather
                // than from the adapter.
                KotlinArouterExtHelperKt.openArouterWebPath(rData.get(position).getJumpUrl(), new Bundle(), true);
            }
        });
    }


    @Override
    public void showCareListData(CarListData data) {
        // For page 1, rData is cleared and, if the response has rows, replaced by the response
        // list; a null or empty response installs the no-data layout as the empty view instead.
        if (currentPageNum == 1) {
            rData.clear();
            if (data == null || data.getAttentionList() == null || data.getAttentionList().size() == 0) {
                //无数据
                View view = LayoutInflater.from(getContext()).inflate(R.layout.care_no_data_layout, null, false);
                adapter.setEmptyView(view);
            } else {
                rData = data.getAttentionList();
            }
            adapter.setNewInstance(rData);
            refreshLayout.finishRefresh();
            // Posts CommonEvent(0) on the default bus after each first page is shown.
            EventBus.getDefault().post(new CommonEvent(0));
        } else {
            // Later pages are appended to the adapter and close the load-more footer.
            if (data != null && data.getAttentionList() != null) adapter.addData(data.getAttentionList());
            refreshLayout.finishLoadMore();
        }
        currentPageNum++;
        // Fewer than 10 rows ends paging; e.g. a first page of 10 and then a second page of 4
        // leave currentPageNum at 3 with load-more disabled.
        if (data == null || data.getAttentionList() == null || data.getAttentionList().size() < 10) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }


    }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            //分享
            case R.id.share_layout:
                String shareContentId = rData.get(position).getId();
                // Asks the presenter for this row's share data; the answer comes back through
                // setShareData.
                pagePresenter.share(shareContentId, 1);
                break;
            //点赞
            case R.id.zan_layout:
                // The toggle updates the row before the server answers: a liked row (isAlike 1)
                // with a count of 5 becomes unliked with 4 and cancelLike is sent; otherwise the
                // count rises by one, isAlike becomes 1 and giveThumbsUp is sent.
                if (rData.get(position).getIsAlike() == 1) {
                    rData.get(position).setLikeCount(rData.get(position).getLikeCount() - 1);
                    rData.get(position).setIsAlike(0);
                    pagePresenter.cancelLike(rData.get(position).getId(), 1);
                } else {
                    rData.get(position).setLikeCount(rData.get(position).getLikeCount() + 1);
                    rData.get(position).setIsAlike(1);
                    pagePresenter.giveThumbsUp(rData.get(position).getId(), 1);
                }
                adapter.notifyItemChanged(position);
                break;
            //评论
            case R.id.comment_layout:
                String url = rData.get(position).getJumpUrl();
                String socialId = rData.get(position).getSocialId();
                // A missing socialId is sent as an empty string, so the opened page always
                // receives the key.
                socialId = TextUtils.isEmpty(socialId) ? "" : socialId;
                Bundle bundle = new Bundle();
                bundle.putString("socialId", socialId);
                KotlinArouterExtHelperKt.openArouterWebPath(url, bundle, true);
                break;
            default:
                break;
        }
    }

    @Override
    public void showError(String msg) {
        refreshLayout.finishRefresh();
        // Stops both indicators, then lets the base class show the message against the adapter.
        refreshLayout.finishLoadMore(false);
        showError(msg, adapter);
    }


    @Override
    public void onRefresh() {
        // Resets the page and starts the refresh animation, which fires the refresh listener and
        // so the page-1 request.
        currentPageNum = 1;
        refreshLayout.autoRefresh();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragement_message_list_layout;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    //重新登录刷新页面
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(LoginResultEntity loginResultEntity) {
        // Delivered on the main thread; a login result calls onRefresh, so the list reloads with
        // the refresh header shown.
        onRefresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAgentCareListRefresh(HomeAgentEvent homeAgentEvent) {
        // Reloads page 1 without the refresh animation.
        refresh();
    }

    @Override
    public void setShareData(H5ShareBean h5shareBean) {
        // A null bean is ignored; otherwise its fields are copied into the share fields before the
        // dialog opens.
        if (h5shareBean != null) {
            LogUtils.e("---shareBean----" + GsonUtils.toJson(h5shareBean));
            //分享图片
            shareImg = h5shareBean.getShareImg();
            shareRemark = h5shareBean.getShareRemark();
            shareTitle = h5shareBean.getShareTitle();
            webPageUrl = h5shareBean.getWebPageUrl();
            wxmpPath = h5shareBean.getWxmpPath();
            shareDialog();
        }
    }


    private void shareDialog() {
        //分享平台类型
        String sharePlatform = "WXMINIPROGRAM";
        Bitmap bmImg = BitmapFactory.decodeResource(getResources(), R.drawable.icon_logo_5_4);
        // With a non-empty image URL, the bundled logo bitmap is dropped and the URL is used; with
        // none, shareImg becomes "" and the logo bitmap is passed instead.
        if (TextUtils.isEmpty(shareImg) == false) {
            bmImg = null;
        } else {
            shareImg = "";
        }
        shareBean = new ShareBean(shareTitle, shareRemark, webPageUrl, shareImg, wxmpPath, bmImg, sharePlatform);
        // The callback does nothing with the chosen item and returns null.
        Common_dialogKt.shareDialog((AppCompatActivity) getActivity(), shareBean, (itemCode, shareBean1) -> null);
    }

}
