/*
 * ListView that acts as its own scroll listener and calls OnLoadMoreListener when scrolling comes
 * to rest with the last row on screen. Loading more must be switched on with setCanLoadMore and a
 * listener set. Another setOnScrollListener call on this view would replace this listener and stop
 * the callbacks.
 */
package com.torrivio.health.huashan.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.ListView;

/**
 * 可加载更多的列表：滑到最后一项时通知OnLoadMoreListener
 */
public class SingleLayoutListView extends ListView implements AbsListView.OnScrollListener {
    private boolean canRefresh;
    private boolean canLoadMore;
    private OnLoadMoreListener loadMoreListener;

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    public SingleLayoutListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnScrollListener(this);
    }

    /** 下拉刷新开关：本列表不提供下拉刷新，只记录设置 */
    public void setCanRefresh(boolean canRefresh) {
        this.canRefresh = canRefresh;
    }

    public void setCanLoadMore(boolean canLoadMore) {
        this.canLoadMore = canLoadMore;
    }

    public void setOnLoadListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Fires only when scrolling stops, e.g. with 20 rows and last visible position 19; an
        // empty list never fires. It fires again each time the list settles at the end, so the
        // listener should ignore calls while a load is running. getCount includes header and
        // footer views.
        if (scrollState == SCROLL_STATE_IDLE && canLoadMore && loadMoreListener != null
                && getCount() > 0 && getLastVisiblePosition() == getCount() - 1) {
            loadMoreListener.onLoadMore();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }
}
