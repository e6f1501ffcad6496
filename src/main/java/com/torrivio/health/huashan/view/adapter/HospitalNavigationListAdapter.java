/*
 * Lists navigation entries, one row per HospNewsRsp showing only its title, reusing row views
 * through a holder kept in the view's tag.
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
import com.torrivio.health.huashan.bean.HospNewsRsp;

import java.util.List;

/**
 * Describe: 就诊导航列表适配器
 */

public class HospitalNavigationListAdapter extends MyBaseAdapter<HospNewsRsp> {
    private Context context;
    public HospitalNavigationListAdapter(Context context, List<HospNewsRsp> data) {
        super(data);
        this.context = context;
    }

    static class ViewHolder{
        @BindView(R.id.tv_hospital_navigation_title)
        TextView mHospitalNavigationTitle;

        ViewHolder(View view){
            ButterKnife.bind(this,view);
        }
    }

    @Override
    public View createView(int position, View convertView, ViewGroup parent) {
        HospitalNavigationListAdapter.ViewHolder viewHolder = null;
        // A row is inflated and given a tagged holder only when no view is offered for reuse. A
        // reused view's tag is cast back, so it must carry this adapter's ViewHolder.
        if(convertView == null) {
            convertView = View.inflate(context, R.layout.hospital_navigation_item,null);
            viewHolder = new HospitalNavigationListAdapter.ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }
        else{
            viewHolder = (HospitalNavigationListAdapter.ViewHolder) convertView.getTag();
        }
        HospNewsRsp rsp = getItem(position);
        // Written on every call, so a recycled row drops the previous entry's title.
        viewHolder.mHospitalNavigationTitle.setText(rsp.title);
        return convertView;
    }
}
