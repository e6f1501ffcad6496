/*
 * Declares a view listing RspQueueDoctor entries for a department named by getDepartmentName, with
 * loading feedback.
 */
package com.torrivio.health.huashan.view;

import com.torrivio.health.huashan.bean.RspQueueDoctor;

import java.util.ArrayList;

public interface IDepartmentOperationView {
    void refreshData();
    void showLoading();
    void closeLoading();
    void showToast(String msg);
    String getDepartmentName();
    ArrayList<RspQueueDoctor> getQueueDoctors();
}
