/*
 * Declares a view that holds RspAppointHistory rows and redraws them, with loading and toast
 * feedback.
 */
package com.torrivio.health.huashan.view;

import com.torrivio.health.huashan.bean.RspAppointHistory;

import java.util.ArrayList;

/**
 * 医院预约挂号——预约
 */
public interface IHospitalAppointmentHistoryView {
    void refreshData();
    void showLoading();
    void closeLoading();
    void showToast(String msg);
    ArrayList<RspAppointHistory> getHistoryList();
}
