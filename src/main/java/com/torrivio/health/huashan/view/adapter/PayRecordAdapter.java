/*
 * Shows each payment record as a row with order type, formatted fee, patient name, card number,
 * order id, date and translated status, plus a fee detail link. The status text comes from two
 * parallel string arrays, matched by position in translateOrderStatus. Taps on the detail link go,
 * with the row position, to the listener set through setOnClickFeeDetailListener.
 */
package com.torrivio.health.huashan.view.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import valleza.utils.StringUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torrivio.health.huashan.R;
import com.torrivio.health.huashan.base.MyBaseAdapter;
import com.torrivio.health.huashan.bean.RspPayRecord;

import java.util.List;

/**
 * Function:   支付记录Adapter
 */
public class PayRecordAdapter extends MyBaseAdapter<RspPayRecord> {
    private Context context;
    /**
     * Null until setOnClickFeeDetailListener runs, so a tap on the detail link before then throws
     * NullPointerException.
     */
    private OnClickFeeDetailListener feeDetailListener;
    public PayRecordAdapter(Context context, List<RspPayRecord> dataList) {
        super(dataList);
        this.context = context;
    }

    @Override
    public View createView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.pay_record_history_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        RspPayRecord record = getItem(position);
        holder.mPayRecordType.setText(record.orderType);
        holder.mPayMoney.setText(context.getString(R.string.mph_money_fee,record.orderFee));
        holder.mPatientName.setText(record.realName);
        // Only an 18-character patientCard is passed to hideMiddleString with 4 and 4; any other
        // length is shown unchanged. A null patientCard throws NullPointerException at length().
        holder.mPatientHospitalCard.setText(record.patientCard.length() == 18 ? StringUtils.hideMiddleString(record.patientCard, 4, 4) : record.patientCard);
        holder.mOrderNumber.setText(record.orderId);
        holder.mPatientData.setText(record.feeDate);
        holder.mPayFeeState.setText(translateOrderStatus(record.orderStatus));
        // The handler keeps this bind's position and reads feeDetailListener at tap time, so a
        // later setOnClickFeeDetailListener still takes effect.
        holder.mFeeDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                feeDetailListener.onClickFeeDetail(position);
            }
        });
        return convertView;
    }

    public void setOnClickFeeDetailListener(OnClickFeeDetailListener listener){
        this.feeDetailListener=listener;
    }

    static class ViewHolder {
        @BindView(R.id.tv_pay_record_type)
        TextView mPayRecordType;
        @BindView(R.id.tv_pay_money)
        TextView mPayMoney;
        @BindView(R.id.tv_patient_name_content)
        TextView mPatientName;
        @BindView(R.id.tv_patient_hospital_card_content)
        TextView mPatientHospitalCard;
        @BindView(R.id.tv_patient_order_number_content)
        TextView mOrderNumber;
        @BindView(R.id.tv_patient_data_content)
        TextView mPatientData;
        @BindView(R.id.tv_pay_fee_state)
        TextView mPayFeeState;
        @BindView(R.id.tv_fee_detail)
        TextView mFeeDetail;

        public ViewHolder(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnClickFeeDetailListener{
        void onClickFeeDetail(int position);
    }

    /**
     * The index of the matching key in my_payment_history_key picks the entry at the same index in
     * my_payment_history_value, so both arrays must stay in the same order. For example, with keys
     * a, b and c, a state of b returns value[1]. A null state matches nothing, because
     * str.equals(null) is false.
     */
    private String translateOrderStatus(String state){
        Resources resources=context.getResources();
        String[] key=resources.getStringArray(R.array.my_payment_history_key);
        String[] value=resources.getStringArray(R.array.my_payment_history_value);
        int index=0;
        for (String str:key){
            if (str.equals(state)){
                return value[index];
            }
            index++;
        }
        // no matching key: fall back to the last entry
        return value[index-1];
    }
}
