/*
 * Shows quick-appointment rows, each with a department name, clinic type, doctor name and a doctor
 * or department picture loaded by Glide. createView fills a reused or newly inflated row from its
 * RspFastAppointment item. The row's button passes its position to the listener set through
 * setFastAppointmentOnClick.
 */
package com.torrivio.health.huashan.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.torrivio.health.huashan.R;
import com.torrivio.health.huashan.base.MyBaseAdapter;
import com.torrivio.health.huashan.bean.RspFastAppointment;
import com.torrivio.health.huashan.view.widget.CircleImage;

import java.util.List;

public class FasterAppointmentAdapter extends MyBaseAdapter<RspFastAppointment> {

    private Context context;
    /**
     * Invoked on each button click with no null check, so it must be registered before rows are
     * clicked.
     */
    private FastAppointmentOnClickListener fastAppointmentListener;

    public FasterAppointmentAdapter(Context context, List<RspFastAppointment> fastAppointmentList) {

        super(fastAppointmentList);
        this.context = context;

    }

    @Override
    public View createView(final int position, View convertView, ViewGroup viewGroup) {

        ViewHolder mViewHolder;
        if (null == convertView) {

            convertView = View.inflate(context, R.layout.faster_appointment_item, null);

            mViewHolder = new ViewHolder(convertView);
            convertView.setTag(mViewHolder);

        } else {

            mViewHolder = (ViewHolder) convertView.getTag();
        }

        RspFastAppointment item = getItem(position);
        mViewHolder.mDepartmentName.setText(item.departmentName);
        mViewHolder.mDepartmentType.setText(item.clinicType);
        //区分专家门诊和普通门诊
        mViewHolder.mDoctorName.setText(item.doctorName == null ? "" : item.doctorName);
        // clinicType is dereferenced, so it must be non-null. 专家门诊 rows use the doctor placeholder
        // and 普通门诊 rows use the department placeholder while the photo loads. Any other type
        // starts no load, so a recycled row keeps the logo it had before.
        if (item.clinicType.equals("专家门诊")) {
            // A null photo becomes an empty string before it reaches Glide; dontAnimate shows the
            // result without a transition.
            Glide.with(context).load(item.photo == null ? "" : item.photo).dontAnimate().placeholder(R.drawable.pic_default_doctor).into(mViewHolder.mDoctorLogo);
        } else if (item.clinicType.equals("普通门诊")) {

            Glide.with(context).load(item.photo == null ? "" : item.photo).dontAnimate().placeholder(R.drawable.pic_default_department).into(mViewHolder.mDoctorLogo);
        }
        // Replaced on every bind, so the click reports the position this row now shows.
        mViewHolder.mFasterAppointment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fastAppointmentListener.fastAppointmentOnClickListener(position);
            }
        });
        return convertView;
    }

    public void setFastAppointmentOnClick(FastAppointmentOnClickListener fastAppointmentListener) {
        this.fastAppointmentListener = fastAppointmentListener;
    }

    public interface FastAppointmentOnClickListener {
        void fastAppointmentOnClickListener(int position);
    }


    /**
     * Holds the row's five views; the constructor fills them from their annotated ids through
     * ButterKnife.bind.
     */
    static class ViewHolder {
        @BindView(R.id.iv_doctor_logo)
        CircleImage mDoctorLogo;
        @BindView(R.id.tv_department_name)
        TextView mDepartmentName;
        @BindView(R.id.tv_department_type)
        TextView mDepartmentType;
        @BindView(R.id.tv_doctor_name)
        TextView mDoctorName;
        @BindView(R.id.btn_faster_appointment)
        Button mFasterAppointment;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
