/*
 * Renders recommended departments, one OutPatientSource per row, with a numbered heading, name,
 * address, logo and a booking button whose image and clickability follow the source fields.
 * createView reuses the row and its ViewHolder from the view tag when one is passed, so each
 * branch below resets the visibility, text, color and button state it relies on. The has_source
 * string decides the layout: empty or null shows remaining and total counts, while "0" and "1"
 * show a single availability label.
 */
package com.torrivio.health.huashan.view.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.torrivio.health.huashan.R;
import com.torrivio.health.huashan.base.MyBaseAdapter;
import com.torrivio.health.huashan.bean.OutPatientSource;

import java.util.List;

public class DepatmentAdapter extends MyBaseAdapter<OutPatientSource> {
    private Context context;


    public DepatmentAdapter(Context context, List<OutPatientSource> datas) {
        super(datas);
        this.context = context;
    }

    static class ViewHolder {
        @BindView(R.id.department_index)
        TextView departmentIndex;
        @BindView(R.id.department_icon)
        ImageView departmentIcon;
        @BindView(R.id.department_name)
        TextView departmentName;
        @BindView(R.id.department_add_icon)
        ImageView departmentAddIcon;
        @BindView(R.id.department_address)
        TextView departmentAddress;
        @BindView(R.id.department_yuyue)
        ImageButton departmentYuyue;
        @BindView(R.id.department_source_left)
        TextView departmentSourceLeft;
        @BindView(R.id.partment_source)
        LinearLayout partmentSource;
        @BindView(R.id.department_total_source)
        TextView departmentTotalSource;
        @BindView(R.id.department_guahao)
        ImageButton departmentGuahao;
        @BindView(R.id.department_has_source)
        TextView departmenthasSource;

        /**
         * Text colors of the availability label as inflated, captured before anything recolors it.
         * This lets a reused row that was turned grey be restored.
         */
        ColorStateList hasSourceDefaultColors;

        ViewHolder(View view) {
            super();
            ButterKnife.bind(this, view);
            hasSourceDefaultColors = departmenthasSource.getTextColors();
        }
    }

    @Override public View createView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.department_list_item, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);

        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        OutPatientSource dataBean = getItem(position);
        // Numbering starts at 1: position 0 shows 推荐科室1.
        viewHolder.departmentIndex.setText("推荐科室"+String.valueOf(position+1));
        viewHolder.departmentName.setText(dataBean.getDepartment_name());
        viewHolder.departmentAddress.setText(dataBean.getDepartment_address());
        // Glide shows the keshi drawable while the logo loads, then crops the image to fill the
        // icon.
        Glide.with(context).load(dataBean.getDemartmentlogo()).placeholder(R.drawable.keshi).centerCrop()
                .into(viewHolder.departmentIcon);


        // When has_source is empty or null, the count layout is shown and the single label hidden.
        // "".equals runs first and returns false on null, so the null check is reached without
        // throwing.
        if ("".equals(dataBean.getHas_source())||dataBean.getHas_source()==null){
            viewHolder.departmenthasSource.setVisibility(View.GONE);
            viewHolder.partmentSource.setVisibility(View.VISIBLE);
            viewHolder.departmentTotalSource.setVisibility(View.VISIBLE);
            // An empty left_source is shown as 0 and the total line is hidden. Otherwise both the
            // remaining count and a total built from getSource are shown.
            if ("".equals(dataBean.getLeft_source())){
                viewHolder.departmentSourceLeft.setText("0");
                viewHolder.departmentTotalSource.setText("共" + dataBean.getSource() + "号源");
                viewHolder.departmentTotalSource.setVisibility(View.GONE);
            }else {
                viewHolder.departmentSourceLeft.setText(dataBean.getLeft_source());
                viewHolder.departmentTotalSource.setText("共" + dataBean.getSource() + "号源");
            }
            // The button gets the greyed image and is made unclickable when nothing is left, which
            // covers both "0" and an empty string. Any other value, such as "4", enables it.
            if ("0".equals(dataBean.getLeft_source())||"".equals(dataBean.getLeft_source())){
                viewHolder.departmentGuahao.setImageResource(R.drawable.btn_dangtian_no);
                viewHolder.departmentGuahao.setClickable(false);
            }else{
                viewHolder.departmentGuahao.setImageResource(R.drawable.button_dangtian);
                viewHolder.departmentGuahao.setClickable(true);
            }
        }else {

            // has_source "0" hides the counts and shows 今日无号 in grey with a disabled button. "1"
            // shows 今日有号 in the captured original colors with an enabled button. Any other
            // non-empty value matches neither branch, so the row keeps whatever a previous bind
            // left.
            if ("0".equals(dataBean.getHas_source())){
                viewHolder.departmenthasSource.setVisibility(View.VISIBLE);
                viewHolder.partmentSource.setVisibility(View.GONE);
                viewHolder.departmentTotalSource.setVisibility(View.GONE);
                viewHolder.departmenthasSource.setText("今日无号");
                viewHolder.departmenthasSource.setTextColor(context.getResources().getColor(R.color.grey));
                viewHolder.departmentGuahao.setImageResource(R.drawable.btn_dangtian_no);
                viewHolder.departmentGuahao.setClickable(false);
            }else  if ("1".equals(dataBean.getHas_source())){
                viewHolder.departmenthasSource.setVisibility(View.VISIBLE);
                viewHolder.partmentSource.setVisibility(View.GONE);
                viewHolder.departmentTotalSource.setVisibility(View.GONE);
                viewHolder.departmenthasSource.setText("今日有号");
                viewHolder.departmenthasSource.setTextColor(viewHolder.hasSourceDefaultColors);
                viewHolder.departmentGuahao.setImageResource(R.drawable.button_dangtian);
                viewHolder.departmentGuahao.setClickable(true);
            }
        }



        return convertView;
    }


}
