/*
 * Shows a full-screen popup listing Symptom items with an optional header line. Creating it also
 * displays it: the constructor stores the data and listeners, and initPopup inflates the layout,
 * sets up the list and header, installs the touch and item handlers, then calls showPopup. Lifting
 * a finger below the top of ll_bottom dismisses the popup and then notifies the dismiss listener.
 * That notification comes only from this touch handler, because dismiss is not overridden. A tap
 * on an item passes the selected Symptom to the item listener.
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
import com.torrivio.health.huashan.bean.Symptom;
import com.torrivio.health.huashan.view.adapter.PopWindowAdapter;

import java.util.List;

public class CustomerPopWindow extends PopupWindow{

    private ListView listView;
    private View contentView;
    private PopWindowAdapter adapter;
    private List<Symptom> symptoms;
    private int screenWidth = 0;
    private int screenHeight = 0;
    private String firstTitle = null;
    private OnPopItemClickListener itemClickListener;

    private TextView firstText;
    private View firstLine;
    /**
     * Called only from the content touch handler. Dismissals by outside touch or the back key do
     * not reach it.
     */
    private OnPopDismissListener dismissListener;

    /**
     * 泡泡弹出框
     * @param activity
     * @param width 未使用，弹出框始终铺满
     * @param height 未使用，弹出框始终铺满
     * @param rootView 根目录
     * @param popType 类型(0:按popDirection自定义位置，其他值作为Gravity显示)
     * @param popDirection 特殊属性-用于指定自定义类型的位置(0:左侧,1:右侧,2:上方,3:下方)
     * @param offX x轴偏移量
     * @param offY y轴偏移量
     * @param btItemClickListener 每项click事件
     * @param btDismissListener dismiss action
     * @param symptoms 具体数据
     * @param firstTitle 头部标题
     */
    public CustomerPopWindow(Activity activity, int width, int height, View rootView, int popType, int popDirection, int offX, int offY,
                             OnPopItemClickListener btItemClickListener, OnPopDismissListener btDismissListener, List<Symptom> symptoms,
                             String firstTitle) {
        this.itemClickListener = btItemClickListener;
        this.symptoms = symptoms;
        this.firstTitle = firstTitle;
        this.dismissListener = btDismissListener;
        // The fields are assigned before this call because initPopup reads symptoms and firstTitle
        // while building the list and header.
        initPopup(activity, width, height, rootView, popType, popDirection, offX, offY);
    }

    private void initPopup(Activity activity, int width, int height, View rootView, int popType, int popDirection, int offX, int offY){
        screenHeight = (int) activity.getWindowManager().getDefaultDisplay().getHeight();
        screenWidth = (int) activity.getWindowManager().getDefaultDisplay().getWidth();
        // 加载popupWindow的布局样式
        contentView = LayoutInflater.from(activity).inflate(R.layout.list_popwindow, null);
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
        //设置背景为透明
        this.setBackgroundDrawable(new ColorDrawable(0));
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
                        if(dismissListener!=null){
                            // The listener runs after the window has closed.
                            dismissListener.onPopDismiss();
                        }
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
        adapter = new PopWindowAdapter(activity, this.symptoms,false);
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
                    // The adapter's item at the tapped position is cast to Symptom, so the adapter
                    // must return Symptom items.
                    Symptom symptom = (Symptom)parent.getItemAtPosition(position);
                    itemClickListener.onPopItemClick(symptom);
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
                    this.setAnimationStyle(R.style.popwin_anim_style_down);
                    // The popup sits just below the anchor. Example: with the anchor at y 300, a
                    // height of 80 and yPos 0, the y offset is 380.
                    this.showAtLocation(rootView, Gravity.NO_GRAVITY, location[0]+xPos, location[1]+rootView.getHeight()+yPos);
                    break;
            }
        }else{
            // popType is passed straight through as the Gravity, with zero offsets.
            this.showAtLocation(rootView, popType, 0, 0);
        }
    }

    public interface OnPopItemClickListener{
        /**
         * Receives the selected Symptom typed as Object, so the receiver must cast it.
         */
        void onPopItemClick(Object item);
    }

    public interface OnPopDismissListener{
        void onPopDismiss();
    }
}
