/*
 * Builds rows for a list of doctor strings. createView inflates doctor_info_list_item when there
 * is no row to reuse, creates a ViewHolder that binds the row's views, and stores it as the row's
 * tag. A recycled row hands its holder back through that tag.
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
import com.torrivio.health.huashan.view.widget.CircleImage;

import java.util.List;

public class DoctorInfoListAdapter extends MyBaseAdapter<String> {

    private Context context;

    public DoctorInfoListAdapter(Context context, List<String> doctorList) {
        super(doctorList);
        this.context = context;
    }

    @Override
    public View createView(int position, View convertView, ViewGroup viewGroup) {
        ViewHolder mViewHolder;

        // convertView is null when the list has no row to reuse. Only rows made in this branch
        // carry a ViewHolder tag, and the cast in the else branch relies on that.
        if (null == convertView) {
            convertView = View.inflate(context, R.layout.doctor_info_list_item, null);
            mViewHolder = new ViewHolder(convertView);
            convertView.setTag(mViewHolder);

        } else {
            mViewHolder = (ViewHolder) convertView.getTag();
        }

        return convertView;
    }


    static class ViewHolder {

        @BindView(R.id.ci_doctor_logo)
        CircleImage mDoctorLogo;
        @BindView(R.id.tv_doctor_name)
        TextView mDoctorName;
        @BindView(R.id.tv_doctor_type)
        TextView mDoctorType;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
