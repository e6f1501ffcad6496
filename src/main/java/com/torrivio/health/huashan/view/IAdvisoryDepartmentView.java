/*
 * Declares a view that holds a list of RspDoctorAdvisory rows and redraws it, with loading and
 * toast feedback.
 */
package com.torrivio.health.huashan.view;

import com.torrivio.health.huashan.bean.RspDoctorAdvisory;

import java.util.ArrayList;

public interface IAdvisoryDepartmentView {
    void refreshData();
    /**
     * Returns an ArrayList rather than taking data in refreshData.
     */
    ArrayList<RspDoctorAdvisory> getAdvisoryDepartmentList();
    void showLoading();
    void closeLoading();
    void showToast(String msg);
}
