/*
 * List adapter that shows each RspDoctorAdvisory item as a row holding only its department name.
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
import com.torrivio.health.huashan.bean.RspDoctorAdvisory;

import java.util.List;

public class AdvisoryDepartmentAdapter extends MyBaseAdapter<RspDoctorAdvisory> {

    /**
     * Used to inflate rows, so createView needs it to be non-null.
     */
    private Context context;

    static class ViewHolder {
        @BindView(R.id.tv_hospital_advisory_department_title)
        TextView mHospitalAdvisoryDepartmentTitle;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public AdvisoryDepartmentAdapter(Context context,List<RspDoctorAdvisory> mData) {
        super(mData);
        this.context = context;
    }

    @Override
    public View createView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        // A new row is inflated and its ViewHolder is stored as the tag. A recycled row reuses the
        // holder from its tag, so the views are looked up only once per row.
        if (convertView == null){
            convertView = View.inflate(context, R.layout.hospital_advisory_department_item,null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }
        RspDoctorAdvisory bean = getItem(position);
        // Runs on every call, for new and recycled rows alike, so a reused row shows the current
        // item's name.
        holder.mHospitalAdvisoryDepartmentTitle.setText(bean.departmentname);

        return convertView;
    }

}
