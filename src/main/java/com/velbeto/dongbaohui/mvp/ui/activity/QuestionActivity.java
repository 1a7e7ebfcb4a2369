/*
 * Hosts a two-tab question screen: a TabIndictor with two titles and a ViewPager2 showing a
 * recommend fragment and a collect fragment in the same order. Tab taps and page swipes are kept
 * in step through currentIndex. Both fragments report back through ScrollViewVisible so the
 * publish button hides while their flag is true. init sets the tab titles, then the listeners,
 * then the fragments and adapter.
 */
package com.velbeto.dongbaohui.mvp.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.velbeto.dongbaohui.R;
import com.velbeto.dongbaohui.adapter.ScreenSlidePagerAdapter;
import com.velbeto.dongbaohui.app.Constants;
import com.velbeto.dongbaohui.mvp.base.BaseActivity;
import com.velbeto.dongbaohui.mvp.ui.component.TabIndictor;
import com.velbeto.dongbaohui.mvp.ui.fragment.QuestionCollectFragment;
import com.velbeto.dongbaohui.mvp.ui.fragment.QuestionRecommendFragment;
import com.velbeto.dongbaohui.mylibrary.common.router.RouterManager;

import java.util.ArrayList;
import java.util.List;

public class QuestionActivity extends BaseActivity {

    @BindView(R.id.tab_indictor)
    TabIndictor tabIndictor;
    @BindView(R.id.viewpager)
    ViewPager2 viewPager;
    @BindView(R.id.publish_question)
    LinearLayout publishQuestion;
    /**
     * Last page index synced to the tab bar; starts at 0 to match the first tab.
     */
    public int currentIndex = 0;
    private QuestionRecommendFragment questionRecommendFragment;
    private QuestionCollectFragment questionCollectFragment;
    private FragmentStateAdapter pagerAdapter;
    private List<Fragment> fragmentList;

    @Override
    public void init() {
        initData();
        initListener();
        initFragment();
    }

    private void initData() {
        List<String> list = new ArrayList<>();
        // Title order must match fragmentList order, because tab index and page index are used
        // interchangeably.
        list.add("推荐");
        list.add("收藏");

        tabIndictor.initData(list);
    }

    private void initFragment() {
        questionRecommendFragment = new QuestionRecommendFragment();
        questionCollectFragment = new QuestionCollectFragment();

        fragmentList = new ArrayList<>();
        fragmentList.add(questionRecommendFragment);
        fragmentList.add(questionCollectFragment);

        pagerAdapter = new ScreenSlidePagerAdapter(this, fragmentList);
        viewPager.setAdapter(pagerAdapter);

        // The callback inverts the flag: true hides the publish button with GONE, false shows it
        // again.
        questionRecommendFragment.setScrollViewVisible(visible -> publishQuestion.setVisibility(visible ? View.GONE : View.VISIBLE));
        questionCollectFragment.setScrollViewVisible(visible -> publishQuestion.setVisibility(visible ? View.GONE : View.VISIBLE));
    }

    private void initListener() {
        // Selecting a tab switches the page
        tabIndictor.setTabSelect(index -> viewPager.setCurrentItem(index));

        // Swiping to a page selects the matching tab
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Comparing with currentIndex skips setSelect when the reported page is already
                // the one the tab bar was last set to.
                if (position != currentIndex) {
                    tabIndictor.setSelect(position);
                    currentIndex = position;
                }
            }
        });
    }

    @OnClick({R.id.question_back, R.id.question_search,R.id.publish_question})
    public void chick(View view) {
        switch (view.getId()) {
            case R.id.question_back:
                finish();
                break;
            case R.id.question_search:
                startActivity(new Intent(this,QuestionSearchActivity.class));
                break;
            case R.id.publish_question:
                // An empty or null Constants.TOKEN sends the user to the login service instead of
                // the publish screen.
                if (TextUtils.isEmpty(Constants.TOKEN)) {
                    RouterManager.Companion.build().getLoginService().login(QuestionActivity.this);
                } else {
                    startActivity(new Intent(QuestionActivity.this, PublishQuestionActivity.class));
                }
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_question;
    }

    @Override
    public void createPresenter() {

    }

    /**
     * Callback type the lambdas in initFragment implement; a true argument hides the publish
     * button, false shows it.
     */
    public interface ScrollViewVisible {
        void onScrollViewVisible(boolean visible);
    }
}
