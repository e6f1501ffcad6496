/*
 * Renders each appointment or registration history record as a list row and reports taps on the
 * row's detail text to a registered listener. createView reuses a recycled row through the
 * ViewHolder kept in its tag and picks a status label from regStatus using one of two code tables.
 * It then fills the patient, department, time, clinic type and fee text. Clicks go to the
 * OnClickDesListener given to setOnClickDesListener, which must be set before any detail text is
 * tapped.
 */
package com.torrivio.health.huashan.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torrivio.health.huashan.R;
import com.torrivio.health.huashan.base.MyBaseAdapter;
import com.torrivio.health.huashan.bean.RspAppointHistory;

import java.util.List;

public class AppointmentRegisterHistoryAdapter extends MyBaseAdapter<RspAppointHistory> {

    /**
     * Used only to inflate the row layout.
     */
    private Context context;

    /**
     * Holds the callback for detail taps; it stays null until setOnClickDesListener is called.
     */
    private OnClickDesListener onClickDesListener;

    public AppointmentRegisterHistoryAdapter(Context context, List<RspAppointHistory> dataList) {
        super(dataList);
        this.context = context;
    }

    @Override
    public View createView(final int position, View view, ViewGroup parent) {
        ViewHolder holder;
        // A null view means there is nothing to recycle, so a new row is inflated and its holder
        // stored as the tag. Otherwise the holder saved in the tag is reused, which avoids
        // repeating the view lookups.
        if (view == null) {
            view = View.inflate(context, R.layout.appointment_register_history_item, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        RspAppointHistory rspAppointHistory = getItem(position);
        // A non-empty subscriptionId selects the appointment code table. TextUtils.isEmpty treats
        // null and an empty string alike, so a null id falls through to the registerId check.
        if (!TextUtils.isEmpty(rspAppointHistory.subscriptionId)) {
            // regStatus is compared as a string with codes "0" to "8". For example, "7" shows 待支付
            // (awaiting payment), and any other string shows 未知.
            switch (rspAppointHistory.regStatus) {
                case "0":
                    //待挂号
                    switch (0) {
                        case 0:
                            holder.mRegisterType.setText("待挂号");
                            break;
                    }
                    break;
                case "1":
                    //待就诊
                    switch (1) {
                        case 1:
                            holder.mRegisterType.setText("待就诊");
                            break;
                    }
                    break;
                case "2":
                    //已就诊
                    switch (2) {
                        case 2:
                            holder.mRegisterType.setText("已就诊");
                            break;
                    }
                    break;
                case "3":
                    //已取消
                    switch (3) {
                        case 3:
                            holder.mRegisterType.setText("已取消");
                            break;
                    }
                    break;
                case "4":
                    //已爽约
                    switch (4) {
                        case 4:
                            holder.mRegisterType.setText("已爽约");
                            break;
                    }
                    break;
                case "5":
                    //支付失败
                    switch (5) {
                        case 5:
                            holder.mRegisterType.setText("支付失败");
                            break;
                    }
                    break;
                case "6":
                    //已挂号
                    switch (6) {
                        case 6:
                            holder.mRegisterType.setText("已挂号");
                            break;
                    }
                    break;
                case "7":
                    //待支付
                    switch (7) {
                        case 7:
                            holder.mRegisterType.setText("待支付");
                            break;
                    }
                    break;
                case "8":
                    //待就诊/已支付
                    switch (8) {
                        case 8:
                            holder.mRegisterType.setText("待就诊/已支付");
                            break;
                    }
                    break;
                default:
                    //未知
                    holder.mRegisterType.setText("未知");
                    break;
            }
        } else if (!TextUtils.isEmpty(rspAppointHistory.registerId)) {
            // The registration table reuses the same codes with different meanings and only goes
            // up to "6". Here "0" shows 已就诊, while in the appointment table it shows 待挂号, and "7"
            // or "8" fall to 未知. When neither id is set, no branch writes the status label.
            switch (rspAppointHistory.regStatus) {
                case "0":
                    //已就诊
                    switch (0) {
                        case 0:
                            holder.mRegisterType.setText("已就诊");
                            break;
                    }
                    break;
                case "1":
                    //待支付
                    switch (1) {
                        case 1:
                            holder.mRegisterType.setText("待支付");
                            break;
                    }
                    break;
                case "2":
                    //待就诊
                    switch (2) {
                        case 2:
                            holder.mRegisterType.setText("待就诊");
                            break;
                    }
                    break;
                case "3":
                    //已取消
                    switch (3) {
                        case 3:
                            holder.mRegisterType.setText("已取消");
                            break;
                    }
                    break;
                case "4":
                    //退费中
                    switch (4) {
                        case 4:
                            holder.mRegisterType.setText("退费中");
                            break;
                    }
                    break;
                case "5":
                    //支付失败
                    switch (5) {
                        case 5:
                            holder.mRegisterType.setText("支付失败");
                            break;
                    }
                    break;
                case "6":
                    //通知失败
                    switch (6) {
                        case 6:
                            holder.mRegisterType.setText("通知失败");
                            break;
                    }
                    break;
                default:
                    //未知
                    holder.mRegisterType.setText("未知");
                    break;
            }
        }
        // These fields are written for every record, whatever its ids or status.
        holder.mPatientName.setText(rspAppointHistory.realName);
        holder.mPatientDepartment.setText(rspAppointHistory.departmentName);
        // Date, weekday and time are joined with single spaces, in that order.
        holder.mPatientDiagnosisTime.setText(rspAppointHistory.clinicDate + " " + rspAppointHistory.clinicWeek + " " + rspAppointHistory.clinicTime);
        String doctorName = rspAppointHistory.doctorName;
        String clinicType = rspAppointHistory.clinicType;
        // A missing doctor name becomes an empty string, so the text is the clinic type followed
        // by one space. For example, clinicType "A" with no doctor gives "A ".
        holder.mPatientDepartmentType.setText(clinicType + " " + (TextUtils.isEmpty(doctorName) ? "" : doctorName));
        // The fee is shown as stored with 元 appended, with no number formatting, so "15" becomes
        // "15元".
        holder.mPatientRegisterFee.setText(rspAppointHistory.subDiagnosticfee + "元");
        // A fresh listener is set on every bind, so a recycled row reports its current position,
        // not the one it was created for.
        holder.mDes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickDesListener.onClickDes(position);
            }
        });
        return view;
    }

    /**
     * Replaces any previous listener, since only one is held.
     */
    public void setOnClickDesListener(OnClickDesListener onClickDesListener) {
        this.onClickDesListener = onClickDesListener;
    }

    /**
     * Callback for taps on a row's detail text; it receives the adapter position of that row.
     */
    public static interface OnClickDesListener {
        void onClickDes(int currentPosition);
    }

    static class ViewHolder {
        @BindView(R.id.tv_register_type)
        TextView mRegisterType;
        @BindView(R.id.tv_check_des)
        TextView mDes;
        @BindView(R.id.tv_patient_name_content)
        TextView mPatientName;    //患者名字
        @BindView(R.id.tv_patient_department_content)
        TextView mPatientDepartment;    //患者科室
        @BindView(R.id.tv_patient_diagnosis_time_content)
        TextView mPatientDiagnosisTime;   //诊断时间
        @BindView(R.id.tv_patient_department_type_content)
        TextView mPatientDepartmentType;  //诊断类型
        @BindView(R.id.tv_patient_register_fee_content)
        TextView mPatientRegisterFee;   //诊断费用

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
