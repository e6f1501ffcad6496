/*
 * Shows doctor search results as list rows, each with a photo, name, position, department name and
 * address, a description that collapses to about one line, and a horizontal schedule list or an
 * empty notice. At most one row is expanded at a time, tracked by expandedPosition; tapping a
 * row's arrow flips that index and redraws the list. Each row's schedules go into
 * schedulesByPosition, which is handed with the row position to a new
 * HospitalDepartmentSearchDataPagerAdapter. Its item clicks are forwarded, with the row position
 * added, to the listener set by setOnItemClickListener.
 */
package com.torrivio.health.huashan.view.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.torrivio.health.huashan.R;
import com.torrivio.health.huashan.base.MyBaseAdapter;
import com.torrivio.health.huashan.bean.RspSearchResult;
import com.torrivio.health.huashan.view.widget.RecyclerViewDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SearchDoctorAdapter extends MyBaseAdapter<RspSearchResult> {
    private Context context;
    /**
     * -1 means no row is expanded; any other value is the position of the single expanded row.
     */
    private int expandedPosition = -1;//当前被展开的位置
    /**
     * Filled from createView as rows are drawn; entries are overwritten per position and never
     * removed here.
     */
    private HashMap<Integer, ArrayList<RspSearchResult.SchedulesBean>> schedulesByPosition = new HashMap<>();
    private setOnRecyclerViewItemClickListener itemClickListener;


    public SearchDoctorAdapter(Context context, List<RspSearchResult> list) {
        super(list);
        this.context = context;
    }

    @Override
    public View createView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.doctors_item, null);
            holder = new ViewHolder(convertView);
            // The shared doctors_item layout is set up once per inflated row to hide the
            // department type and show the department name and address.
            holder.mDepartmentType.setVisibility(View.GONE);
            holder.mDepartmentAddress.setVisibility(View.VISIBLE);
            holder.mDepartmentName.setVisibility(View.VISIBLE);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final RspSearchResult rspSearchResult = getItem(position);
        //展开箭头
        if (TextUtils.isEmpty(rspSearchResult.doctorSpecialty) && TextUtils.isEmpty(rspSearchResult.doctorSummary)) {
            // The arrow is made invisible, keeping its space, when neither specialty nor summary
            // has text, since there is nothing more to expand.
            holder.mArrowDes.setVisibility(View.INVISIBLE);
        } else {
            holder.mArrowDes.setVisibility(View.VISIBLE);
        }
        //设置医生简介信息
        String docDescription = "擅长：" + (TextUtils.isEmpty(rspSearchResult.doctorSpecialty) ? "暂无" : rspSearchResult.doctorSpecialty) + "\n简介：" + (TextUtils.isEmpty(rspSearchResult.doctorSummary) ? "暂无" : rspSearchResult.doctorSummary);
        //根据箭头状态展开或收缩信息
        if (expandedPosition == position) {
            // The expanded row shows the full text; collapsed rows are cut by getSubString to
            // about one line of width.
            holder.mDoctorDes.setText(docDescription);
            holder.mArrowDes.setImageResource(R.drawable.icon_arrow_up);
        } else {
            holder.mDoctorDes.setText(getSubString(holder.mDoctorDes, docDescription, 1));
            holder.mArrowDes.setImageResource(R.drawable.icon_arrow_down);
        }
        //设置医生名字
        holder.mDoctorName.setText(rspSearchResult.doctorName);
        //设置医生级别
        if (TextUtils.isEmpty(rspSearchResult.positionName)) {
            holder.mDoctorType.setVisibility(View.INVISIBLE);
        } else {
            holder.mDoctorType.setVisibility(View.VISIBLE);
            holder.mDoctorType.setText(rspSearchResult.positionName);
        }
        //设置医院科室名字和地址
        holder.mDepartmentName.setText(rspSearchResult.departmentName);
        holder.mDepartmentAddress.setText(rspSearchResult.departmentAddress);
        //设置头像
        Glide.with(context).load(rspSearchResult.photo == null ? "" : rspSearchResult.photo).placeholder(R.drawable.pic_default_doctor).into(holder.mDoctorLogo);
        //给箭头设置展开或收缩的点击事件
        holder.mArrowDes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is captured per row. Tapping the expanded row's arrow collapses it, and
                // tapping another row's arrow moves the expansion there.
                if (expandedPosition == position) {
                    expandedPosition = -1;
                } else {
                    expandedPosition = position;
                }
                // Redraws the rows so both the old and the new expanded row update their text and
                // arrow.
                notifyDataSetChanged();
            }
        });
        //判断是否显示挂号信息展示表
        if (rspSearchResult.schedules != null) {
            schedulesByPosition.put(position, rspSearchResult.schedules);
            // A fresh inner adapter is created on each call and given the shared map along with
            // this row's position.
            HospitalDepartmentSearchDataPagerAdapter hospitalDepartmentSearchDataPagerAdapter = new HospitalDepartmentSearchDataPagerAdapter(context, position, schedulesByPosition);
            holder.mAppointmentData.setAdapter(hospitalDepartmentSearchDataPagerAdapter);
            holder.mAppointmentData.setVisibility(View.VISIBLE);
            holder.mEmpty.setVisibility(View.GONE);
            hospitalDepartmentSearchDataPagerAdapter.setOnItemClickListener(new HospitalDepartmentSearchDataPagerAdapter.setOnRecyclerViewItemClickListener() {
                @Override
                public void onRecyclerViewItemClick(int onItemClickPosition) {
                    // Forwards a schedule tap as the outer row position plus the tapped schedule
                    // position.
                    itemClickListener.onRecyclerViewItemClick(position, onItemClickPosition);
                }
            });
        } else {
            // Null schedules show the empty notice in place of the schedule list; recycled rows
            // need both visibilities set each time.
            holder.mAppointmentData.setVisibility(View.GONE);
            holder.mEmpty.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.iv_doctor_logo)
        ImageView mDoctorLogo;
        @BindView(R.id.tv_doctor_name)
        TextView mDoctorName;
        @BindView(R.id.tv_doctor_type)
        TextView mDoctorType;
        @BindView(R.id.tv_department_type)
        TextView mDepartmentType;
        @BindView(R.id.tv_doctor_des)
        TextView mDoctorDes;
        @BindView(R.id.tv_department_name)
        TextView mDepartmentName;
        @BindView(R.id.tv_department_address)
        TextView mDepartmentAddress;
        @BindView(R.id.iv_arrow_des)
        ImageView mArrowDes;
        @BindView(R.id.rv_appointment_data)
        RecyclerView mAppointmentData;
        @BindView(R.id.appointment_data_empty)
        TextView mEmpty;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
            // The schedule list scrolls horizontally and gets one RecyclerViewDecoration. This
            // runs once per holder, so decorations do not pile up on recycled rows.
            LinearLayoutManager manager = new LinearLayoutManager(context);
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            mAppointmentData.setLayoutManager(manager);
            RecyclerViewDecoration spaceItemDecoration = new RecyclerViewDecoration(context);
            mAppointmentData.addItemDecoration(spaceItemDecoration);
        }
    }

    /**
     * 字符串根据textview宽度进行截取
     */
    public String getSubString(TextView textview, String oldString, int line) {
        float tvWidth = textview.getPaint().measureText(oldString);//获取字符串像素总宽度。
        // The width is read from the layout params, not from the measured view.
        float tvViewWidth = textview.getLayoutParams().width;//获取textview宽度
        if (tvWidth / tvViewWidth > line + 0.5) {//字符串像素总宽度>textview的实际宽度 *（行数+0.5）时需要截取
            int lenth = (int) (oldString.length() / (tvWidth / tvViewWidth / (line + 0.5)));
            return oldString.substring(0, lenth) + "...";
        } else return oldString;
    }

    /**
     * 设置点击事件的接口监听
     **/
    public void setOnItemClickListener(setOnRecyclerViewItemClickListener mListener) {
        itemClickListener = mListener;
    }

    /**
     * RecyclerView的item点击事件接口监听
     **/
    public static abstract class setOnRecyclerViewItemClickListener {
        /**
         * Receives the index of the search-result row and the index of the tapped item within its
         * schedule list.
         */
        public abstract void onRecyclerViewItemClick(int parentPosition, int onItemClickPosition);
    }
}
