/*
 * Lists check reports, showing each one's item name, report name, date and review state. Taps on a
 * report's detail text go to an OnReportDesListener. createView reuses rows through the ViewHolder
 * in the tag, then sets the text and the detail view's visibility from the report's status.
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
import com.torrivio.health.huashan.bean.RspCheckReportList;

import java.util.List;

public class CheckReportAdapter extends MyBaseAdapter<RspCheckReportList> {

    private Context context;

    private OnReportDesListener onReportDesListener;

    public CheckReportAdapter(Context context, List<RspCheckReportList> dataList) {
        super(dataList);
        this.context = context;
    }

    @Override
    public View createView(final int position, View view, ViewGroup parent) {
        ViewHolder holder;
        if (view == null) {
            view = View.inflate(context, R.layout.check_report_item, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        RspCheckReportList item = getItem(position);
        holder.mReportTypeName.setText(item.itemName);
        holder.mReportName.setText(item.name);
        holder.mReportData.setText(item.checkDate);

        // Only status "0" counts as under review; every other value, including unknown codes, is
        // treated as reviewed. equals is called on status, so status must not be null.
        if(item.status.equals("0")){//0审核中，其余已审核
            // INVISIBLE rather than GONE keeps the detail text's space, so the row layout does not
            // shift between reviewed and unreviewed reports.
            holder.mReportDes.setVisibility(View.INVISIBLE);
            holder.mReportState.setText(context.getString(R.string.cr_check_report_under_review));
        } else {
            holder.mReportDes.setVisibility(View.VISIBLE);
            holder.mReportState.setText(context.getString(R.string.cr_check_report_review));
        }
        // The listener is set on each bind, so a recycled row reports its current position. The
        // listener must already have been set through setOnReportDesListener.
        holder.mReportDes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onReportDesListener.onReportDesClick(position);
            }
        });
        return view;
    }

    public void setOnReportDesListener(OnReportDesListener onReportDesListener) {
        this.onReportDesListener = onReportDesListener;
    }

    public static interface OnReportDesListener {
        void onReportDesClick(int position);
    }

    static class ViewHolder {
        @BindView(R.id.tv_report_type_name)
        TextView mReportTypeName;
        @BindView(R.id.tv_report_des)
        TextView mReportDes;  //报告详情
        @BindView(R.id.tv_report_name_content)
        TextView mReportName;  //报告单名称
        @BindView(R.id.tv_report_data_content)
        TextView mReportData;  //报告单时间
        @BindView(R.id.tv_report_state_content)
        TextView mReportState;    //报告单审核状态

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
