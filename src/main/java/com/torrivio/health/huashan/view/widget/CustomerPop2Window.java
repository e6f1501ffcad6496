/*
 * Shows a full-screen popup listing FloorBean items with an optional header line. Creating it also
 * displays it: the constructor stores the data and listeners, and initPopup inflates the layout,
 * sets up the list and header, installs the touch and item handlers, then calls showPopup. Lifting
 * a finger below the top of ll_bottom dismisses the popup. dismiss is overridden so the dismiss
 * listener hears of every dismissal routed through it. A tap on an item hands the selected
 * FloorBean to the item listener.
 */
package com.torrivio.health.huashan.view.widget;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.torrivio.health.huashan.R;
import com.torrivio.health.huashan.bean.FloorBean;
import com.torrivio.health.huashan.view.adapter.PopFloorWindowAdapter;

import java.util.List;

public class CustomerPop2Window extends PopupWindow {

    private ListView listView;
    private View contentView;
    private PopFloorWindowAdapter adapter;
    private List<FloorBean> floors;
    private int screenWidth = 0;
    private int screenHeight = 0;
    /**
     * A null or empty value hides both the header text and its divider line.
     */
    private String firstTitle = null;
    private OnPopItemClickListener itemClickListener;

    private TextView firstText;
    private View firstLine;
    private OnPopDismissListener dismissListener;

    public CustomerPop2Window(Activity activity, int width, int height, View rootView, int popType, int popDirection, int offX, int offY,
                             OnPopItemClickListener btItemClickListener, OnPopDismissListener btDismissListener, List<FloorBean> floors,
                             String firstTitle) {
        this.itemClickListener = btItemClickListener;
        this.floors = floors;
        this.firstTitle = firstTitle;
        this.dismissListener = btDismissListener;
        // The fields are assigned before this call because initPopup reads floors and firstTitle
        // while building the list and header.
        initPopup(activity, width, height, rootView, popType, popDirection, offX, offY);
    }

    private void initPopup(Activity activity, int width, int height, View rootView, int popType, int popDirection, int offX, int offY){
        screenHeight = (int) activity.getWindowManager().getDefaultDisplay().getHeight();
        screenWidth = (int) activity.getWindowManager().getDefaultDisplay().getWidth();
        // 加载popupWindow的布局样式
        contentView = LayoutInflater.from(activity).inflate(R.layout.list_popwindow_floor, null);
        // 设置PopupWindow的View
        this.setContentView(contentView);
        listView = (ListView) contentView.findViewById(R.id.lv_popwindow);
        // 设置PopupWindow弹出窗体的宽
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        // 设置PopupWindow弹出窗体的高
        this.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        // 设置PopupWindow弹出窗体可点击
        this.setFocusable(true);
        // Together with focusable and the background drawable set below, this lets the PopupWindow
        // close on outside touches and on the back key.
        this.setOutsideTouchable(true);
        //设置背景为半透明黑色
        this.setBackgroundDrawable(new ColorDrawable(0xb0000000));
        //设置点击事件
        contentView.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                // ll_bottom is looked up again on each touch event.
                View top_layout=contentView.findViewById(R.id.ll_bottom);//获取触摸事件中获取到的范围组件
                // getTop is measured in the parent's coordinates and the event y in contentView's,
                // so they agree when ll_bottom is a direct child of the content root.
                int height=top_layout.getTop();
                int y=(int) event.getY();
                if(event.getAction()==MotionEvent.ACTION_UP){
                    // Example: if ll_bottom's top is 800, lifting at y 900 dismisses the popup,
                    // while lifting at y 500 keeps it open.
                    if(y>height){
                        dismiss();
                    }
                }
                // Returning true consumes every touch event on the content view, not only those
                // that dismiss.
                return true;
            }
        });
        this.update();

        firstLine = contentView.findViewById(R.id.view_line1);
        firstText = (TextView)contentView.findViewById(R.id.tv_popwindow_first);
        adapter = new PopFloorWindowAdapter(activity, this.floors,false);
        listView.setAdapter(adapter);
        if(!TextUtils.isEmpty(firstTitle)){
            firstText.setVisibility(View.VISIBLE);
            firstText.setText(firstTitle);
            firstLine.setVisibility(View.VISIBLE);
        }else{
            firstText.setVisibility(View.GONE);
            firstLine.setVisibility(View.GONE);
        }

        //点击事件处理
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if(itemClickListener!=null){
                    // The adapter's item at the tapped position is cast to FloorBean, so the
                    // adapter must return FloorBean items.
                    FloorBean floorBean = (FloorBean)parent.getItemAtPosition(position);
                    itemClickListener.onPopItemClick(floorBean);
                }
            }
        });

        // Showing is the last step, so the list, header and handlers are all in place before the
        // popup appears.
        showPopup(rootView, popType, popDirection, offX, offY);
    }

    private void showPopup(View rootView, int popType, int popDirection, int xPos, int yPos){
        //设置窗口显示位置
        if(popType==0){//自定义
            int[] location = new int[2];
            // location receives rootView's on-screen x and y.
            rootView.getLocationOnScreen(location);
            System.out.println("location[0]===:"+location[0]+"location[1]===:"+location[1]);
            switch(popDirection){
                case 0://左侧
                    this.setAnimationStyle(R.style.popwin_anim_style_left);
                    // Example: with the anchor at (100, 300), xPos 10 and yPos 20, the popup is
                    // placed at offset (110, 320) with LEFT gravity.
                    this.showAtLocation(rootView, Gravity.LEFT, location[0]+xPos, location[1]+yPos);
                    break;
                case 1://右侧
                    this.setAnimationStyle(R.style.popwin_anim_style_right);
                    //调整位置，使listview全部显示在右侧
                    this.showAtLocation(rootView, Gravity.RIGHT|Gravity.TOP, location[0]-getWidth()+xPos, location[1]+yPos-100);
                    break;
                case 2://上方
                    this.setAnimationStyle(R.style.popwin_anim_style);
                    // getHeight likewise returns -1 here, so with the anchor y at 300 and yPos 0
                    // the y offset is 301.
                    this.showAtLocation(rootView, Gravity.NO_GRAVITY, location[0]+xPos, location[1]-getHeight()+yPos);
                    break;
                case 3://下方
                    // The popup drops down from rootView with the window's default offsets. xPos
                    // and yPos are not applied, and no animation style is set in this case.
                    this.showAsDropDown(rootView);
                    break;
            }
        }else{
            this.showAtLocation(rootView, popType, 0, 0);
        }
    }

    public interface OnPopItemClickListener{
        /**
         * Receives the selected FloorBean typed as Object, so the receiver must cast it.
         */
        void onPopItemClick(Object item);
    }

    public interface OnPopDismissListener{
        void onDismissClick();
    }

    @Override
    public void dismiss() {
        // The window closes first and the listener runs afterwards. This covers the touch handler
        // above and any other caller of dismiss.
        super.dismiss();
        if(dismissListener!=null){
            dismissListener.onDismissClick();
        }
    }
}
