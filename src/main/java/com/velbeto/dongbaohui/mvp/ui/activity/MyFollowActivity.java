/*
 * Shows the user's follows in three swipeable pages (users, communities, topics) under a
 * TabIndictor header. The header and the ViewPager2 are kept in step both ways: a tab tap sets the
 * pager item, and a page swipe updates the header and currentIndex. onRefresh reloads whichever
 * list page currentIndex points to.
 */
package com.velbeto.dongbaohui.mvp.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.velbeto.dongbaohui.R;
import com.velbeto.dongbaohui.adapter.ScreenSlidePagerAdapter;
import com.velbeto.dongbaohui.mvp.base.BaseActivity;
import com.velbeto.dongbaohui.mvp.contract.MyFollowActivityContract;
import com.velbeto.dongbaohui.mvp.model.api.ApiService;
import com.velbeto.dongbaohui.mylibrary.net.RetrofitManager;
import com.velbeto.dongbaohui.mvp.model.source.DataManager;
import com.velbeto.dongbaohui.mvp.present.MyFollowActivityPresent;
import com.velbeto.dongbaohui.mvp.ui.component.TabIndictor;
import com.velbeto.dongbaohui.mvp.ui.fragment.BaseListFragment;
import com.velbeto.dongbaohui.mvp.ui.fragment.MyFollowCommunityListFragment;
import com.velbeto.dongbaohui.mvp.ui.fragment.MyFollowTopicListFragment;
import com.velbeto.dongbaohui.mvp.ui.fragment.MyFollowUserListFragment;
import com.velbeto.dongbaohui.utils.StatusBarUtils;

import java.util.ArrayList;
import java.util.List;

public class MyFollowActivity extends BaseActivity<MyFollowActivityPresent> implements MyFollowActivityContract.View {
    @BindView(R.id.RL_my_follow_layout)
    RelativeLayout contentLayout;
    @BindView(R.id.tab_indictor_myfollow)
    TabIndictor tabIndictor;
    @BindView(R.id.viewpager)
    ViewPager2 viewPager;

    private DataManager dataManager;
    private FragmentStateAdapter pagerAdapter;
    private List<Fragment> fragmentList;

    public int currentIndex = 0;

    @Override
    public void createPresenter() {
        dataManager = new DataManager(RetrofitManager.INSTANCE.initRetrofit().getMRetrofit().create(ApiService.class));
        pagePresenter = new MyFollowActivityPresent(dataManager);
    }

    @Override
    public void init() {
        // 内容延伸到状态栏下，状态栏使用深色图标
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // Top padding equal to the status bar height keeps the content below the status bar,
        // because the fullscreen-layout flag above draws the window behind it.
        int statusHeight = StatusBarUtils.getStatusBarHeight(this);
        contentLayout.setPadding(0, statusHeight, 0, 0);
        initData();
        initListener();
        initFragment();
    }

    public void initData() {
        //将顶部tab 内容固定一下
        List<String> mtitles = new ArrayList<>();
        mtitles.add("用户");
        mtitles.add("社区");
        mtitles.add("话题");
        // The title order must match the fragment order in initFragment, because tab positions and
        // page positions are used interchangeably.
        tabIndictor.initData(mtitles);
    }

    private void initListener() {
        tabIndictor.setTabSelect(new TabIndictor.TabSelect() {
            @Override
            public void onTabSelect(int select) {
                viewPager.setCurrentItem(select);
            }
        });

        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Only an actual change of page updates the header and currentIndex.
                if (position != currentIndex) {
                    tabIndictor.setSelect(position);
                    currentIndex = position;
                }
            }
        });
    }

    private void initFragment() {
        fragmentList = new ArrayList<>();
        Fragment userFragment = new MyFollowUserListFragment();
        Fragment circleFragment = new MyFollowCommunityListFragment();
        Fragment topicFragment = new MyFollowTopicListFragment();
        fragmentList.add(userFragment);
        fragmentList.add(circleFragment);
        fragmentList.add(topicFragment);
        // currentIndex starts at 0, matching the pager's first page.
        pagerAdapter = new ScreenSlidePagerAdapter(this, fragmentList);
        viewPager.setAdapter(pagerAdapter);
    }

    @OnClick({R.id.iv_return})
    public void doback() {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_follow_layout;
    }

    /**
     * Casts the current page to BaseListFragment to reload it; currentIndex ranges over 0..2, one
     * per fragment in fragmentList.
     */
    public void onRefresh() {
        ((BaseListFragment) fragmentList.get(currentIndex)).onRefresh();
    }
}
