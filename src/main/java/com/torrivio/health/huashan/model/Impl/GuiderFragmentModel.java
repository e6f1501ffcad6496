/*
 * Loads hospital category information and sends a chat request for a hospital, both through
 * NetWorkRequest. sendRequest4EMChat fills in the stored phone and password itself, so callers
 * pass only the hospital id.
 */
package com.torrivio.health.huashan.model.Impl;

import valleza.network.framework.MyApplication;
import valleza.network.framework.core.IResponseListener;
import valleza.network.framework.core.MResponse;
import valleza.utils.SharedPreferencesUtils;

import com.torrivio.health.huashan.model.IGuiderFragmentModel;
import com.torrivio.health.huashan.request.NetWorkRequest;

public class GuiderFragmentModel implements IGuiderFragmentModel<MResponse> {


    @Override
    public void getHospitalCategoryIdList(String HospitalCategoryId, final IResponseListener<MResponse> listener) {
        NetWorkRequest.getHospitalCategoryInfoList(HospitalCategoryId,listener);
    }

    @Override
    public void sendRequest4EMChat(String hospitalId, final IResponseListener<MResponse> listener) {
        // Both values come from shared preferences, are read on every call and default to empty
        // strings when not stored.
        String phone = SharedPreferencesUtils.getInstance(MyApplication.mInstance).getString("user_phone", "");
        String pass = SharedPreferencesUtils.getInstance(MyApplication.mInstance).getString("user_pass", "");
        NetWorkRequest.sendRequest4EMChat(phone,pass,hospitalId,listener);
    }
}
