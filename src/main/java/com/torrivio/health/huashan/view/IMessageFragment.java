/*
 * Declares a message list view holding RspMessageItem rows, like IMessageCenterView but without a
 * type getter.
 */
package com.torrivio.health.huashan.view;

import com.torrivio.health.huashan.bean.RspMessageItem;

import java.util.ArrayList;

public interface IMessageFragment {
    void refreshData();
    ArrayList<RspMessageItem> getMessageListData();
    void showLoading();
    void closeLoading();
    void showToast(String msg);

}
