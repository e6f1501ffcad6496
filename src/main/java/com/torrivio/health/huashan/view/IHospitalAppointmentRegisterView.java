/*
 * Declares a view with three separate lists: first-level departments, search results and fast
 * appointments. getKeyValue hands out a String key.
 */
package com.torrivio.health.huashan.view;

import com.torrivio.health.huashan.bean.RspFastAppointment;
import com.torrivio.health.huashan.bean.RspFirstDepartmentInfo;
import com.torrivio.health.huashan.bean.RspSearchResult;

import java.util.ArrayList;

/**
 * 医院预约挂号——预约
 */
public interface IHospitalAppointmentRegisterView {
    /**
     * Each of the three lists has its own refresh method, so one list can be redrawn without the
     * others.
     */
    void refreshData();
    void showLoading();
    void closeLoading();
    void showToast(String msg);

    ArrayList<RspFirstDepartmentInfo> getFirstDepartmentList();

    /**
     * Returns a String; the other two getters return typed lists.
     */
    String getKeyValue();
    void refreshSearchData();
    ArrayList<RspSearchResult> getSearchResultList();
    void refreshFastData();
    ArrayList<RspFastAppointment> getFastAppointment();
}
