/*
 * Lists help items as rows showing each RspHelpInfo title, recycling row views through a holder
 * stored as the view's tag.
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
import com.torrivio.health.huashan.bean.RspHelpInfo;

import java.util.List;

/**
 * Describe: 帮助服务列表适配器
 */

public class HospitalHelpListAdapter extends MyBaseAdapter<RspHelpInfo> {
    private Context context;

    public HospitalHelpListAdapter(Context context, List<RspHelpInfo> data) {
        super(data);
        this.context = context;
    }

    static class ViewHolder {
        @BindView(R.id.tv_hospital_help_title)
        TextView mHospitalNavigationTitle;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public View createView(int position, View convertView, ViewGroup parent) {
        HospitalHelpListAdapter.ViewHolder viewHolder = null;
        // The layout is inflated and its holder created and tagged only when no reusable view is
        // offered. A reused view's tag must hold this adapter's ViewHolder for the cast below.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.hospital_help_item, null);
            viewHolder = new HospitalHelpListAdapter.ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (HospitalHelpListAdapter.ViewHolder) convertView.getTag();
        }
        RspHelpInfo rsp = getItem(position);
        // Set on every call, so a recycled row always shows the current item's title.
        viewHolder.mHospitalNavigationTitle.setText(rsp.title);
        return convertView;
    }
}
