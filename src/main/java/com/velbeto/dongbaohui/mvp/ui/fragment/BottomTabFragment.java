/*
 * Builds a five-tab bottom bar with CommonTabLayout and reports tab taps to optional listeners.
 * Once the view exists, initTabLayout fills the bar from three parallel arrays: titles, selected
 * icons and unselected icons. When a tab is selected, its position is stored in the static
 * tabIndex and then passed to the select listener. When the current tab is tapped again, only the
 * reselect listener is told. Listeners are read when each event fires, so they can be set before
 * or after the view is created.
 */
package com.velbeto.dongbaohui.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.velbeto.dongbaohui.R;
import com.velbeto.dongbaohui.mvp.model.entity.TabEntity;

import java.util.ArrayList;

import javax.annotation.Nullable;

public class BottomTabFragment extends Fragment {

    public CommonTabLayout mTabLayout;
    /**
     * Index 2 has an empty title and the same white icon in both states, so the middle slot shows
     * no label. initTabLayout replaces the other four titles with string resources.
     */
    private final String[] mTitles = {
            "首页", "社区", "", "选保险", "我的"
    };
    private final int[] unRead = {0, 0, 0, 0, 0};
    private final int[] mIconUnselectIds = {
            R.drawable.tab_home_unselected, R.drawable.tab_community_unselected,
            R.drawable.tab_white, R.drawable.tab_insure_unselected,
            R.drawable.tab_mine_unselected};
    private final int[] mIconSelectIds = {
            R.drawable.tab_home_selected, R.drawable.tab_community_selected,
            R.drawable.tab_white, R.drawable.tab_insure_selected,
            R.drawable.tab_mine_selected};
    /**
     * Gets one entry per title. initTabLayout appends to it without clearing it first, so it
     * expects to run once per fragment instance.
     */
    private final ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * Static, so it is shared by every instance and outlives the fragment. It changes only in
     * onTabSelect.
     */
    public static int tabIndex = 0;


    public final String TAG = "homepage_select";

    public TabSelectListener tabSelectListener;
    public TabReselect tabReselect;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passing false lets the fragment manager attach the view itself, while the container
        // still supplies layout params.
        return inflater.inflate(R.layout.fragment_bottom_tab, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must be assigned before initTabLayout, which configures this view.
        mTabLayout = view.findViewById(R.id.common_tab_layout);
        initTabLayout();
    }

    public void initTabLayout() {
        mTitles[0] = getString(R.string.str_tab_first);
        mTitles[1] = getString(R.string.str_tab_community);
        mTitles[2] = "";
        mTitles[3] = getString(R.string.str_tab_insure);
        mTitles[4] = getString(R.string.str_tab_mine);
        // The three arrays are indexed together, so they must stay the same length. For example,
        // an icon array of four would throw at i = 4.
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnselectIds[i]));
        }
        mTabLayout.setIconMargin(3);
        mTabLayout.setTabData(mTabEntities);
        // Does not reset tabIndex, so a recreated fragment may show tab 0 while tabIndex still
        // holds an older position.
        mTabLayout.setCurrentTab(0);
        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                tabIndex = position;
                // The listener is optional. When it is null, the event only updates tabIndex.
                if (tabSelectListener != null) {
                    tabSelectListener.OnTabSelect(position);
                }
            }

            @Override
            public void onTabReselect(int position) {
                // Reselect does not touch tabIndex, since the position has not changed.
                if (tabReselect != null) {
                    tabReselect.OnTabReselect(position);
                }
            }
        });
    }


    public void setTabSelectListener(TabSelectListener tabSelectListener) {
        this.tabSelectListener = tabSelectListener;
    }

    public void setTabReselect(TabReselect reselect) {
        this.tabReselect = reselect;
    }

    public interface TabSelectListener {
        void OnTabSelect(int position);
    }

    public interface TabReselect {
        void OnTabReselect(int position);
    }
}
