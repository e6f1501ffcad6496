/*
 * Renders message center rows from RspMessageItem entries. For a new row, createView inflates
 * message_center_list_item and tags it with a ViewHolder; for a recycled row it takes the holder
 * back from the tag. It then copies the item's name, itemName and pushDate into the title, content
 * and date views. Each text is set on every call, so a recycled row never keeps text from the item
 * it showed before.
 */
package com.torrivio.health.huashan.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torrivio.health.huashan.R;
import com.torrivio.health.huashan.base.MyBaseAdapter;
import com.torrivio.health.huashan.bean.RspMessageItem;

import java.util.List;

/**
 * Function: 消息中心列表适配器
 */

public class MessageCenterListAdapter extends MyBaseAdapter<RspMessageItem> {

    private Context context;

    public MessageCenterListAdapter(Context context, List<RspMessageItem> datas) {
        super(datas);
        this.context = context;
    }

    @Override
    public View createView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null){
            convertView = View.inflate(context, R.layout.message_center_list_item,null);
            viewHolder = new ViewHolder(convertView);
            // The tag keeps the holder with the view, so the lookups in ViewHolder run once per
            // created row.
            convertView.setTag(viewHolder);
        }else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        RspMessageItem messageItemInfo = getItem(position);
        // A null field leaves its view blank, since TextView treats null text as empty.
        viewHolder.mMessageTitle.setText(messageItemInfo.name);
        viewHolder.mMessageContent.setText(messageItemInfo.itemName);
        viewHolder.mMessageData.setText(messageItemInfo.pushDate);
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.iv_message_type)
        ImageView mMessageType;
        @BindView(R.id.tv_message_title)
        TextView mMessageTitle;
        @BindView(R.id.tv_message_content)
        TextView mMessageContent;
        @BindView(R.id.tv_message_data)
        TextView mMessageData;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
