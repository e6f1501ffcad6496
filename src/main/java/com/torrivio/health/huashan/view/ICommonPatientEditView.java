/*
 * Declares a patient edit form whose getters supply the entered fields and whose go2PatientList
 * call leaves the form.
 */
package com.torrivio.health.huashan.view;

public interface ICommonPatientEditView {
    void go2PatientList();
    String getPatientCard();
    String getIdCard();
    String getPhoneNum();
    String getPatientName();
    String getPatientId();
    /**
     * Returns the one boolean field; every other field getter here returns a String.
     */
    boolean getIsDefault();
    void showLoading();
    void closeLoading();
    void showToast(String mag);
    String getBindChannel();
}
