/*
 * Supplies a fixed set of fragments to a view pager: the page count is the list size, and position
 * N returns the Nth fragment. getCount and getItem read the caller's list directly, so positions
 * must stay within its bounds.
 */
package com.torrivio.health.huashan.view.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Function: 主界面适配器
 */

public class MainFragmentPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments;

    public MainFragmentPagerAdapter(FragmentManager fm,List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
