/*
 * Lets a ListView measure to the full height of all its rows, so it can sit inside a scrolling
 * parent without collapsing to one row.
 */
package com.torrivio.health.huashan.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * listVeiw重新定义onMeasure
 */

public class MeasureListView extends ListView {

    public MeasureListView(Context context) {
        super(context);
    }

    public MeasureListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MeasureListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The incoming height spec is discarded and replaced with AT_MOST and a huge bound, so
        // ListView adds up every row's height. Shifting right by two keeps the size within the
        // bits MeasureSpec leaves for size, because the top two bits hold the mode.
        heightMeasureSpec=MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
