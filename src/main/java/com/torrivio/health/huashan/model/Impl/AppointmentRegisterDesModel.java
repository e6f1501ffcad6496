/*
 * Forwards an order number to three NetWorkRequest calls: appointment detail, registration detail
 * and appointment cancellation. Each method passes its listener through unchanged, keeps no state
 * and validates nothing, so both results and errors reach the caller only through that listener.
 */
package com.torrivio.health.huashan.model.Impl;

import valleza.network.framework.core.IResponseListener;
import valleza.network.framework.core.MResponse;

import com.torrivio.health.huashan.model.IAppointmentRegisterDesModel;
import com.torrivio.health.huashan.request.NetWorkRequest;

public class AppointmentRegisterDesModel implements IAppointmentRegisterDesModel<MResponse> {


    @Override
    public void getAppointmentDetail(String OrderNum, final IResponseListener<MResponse> listener) {
        NetWorkRequest.getAppointDetailInfo(OrderNum,listener);
    }

    @Override
    public void getRegisterDetail(String OrderNum, final IResponseListener<MResponse> listener) {
        NetWorkRequest.getRegisterDetail(OrderNum,listener);
    }

    @Override
    public void cancelAppointmentAction(String OrderNum, final IResponseListener<MResponse> listener) {
        NetWorkRequest.cancelAppointmentAction(OrderNum,listener);
    }
}
