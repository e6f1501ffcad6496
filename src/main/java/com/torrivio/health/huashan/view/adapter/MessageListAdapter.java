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
 * Function: 消息列表适配器
 */

public class MessageListAdapter extends MyBaseAdapter<RspMessageItem> {

    private Context context;
    public MessageListAdapter(Context context, List<RspMessageItem> datas) {
        super(datas);
        this.context = context;
    }

    @Override
    public View createView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null){
            // A row is inflated and bound only when none is recycled. Otherwise its holder comes
            // back from the tag.
            convertView = View.inflate(context, R.layout.message_list_item,null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        RspMessageItem messageItemInfo = getItem(position);
        // Only these four type labels set an icon, and a null type throws here. For any other
        // label the icon is left as it was, so a recycled row shows the previous row's icon.
        if (messageItemInfo.type.equals("系统消息")){
            viewHolder.mMessageIcon.setImageResource(R.drawable.icon_system_message);
        }else if (messageItemInfo.type.equals("挂号提醒")){
            viewHolder.mMessageIcon.setImageResource(R.drawable.icon_registered_message);
        }else if (messageItemInfo.type.equals("排队提醒")){
            viewHolder.mMessageIcon.setImageResource(R.drawable.icon_queue_message);
        }else if (messageItemInfo.type.equals("报告提醒")){
            viewHolder.mMessageIcon.setImageResource(R.drawable.icon_report_message);
        }

        viewHolder.mMessageTime.setText(messageItemInfo.pushDate);
        viewHolder.mMessageType.setText(messageItemInfo.type);
        viewHolder.mMessage.setText(messageItemInfo.itemName);
        // The unread badge hides when count is null, empty or exactly "0". Any other string, such
        // as "3" or "00", is shown as it is. INVISIBLE keeps the badge's space so the row does not
        // shift, and both branches set visibility because recycled rows carry the old state.
        if (TextUtils.isEmpty(messageItemInfo.count) || messageItemInfo.count.equals("0")){
            viewHolder.mMessageNoRead.setVisibility(View.INVISIBLE);
        }else {
            viewHolder.mMessageNoRead.setVisibility(View.VISIBLE);
            viewHolder.mMessageNoRead.setText(messageItemInfo.count);
        }
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.iv_message)
        ImageView mMessageIcon;
        @BindView(R.id.tv_message_type)
        TextView mMessageType;
        @BindView(R.id.tv_message)
        TextView mMessage;
        @BindView(R.id.tv_message_time)
        TextView mMessageTime;
        @BindView(R.id.tv_no_read_total)
        TextView mMessageNoRead;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
