/*
 * Declares a view holding RspPayRecord rows, the same type as IPayRecordView, keyed by card and
 * name.
 */
package com.torrivio.health.huashan.view;

import com.torrivio.health.huashan.bean.RspPayRecord;

import java.util.ArrayList;

public interface IPhonePayView {
    void refreshData();
    ArrayList<RspPayRecord> getDataList();
    void showLoading();
    void closeLoading();
    void showToast(String msg);
    String getPatientCard();
    String getPatientName();

}
