/*
 * Fills a pop-up list with one row per FloorBean, showing its floor name, an icon background color
 * chosen through Common.getRadomBg(), and a divider below every row but the last. Rows are
 * recycled through a ViewHolder stored as the view's tag. Because of that, getView resets every
 * per-row setting on each call, not only when a row is first inflated.
 */
package com.torrivio.health.huashan.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.torrivio.health.huashan.R;
import com.torrivio.health.huashan.Utils.Common;
import com.torrivio.health.huashan.bean.FloorBean;

import java.util.List;

public class PopFloorWindowAdapter extends BaseAdapter{
	
	private Context context;
	private List<FloorBean> floors;
	private LayoutInflater inflater ;
	private boolean enabled=false;

	public PopFloorWindowAdapter(Context context,List<FloorBean> floors,boolean enabled){
		this.context = context;
		this.floors = floors;
		this.inflater = LayoutInflater.from(context);
		this.enabled=enabled;
	}

	@Override
	public int getCount() {
		return floors.size();
	}

	@Override
	public Object getItem(int position) {
		return floors.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		// Inflate and look up the child views only for a fresh row; a recycled convertView already
		// carries its holder in its tag.
		if(convertView == null){
			convertView = inflater.inflate(R.layout.listview_popwindow_item, null);
			holder = new ViewHolder();
			holder.titleView = (TextView) convertView.findViewById(R.id.tv_title);
			holder.lineView = (View) convertView.findViewById(R.id.v_line);
			holder.iconView=(ImageView)convertView.findViewById(R.id.item_icon);
			convertView.setTag(holder);
		}else{
			holder = (ViewHolder) convertView.getTag();
		}
		holder.titleView.setText(floors.get(position).getFloor_name());
		holder.iconView.setBackgroundColor(context.getResources().getColor(Common.getRadomBg()));
		// Both branches set divider visibility and background because a recycled view may have
		// been the last row before. With 3 floors, only position 2 gets the hidden line and the
		// bottom-half background.
		if(floors.size()-1 ==position){//最后一项隐藏分割线
			holder.lineView.setVisibility(View.INVISIBLE);
			holder.titleView.setBackground(context.getResources().getDrawable(R.drawable.selector_bottom_half));
		}else{
			holder.lineView.setVisibility(View.VISIBLE);
			holder.titleView.setBackground(context.getResources().getDrawable(R.drawable.list_gray_item));
		}
		
		return convertView;
	}

	private class ViewHolder{
		TextView titleView;
		View lineView;
		ImageView iconView;
		
	}
}
