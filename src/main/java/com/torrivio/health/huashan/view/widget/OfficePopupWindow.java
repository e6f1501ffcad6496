/*
 * Builds a popup card for a hospital department and shows it as soon as it is constructed. The
 * constructor inflates and measures the content and fills it from the department bean. It then
 * calls showPopup, which places the card beside a target rectangle within a bounding layout, or at
 * a given gravity.
 */
package com.torrivio.health.huashan.view.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.torrivio.health.huashan.R;
import com.torrivio.health.huashan.bean.OfficeDepartmentBean;

public class OfficePopupWindow extends PopupWindow {

    private View popupView;
    private RelativeLayout mainLayout;
    private ImageView icon;
    private TextView nameText;
    private TextView addressText;
    private TextView attentionText;
    private Context context;

    private OfficeDepartmentBean department;

    /**
     * The positional arguments pass straight to showPopup: overlay is its gravity choice, and
     * start_x, start_y, width and height describe the target rectangle in the bounding layout's
     * coordinates.
     */
    public OfficePopupWindow(Context main, OfficeDepartmentBean department, View view, View layout, int overlay, int flag, int start_x, int start_y, int width, int height) {
        super();
        this.context = main;
        this.department = department;
        popupView = LayoutInflater.from(main).inflate(R.layout.office_popwindow, null);
        setContentView(popupView);

        // Measuring with UNSPECIFIED gives the content its natural size before it is shown.
        // showPopup reads those measured sizes to decide placement.
        popupView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        icon = (ImageView) popupView.findViewById(R.id.office_icon);
        nameText = (TextView) popupView.findViewById(R.id.office_name);
        addressText = (TextView) popupView.findViewById(R.id.office_address);
        attentionText = (TextView) popupView.findViewById(R.id.office_attention);
        mainLayout = (RelativeLayout) popupView.findViewById(R.id.office_main);

        // 设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体可点击
        this.setFocusable(true);
        // Focusable plus outside-touchable, together with the transparent background set below,
        // lets touches outside the card reach the window.
        this.setOutsideTouchable(true);
        // 实例化一个透明的ColorDrawable
        ColorDrawable dw = new ColorDrawable(0);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
        // 刷新状态
        this.update();

        //显示科室的信息
        if (department != null) {
            // If the department is null, the views keep their layout defaults. Glide shows the
            // keshi drawable until the logo loads.
            Glide.with(main).load(department.getDepartment_logo()).placeholder(R.drawable.keshi).into(icon);
            nameText.setText(department.getDepartment_name());
            addressText.setText(department.getDepartment_address());
            attentionText.setText(department.getDepartment_attention());
        }

        // The card is shown from inside the constructor, so callers do not call a separate show
        // method.
        this.showPopup(view, layout, overlay, flag, start_x, start_y, width, height);

    }


    /**
     * 根据目标区域的位置选择弹出方向并显示
     *
     * @param parent 锚点view
     * @param layout 用于限定显示范围的布局
     * @param dip    为0时自动计算位置，否则作为gravity直接显示
     */
    private void showPopup(View parent, View layout, int dip, int size, int start_x, int start_y, int width, int height) {
        // Gravity.NO_GRAVITY is 0. Any other value skips placement logic and is used directly as
        // the gravity with zero offset.
        if (dip == Gravity.NO_GRAVITY) {
            int[] location = new int[2];
            parent.getLocationOnScreen(location);
            System.out.println("location[0]===:" + location[0] + "location[1]===:" + location[1]);
            int this_direction = -1;

            int pop_width = getContentView().getMeasuredWidth();

            int pop_height = getContentView().getMeasuredHeight();



            int pop_x = 0;
            int pop_y = 0;
            int layout_width = layout.getWidth();
            int layout_height = layout.getHeight();
            // Placement tries above, below, left, then right, and takes the first that fits. Above
            // and below also need the card to fit when centred on the target. For example, with
            // start_x 100, width 60, pop_width 200 and layout_width 720, the centre 130 passes
            // both checks. With pop_height 150 and start_y 300, the card goes above at pop_x 30,
            // pop_y 150.
            if (0 + pop_height < start_y
                    && start_x + width / 2 > pop_width / 2
                    && start_x + width / 2 + pop_width / 2 < layout_width) {
                this_direction = 0;
                pop_x = start_x + width / 2 - pop_width / 2;
                pop_y = start_y - pop_height;
            } else if (start_y + height + pop_height < layout_height
                    && start_x + width / 2 > pop_width / 2
                    && start_x + width / 2 + pop_width / 2 < layout_width) {
                this_direction = 1;
                pop_x = start_x + width / 2 - pop_width / 2;
                pop_y = start_y + height;
            } else if (0 + pop_width < start_x) {
                this_direction = 2;
                pop_x = start_x - pop_width;
                pop_y = start_y + height / 2 - pop_height / 2;
            } else if (start_x + width + pop_width < layout_width) {
                this_direction = 3;
                pop_x = start_x + width;
                pop_y = start_y + height / 2 - pop_height / 2;
            }

            System.out.println("this direction1 is ====" + this_direction);

            System.out.println("Xpixl ===" + start_x + "  Ypixl===" + start_y);
            System.out.println("width ===" + width + "  height===" + height);
            System.out.println("start_x ===" + 0 + "  start_y===" + 0);
            System.out.println("pop_width ===" + pop_width + "  pop_height===" + pop_height);
            System.out.println("layout_width ===" + layout_width + "  layout_height===" + layout_height);
            System.out.println("pop_x ===" + pop_x + "  pop_y===" + pop_y);

            // If no direction fit, this_direction stays -1, the default branch runs and the popup
            // is never shown.
            switch (this_direction) {
                case 0:
                    mainLayout.setBackgroundResource(R.drawable.popupwindow_down);
                    // Each case picks a background for its direction, then converts layout
                    // coordinates to screen ones. It adds the anchor's screen position and the
                    // anchor's height to y.
                    showAtLocation(parent, Gravity.LEFT | Gravity.TOP, pop_x + location[0], pop_y + location[1] + parent.getHeight());
                    break;
                case 1:
                    mainLayout.setBackgroundResource(R.drawable.popupwindow_up);
                    showAtLocation(parent, Gravity.LEFT | Gravity.TOP, pop_x + location[0], pop_y + location[1] + parent.getHeight());
                    break;
                case 2:
                    mainLayout.setBackgroundResource(R.drawable.popupwindow_right);
                    showAtLocation(parent, Gravity.LEFT | Gravity.TOP, pop_x + location[0], pop_y + location[1] + parent.getHeight());
                    break;
                case 3:
                    mainLayout.setBackgroundResource(R.drawable.popupwindow_left);
                    showAtLocation(parent, Gravity.LEFT | Gravity.TOP, pop_x + location[0], pop_y + location[1] + parent.getHeight());
                    break;
                default:
                    break;
            }
        } else {
            // Here the card is positioned by gravity alone, relative to the window holding the
            // anchor.
            showAtLocation(parent, dip, 0, 0);
        }

    }

}
