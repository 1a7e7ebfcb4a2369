/*
 * Shows the user's fans in a paged list and lets each row follow or unfollow that fan. initData
 * asks the presenter for page currentPageNum. The answer arrives in showFansListView, which
 * replaces the list for page 1 or appends otherwise, then advances the page and ends paging on a
 * short page. A follow-button tap records the row in clickPosition and calls the presenter, and
 * the follow or unfollow result handler later updates that row's isFollow flag and redraws it.
 */
package com.velbeto.dongbaohui.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.velbeto.dongbaohui.R;
import com.velbeto.dongbaohui.adapter.MyFansAdapter;
import com.velbeto.dongbaohui.mvp.base.BaseActivity;
import com.velbeto.dongbaohui.mvp.contract.MyFansActivityContract;
import com.velbeto.dongbaohui.mvp.model.api.ApiService;
import com.velbeto.dongbaohui.mylibrary.net.RetrofitManager;
import com.velbeto.dongbaohui.mvp.model.entity.FansEntity;
import com.velbeto.dongbaohui.mvp.model.entity.MyFansListData;
import com.velbeto.dongbaohui.mvp.model.source.DataManager;
import com.velbeto.dongbaohui.mvp.present.MyFansActivityPresenter;
import com.velbeto.dongbaohui.utils.StatusBarUtils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/app/MyFansActivity")
public class MyFansActivity extends BaseActivity<MyFansActivityPresenter> implements MyFansActivityContract.View {

    @Override
    public void createPresenter() {
        // A DataManager over a Retrofit-created ApiService becomes the presenter's data source.
        dataManager = new DataManager(RetrofitManager.INSTANCE.initRetrofit().getMRetrofit().create(ApiService.class));
        pagePresenter = new MyFansActivityPresenter(dataManager);
    }

    private DataManager dataManager;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_fans_layout;
    }

    @Override
    public void init() {

        // Lays the content under the status bar with dark status icons; the padding set next
        // pushes the root down by the status bar height so nothing is drawn beneath it.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        int height = StatusBarUtils.getStatusBarHeight(this);
        contentLayout.setPadding(0,height,0,0);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts on rData, which is empty until the first page arrives.
        adapter = new MyFansAdapter(R.layout.my_fans_item,rData);
        // After the adapter is set, change animations are turned off so notifyItemChanged after a
        // follow toggle redraws the row without a cross-fade; the cast relies on the default
        // animator being a SimpleItemAnimator.
        recyclerView.setAdapter(adapter);
        ((SimpleItemAnimator)recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        initData();
        initListener();
    }

    MyFansAdapter adapter;

    /**
     * Requests whatever page currentPageNum names. The counter is advanced only in
     * showFansListView, so a second request made before a response arrives asks for the same page.
     */
    public void initData() {
        pagePresenter.getMyFansListData(currentPageNum, pageSize);
    }

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * pageSize is sent with each request; showFansListView compares against the literal 10, the
     * same value, to detect the last page.
     */
    private final int pageSize = 10;
    public int currentPageNum = 1;

    @BindView(R.id.myfans_list)
    RecyclerView recyclerView;

    /**
     * Replaced wholesale by page 1's list in showFansListView, after which the adapter holds that
     * list instead.
     */
    private List<FansEntity> rData = new ArrayList<>();
    /**
     * Row of the latest follow-button tap. The result handlers update this row, so it must still
     * index the same fan when the answer returns.
     */
    private int clickPosition;


    private void initListener() {
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-to-refresh restarts from page 1 so showFansListView replaces the list.
                // Load-more keeps the current page number, which already points past the last page
                // shown.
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
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.LL_fans_follow_button) {
                    clickPosition = position;
                    // isFollow 1 means the user already follows this fan, so the tap unfollows;
                    // any other value follows.
                    int isFollow = ((FansEntity) adapter.getData().get(position)).getIsFollow();
                    String uId = ((FansEntity) adapter.getData().get(position)).getuId();
                    if (isFollow == 1) {
                        //取消关注
                        pagePresenter.answerUnFollow(uId);
                    } else {
                        //关注
                        pagePresenter.answerFollow(uId);
                    }
                }
            }
        });
        // Without registering the button's id, the adapter would not deliver its taps to the
        // child-click listener set above.
        adapter.addChildClickViewIds(R.id.LL_fans_follow_button);
    }

    @BindView(R.id.RL_my_follow_layout)
    RelativeLayout contentLayout;

    @BindView(R.id.iv_return)
    ImageView ivReturn;

    @OnClick(R.id.iv_return)
    public void doback() {
        finish();
    }

    /**
     * Example: a first response of 10 items replaces the list, sets the page to 2 and leaves
     * load-more on. A following response of 4 items is appended, sets the page to 3 and marks no
     * more data. A null list on a later page appends nothing but still ends paging.
     */
    @Override
    public void showFansListView(MyFansListData data) {
        if (currentPageNum == 1) {
            rData = data.getData();
            adapter.setNewInstance(rData);
            refreshLayout.finishRefresh();
        } else {
            if (data.getData() != null) {
                adapter.addData(data.getData());
            }
            refreshLayout.finishLoadMore();
        }
        currentPageNum++;
        if (data.getData() == null || data.getData().size() < 10) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * Only a successful follow sets the row's flag to 1 and redraws it; a failure leaves the
     * button as it was.
     */
    @Override
    public void showFollowResult(boolean isSuccess) {
        if (isSuccess) {
            adapter.getData().get(clickPosition).setIsFollow(1);
            adapter.notifyItemChanged(clickPosition);
        }
    }

    /**
     * Mirrors showFollowResult, setting the flag to 0 on a successful unfollow.
     */
    @Override
    public void showUnFollowResult(boolean isSuccess) {
        if (isSuccess) {
            adapter.getData().get(clickPosition).setIsFollow(0);
            adapter.notifyItemChanged(clickPosition);
        }
    }
}
