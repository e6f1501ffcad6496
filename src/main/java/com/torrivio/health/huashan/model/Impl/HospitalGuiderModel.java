/*
 * Loads hospital news through NetWorkRequest.getHospitalNewsData, which receives hospitalId before
 * requesttime, the reverse of this method's own parameter order.
 */
package com.torrivio.health.huashan.model.Impl;

import valleza.network.framework.core.IResponseListener;
import valleza.network.framework.core.MResponse;

import com.torrivio.health.huashan.model.IHospitalGuiderModel;
import com.torrivio.health.huashan.request.NetWorkRequest;

public class HospitalGuiderModel implements IHospitalGuiderModel<MResponse> {


    @Override
    public void getHospitalGuider(String requesttime, String hospitalId, final IResponseListener<MResponse> listener) {
        NetWorkRequest.getHospitalNewsData(hospitalId,requesttime,listener);
    }
}
