/*
 * Declares a cost-detail view that supplies id card, name and card, and takes one RspHospitalCosts
 * result.
 */
package com.torrivio.health.huashan.view;

import com.torrivio.health.huashan.bean.RspHospitalCosts;

/**
 * 医院账单明细
 */
public interface IHospitalCostsDetailView {
    void showLoading();
    void closeLoading();
    void showToast(String msg);

    /**
     * Takes a flag, so one method both shows and hides the empty state.
     */
    void showEmpty(boolean isEmpty);
    void refreshData(RspHospitalCosts rspHospitalCosts);

    String getIdCard();
    String getRealName();
    String getCard();
}
