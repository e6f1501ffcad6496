/*
 * Declares a view that supplies an attention id and holds RspQueueRemind rows to redraw, with
 * feedback.
 */
package com.torrivio.health.huashan.view;

import com.torrivio.health.huashan.bean.RspQueueRemind;

import java.util.ArrayList;

public interface IMyQueueRemindFragment {
    void refreshData();
    void showLoading();
    void closeLoading();
    void showToast(String msg);

    String getAttentionId();

    ArrayList<RspQueueRemind> getQueueRemindList();
}
