/*
 * Shows one department's schedule from a search result as RecyclerView rows of date, weekday and
 * status label. It reads the list for departmentKey from the stored map on each count and bind.
 * The map must hold a list for that key while the list is shown, and a tap on a status label
 * reports the row position to the listener from setOnItemClickListener.
 */
package com.torrivio.health.huashan.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import valleza.utils.DateUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torrivio.health.huashan.R;
import com.torrivio.health.huashan.bean.RspSearchResult;

import java.util.ArrayList;
import java.util.HashMap;

public class HospitalDepartmentSearchDataPagerAdapter extends RecyclerView.Adapter<HospitalDepartmentSearchDataPagerAdapter.ViewHolder>{
    private Context context;
    private int departmentKey;

    private HashMap<Integer ,ArrayList<RspSearchResult.SchedulesBean>> scheduleMap;
    private ArrayList<RspSearchResult.SchedulesBean> currentSchedules;
    private setOnRecyclerViewItemClickListener itemClickListener;

    public HospitalDepartmentSearchDataPagerAdapter(Context context, int departmentKey,
                                                    HashMap<Integer,ArrayList<RspSearchResult.SchedulesBean>> scheduleMap) {
        this.context = context;
        this.departmentKey = departmentKey;
        this.scheduleMap = scheduleMap;
    }

    public abstract static class setOnRecyclerViewItemClickListener {
        public abstract void onRecyclerViewItemClick(int index);
    }

    public  class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_department_data)
        TextView mDepartmentData;
        @BindView(R.id.tv_department_week)
        TextView mDepartmentWeek;
        @BindView(R.id.tv_department_type)
        TextView mDepartmentType;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent leaves out the root's layout_width and layout_height
        // attributes.
        View view = View.inflate(context, R.layout.hospital_department_data_pager_item,null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        currentSchedules = scheduleMap.get(departmentKey);
        RspSearchResult.SchedulesBean bean = currentSchedules.get(position);
        // clinicDate must be non-null and at least five characters long. substring(5) shows a
        // ten-character value as its last five.
        holder.mDepartmentData.setText(bean.clinicDate.substring(5));
        holder.mDepartmentWeek.setText(bean.clinicWeek);
        // Available entries dated exactly DateUtils.getCurrentDate() read 挂号, other available ones
        // read 预约, and unavailable ones are disabled with 无号. Text and enabled state are set in
        // every branch because holders are reused.
        if(bean.clinicStatus){
            holder.mDepartmentType.setEnabled(true);
            if(bean.clinicDate.equals(DateUtils.getCurrentDate())){
                holder.mDepartmentType.setText("挂号");
            }else{
                holder.mDepartmentType.setText("预约");
            }
        }
        else {
            holder.mDepartmentType.setEnabled(false);
            holder.mDepartmentType.setText("无号");
        }
        // Each bind attaches a new listener holding that bind's position, so itemClickListener
        // must be set before the first tap.
        holder.mDepartmentType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onRecyclerViewItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return scheduleMap.get(departmentKey).size();
    }

    public void setOnItemClickListener(setOnRecyclerViewItemClickListener listener){
        itemClickListener = listener;
    }
}
