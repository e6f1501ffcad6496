/*
 * Leaves an 8dp gap after each item except the last: on the right for a horizontal
 * LinearLayoutManager, and below the item for any other layout manager.
 */
package com.torrivio.health.huashan.view.widget;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.torrivio.health.huashan.Utils.DensityUtil;

/**
 * 列表项之间留出间隔
 */
public class RecyclerViewDecoration extends RecyclerView.ItemDecoration {
    private final int space;

    public RecyclerViewDecoration(Context context) {
        space = DensityUtil.dip2px(context, 8);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The last adapter item gets no offset, so the gap appears only between items and not
        // after the end.
        if (parent.getChildAdapterPosition(view) == state.getItemCount() - 1) {
            return;
        }
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        // Grid managers extend LinearLayoutManager, so a horizontal grid also gets right-side
        // gaps.
        if (manager instanceof LinearLayoutManager
                && ((LinearLayoutManager) manager).getOrientation() == LinearLayoutManager.HORIZONTAL) {
            outRect.right = space;
        } else {
            outRect.bottom = space;
        }
    }
}
