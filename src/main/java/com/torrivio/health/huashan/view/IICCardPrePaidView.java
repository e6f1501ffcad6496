/*
 * Declares a prepaid-card view that supplies card and name, shows the default patient, and moves
 * on with an RspOneCardPay result.
 */
package com.torrivio.health.huashan.view;

import com.torrivio.health.huashan.bean.RspDefaultPatient;
import com.torrivio.health.huashan.bean.RspOneCardPay;

/**
 * 一卡通预充值
 */
public interface IICCardPrePaidView {

    void refreshData(RspDefaultPatient rspDefaultPatient);

    void showLoading();
    void closeLoading();
    void showToast(String msg);

    String getPatientCard();
    String getRealName();

    /**
     * Takes the pay response into the move to the pay step; IICCardPayView declares no methods of
     * its own.
     */
    void go2ICCardPayActivity(RspOneCardPay rspOneCardPay);
}
