/*
 * Validates patient details locally, then adds, updates or deletes a saved patient through
 * NetWorkRequest. addPatient and savePatient run the same checks in the same order: name present,
 * id card present, id card format, and finally phone format, but only when a phone is given. The
 * first failure goes to listener.onError with a message taken from the app's string resources and
 * ends the call. Both methods then attach the customer id from shared preferences, while
 * delPatient forwards the patient id without any checks.
 */
package com.torrivio.health.huashan.model.Impl;

import android.text.TextUtils;

import valleza.network.framework.MyApplication;
import valleza.network.framework.core.IResponseListener;
import valleza.network.framework.core.MResponse;
import valleza.utils.SharedPreferencesUtils;
import valleza.utils.StringUtils;

import com.torrivio.health.huashan.R;
import com.torrivio.health.huashan.model.ICommonPatientEditModel;
import com.torrivio.health.huashan.request.NetWorkRequest;

public class CommonPatientEditModel implements ICommonPatientEditModel<MResponse> {


    @Override
    public void addPatient(String name, String idcard, String phone, boolean isdefault, String relation,String remark, final IResponseListener<MResponse> listener) {
        MResponse mResponse = new MResponse();
        if (TextUtils.isEmpty(name)) {
            mResponse.errorMsg = MyApplication.mInstance.getString(R.string.patient_name_empty);
            listener.onError(mResponse);
            return;
        }
        // Emptiness is tested before format, so an empty id card gets its own message rather than
        // the format error.
        if (TextUtils.isEmpty(idcard)) {
            mResponse.errorMsg = MyApplication.mInstance.getString(R.string.patient_id_card_empty);
            listener.onError(mResponse);
            return;
        }
        if (!StringUtils.isIdCard(idcard)) {
            mResponse.errorMsg = MyApplication.mInstance.getString(R.string.patient_id_card_error);
            listener.onError(mResponse);
            return;
        }
        // Phone is optional: an empty or null value skips validation and is sent as is, while a
        // non-empty value must pass isMobileNum.
        if(!TextUtils.isEmpty(phone)){
            if(!StringUtils.isMobileNum(phone)){
                mResponse.errorMsg = MyApplication.mInstance.getString(R.string.is_no_phone);
                listener.onError(mResponse);
                return;
            }
        }
        String cusid = SharedPreferencesUtils.getInstance(MyApplication.mInstance).getString("user_customid", "");
        // The argument order differs from doModifyPatient: here cusid follows phone and relation
        // is sent, while the update call places cusid after isdefault and sends patient_id instead
        // of relation.
        NetWorkRequest.addPatient2Server(name,idcard,phone,cusid,isdefault,relation,remark,listener);
    }

    @Override
    public void savePatient(String patient_id,String name, String idcard, String phone, boolean isdefault,String remark, final IResponseListener<MResponse> listener) {
        MResponse mResponse = new MResponse();
        if (TextUtils.isEmpty(name)) {
            mResponse.errorMsg = MyApplication.mInstance.getString(R.string.patient_name_empty);
            listener.onError(mResponse);
            return;
        }
        if (TextUtils.isEmpty(idcard)) {
            mResponse.errorMsg = MyApplication.mInstance.getString(R.string.patient_id_card_empty);
            listener.onError(mResponse);
            return;
        }
        if (!StringUtils.isIdCard(idcard)) {
            mResponse.errorMsg = MyApplication.mInstance.getString(R.string.patient_id_card_error);
            listener.onError(mResponse);
            return;
        }
        if(!TextUtils.isEmpty(phone)){
            if(!StringUtils.isMobileNum(phone)){
                mResponse.errorMsg = MyApplication.mInstance.getString(R.string.is_no_phone);
                listener.onError(mResponse);
                return;
            }
        }
        // The id is read again on every call, so a change to the stored customer id takes effect
        // on the next save.
        String cusid = SharedPreferencesUtils.getInstance(MyApplication.mInstance).getString("user_customid", "");
        NetWorkRequest.doModifyPatient(patient_id,name,idcard,phone,isdefault,cusid,remark,listener);
    }

    @Override
    public void delPatient(String patient_id, final IResponseListener<MResponse> listener) {
        NetWorkRequest.deletePatientFromServer(patient_id,listener);
    }
}
