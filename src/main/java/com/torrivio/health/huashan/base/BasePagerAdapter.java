/*
 * Pager adapter whose pages are plain views: createView builds the view for a position, which is
 * added to the container and returned as the page's key. Because the key is the view itself,
 * isViewFromObject compares by identity, and destroyItem removes the same view.
 */
package com.torrivio.health.huashan.base;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * ViewPager适配器基类：每页的View由createView给出
 */
public abstract class BasePagerAdapter<T> extends PagerAdapter {
    /**
     * Held by reference, so changes to the caller's list need notifyDataSetChanged to reach the
     * pager.
     */
    private final List<T> data;

    public BasePagerAdapter(List<T> data) {
        this.data = data;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = createView(position);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    public abstract View createView(int position);
}
