/*
 * Lists past search strings, one per row from the search_history_item layout, with MyBaseAdapter
 * holding the list and createView building each row. Each inflated row gets a ViewHolder bound by
 * ButterKnife and stored as its tag. Recycled rows skip inflation and only have their text reset
 * to the string at their position.
 */
package com.torrivio.health.huashan.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torrivio.health.huashan.R;
import com.torrivio.health.huashan.base.MyBaseAdapter;

import java.util.List;

public class SearchHistoryAdapter extends MyBaseAdapter<String> {

    private Context context;

    public SearchHistoryAdapter(Context context, List<String> list) {
        super(list);
        this.context = context;
    }

    @Override
    public View createView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.search_history_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.mSearchItem.setText(getItem(position));
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_search_item)
        TextView mSearchItem;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
