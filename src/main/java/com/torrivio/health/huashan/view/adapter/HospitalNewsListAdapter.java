/*
 * Fills the rows of a hospital news list from HospNewsRsp items. createView inflates the row
 * layout only for a new row, keeps its ViewHolder in the view's tag, and on every call loads the
 * item's picture with Glide and writes its title and updateDate into the held views. A recycled
 * row reuses its holder, so the view lookups run only when the row is first created, while the
 * image and texts are replaced each time.
 */
package com.torrivio.health.huashan.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.torrivio.health.huashan.R;
import com.torrivio.health.huashan.base.MyBaseAdapter;
import com.torrivio.health.huashan.bean.HospNewsRsp;

import java.util.List;

/**
 * Function: 医院新闻列表适配器
 */

public class HospitalNewsListAdapter extends MyBaseAdapter<HospNewsRsp> {

    private Context context;

    public HospitalNewsListAdapter(Context context, List<HospNewsRsp> datas) {
        super(datas);
        this.context = context;
    }

    @Override
    public View createView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null){
            // With a null parent, the layout parameters declared on the layout's root are not
            // applied at inflation.
            convertView = View.inflate(context, R.layout.hospital_news_item,null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }else {
            // The cast assumes every recycled view was built by this method, since only those
            // views carry a ViewHolder tag.
            viewHolder = (ViewHolder) convertView.getTag();
        }
        HospNewsRsp messageItemInfo = getItem(position);
        // A null picture becomes an empty string before loading, the placeholder drawable fills
        // the image while the load is pending, and dontAnimate drops the fade-in.
        Glide.with(context)
                .load(messageItemInfo.picture==null?"":messageItemInfo.picture)
                .dontAnimate()
                .placeholder(R.drawable.hospital_news_item_default_image)
                .into(viewHolder.mHospitalNewsLogo);
        viewHolder.mHospitalNewsTitle.setText(messageItemInfo.title);
        viewHolder.mHospitalNewsData.setText(messageItemInfo.updateDate);
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.iv_hospital_news)
        ImageView mHospitalNewsLogo;
        @BindView(R.id.tv_hospital_news_title)
        TextView mHospitalNewsTitle;
        @BindView(R.id.tv_hospital_news_data)
        TextView mHospitalNewsData;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
