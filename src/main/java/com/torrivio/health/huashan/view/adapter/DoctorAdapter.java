/*
 * Lists doctors with photo, name, title, a collapsible specialty and summary text, and a
 * horizontal strip of schedule slots. Only one row is expanded at a time; expandedPosition tracks
 * it, and the arrow in any row toggles it. Each row with schedules gets its own
 * HospitalDepartmentDataPagerAdapter fed from scheduleMap. A tap in that strip is passed up, as
 * the doctor row position and the slot position, through the listener set with
 * setOnItemClickListener.
 */
package com.torrivio.health.huashan.view.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.torrivio.health.huashan.R;
import com.torrivio.health.huashan.base.MyBaseAdapter;
import com.torrivio.health.huashan.bean.RspHospitalRegisterAndAppointment;
import com.torrivio.health.huashan.view.widget.RecyclerViewDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DoctorAdapter extends MyBaseAdapter<RspHospitalRegisterAndAppointment.DoctorsBean> {
    private Context context;
    /**
     * -1 means no row is expanded; any other value is the position whose full description is
     * shown.
     */
    private int expandedPosition = -1;
    /**
     * Schedules keyed by row position, filled as rows are bound and handed to every inner adapter
     * created here.
     */
    private HashMap<Integer,ArrayList<RspHospitalRegisterAndAppointment.DoctorsBean.ScheduleBean>>scheduleMap= new HashMap<>();
    private HospitalDepartmentDataPagerAdapter hospitalDepartmentDataPagerAdapter;

    public DoctorAdapter(Context context,List<RspHospitalRegisterAndAppointment.DoctorsBean> data ) {
        super(data);
        this.context = context;
    }

    class ViewHolder {

        @BindView(R.id.iv_doctor_logo)
        ImageView mDoctorLogo;
        @BindView(R.id.tv_doctor_name)
        TextView mDoctorName;
        @BindView(R.id.tv_doctor_type)
        TextView mDoctorType;
        @BindView(R.id.tv_department_type)
        TextView mDepartmentType;
        @BindView(R.id.tv_doctor_des)
        TextView  mDoctorDes;
        @BindView(R.id.iv_arrow_des)
        ImageView mArrowDes;
        @BindView(R.id.rv_appointment_data)
        RecyclerView mAppointmentData;
        @BindView(R.id.appointment_data_empty)
        TextView mEmpty;
        ViewHolder(View view) {
            super();
            ButterKnife.bind(this, view);
            // The layout manager and divider decoration are set once per holder, not per bind, so
            // a reused row does not stack extra decorations.
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            mAppointmentData.setLayoutManager(layoutManager);
            RecyclerViewDecoration itemDecoration = new RecyclerViewDecoration(context);
            mAppointmentData.addItemDecoration(itemDecoration);
        }
    }

    @Override public View createView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder viewHolder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.doctors_item, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        RspHospitalRegisterAndAppointment.DoctorsBean doctor = getItem(position);
        // INVISIBLE rather than GONE keeps the arrow's space when there is nothing to expand.
        if (TextUtils.isEmpty(doctor.doctorSpecialty)&&TextUtils.isEmpty(doctor.doctorSummary)){
            viewHolder.mArrowDes.setVisibility(View.INVISIBLE);
        }else{
            viewHolder.mArrowDes.setVisibility(View.VISIBLE);
        }
        // A missing specialty or summary is replaced by 暂无, so content always has both labelled
        // lines.
        String content = "擅长："+(TextUtils.isEmpty(doctor.doctorSpecialty)?"暂无":doctor.doctorSpecialty)+"\n"+"简介："+(TextUtils.isEmpty(doctor.doctorSummary)?"暂无":doctor.doctorSummary);
       if (expandedPosition == position){
           viewHolder.mDoctorDes.setText(content);
           viewHolder.mArrowDes.setImageResource(R.drawable.icon_arrow_up);
       }else {
           // Collapsed rows show text cut to roughly one line's width by getSubString.
           viewHolder.mDoctorDes.setText(getSubString(viewHolder.mDoctorDes, content,1));
           viewHolder.mArrowDes.setImageResource(R.drawable.icon_arrow_down);
       }
       viewHolder.mDoctorName.setText(doctor.doctorName);
       if (TextUtils.isEmpty(doctor.positionName)){
           viewHolder.mDoctorType.setVisibility(View.INVISIBLE);
       }else{
           viewHolder.mDoctorType.setVisibility(View.VISIBLE);
           viewHolder.mDoctorType.setText(doctor.positionName);
       }
        Glide.with(context).load(doctor.photo==null?"":doctor.photo)
                .dontAnimate()
                .placeholder(R.drawable.pic_default_doctor)
                .into(viewHolder.mDoctorLogo)
          ;
       // A new listener is set on each bind so it captures the current position of a reused view.
       // Tapping the expanded row collapses it, tapping another row moves the expansion there, and
       // notifyDataSetChanged redraws all rows.
       viewHolder.mArrowDes.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               if (expandedPosition == position) {
                   expandedPosition = -1;
               }else{
                   expandedPosition = position;
               }
               notifyDataSetChanged();
           }
       });
       // Only a null list shows the empty text; an empty non-null list still gets an adapter.
       if (doctor.schedules!= null) {
           scheduleMap.put(position,doctor.schedules);
           hospitalDepartmentDataPagerAdapter = new HospitalDepartmentDataPagerAdapter(context, position, scheduleMap);
           viewHolder.mAppointmentData.setAdapter(hospitalDepartmentDataPagerAdapter);
           viewHolder.mAppointmentData.setVisibility(View.VISIBLE);
           viewHolder.mEmpty.setVisibility(View.GONE);
           hospitalDepartmentDataPagerAdapter.setOnItemClickListener(new HospitalDepartmentDataPagerAdapter.setOnRecyclerViewItemClickListener() {
               @Override
               public void onRecyclerViewItemClick(int position1) {
                   // Forwards the doctor row position together with the slot index reported by the
                   // inner adapter.
                   itemClickListener.onRecyclerViewItemClick(position,position1);
               }
           });
       }else{
           viewHolder.mAppointmentData.setVisibility(View.GONE);
           viewHolder.mEmpty.setVisibility(View.VISIBLE);
       }
        return convertView;
    }

    public String getSubString(TextView textView,String content, int line) {
        String newStr;
        float length = textView.getPaint().measureText(content);
        float l =  length/textView.getLayoutParams().width;
        if(l > line+0.5){
            newStr = content.substring(0, (int)(content.length()/(l/(line + 0.5)))) + "...";
        }else{
            newStr = content;
        }
        return newStr;
    }

    private setOnRecyclerViewItemClickListener itemClickListener;

    public static abstract class setOnRecyclerViewItemClickListener {
        public abstract void onRecyclerViewItemClick(int i, int j);
    }

    public void setOnItemClickListener(setOnRecyclerViewItemClickListener listener) {
        this.itemClickListener = listener;
    }

}
