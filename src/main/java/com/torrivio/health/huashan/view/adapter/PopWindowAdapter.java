/*
 * Fills a pop-up list with one row per Symptom, showing its symptom name, an icon whose background
 * drawable comes from Common.getRadomBgDrawable(), and a divider under every row except the last.
 * Each row's child views are cached in a ViewHolder kept as the view's tag. Recycled rows skip
 * inflation but have their text, icon and divider state reset on every getView call.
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
import com.torrivio.health.huashan.bean.Symptom;

import java.util.List;

public class PopWindowAdapter extends BaseAdapter{
	
	private Context context;
	private List<Symptom> symptoms;
	private LayoutInflater inflater ;
	private boolean enabled=false;

	public PopWindowAdapter(Context context,List<Symptom> symptoms,boolean enabled){
		this.context = context;
		this.symptoms = symptoms;
		this.inflater = LayoutInflater.from(context);
		this.enabled=enabled;
	}

	@Override
	public int getCount() {
		return symptoms.size();
	}

	@Override
	public Object getItem(int position) {
		return symptoms.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if(convertView == null){
			convertView = inflater.inflate(R.layout.listview_popwindow_item2, null);
			
			holder = new ViewHolder();
			holder.titleView = (TextView) convertView.findViewById(R.id.tv_title);
			holder.lineView = (View) convertView.findViewById(R.id.v_line);
			holder.iconView=(ImageView)convertView.findViewById(R.id.item_icon);
			// The icon is made visible once, at inflation; nothing later hides it, so recycled
			// rows keep it shown.
			holder.iconView.setVisibility(View.VISIBLE);
			convertView.setTag(holder);
		}else{
			holder = (ViewHolder) convertView.getTag();
		}
		holder.titleView.setText(symptoms.get(position).getSymptom_name());
		holder.iconView.setBackgroundResource(Common.getRadomBgDrawable());
		// Resetting both divider and background in each branch keeps a recycled former last row
		// from carrying its hidden line into a middle position.
		if(symptoms.size()-1 ==position){//最后一项隐藏分割线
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
