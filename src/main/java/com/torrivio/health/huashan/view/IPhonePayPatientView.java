/*
 * Declares a view that takes one RspDefaultPatient object, with loading and toast feedback.
 */
package com.torrivio.health.huashan.view;

import com.torrivio.health.huashan.bean.RspDefaultPatient;

public interface IPhonePayPatientView {
    void showLoading();
    void closeLoading();
    void showToast(String msg);
    void refreshPatient(RspDefaultPatient patient);
}
