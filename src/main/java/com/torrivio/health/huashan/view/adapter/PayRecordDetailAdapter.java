/*
 * Supplies payment detail rows for a list of strings. A new row inflates pay_record_detail_item,
 * and a recycled row reuses the holder kept in its tag.
 */
package com.torrivio.health.huashan.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torrivio.health.huashan.R;
import com.torrivio.health.huashan.base.MyBaseAdapter;

import java.util.List;

/**
 * Function:   缴费明细Adapter
 */
public class PayRecordDetailAdapter extends MyBaseAdapter<String> {

    /**
     * Used here only to inflate the row layout.
     */
    private Context context;

    public PayRecordDetailAdapter(Context context, List<String> dataList) {
        super(dataList);
        this.context = context;
    }

    @Override
    public View createView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means there is nothing to recycle. The holder is created once per
        // inflated row and stored with setTag, so the else branch can cast getTag back to
        // ViewHolder.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.pay_record_detail_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_pay_record_name)
        TextView mPayRecordName;
        @BindView(R.id.tv_pay_record_price_fee)
        TextView mPayRecordPriceFee;
        @BindView(R.id.tv_pay_record_number)
        TextView mPayRecordNumber;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
