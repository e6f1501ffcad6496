/*
 * Declares the same members as IHospitalGuiderView and IHospitalNavigationListView, with
 * HospNewsRsp rows keyed by category id.
 */
package com.torrivio.health.huashan.view;

import com.torrivio.health.huashan.bean.HospNewsRsp;

import java.util.ArrayList;

public interface IHospitalNewsView {
    void refreshData();
    void showLoading();
    void closeLoading();
    void showToast(String msg);

    ArrayList<HospNewsRsp> getHospNewsList();

    String getCategoryId();
}
