/*
 * Lists a doctor's schedule slots and tracks one selected index. The constructor preselects the
 * first slot that is open and still has places. setmIndex changes the choice and redraws, and
 * createView marks the row at mIndex as selected while disabling rows that cannot be booked. The
 * type string picks which time field is shown.
 */
package com.torrivio.health.huashan.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import valleza.utils.StringUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torrivio.health.huashan.R;
import com.torrivio.health.huashan.base.MyBaseAdapter;
import com.torrivio.health.huashan.bean.RspDoctorRegisterDetails;

import java.util.List;

public class DepartmentSelectDataAdapter extends MyBaseAdapter<RspDoctorRegisterDetails.RspDoctorSchedule> {

    /**
     * Index of the selected row. It stays 0 when no slot qualifies, including on an empty list.
     */
    private int mIndex = 0;
    private Context context;

    static class ViewHolder {
        @BindView(R.id.tv_select_data)
        TextView mSelectData;
        @BindView(R.id.tv_remain_number)
        TextView mRemainNumber;

        ViewHolder(View view) {
            super();
            ButterKnife.bind(this, view);
        }
    }
    private String type;

    public DepartmentSelectDataAdapter(Context context, List<RspDoctorRegisterDetails.RspDoctorSchedule> datas,String type) {
        super(datas);
        this.context = context;
        this.type=type;
        // Scans in list order and stops at the first match: for slots [closed, open with 0 left,
        // open with 3 left], mIndex becomes 2.
        for (int i = 0; i < datas.size(); i++) {
            RspDoctorRegisterDetails.RspDoctorSchedule schedule = datas.get(i);
            if (schedule.clinicStatus&&schedule.clinicRemainNo>0){
                mIndex = i;
                break;
            }
        }
    }

    /**
     * notifyDataSetChanged makes visible rows run createView again, so the selected state moves to
     * the new index.
     */
    public void setmIndex(int mIndex) {
        this.mIndex = mIndex;
        notifyDataSetChanged();
    }

    public int getmIndex() {
        return mIndex;
    }

    @Override public View createView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.department_select_data_item, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        RspDoctorRegisterDetails.RspDoctorSchedule rspDoctorSchedule = getItem(position);
        // Only an open slot with a positive remaining count is enabled. A closed slot, or one with
        // zero left, is disabled and shows 无号 instead of a count.
        if (rspDoctorSchedule.clinicStatus&&rspDoctorSchedule.clinicRemainNo>0) {
            viewHolder.mSelectData.setEnabled(true);
            // Exactly "register" shows clinicTime; any other type shows clinicTquantum.
            if (type.equals("register")){
                viewHolder.mSelectData.setText(rspDoctorSchedule.clinicTime);
            }else {
                viewHolder.mSelectData.setText(rspDoctorSchedule.clinicTquantum);
            }
            String s = "余号" + rspDoctorSchedule.clinicRemainNo + "个";
            // The arguments 2 and the index of 个 bracket the count inside s. For 5 left, s is 余号5个
            // and the bounds are 2 and 3; for 12 left, they are 2 and 4.
            viewHolder.mRemainNumber.setText(StringUtils.getHighLightText(s, context.getResources().getColor(R.color.money_color), 2, s.indexOf("个")));
        } else {
            viewHolder.mSelectData.setEnabled(false);
            if (type.equals("register")){
                viewHolder.mSelectData.setText(rspDoctorSchedule.clinicTime);
            }else {
                viewHolder.mSelectData.setText(rspDoctorSchedule.clinicTquantum);
            }
            viewHolder.mRemainNumber.setText("无号");
        }
        // Selection is set independently of enabled, so a disabled row still appears selected if
        // mIndex points at it.
        if (mIndex == position) {
            viewHolder.mSelectData.setSelected(true);
        } else {
            viewHolder.mSelectData.setSelected(false);
        }

        return convertView;
    }


}
