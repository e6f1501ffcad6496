/*
 * Serves search, department listing and fast-appointment requests, all through NetWorkRequest.
 * Only the search validates its input; the other two forward at once, and getFastAppointment
 * supplies the stored customer id itself.
 */
package com.torrivio.health.huashan.model.Impl;

import android.text.TextUtils;

import valleza.network.framework.MyApplication;
import valleza.network.framework.core.IResponseListener;
import valleza.network.framework.core.MResponse;
import valleza.utils.SharedPreferencesUtils;

import com.torrivio.health.huashan.R;
import com.torrivio.health.huashan.model.IHospitalAppointmentRegisterModel;
import com.torrivio.health.huashan.request.NetWorkRequest;

public class HospitalAppointmentRegisterModel implements IHospitalAppointmentRegisterModel<MResponse> {


    @Override
    public void getSearchAction(String action_str, int pageType, String action_region,final IResponseListener<MResponse> listener) {
        MResponse mResponse = new MResponse();
        // An empty or null search string is answered through onError with the search_empty
        // resource message, and no request is made; whitespace-only text is not empty and passes.
        if(TextUtils.isEmpty(action_str)){//搜索框空值
            mResponse.errorMsg = MyApplication.mInstance.getResources().getString(R.string.search_empty);
            listener.onError(mResponse);
            return;
        }
        NetWorkRequest.searchAction(action_str,pageType,action_region,listener);
    }

    @Override
    public void getHospitalDepartment(String hospitalId, final IResponseListener<MResponse> listener) {
        // This is the same call that HospitalDepartmentModel.getHospitalDepartment makes.
        NetWorkRequest.getHospitalDepartmentData(hospitalId,listener);
    }

    @Override
    public void getFastAppointment(final IResponseListener<MResponse> listener) {
        // An empty string is sent when no customer id is stored.
        NetWorkRequest.getHospitalFastAppointment(SharedPreferencesUtils.getInstance(MyApplication.mInstance).getString("user_customid", ""),listener);
    }
}
