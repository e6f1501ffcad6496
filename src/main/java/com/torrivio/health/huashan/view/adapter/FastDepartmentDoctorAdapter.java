/*
 * Lists clinic schedules for a department doctor, each row showing its date, its week text and an
 * appointment button. createView fills a reused or new row from the schedule item and picks the
 * button's state and label from clinicStatus and the date. A click reports the row's position to
 * the listener given through setAppointmentOnClickListener.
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
import com.torrivio.health.huashan.bean.RspFastDepartmentDoctor;

import java.util.List;

public class FastDepartmentDoctorAdapter extends MyBaseAdapter<RspFastDepartmentDoctor.SchedulesBean> {

    private Context context;
    /**
     * Called from every button click without a null check, so it must be set before any row can be
     * clicked.
     */
    private AppointmentOnClickListener appointmentListener;

    public FastDepartmentDoctorAdapter(Context context, List<RspFastDepartmentDoctor.SchedulesBean> fastDepartmentList) {
        super(fastDepartmentList);
        this.context = context;
    }

    @Override
    public View createView(final int position, View convertView, ViewGroup viewGroup) {
        ViewHolder mViewHolder;

        if (null == convertView) {
            convertView = View.inflate(context, R.layout.department_item, null);
            mViewHolder = new ViewHolder(convertView);
            convertView.setTag(mViewHolder);

        } else {
            mViewHolder = (ViewHolder) convertView.getTag();
        }

        RspFastDepartmentDoctor.SchedulesBean item = getItem(position);
        mViewHolder.mTime.setText(item.clinicDate);//设置时间
        mViewHolder.mRemindNumber.setText(item.clinicWeek);
        // Open schedules enable the button, which reads 挂号 when clinicDate equals today's date
        // string from DateUtils and 预约 otherwise. Closed schedules are disabled and read 无号. The
        // match is plain string equality, so both dates must use the same format.
        if (item.clinicStatus) {
            mViewHolder.mAppointment.setEnabled(true);
            if (item.clinicDate.equals(DateUtils.getCurrentDate())) {//相等即为今天的挂号
                mViewHolder.mAppointment.setText("挂号");
            } else {
                mViewHolder.mAppointment.setText("预约");
            }
        } else {
            mViewHolder.mAppointment.setEnabled(false);
            mViewHolder.mAppointment.setText("无号");
        }
        // Set on every bind, so a recycled button reports the position it currently shows.
        mViewHolder.mAppointment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                appointmentListener.setAppointmentOnClickListener(position);
            }
        });


        return convertView;
    }

    public void setAppointmentOnClickListener(AppointmentOnClickListener appointmentListener) {
        this.appointmentListener = appointmentListener;
    }

    public interface AppointmentOnClickListener {
        void setAppointmentOnClickListener(int position);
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
}
