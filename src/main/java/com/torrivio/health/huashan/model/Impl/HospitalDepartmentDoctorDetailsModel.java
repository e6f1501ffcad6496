/*
 * Wraps the doctor and department detail requests: the default patient, appointment and
 * registration data, and submission of a registration or an appointment. Several methods read
 * "user_customid" from shared preferences on every call and splice it into the request arguments,
 * so callers never pass it; an absent entry is sent as an empty string. No input is checked here,
 * and every result returns through the given listener.
 */
package com.torrivio.health.huashan.model.Impl;

import valleza.network.framework.MyApplication;
import valleza.network.framework.core.IResponseListener;
import valleza.network.framework.core.MResponse;
import valleza.utils.SharedPreferencesUtils;

import com.torrivio.health.huashan.model.IHospitalDepartmentDoctorDetailsModel;
import com.torrivio.health.huashan.request.NetWorkRequest;

public class HospitalDepartmentDoctorDetailsModel implements IHospitalDepartmentDoctorDetailsModel<MResponse> {


    @Override
    public void getDefaultPatient(IResponseListener<MResponse> listener) {
        NetWorkRequest.getDefaultPatientData(SharedPreferencesUtils.getInstance(MyApplication.mInstance).getString("user_customid", ""),listener);
    }

    @Override
    public void getAppointmentData(String ysm,String zmm,String ksm,String threeClock,String scheduleid, IResponseListener<MResponse> listener) {
        // The customer id is inserted as the third argument, between zmm and ksm, so the argument
        // order of getDoctorDetailInfo differs from this method's own parameter order.
        NetWorkRequest.getDoctorDetailInfo(ysm,zmm,SharedPreferencesUtils.getInstance(MyApplication.mInstance).getString("user_customid", ""),ksm,threeClock,scheduleid,listener);
    }

    @Override
    public void getDepartmentAppointmentData(String hospitalId, String departmentId, String threeClock,String scheduleid,IResponseListener<MResponse> listener) {
        // Department-level appointment data is requested by hospital and department, without the
        // customer id.
        NetWorkRequest.getHospitalDepartmentAppointmentInfo(hospitalId,departmentId,threeClock,scheduleid,listener);
    }

    @Override
    public void getRegisterData(String hospitalId,String departmentId, IResponseListener<MResponse> listener) {
        NetWorkRequest.getHospitalRegisterDetails(hospitalId,departmentId,listener);
    }

    @Override
    public void getDepartmentRegisterData(String departmentId, String currentPage, IResponseListener<MResponse> listener) {
        NetWorkRequest.getHospitalDepartmentRegister(departmentId,currentPage,listener);
    }

    @Override
    public void sendRequest4SubmitRegister(String departmentName,String departmentId,String dot_name,String dot_code,String cost,String patientId, String hospitalId, IResponseListener<MResponse> listener) {
        String cusId = SharedPreferencesUtils.getInstance(MyApplication.mInstance).getString("user_customid", "");
        // cusId leads the argument list, ahead of the department name.
        NetWorkRequest.sendRequest4SubmitRegister(cusId,departmentName,departmentId,dot_name,dot_code,cost,patientId,hospitalId,listener);
    }

    @Override
    public void sendRequest4SubmitAppointment(String orderType,String ysm,String dot_name, String ksm,String price, String visitNo,String scheduleid,String threeClock,IResponseListener<MResponse> listener) {
        String cusId = SharedPreferencesUtils.getInstance(MyApplication.mInstance).getString("user_customid", "");
        // Here too cusId comes first, followed by the remaining eight values in the order
        // received.
        NetWorkRequest.doAppointmentSubmit(cusId,orderType,ysm,dot_name,ksm,price,visitNo,scheduleid,threeClock,listener);
    }
}
