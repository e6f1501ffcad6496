/*
 * Declares the same members as IHospitalGuiderView: a category id, a HospNewsRsp list, a redraw
 * call and feedback.
 */
package com.torrivio.health.huashan.view;

import com.torrivio.health.huashan.bean.HospNewsRsp;

import java.util.ArrayList;

public interface IHospitalNavigationListView {
    void refreshData();
    void showLoading();
    void closeLoading();
    void showToast(String msg);

    ArrayList<HospNewsRsp> getHospNewsList();

    String getCategoryId();
}
