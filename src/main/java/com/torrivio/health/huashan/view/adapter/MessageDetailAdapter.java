/*
 * Shows the entries of a message detail list, with each RspMessageItem as one row holding a type
 * icon, a message text and an optional date. createView gets a ViewHolder from a new or recycled
 * row, picks the icon from the item's type, shows or hides the date based on pushDate, and sets
 * itemName as the message. Each branch sets its view's state both ways, so reusing a row for
 * another item leaves nothing of the previous item behind.
 */
package com.torrivio.health.huashan.view.adapter;

import android.content.Context;
import android.text.TextUtils;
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
 * Function: 消息详情
 */

public class MessageDetailAdapter extends MyBaseAdapter<RspMessageItem> {

    private Context context;

    public MessageDetailAdapter(Context context, List<RspMessageItem> datas) {
        super(datas);
        this.context = context;
    }

    @Override
    public View createView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null){
            convertView = View.inflate(context, R.layout.message_list_detail_item,null);
            viewHolder = new ViewHolder(convertView);
            // The holder rides on the row's tag, so a recycled row skips the lookups in
            // ViewHolder.
            convertView.setTag(viewHolder);
        }else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        RspMessageItem messageItemInfo = getItem(position);
        // type is matched against four fixed labels, and a null type throws here. Any other label
        // clears the icon, so a recycled row does not keep the icon of the row it last showed.
        if (messageItemInfo.type.equals("系统消息")){
            viewHolder.mMessageIcon.setImageResource(R.drawable.icon_system_message);
        }else if (messageItemInfo.type.equals("挂号提醒")){
            viewHolder.mMessageIcon.setImageResource(R.drawable.icon_registered_message);
        }else if (messageItemInfo.type.equals("排队提醒")){
            viewHolder.mMessageIcon.setImageResource(R.drawable.icon_queue_message);
        }else if (messageItemInfo.type.equals("报告提醒")){
            viewHolder.mMessageIcon.setImageResource(R.drawable.icon_report_message);
        }else {
            viewHolder.mMessageIcon.setImageDrawable(null);
        }

        // A null or empty pushDate hides the date with GONE, which also frees its space; for
        // example, an item with a null pushDate collapses the date line. The else branch must
        // restore VISIBLE because an earlier item may have hidden the date on a recycled row.
        if (TextUtils.isEmpty(messageItemInfo.pushDate)){
            viewHolder.mMessageData.setVisibility(View.GONE);
        }else {
            viewHolder.mMessageData.setVisibility(View.VISIBLE);
            viewHolder.mMessageData.setText(messageItemInfo.pushDate);
        }
        viewHolder.mMessage.setText(messageItemInfo.itemName);
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.iv_message)
        ImageView mMessageIcon;
        @BindView(R.id.tv_message)
        TextView mMessage;
        @BindView(R.id.tv_message_data)
        TextView mMessageData;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
