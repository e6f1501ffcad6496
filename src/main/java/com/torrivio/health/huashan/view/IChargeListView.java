/*
 * Declares a charge-list view holding ChargeItem rows and handing out patient card, id card, name
 * and a data string.
 */
package com.torrivio.health.huashan.view;

import com.torrivio.health.huashan.bean.RspChargeList;

import java.util.ArrayList;

public interface IChargeListView {
    void refreshData();
    ArrayList<RspChargeList.ChargeItem> getDataList();
    void showLoading();
    void closeLoading();
    void showToast(String mag);
    String getPatientCard();
    String getIdCard();
    String getPatientName();
    /**
     * Returns a String and is separate from getDataList, which returns the rows.
     */
    String getData();
}
