/*
 * Declares a message list view holding RspMessageItem rows, selected by a String type from
 * getType.
 */
package com.torrivio.health.huashan.view;

import com.torrivio.health.huashan.bean.RspMessageItem;

import java.util.ArrayList;

public interface IMessageCenterView {
    void refreshData();
    ArrayList<RspMessageItem> getMessageListData();
    void showLoading();
    void closeLoading();
    void showToast(String msg);

    /**
     * The one member that IMessageFragment lacks.
     */
    String getType();
}
