/*
 * Fills each queue reminder row with the patient name, department, doctor, the current queue
 * number, the patient's own number and a computed call title. Delete, refresh and setting taps are
 * passed to one listener by position. createView reuses the ViewHolder kept in the row's tag,
 * reads the RspQueueRemind for the position, and highlights the start of two formatted strings.
 */
package com.torrivio.health.huashan.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import valleza.utils.StringUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torrivio.health.huashan.R;
import com.torrivio.health.huashan.base.MyBaseAdapter;
import com.torrivio.health.huashan.bean.RspQueueRemind;

import java.util.List;

/**
 * Function:   我的队列提醒Adapter
 */
public class MyQueueRemindAdapter extends MyBaseAdapter<RspQueueRemind> {

    private Context context;

    /**
     * The single receiver for all three row taps. It stays null until setOnClickViewHolderListener
     * is called.
     */
    private OnClickViewHolderListener clickListener;

    public MyQueueRemindAdapter(Context context, List<RspQueueRemind> dataList) {
        super(dataList);
        this.context = context;
    }

    @Override
    public View createView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means there is no row to recycle. The layout is inflated, its views
        // are looked up once through ViewHolder, and the holder is stored in the tag so later
        // reuse skips the lookups.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.my_queue_remind_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        RspQueueRemind queueRemind = getItem(position);
        holder.mPatientName.setText(queueRemind.realName);
        holder.mRemindDepartment.setText(queueRemind.departmentName);
        holder.mDepartmentDoctor.setText(queueRemind.doctorName);
        // qr_refresh_time is formatted with the current queue number and the update date. The text
        // from 0 up to the first '(' is passed for highlighting, and indexOf gives -1 if the
        // formatted string has no '('.
        String currentNumber = context.getString(R.string.qr_refresh_time, queueRemind.queueNownum, queueRemind.updateDate);
        holder.mCurrentNumber.setText(
                StringUtils.getHighLightText(
                        currentNumber,
                        context.getResources().getColor(R.color.high_color),
                        0,
                        currentNumber.indexOf("(")
                ));
        holder.mYouNumber.setText(queueRemind.patientNum);
        holder.mAdvanceNumber.setText(queueRemind.attentionNum);
        // The gap is patientNum minus attentionNum, so both must parse as whole numbers; otherwise
        // Integer.parseInt throws NumberFormatException while the row is bound. Results shorter
        // than three characters are padded with zeros: 25 minus 20 gives 5, shown as 005; 30 minus
        // 18 gives 12, shown as 012; 120 minus 8 stays 112.
        String number = (Integer.parseInt(queueRemind.patientNum) - Integer.parseInt(queueRemind.attentionNum)) + "";
        if (number.length() < 3) {
            if (number.length() == 2) {
                number = "0" + number;
            } else if (number.length() == 1) {
                number = "00" + number;
            } else {
                number = currentNumber;
            }
        }
        // The highlight runs from the fixed offset 7 up to the first '号' in the formatted
        // qr_call_title. Changing that string's wording therefore moves what gets highlighted.
        String callTitle = context.getString(R.string.qr_call_title, number);
        holder.mCallTitle.setText(
                StringUtils.getHighLightText(
                        callTitle,
                        context.getResources().getColor(R.color.high_color),
                        7,
                        callTitle.indexOf("号")
                )
        );
        // All row buttons call clickListener directly, so setOnClickViewHolderListener must be
        // called before any click. The position is captured on each bind, so a recycled row
        // reports its latest position.
        holder.mDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.onClickDeleteListener(position);
            }
        });
        holder.mRemindRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.onClickRefreshListener(position);
            }
        });
        holder.mRemindSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.onClickSettingListener(position);
            }
        });
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_patient_name)
        TextView mPatientName;
        @BindView(R.id.iv_queue_remind_delete)
        ImageView mDelete;
        @BindView(R.id.tv_remind_department_content)
        TextView mRemindDepartment;
        @BindView(R.id.tv_department_doctor_content)
        TextView mDepartmentDoctor;
        @BindView(R.id.tv_current_number_content)
        TextView mCurrentNumber;
        @BindView(R.id.iv_remind_refresh)
        ImageView mRemindRefresh;
        @BindView(R.id.tv_you_number_content)
        TextView mYouNumber;
        @BindView(R.id.tv_advance_number_content)
        TextView mAdvanceNumber;
        @BindView(R.id.iv_remind_setting)
        ImageView mRemindSetting;
        @BindView(R.id.tv_call_title)
        TextView mCallTitle;

        public ViewHolder(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Replaces any earlier listener. Rows already on screen use the new one at their next tap,
     * because each handler reads clickListener only when it is tapped.
     */
    public void setOnClickViewHolderListener(OnClickViewHolderListener listener) {
        this.clickListener = listener;
    }

    /**
     * Each method receives the adapter position captured when the row was last bound.
     */
    public interface OnClickViewHolderListener {
        void onClickDeleteListener(int position);

        void onClickSettingListener(int position);

        void onClickRefreshListener(int position);
    }
}
