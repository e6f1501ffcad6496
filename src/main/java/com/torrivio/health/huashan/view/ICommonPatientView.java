/*
 * Declares a view that holds a list of RspPatientDetailsInfo and redraws it, with loading and
 * toast feedback.
 */
package com.torrivio.health.huashan.view;

import com.torrivio.health.huashan.bean.RspPatientDetailsInfo;

import java.util.ArrayList;

public interface ICommonPatientView {
    void refreshAdapter();

    ArrayList<RspPatientDetailsInfo> getPatientList();

    void showLoading();

    void closeLoading();

    void showToast(String msg);
}
