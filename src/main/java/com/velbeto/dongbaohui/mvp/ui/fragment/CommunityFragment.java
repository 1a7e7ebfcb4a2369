/*
 * Hosts the community screen: a tab indicator with three titles above a horizontal ViewPager2
 * whose pages are three list fragments, plus an add button. The indicator and the pager are kept
 * in step both ways. A tab tap moves the pager, and the page-change callback marks the tab and
 * records currentIndex. currentIndex also decides which page receives onRefresh, and each page
 * reports a boolean back so the add button can be hidden or shown. The pager starts on index 1,
 * and the callback is unregistered in onDestroy.
 */
package com.velbeto.dongbaohui.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.velbeto.dongbaohui.R;
import com.velbeto.dongbaohui.adapter.ScreenSlidePagerAdapter;
import com.velbeto.dongbaohui.mvp.base.BaseFragment;
import com.velbeto.dongbaohui.mvp.model.api.ApiService;
import com.velbeto.dongbaohui.mylibrary.net.RetrofitManager;
import com.velbeto.dongbaohui.mvp.model.source.DataManager;
import com.velbeto.dongbaohui.mvp.present.CommunityFragmentPresenter;
import com.velbeto.dongbaohui.mvp.ui.activity.MainActivity;
import com.velbeto.dongbaohui.mvp.ui.component.TabIndictor;
import com.velbeto.dongbaohui.trackmodule.UmsAgent;
import com.blankj.utilcode.util.LogUtils;
import com.velbeto.dongbaohui.utils.StatusBarUtils;
import com.orhanobut.dialogplus.DialogPlus;

import java.util.ArrayList;
import java.util.List;

public class CommunityFragment extends BaseFragment {

    @BindView(R.id.tab_indictor)
    TabIndictor tabIndictor;
    @BindView(R.id.viewpager)
    ViewPager2 viewPager;
    @BindView(R.id.add_click)
    ImageView addClick;
    @BindView(R.id.community_content_layout)
    RelativeLayout contentView;
    private DataManager dataManager;
    private CommunityCareListFragment communityCareListNewFragment;
    private CommunityRecommendListFragment communityRecommendListFragment;
    private CommunityAnswerListFragment communityAnswerListFragment;
    List<Fragment> fragmentList;
    private FragmentStateAdapter pagerAdapter;
    /**
     * Index of the visible page. It starts at 1 to match switchTab(1) in initFragment, and both
     * the callback and switchTab update it.
     */
    public int currentIndex = 1;
    public List<String> hotSearchWord = new ArrayList<>();
    public DialogPlus dialog;
    /**
     * True until the first tab selection, which jumps without animation; later selections scroll
     * smoothly.
     */
    private boolean isFirst = true;
    private final ViewPager2.OnPageChangeCallback callback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            tabIndictor.setSelect(position);
            currentIndex = position;
            LogUtils.e("position " + position);
        }

    };

    @Override
    public void createPresenter() {
        dataManager = new DataManager(RetrofitManager.INSTANCE.initRetrofit().getMRetrofit().create(ApiService.class));
        // pagePresenter belongs to the base class; the presenter receives the DataManager created
        // just above.
        pagePresenter = new CommunityFragmentPresenter(dataManager);
    }

    @Override
    public void init() {
        int statusBarHeight = StatusBarUtils.getStatusBarHeight(getContext());
        // Top padding equal to the status bar height keeps the content below the status bar.
        contentView.setPadding(0, statusBarHeight, 0, 0);
        // Titles are loaded before initFragment, so the indicator already holds its three tabs
        // when switchTab(1) selects index 1.
        initData();
        initListener();
        initFragment();

    }

    private void initData() {
        List<String> titles = new ArrayList<>();
        titles.add("关注");
        titles.add("推荐");
        titles.add("问答");
        tabIndictor.initData(titles);

    }

    /**
     * Single-method callback carrying one boolean, so it can be implemented with a lambda.
     */
    interface ScrollViewVisible {
        void onScrollViewVisible(boolean visible);
    }

    private void initListener() {
        viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        tabIndictor.setTabSelect(i -> {
            LogUtils.e("select " + i);
            if (isFirst) {
                viewPager.setCurrentItem(i, false);
                isFirst = false;
            } else {
                viewPager.setCurrentItem(i, true);
            }

        });
        viewPager.registerOnPageChangeCallback(callback);
    }

    /**
     * Sets the indicator, currentIndex and the pager together; this setCurrentItem overload uses
     * ViewPager2's default smooth scroll.
     */
    public void switchTab(int page) {
        tabIndictor.setSelect(page);
        currentIndex = page;
        viewPager.setCurrentItem(page);
    }

    private void initFragment() {
        communityCareListNewFragment = new CommunityCareListFragment();
        communityRecommendListFragment = new CommunityRecommendListFragment();
        communityAnswerListFragment = new CommunityAnswerListFragment();
        fragmentList = new ArrayList<>();
        fragmentList.add(communityCareListNewFragment);
        fragmentList.add(communityRecommendListFragment);
        fragmentList.add(communityAnswerListFragment);
        pagerAdapter = new ScreenSlidePagerAdapter(getActivity(), fragmentList);
        viewPager.setAdapter(pagerAdapter);
        // An offscreen limit equal to the page count (3) keeps all three fragments alive on either
        // side of the current page, so switching tabs does not recreate them.
        viewPager.setOffscreenPageLimit(fragmentList.size());
        switchTab(1);
        // A page that reports true hides the add button (GONE), and false shows it again.
        communityCareListNewFragment.setScrollViewVisible(visible -> addClick.setVisibility(visible ? View.GONE : View.VISIBLE));
        communityRecommendListFragment.setScrollViewVisible(visible -> addClick.setVisibility(visible ? View.GONE : View.VISIBLE));
        communityAnswerListFragment.setScrollViewVisible(visible -> addClick.setVisibility(visible ? View.GONE : View.VISIBLE));

    }

    public void setHotSearchWord(List<String> searchWord) {
        hotSearchWord = searchWord;
    }

    @OnClick(R.id.add_click)
    public void addArticle() {
        // Only a MainActivity host can show the add dialog; under any other host the click does
        // nothing. Both arguments are passed as empty strings.
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).showAddDialog("", "");
        }
    }

    /**
     * The cast requires the page at currentIndex to be a BaseListFragment; at the default index 1
     * that is the recommend list.
     */
    public void onRefresh() {
        ((BaseListFragment) (fragmentList.get(currentIndex))).onRefresh();
    }

    @Override
    public void onDestroy() {
        // The callback is unregistered before the base teardown, and the null check covers a view
        // field that was never bound or has already been cleared.
        if (viewPager != null) {
            viewPager.unregisterOnPageChangeCallback(callback);
        }
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_community_layout;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        LogUtils.e(CommunityFragment.class.getSimpleName() + " onHiddenChanged " + hidden);
        // An exposure event is posted each time the fragment becomes visible, not when it is
        // hidden.
        if (!hidden) {
            UmsAgent.postMainExposeClick(getContext(), 1, "pv");
        }
    }


}
