/*
 * Shows guide entries as rows holding just the HospNewsRsp title, reusing recycled row views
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
 * Describe: 就诊指引列表适配器
 */

public class HospitalGuiderListAdapter extends MyBaseAdapter<HospNewsRsp> {
    private Context context;
    public HospitalGuiderListAdapter(Context context, List<HospNewsRsp> data) {
        super(data);
        this.context = context;
    }
    static class ViewHolder{
        @BindView(R.id.tv_hospital_guider_title)
        TextView mHospitalGuiderTitle;

        ViewHolder(View view){
            ButterKnife.bind(this,view);
        }
    }
    @Override
    public View createView(int position, View convertView, ViewGroup parent) {
        HospitalGuiderListAdapter.ViewHolder viewHolder = null;
        // A row view is inflated, and its holder created and tagged, only when no view is offered
        // for reuse. Otherwise the holder comes back from the tag, which assumes the recycled view
        // came from this adapter.
        if(convertView == null) {
            convertView = View.inflate(context, R.layout.hospital_guider_item,null);
            viewHolder = new HospitalGuiderListAdapter.ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }
        else{
            viewHolder = (HospitalGuiderListAdapter.ViewHolder) convertView.getTag();
        }
        HospNewsRsp rsp = getItem(position);
        // The title is set on every call, so a reused row never keeps the previous entry's text.
        viewHolder.mHospitalGuiderTitle.setText(rsp.title);
        return convertView;
    }
}
