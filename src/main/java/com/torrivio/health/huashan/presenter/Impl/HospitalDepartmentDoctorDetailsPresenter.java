/*
 * Backs a doctor and department details screen: it loads the default patient, loads a doctor's or
 * a department's bookable slots, and submits either a registration or an appointment. Every public
 * method runs the same sequence: do nothing without an attached view, show a toast and stop when
 * offline, show the loader, read request inputs from the view, call the model with a
 * ResponseListener, then in the callback pass the typed result to the view and close the loader.
 * Doctor-level loads end in refreshDoctorData and department-level loads in refreshDepartmentData.
 * Both submit calls hand their RspAppointHistoryDetails to go2AppointmentRegisterDesActivity.
 */
package com.torrivio.health.huashan.presenter.Impl;

import valleza.network.framework.MyApplication;
import valleza.network.framework.core.MResponse;
import valleza.network.framework.core.ResponseListener;
import valleza.utils.NetworkUtil;

import com.torrivio.health.huashan.R;
import com.torrivio.health.huashan.base.BasePresenter;
import com.torrivio.health.huashan.bean.RspAppointHistoryDetails;
import com.torrivio.health.huashan.bean.RspDefaultPatient;
import com.torrivio.health.huashan.bean.RspDepartmentSchedule;
import com.torrivio.health.huashan.bean.RspDoctorRegisterDetails;
import com.torrivio.health.huashan.model.IHospitalDepartmentDoctorDetailsModel;
import com.torrivio.health.huashan.model.Impl.HospitalDepartmentDoctorDetailsModel;
import com.torrivio.health.huashan.presenter.IHospitalDepartmentDoctorDetailsPresenter;
import com.torrivio.health.huashan.view.IHospitalDepartmentDoctorDetailsView;

public class HospitalDepartmentDoctorDetailsPresenter extends BasePresenter<IHospitalDepartmentDoctorDetailsView>
        implements IHospitalDepartmentDoctorDetailsPresenter {

    /**
     * The single model instance used by all seven requests; it is created in the constructor.
     */
    private final IHospitalDepartmentDoctorDetailsModel model;

    public HospitalDepartmentDoctorDetailsPresenter() {
        model = new HospitalDepartmentDoctorDetailsModel();
    }



    @Override
    public void getDefaultPatient() {
        if(isViewAttached()) {
            if (!NetworkUtil.dataConnected()) {
                getView().showToast(MyApplication.mInstance.getString(R.string.no_internet));
                return;
            }
            getView().showLoading();
            // Takes no input from the view; the model call carries only the listener.
            model.getDefaultPatient(
                    new ResponseListener(){

                        // onError and onResponse only cast the callback object to MResponse and
                        // pass it on; the two helper methods below are plain methods of this
                        // listener, not framework callbacks.
                        @Override
                        public void onError(Object object) {
                            MResponse mResponse = (MResponse) object;
                            onRequestFailed(mResponse);
                        }

                        @Override
                        public void onResponse(Object object) {
                            MResponse mResponse = (MResponse) object;
                            onRequestSucceeded(mResponse);
                        }

                        // A failed default-patient lookup closes the loader with no toast, and
                        // refreshPatientData is not called, so the view receives no patient data.
                        public void onRequestFailed(MResponse mResponse){
                            getView().closeLoading();
                        }

                        public void onRequestSucceeded(MResponse mResponse){
                            RspDefaultPatient rspDefaultPatient = (RspDefaultPatient)mResponse.result;
                            getView().refreshPatientData(rspDefaultPatient);
                            getView().closeLoading();
                        }
                    });
        }
    }

    @Override
    public void getRegisterData() {
        if(isViewAttached()) {
            if (!NetworkUtil.dataConnected()) {
                getView().showToast(MyApplication.mInstance.getString(R.string.no_internet));
                return;
            }
            getView().showLoading();
            // Reads the doctor id when the call is made. The returned RspDoctorRegisterDetails
            // goes to the same refreshDoctorData that getAppointmentData uses, so whichever of the
            // two responds later is the last one passed to the view.
            model.getRegisterData(
                    getView().getDoctorId(),
                    "1",
                    new ResponseListener(){

                        @Override
                        public void onError(Object object) {
                            MResponse mResponse = (MResponse) object;
                            onRequestFailed(mResponse);
                        }

                        @Override
                        public void onResponse(Object object) {
                            MResponse mResponse = (MResponse) object;
                            onRequestSucceeded(mResponse);
                        }

                        // The loader is closed before the toast, and refreshDoctorData is not
                        // called, so the view gets no new doctor data.
                        public void onRequestFailed(MResponse mResponse){
                            getView().closeLoading();
                            getView().showToast(mResponse.errorMsg);
                        }

                        public void onRequestSucceeded(MResponse mResponse){
                            RspDoctorRegisterDetails rspDoctorRegisterDetails = (RspDoctorRegisterDetails)mResponse.result;
                            getView().refreshDoctorData(rspDoctorRegisterDetails);
                            getView().closeLoading();
                        }
                    });
        }
    }

    @Override
    public void getDepartmentRegisterData() {
        if(isViewAttached()) {
            if (!NetworkUtil.dataConnected()) {
                getView().showToast(MyApplication.mInstance.getString(R.string.no_internet));
                return;
            }
            getView().showLoading();
            // 普通门诊挂号：科室当天的号源
            model.getDepartmentRegisterData(
                    getView().getDepartmentId(),
                    "1",
                    new ResponseListener(){

                        @Override
                        public void onError(Object object) {
                            // This listener handles the result inline and checks isViewAttached
                            // again in both callbacks. A response that arrives after the view has
                            // detached is dropped without touching the view, and in that case this
                            // presenter does not close the loader either.
                            if (!isViewAttached()) return;
                            MResponse mResponse = (MResponse) object;
                            getView().closeLoading();
                            getView().showToast(mResponse.errorMsg);
                        }

                        @Override
                        public void onResponse(Object object) {
                            if (!isViewAttached()) return;
                            MResponse mResponse = (MResponse) object;
                            // The result is cast to RspDepartmentSchedule, the same type that
                            // getDepartmentAppointmentData passes to refreshDepartmentData.
                            getView().refreshDepartmentData((RspDepartmentSchedule) mResponse.result);
                            getView().closeLoading();
                        }
                    });
        }
    }

    @Override
    public void getAppointmentData() {
        if(isViewAttached()) {
            if (!NetworkUtil.dataConnected()) {
                getView().showToast(MyApplication.mInstance.getString(R.string.no_internet));
                return;
            }
            getView().showLoading();
            // Department id, doctor id and date are read from the view when the call is made.
            // getDate() is read twice and fills both date positions, so the two date arguments
            // always carry the same value.
            model.getAppointmentData(
                    getView().getDepartmentId(),
                    getView().getDoctorId(),
                    "1",
                    getView().getDate(),
                    getView().getDate(),
                    new ResponseListener(){

                        @Override
                        public void onError(Object object) {
                            MResponse mResponse = (MResponse) object;
                            onRequestFailed(mResponse);
                        }

                        @Override
                        public void onResponse(Object object) {
                            MResponse mResponse = (MResponse) object;
                            onRequestSucceeded(mResponse);
                        }

                        // Failure shows the error without calling refreshDoctorData.
                        public void onRequestFailed(MResponse mResponse){
                            getView().closeLoading();
                            getView().showToast(mResponse.errorMsg);
                        }

                        public void onRequestSucceeded(MResponse mResponse){
                            RspDoctorRegisterDetails rspDoctorRegisterDetails = (RspDoctorRegisterDetails)mResponse.result;
                            getView().refreshDoctorData(rspDoctorRegisterDetails);
                            getView().closeLoading();
                        }
                    });
        }
    }

    @Override
    public void getDepartmentAppointmentData() {
        if (isViewAttached()) {
            if (!NetworkUtil.dataConnected()) {
                getView().showToast(MyApplication.mInstance.getString(R.string.no_internet));
                return;
            }
            getView().showLoading();
            // The department-wide counterpart of getAppointmentData: no doctor id is sent, and the
            // same view date fills both date positions.
            model.getDepartmentAppointmentData(
                    getView().getDepartmentId(),
                    "1",
                    getView().getDate(),
                    getView().getDate(),
                    new ResponseListener() {

                        @Override
                        public void onError(Object object) {
                            MResponse mResponse = (MResponse) object;
                            onRequestFailed(mResponse);
                        }

                        @Override
                        public void onResponse(Object object) {
                            MResponse mResponse = (MResponse) object;
                            onRequestSucceeded(mResponse);
                        }

                        // Same failure handling as the doctor-level loads: the loader is closed,
                        // the error message is shown, and the department data is not refreshed.
                        public void onRequestFailed(MResponse mResponse) {
                            getView().closeLoading();
                            getView().showToast(mResponse.errorMsg);
                        }

                        public void onRequestSucceeded(MResponse mResponse) {
                            RspDepartmentSchedule rspDepartmentSchedule = (RspDepartmentSchedule) mResponse.result;
                            getView().refreshDepartmentData(rspDepartmentSchedule);
                            getView().closeLoading();
                        }
                    });
        }
    }

    @Override
    public void sendRequest4SubmitRegister() {
        if (isViewAttached()) {
            if (!NetworkUtil.dataConnected()) {
                getView().showToast(MyApplication.mInstance.getString(R.string.no_internet));
                return;
            }
            getView().showLoading();
            // All submit inputs are read from the view into locals after showLoading and before
            // the request, so the request carries the view's values as they are at this moment.
            String doctorId = getView().getDoctorId();
            // arrangeId comes from getSubscriptionId and visitId from getScheduleId. The locals
            // are passed to the model by position in the order declared here.
            String arrangeId = getView().getSubscriptionId();
            String patientId = getView().getPatientId();
            String departmentId = getView().getDepartmentId();
            String visitId = getView().getScheduleId();
            String payType = getView().getPayType();
            String reppayCostFeeta = getView().getRegistrationFee();
            model.sendRequest4SubmitRegister(
                    doctorId,
                    arrangeId,
                    patientId,
                    departmentId,
                    visitId,
                    payType,
                    reppayCostFeeta,
                    new ResponseListener() {
                        @Override
                        public void onError(Object object) {
                            MResponse mResponse = (MResponse)object;
                            onRequestFailed(mResponse);
                        }

                        @Override
                        public void onResponse(Object object) {
                            MResponse mResponse = (MResponse)object;
                            onRequestSucceeded(mResponse);
                        }

                        // On failure there is no navigation; the screen stays as it is and shows
                        // the error toast.
                        public void onRequestFailed(MResponse mResponse){
                            getView().closeLoading();
                            getView().showToast(mResponse.errorMsg);
                        }

                        public void onRequestSucceeded(MResponse mResponse){
                            RspAppointHistoryDetails rspAppointHistoryDetails = (RspAppointHistoryDetails) mResponse.result;
                            // closeLoading is called only after go2AppointmentRegisterDesActivity
                            // has received the returned details.
                            getView().go2AppointmentRegisterDesActivity(rspAppointHistoryDetails);
                            getView().closeLoading();
                        }
                    });
        }
    }

    @Override
    public void sendRequest4SubmitAppointment() {
        if(isViewAttached()){
            if(!NetworkUtil.dataConnected()) {
                getView().showToast(MyApplication.mInstance.getString(R.string.no_internet));
                return;
            }
            getView().showLoading();
            // This call sends patient, department, schedule and doctor display fields. The value
            // in the doctorId position is the view's schedule id, doctorName comes from
            // getDoctorAddress, and the day and interval come from getDoctorDate and
            // getDoctorTime.
            String patientId = getView().getPatientId();
            String departmentId = getView().getDepartmentId();
            String doctorId = getView().getScheduleId();
            String doctorSort = getView().getDoctorType();
            String doctorName = getView().getDoctorAddress();
            String doctorScheduleDay = getView().getDoctorDate();
            String doctorScheduleIntervalName = getView().getDoctorTime();
            // The registration fee is read through the same getter as in
            // sendRequest4SubmitRegister.
            String regisFee = getView().getRegistrationFee();

            model.sendRequest4SubmitAppointment(
                    patientId,
                    departmentId,
                    doctorId,
                    doctorSort,
                    doctorName,
                    doctorScheduleDay,
                    doctorScheduleIntervalName,
                    regisFee,
                    new ResponseListener() {
                        @Override
                        public void onError(Object object) {
                            MResponse mResponse = (MResponse)object;
                            onRequestFailed(mResponse);
                        }

                        @Override
                        public void onResponse(Object object) {
                            MResponse mResponse = (MResponse)object;
                            onRequestSucceeded(mResponse);
                        }

                        public void onRequestFailed(MResponse mResponse){
                            getView().closeLoading();
                            getView().showToast(mResponse.errorMsg);
                        }

                        // Both submit paths finish the same way: they pass
                        // RspAppointHistoryDetails to go2AppointmentRegisterDesActivity and then
                        // close the loader.
                        public void onRequestSucceeded(MResponse mResponse){
                            RspAppointHistoryDetails rspAppointHistoryDetails = (RspAppointHistoryDetails)mResponse.result;
                            getView().go2AppointmentRegisterDesActivity(rspAppointHistoryDetails);
                            getView().closeLoading();
                        }
                    });
        }
    }
}
