/*
 * Declares a payment-record view that supplies patient id and name and holds RspPayRecord rows to
 * redraw.
 */
package com.torrivio.health.huashan.view;

import com.torrivio.health.huashan.bean.RspPayRecord;

import java.util.ArrayList;

/**
 * 缴费记录
 */
public interface IPayRecordView {
    void refreshData();
    ArrayList<RspPayRecord> getPayRecordList();
    void showLoading();
    void closeLoading();
    void showToast(String msg);

    String getPatientId();

    String getRealName();
}
