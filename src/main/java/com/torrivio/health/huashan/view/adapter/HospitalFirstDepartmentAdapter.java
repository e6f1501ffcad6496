/*
 * Renders first-level departments as list rows, one per RspFirstDepartmentInfo, each with a name
 * and an icon loaded through Glide. At most one row is highlighted: selectedItemIndex names it,
 * and setSelectedItemIndex changes it and calls notifyDataSetChanged so the rows are rebuilt.
 */
package com.torrivio.health.huashan.view.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.torrivio.health.huashan.R;
import com.torrivio.health.huashan.base.MyBaseAdapter;
import com.torrivio.health.huashan.bean.RspFirstDepartmentInfo;
import com.torrivio.health.huashan.view.widget.CircleImage;

import java.util.ArrayList;

public class HospitalFirstDepartmentAdapter extends MyBaseAdapter<RspFirstDepartmentInfo> {

    private Context context;
    /**
     * -1 matches no position, so nothing is highlighted until setSelectedItemIndex is called.
     */
    private int selectedItemIndex = -1;
    public HospitalFirstDepartmentAdapter(Context context, ArrayList<RspFirstDepartmentInfo> departmentInfos) {
        super(departmentInfos);
        this.context = context;
    }

    static class ViewHolder{
        @BindView(R.id.doctor_department_icon)
        CircleImage mDepartmentIcon;
        @BindView(R.id.doctor_department)
        TextView mDepartmentName;
        @BindView(R.id.view_line)
        View mViewLine;
        @BindView(R.id.ll_department_item)
        LinearLayout mDepartmentItem;
        ViewHolder(View view){
            ButterKnife.bind(this,view);
        }
    }

    @Override
    public View createView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // Inflate and tag a holder only when no view is offered for reuse.
        if(convertView == null) {
            convertView = View.inflate(context, R.layout.hospital_first_department_item,null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }
        else{
            viewHolder = (ViewHolder) convertView.getTag();
        }
        RspFirstDepartmentInfo info = getItem(position);
        // Both branches set the line and the background, because a recycled row may still carry
        // the highlight of the row it last showed.
        if(selectedItemIndex == position){
            viewHolder.mViewLine.setVisibility(View.VISIBLE);
            viewHolder.mDepartmentItem.setBackgroundColor(Color.WHITE);
        }
        else{
            viewHolder.mViewLine.setVisibility(View.GONE);
            viewHolder.mDepartmentItem.setBackgroundColor(Color.TRANSPARENT);
        }
        // The icon is forced visible on every call, whatever a reused view held. A null log is
        // loaded as an empty string, with the placeholder drawable shown until an image arrives.
        viewHolder.mDepartmentIcon.setVisibility(View.VISIBLE);
        // 加载部门图标
        Glide.with(context)
                .load(info.log == null ? "" : info.log)
                .dontAnimate()
                .placeholder(R.drawable.icon_department_default)
                .into(viewHolder.mDepartmentIcon);
        viewHolder.mDepartmentName.setText(info.categoryName);
        return convertView;
    }

    public void setSelectedItemIndex(int selectedItemIndex){
        this.selectedItemIndex = selectedItemIndex;
        notifyDataSetChanged();
    }
}
