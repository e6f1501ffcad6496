/*
 * List adapter for a department's clinic schedules. Each row shows the date, the weekday and an
 * action label, whose text and enabled state come from the schedule's status and whether its date
 * is today. Taps on the label go to a single AppointmentOnClickListener with the row position; the
 * owner supplies it through setAppointmentOnClickListener.
 */
package com.torrivio.health.huashan.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import valleza.utils.DateUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torrivio.health.huashan.R;
import com.torrivio.health.huashan.base.MyBaseAdapter;
import com.torrivio.health.huashan.bean.RspHospitalRegisterAndAppointment;

import java.util.List;

public class AppointmentDepartmentAdapter extends MyBaseAdapter<RspHospitalRegisterAndAppointment.SchedulesBean> {

    private Context context;
    /**
     * Must be set before any label is tapped, since the click handler calls it without a check.
     */
    private AppointmentOnClickListener appointmentListener;

    public AppointmentDepartmentAdapter(Context context,List<RspHospitalRegisterAndAppointment.SchedulesBean> mData) {
        super(mData);
        this.context = context;
    }

    @Override
    public View createView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null){
            convertView = View.inflate(context,R.layout.department_item,null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }

        RspHospitalRegisterAndAppointment.SchedulesBean bean = getItem(position);
        holder.mTime.setText(bean.clinicDate);
        holder.mRemindNumber.setText(bean.clinicWeek);

        // Example: status true with clinicDate equal to DateUtils.getCurrentDate() shows "挂号";
        // true with another date shows "预约"; false disables the label and shows "无号". The date
        // test is exact string equality, so both sides need the same format, and clinicDate must
        // be non-null when the status is true.
        if (bean.clinicStatus){
            holder.mAppointment.setEnabled(true);
            if (bean.clinicDate.equals(DateUtils.getCurrentDate())){
                holder.mAppointment.setText("挂号");
            }else {
                holder.mAppointment.setText("预约");
            }
        }else {
            holder.mAppointment.setEnabled(false);
            holder.mAppointment.setText("无号");
        }

        // Reattached on every bind so that a recycled row reports its new position, not the one it
        // was first created for.
        holder.mAppointment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                appointmentListener.setAppointmentOnClickListener(position);
            }
        });

        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.tv_department_appointment_time)
        TextView mTime;
        @BindView(R.id.tv_remind_number)
        TextView mRemindNumber;
        @BindView(R.id.tv_appointment)
        TextView mAppointment;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }

    public void setAppointmentOnClickListener(AppointmentOnClickListener listener){
        this.appointmentListener = listener;
    }

    /**
     * Named like a setter, but it is the callback invoked with the tapped row's position.
     */
    public interface AppointmentOnClickListener{
        void setAppointmentOnClickListener(int position);
    }

}
