/*
 * Requests one page of payment records between two times, for the customer id stored in shared
 * preferences.
 */
package com.torrivio.health.huashan.model.Impl;

import valleza.network.framework.MyApplication;
import valleza.network.framework.core.IResponseListener;
import valleza.network.framework.core.MResponse;
import valleza.utils.SharedPreferencesUtils;

import com.torrivio.health.huashan.model.IPayRecordModel;
import com.torrivio.health.huashan.request.NetWorkRequest;

public class PayRecordModel implements IPayRecordModel<MResponse> {

    @Override
    public void getPayRecorderList(String start_time, String end_time, String page, IResponseListener<MResponse> iResponseListener) {
        // The id is read on every call and falls back to an empty string. In the request it sits
        // third, between end_time and page.
        String custom_id = SharedPreferencesUtils.getInstance(MyApplication.mInstance).getString("user_customid", "");
        NetWorkRequest.getPayRecorderList(start_time, end_time, custom_id, page, iResponseListener);
    }
}
