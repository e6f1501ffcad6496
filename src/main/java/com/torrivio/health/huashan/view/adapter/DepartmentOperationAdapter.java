/*
 * Shows one row per RspQueueDoctor, with doctor name, clinic time, current queue number and
 * waiting count taken straight from the bean. createView inflates a row only when no recycled view
 * is passed, keeps the bound ViewHolder in the view's tag, and reuses it on later calls, so every
 * view it changes must be set again on each call.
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
import com.torrivio.health.huashan.bean.RspQueueDoctor;

import java.util.List;

public class DepartmentOperationAdapter extends MyBaseAdapter<RspQueueDoctor> {
    private Context                      context;


    public DepartmentOperationAdapter(Context context,List<RspQueueDoctor> datas) {
        super(datas);
        this.context = context;

    }

    static class ViewHolder {
        @BindView(R.id.tv_operation_name)
        TextView mOperationName;
        @BindView(R.id.tv_operation_data)
        TextView mOperationData;
        @BindView(R.id.tv_operation_current_number)
        TextView mOperationCurrentNumber;
        @BindView(R.id.tv_operation_number)
        TextView mOperationNumber;
        @BindView(R.id.view_line)
        View viewLine;

        ViewHolder(View view) {
            super();
            ButterKnife.bind(this, view);
        }
    }

    @Override public View createView(final int position, View convertView, ViewGroup parent) {
        DepartmentOperationAdapter.ViewHolder viewHolder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.department_operation_item, null);
            viewHolder = new DepartmentOperationAdapter.ViewHolder(convertView);
            convertView.setTag(viewHolder);

        } else {
            viewHolder = (DepartmentOperationAdapter.ViewHolder) convertView.getTag();
        }
        // The divider under a row is hidden only for the last item. The VISIBLE branch is needed
        // because a recycled view may have been a former last row. With 3 items, position 2 hides
        // it and positions 0 and 1 show it.
        if( position == getCount()-1 ){
            viewHolder.viewLine.setVisibility(View.GONE);
        }else{
            viewHolder.viewLine.setVisibility(View.VISIBLE);
        }
        RspQueueDoctor dataBean = getItem(position);
        viewHolder.mOperationName.setText(dataBean.doctorName);
        viewHolder.mOperationData.setText(dataBean.clincTime);
        viewHolder.mOperationCurrentNumber.setText(dataBean.queueNownum);
        viewHolder.mOperationNumber.setText(dataBean.queueWaitNum);

        return convertView;
    }


}
