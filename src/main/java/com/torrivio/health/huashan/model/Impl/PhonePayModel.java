/*
 * Requests a page of unpaid records for the customer id captured when the model is built.
 */
package com.torrivio.health.huashan.model.Impl;

import valleza.network.framework.MyApplication;
import valleza.network.framework.core.IResponseListener;
import valleza.network.framework.core.MResponse;
import valleza.utils.SharedPreferencesUtils;

import com.torrivio.health.huashan.model.IPhonePayModel;
import com.torrivio.health.huashan.request.NetWorkRequest;

public class PhonePayModel implements IPhonePayModel<MResponse> {
    /**
     * Set only in the constructor, so a later change to the stored customer id is not seen by this
     * instance.
     */
    private String userCustomId;

    public PhonePayModel() {
        userCustomId = SharedPreferencesUtils.getInstance(MyApplication.mInstance).getString("user_customid", "");
    }

    @Override
    public void getPayRecord(String startTime, String endTime, String page, IResponseListener<MResponse> iResponseListener) {
        // The time bounds and the page are passed through unchecked.
        NetWorkRequest.getUnPayRecorderList(startTime, endTime, userCustomId, page, iResponseListener);
    }

}
