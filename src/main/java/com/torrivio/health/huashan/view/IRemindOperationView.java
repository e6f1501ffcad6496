/*
 * Declares a view that supplies queue id, patient card, names and queue figures, and redraws on
 * refreshData.
 */
package com.torrivio.health.huashan.view;

public interface IRemindOperationView {
    void refreshData();
    void showLoading();
    void closeLoading();
    void showToast(String msg);

    String getQueueId();
    String getPatientCard();

    String getRealName();
    String getDepartmentName();
    String getDoctorName();
    /**
     * The counts and positions also come back as Strings, not numbers.
     */
    String getAttentionNum();

    String getPatientNum();
    String getQueueNowNum();
}
