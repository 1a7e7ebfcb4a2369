/*
 * Hands a ViewPager2 a fixed list of fragments: createFragment returns the list entry at the page
 * position, and getItemCount returns the list size.
 */
package com.velbeto.dongbaohui.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

public class ScreenSlidePagerAdapter extends FragmentStateAdapter {

    List<Fragment> data;
    private FragmentTransaction mCurTransaction;
    private final FragmentManager mFragmentManager;
    private List<Fragment> mFragmentArrayList;
    private Context mContext;


    public ScreenSlidePagerAdapter(FragmentActivity fa) {
        super(fa);
        this.mFragmentManager = fa.getSupportFragmentManager();
    }

    /**
     * Both overridden methods read data, so pages work only when this constructor receives a
     * non-null list.
     */
    public ScreenSlidePagerAdapter(FragmentActivity fa, List<Fragment> data) {
        super(fa);
        this.data = data;
        this.mFragmentManager = fa.getSupportFragmentManager();
    }

    @Override
    public Fragment createFragment(int position) {
        // Returns the stored instance itself rather than building a new one.
        return data.get(position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
