/*
 * Shows each lab report list entry as a row with item name, result and reference text. createView
 * reuses the holder stored in a recycled view's tag. ButterKnife is reached through ViewHolder
 * only when a fresh row is inflated.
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
import com.torrivio.health.huashan.bean.RspJYDReport;

import java.util.List;

public class PatientReportDetailsInfoAdapter extends MyBaseAdapter<RspJYDReport.ListBean>{
    private Context context;

    public PatientReportDetailsInfoAdapter(Context context,List<RspJYDReport.ListBean> dataList) {
        super(dataList);
        this.context=context;
    }

    @Override
    public View createView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Only a new row pays for inflation and view lookup. setTag must follow the holder's
        // creation, because the else branch casts getTag back to ViewHolder, and a missing tag
        // would leave holder null.
        if (convertView==null){
            convertView = View.inflate(context, R.layout.check_report_details_item3, null);
            holder=new ViewHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder= (ViewHolder) convertView.getTag();
        }
        RspJYDReport.ListBean listBean=getItem(position);
        // All three texts are set on every bind, so a recycled row never keeps values from the
        // entry it showed before.
        holder.mCheckName.setText(listBean.itemName);
        holder.mCheckValue.setText(listBean.result);
        holder.mCheckRef.setText(listBean.referprint);
        return convertView;
    }

    static class ViewHolder{
        @BindView(R.id.tv_check_name)
        TextView mCheckName;
        @BindView(R.id.tv_check_value)
        TextView mCheckValue;
        @BindView(R.id.tv_check_ref)
        TextView mCheckRef;
        ViewHolder(View view){
            ButterKnife.bind(this,view);
        }
    }
}
