/*
 * Supplies a ViewPager with pages from a caller-supplied list of fragments; the page count and the
 * fragment at each position come straight from that list, which is held by reference.
 */
package com.torrivio.health.huashan.view.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;

public class QueueRemindAdapter extends FragmentPagerAdapter {

    private ArrayList<Fragment> fragments ;

    public QueueRemindAdapter(FragmentManager fm, ArrayList<Fragment> fragments) {
        super(fm);
        this.fragments=fragments;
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
