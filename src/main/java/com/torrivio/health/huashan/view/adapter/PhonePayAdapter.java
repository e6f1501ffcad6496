/*
 * Shows payment records as rows with a checkable order type, fee, patient name, date and a fee
 * detail link. Each row's checked state is kept in a map keyed by position. createView copies the
 * map's value onto the CheckBox on every bind, while taps only notify OnCheckedPhonePay. A tap
 * therefore lasts past a rebind only if the receiver changes the map through getIsCheck or
 * setIsCheck.
 */
package com.torrivio.health.huashan.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torrivio.health.huashan.R;
import com.torrivio.health.huashan.base.MyBaseAdapter;
import com.torrivio.health.huashan.bean.RspPayRecord;

import java.util.HashMap;
import java.util.List;

/**
 * Function:   手机预结算Adapter
 */
public class PhonePayAdapter extends MyBaseAdapter<RspPayRecord> {

    private Context context;
    /**
     * Maps row position to checked state. Every position that createView binds needs an entry,
     * because a missing key returns null and unboxing it for setChecked throws
     * NullPointerException.
     */
    private HashMap<Integer, Boolean> isCheck = new HashMap<>();
    private OnCheckedPhonePay checkedPhonePayListener;
    private OnFeeDetailListener feeDetailListener;

    public PhonePayAdapter(Context context, List<RspPayRecord> dataList) {
        super(dataList);
        this.context = context;
        // Seeds false for positions 0 to getCount() minus one, as counted at construction. Rows
        // added to the list later have no entry until one is put.
        for (int i = 0; i < getCount(); i++) {
            getIsCheck().put(i, false);
        }
    }

    @Override
    public View createView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.pay_record_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        RspPayRecord payRecord = getItem(position);
        holder.mPayRecordType.setText(payRecord.orderType);
        holder.mPayMoney.setText(context.getString(R.string.pp_money_fee,payRecord.orderFee));
        holder.mPatientName.setText(payRecord.realName);
        holder.mPatientData.setText(payRecord.feeDate);
        // The CheckBox toggles its own state before this listener runs, but only the map decides
        // what the next bind shows.
        holder.mPayRecordType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkedPhonePayListener.onCheckedChanged(position);
            }
        });
        // Each reuse takes its value from the map, replacing whatever state a recycled CheckBox
        // last showed.
        holder.mPayRecordType.setChecked(getIsCheck().get(position));
        holder.mFeeDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                feeDetailListener.onFeeDetailListener(position);
            }
        });
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.cb_pay_record_type)
        CheckBox mPayRecordType;
        @BindView(R.id.tv_pay_money)
        TextView mPayMoney;
        @BindView(R.id.tv_patient_name_content)
        TextView mPatientName;
        @BindView(R.id.tv_patient_data_content)
        TextView mPatientData;
        @BindView(R.id.tv_fee_detail)
        TextView mFeeDetail;

        public ViewHolder(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnCheckedPhonePay(OnCheckedPhonePay listener) {
        this.checkedPhonePayListener = listener;
    }

    public void setOnFeeDetailListener(OnFeeDetailListener listener) {
        this.feeDetailListener = listener;
    }

    public void setIsCheck(HashMap<Integer, Boolean> isCheck) {
        this.isCheck = isCheck;
    }

    /**
     * Returns the map itself, not a copy, so puts made by a caller change what the next bind
     * shows.
     */
    public HashMap<Integer, Boolean> getIsCheck() {
        return isCheck;
    }

    public interface OnCheckedPhonePay {
        void onCheckedChanged(int position);
    }

    public interface OnFeeDetailListener {
        void onFeeDetailListener(int position);
    }
}
