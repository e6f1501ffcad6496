/*
 * Declares a view that takes one RspHospitalInfo object and shows loading and toast feedback.
 */
package com.torrivio.health.huashan.view;

import com.torrivio.health.huashan.bean.RspHospitalInfo;

/**
 * 医院信息
 */
public interface IHospitalInfoView {

    void showLoading();
    void closeLoading();
    void showToast(String msg);

    void refreshData(RspHospitalInfo rspHospitalInfo);
}
