/*
 * Declares a view holding hospital category entries, with loading feedback and a chatLogin call
 * that takes and returns nothing.
 */
package com.torrivio.health.huashan.view;

import com.torrivio.health.huashan.bean.RspHospitalCategoryListInfo;

import java.util.ArrayList;

/**
 * 找导诊
 */
public interface IGuiderFragment {
    void showLoading();
    void closeLoading();
    void showToast(String msg);
    void chatLogin();

    /**
     * The only getter here; it returns the category list as an ArrayList.
     */
    ArrayList<RspHospitalCategoryListInfo> getHospitalCategoryListInfo();
}
