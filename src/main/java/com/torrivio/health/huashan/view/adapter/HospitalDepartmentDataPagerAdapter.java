/*
 * Lists one department's clinic schedule in a RecyclerView, one row per entry showing a trimmed
 * date, a weekday and a status label. getItemCount and onBindViewHolder both look up departmentKey
 * in the stored map, so the map must hold a list for that key whenever the list is laid out. Taps
 * on a status label pass the row position to the registered listener.
 */
package com.torrivio.health.huashan.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import valleza.utils.DateUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torrivio.health.huashan.R;
import com.torrivio.health.huashan.bean.RspHospitalRegisterAndAppointment;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Describe: 独立/ 预约/ 挂号/列表科室日期 适配器
 */

public class HospitalDepartmentDataPagerAdapter extends RecyclerView.Adapter<HospitalDepartmentDataPagerAdapter.ViewHolder>{
    private Context context;
    private int departmentKey;

    private HashMap<Integer,ArrayList<RspHospitalRegisterAndAppointment.DoctorsBean.ScheduleBean>> scheduleMap;
    /**
     * Refreshed from scheduleMap on every bind, and nothing else reads it.
     */
    private ArrayList<RspHospitalRegisterAndAppointment.DoctorsBean.ScheduleBean> currentSchedules;
    private setOnRecyclerViewItemClickListener itemClickListener;

    public HospitalDepartmentDataPagerAdapter(Context context, int departmentKey,
                                              HashMap<Integer,ArrayList<RspHospitalRegisterAndAppointment.DoctorsBean.ScheduleBean>> scheduleMap) {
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
        View view = View.inflate(context, R.layout.hospital_department_data_pager_item,null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        currentSchedules = scheduleMap.get(departmentKey);
        RspHospitalRegisterAndAppointment.DoctorsBean.ScheduleBean bean = currentSchedules.get(position);
        // substring(5) drops the first five characters, so a ten-character date shows its last
        // five. A null or empty date shows blank, and any other value needs at least five
        // characters.
        holder.mDepartmentData.setText(TextUtils.isEmpty(bean.clinicDate) ? "" : bean.clinicDate.substring(5));
        holder.mDepartmentWeek.setText(TextUtils.isEmpty(bean.clinicWeek) ? "" : bean.clinicWeek);
        // An available entry whose date exactly equals DateUtils.getCurrentDate() gets 挂号, other
        // available entries get 预约, and unavailable ones are disabled with 无号. Each branch sets
        // both text and enabled state because a reused holder keeps the previous row's values.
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
        // Each bind attaches a fresh listener that reports the position captured at that bind, so
        // itemClickListener must be set before any tap.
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
