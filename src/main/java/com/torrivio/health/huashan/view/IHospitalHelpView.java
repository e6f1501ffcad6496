/*
 * Declares a view that supplies a category id and holds help rows to redraw, with loading
 * feedback.
 */
package com.torrivio.health.huashan.view;

import com.torrivio.health.huashan.bean.RspHelpInfo;

import java.util.ArrayList;

public interface IHospitalHelpView {
    void refreshData();
    void showLoading();
    void closeLoading();
    void showToast(String msg);

    /**
     * Despite the getter name, elements are RspHelpInfo, not HospNewsRsp.
     */
    ArrayList<RspHelpInfo> getHospNewsList();

    String getCategoryId();
}
