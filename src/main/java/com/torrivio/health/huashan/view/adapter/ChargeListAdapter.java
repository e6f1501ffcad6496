/*
 * Shows one row per charge item with its category and two amounts, reusing recycled rows through a
 * ViewHolder stored in the row's tag.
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
import com.torrivio.health.huashan.bean.RspChargeList;

import java.util.List;

public class ChargeListAdapter extends MyBaseAdapter<RspChargeList.ChargeItem> {

    /**
     * Used both to inflate rows and to format amounts through string resources.
     */
    private Context context;

    public ChargeListAdapter(Context context, List<RspChargeList.ChargeItem> dataList) {
        super(dataList);
        this.context = context;
    }

    @Override
    public View createView(int position, View view, ViewGroup parent) {
        ViewHolder holder;
        // Rows are inflated and bound only when there is no recycled view; other rows fetch the
        // holder from the tag instead.
        if (view == null) {
            view = View.inflate(context, R.layout.charge_list_item, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        RspChargeList.ChargeItem item = getItem(position);
        holder.mChargeItemType.setText(item.catogory);
        // amount and reamount are passed as format arguments to the same hc_money resource. Both
        // amounts therefore share one display format, and editing that string changes both.
        holder.mChargeSum.setText(context.getString(R.string.hc_money, item.amount));
        holder.mChargeFreeSum.setText(context.getString(R.string.hc_money, item.reamount));
        return view;
    }

    static class ViewHolder {
        @BindView(R.id.tv_charge_item_type)
        TextView mChargeItemType; //收费项目类型
        @BindView(R.id.tv_charge_sum)
        TextView mChargeSum; //收费总金额
        @BindView(R.id.tv_charge_free_sum)
        TextView mChargeFreeSum;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
