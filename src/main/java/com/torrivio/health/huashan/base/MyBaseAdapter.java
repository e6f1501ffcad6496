/*
 * List adapter over the caller's own list, with getView handed to the subclass's createView. Item
 * ids are simply positions, so they are not stable when items are inserted or removed.
 */
package com.torrivio.health.huashan.base;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * 列表适配器基类：直接显示传入的list(调用方就地修改后notifyDataSetChanged)
 */
public abstract class MyBaseAdapter<T> extends BaseAdapter {
    private final List<T> data;

    public MyBaseAdapter(List<T> data) {
        this.data = data;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list view shows no rows instead of failing.
        return data == null ? 0 : data.size();
    }

    @Override
    public T getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is passed through so subclasses can reuse recycled rows.
        return createView(position, convertView, parent);
    }

    public abstract View createView(int position, View convertView, ViewGroup parent);
}
