/*
 * Declares a view that holds RspFirstDepartmentInfo rows and redraws them, with loading and toast
 * feedback.
 */
package com.torrivio.health.huashan.view;

import com.torrivio.health.huashan.bean.RspFirstDepartmentInfo;

import java.util.ArrayList;

public interface IQueueCheckFragment {
    void refreshData();
    void showLoading();
    void closeLoading();
    void showToast(String msg);

    ArrayList<RspFirstDepartmentInfo> getFirstDepartmentList();
}
