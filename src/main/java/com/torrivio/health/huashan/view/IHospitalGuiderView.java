/*
 * Declares a view that supplies a category id and holds HospNewsRsp rows to redraw, with loading
 * feedback.
 */
package com.torrivio.health.huashan.view;

import com.torrivio.health.huashan.bean.HospNewsRsp;

import java.util.ArrayList;

public interface IHospitalGuiderView {
    void refreshData();
    void showLoading();
    void closeLoading();
    void showToast(String msg);

    ArrayList<HospNewsRsp> getHospNewsList();

    String getCategoryId();
}
