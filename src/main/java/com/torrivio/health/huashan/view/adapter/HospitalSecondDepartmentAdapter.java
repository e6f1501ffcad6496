/*
 * Shows second-level department entries in a list, one row per RspSecondDepartmentInfo. createView
 * builds or recycles the row view and reaches its child views through a ViewHolder stored in the
 * view's tag. It then writes the entry's departmentName into the name view, taking the entry from
 * getItem(position). The constructor hands the entry list to the base adapter and keeps the
 * context for inflation.
 */
package com.torrivio.health.huashan.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torrivio.health.huashan.R;
import com.torrivio.health.huashan.base.MyBaseAdapter;
import com.torrivio.health.huashan.bean.RspFirstDepartmentInfo;

import java.util.ArrayList;

/**
 * Function: 科室列表适配器
 */

public class HospitalSecondDepartmentAdapter extends MyBaseAdapter<RspFirstDepartmentInfo.RspSecondDepartmentInfo> {

    private Context context;

    public HospitalSecondDepartmentAdapter(Context context, ArrayList<RspFirstDepartmentInfo.RspSecondDepartmentInfo> datas) {
        super(datas);
        this.context = context;
    }

    @Override
    public View createView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null){
            convertView = View.inflate(context, R.layout.hospital_first_department_item,null);
            viewHolder = new ViewHolder(convertView);
            // Storing the holder in the tag lets later calls for this recycled view skip the view
            // lookups.
            convertView.setTag(viewHolder);
        }else {
            // This relies on the recycled view having come from this method; any other view would
            // fail the cast.
            viewHolder = (ViewHolder) convertView.getTag();
        }
        RspFirstDepartmentInfo.RspSecondDepartmentInfo secondDepartmentInfo = getItem(position);
        viewHolder.mDepartmentName.setText(secondDepartmentInfo.departmentName);
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.doctor_department)
        TextView mDepartmentName;
        @BindView(R.id.doctor_department_icon)
        ImageView mDepartmentIcon;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
