/*
 * Declares a view for one appointment or registration record and its cancellation state. The view
 * supplies two ids through getters and takes three result objects, one per refresh method.
 */
package com.torrivio.health.huashan.view;

import com.torrivio.health.huashan.bean.RspAppointHistoryDetails;
import com.torrivio.health.huashan.bean.RspCancelAppointment;
import com.torrivio.health.huashan.bean.RspRegisterDetailInfo;

public interface IAppointmentRegisterDesView {
    void showLoading();
    void closeLoading();
    void showToast(String msg);
    String getRegisterId();
    /**
     * A second id getter, kept apart from getRegisterId.
     */
    String getSubScriptionId();
    void refreshAppointData(RspAppointHistoryDetails rspAppointHistoryDetails);
    void refreshRegisterData(RspRegisterDetailInfo rspRegisterDetailInfo);
    /**
     * Receives the cancellation result on its own, apart from the two detail refreshes above.
     */
    void refreshState(RspCancelAppointment rspCancelAppointment);
}
