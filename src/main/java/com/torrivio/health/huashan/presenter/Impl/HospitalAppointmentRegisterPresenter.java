/*
 * Drives three data loads for an appointment and registration screen: a keyword search, a
 * department list and a fast-appointment list. The model fetches the data and the results are
 * written into lists the view exposes. Each public method follows one sequence: do nothing if no
 * view is attached, show a toast and stop when there is no data connection, show a loading
 * indicator, call the model with a ResponseListener, then in the callback clear and refill the
 * matching view list, ask the view to redraw and close the loader. The view owns the lists; this
 * presenter only changes them in place.
 */
package com.torrivio.health.huashan.presenter.Impl;

import valleza.network.framework.core.MResponse;
import valleza.network.framework.core.ResponseListener;
import valleza.utils.NetworkUtil;
import valleza.utils.UIUtils;

import com.torrivio.health.huashan.R;
import com.torrivio.health.huashan.base.BasePresenter;
import com.torrivio.health.huashan.model.IHospitalAppointmentRegisterModel;
import com.torrivio.health.huashan.model.Impl.HospitalAppointmentRegisterModel;
import com.torrivio.health.huashan.presenter.IHospitalAppointmentRegisterPresenter;
import com.torrivio.health.huashan.view.IHospitalAppointmentRegisterView;

import java.util.ArrayList;

public class HospitalAppointmentRegisterPresenter extends BasePresenter<IHospitalAppointmentRegisterView> implements IHospitalAppointmentRegisterPresenter {
    /**
     * Created once in the constructor and shared by all three loads; it is final, so the concrete
     * model cannot be replaced after construction.
     */
    private final IHospitalAppointmentRegisterModel model;

    public HospitalAppointmentRegisterPresenter(){

        model = new HospitalAppointmentRegisterModel();
    }


    @Override
    public void getSearchAction() {
        // With no attached view the call does nothing: no request is sent and nothing is shown.
        if (isViewAttached()){
            // The offline check runs before showLoading, so returning here leaves no loading
            // indicator that would need closing.
            if(!NetworkUtil.dataConnected()) {

                getView().showToast(UIUtils.getString(R.string.no_internet));
                return;
            }
            getView().showLoading();
            // The search key is read from the view when the call is made, so later edits to it do
            // not change a request already sent.
            model.getSearchAction(getView().getKeyValue(),
                    1,
                    "1",
                    new ResponseListener() {
                        // onError and onResponse only cast the callback object to MResponse and
                        // pass it on; onRequestFailed and onRequestSucceeded are ordinary methods
                        // of this anonymous listener and are reached only through these two.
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

                        // Clearing and refreshing on failure empties the shown results, so the
                        // previous query's hits do not stay on screen after a failed search.
                        public void onRequestFailed(MResponse mResponse){
                            getView().getSearchResultList().clear();
                            getView().refreshSearchData();
                            getView().closeLoading();
                            getView().showToast(mResponse.errorMsg);
                        }

                        // The result replaces the list rather than adding to it: with 5 old hits
                        // and a new result of 3, the view ends with exactly 3.
                        public void onRequestSucceeded(MResponse mResponse){
                            // The success path expects mResponse.result to be an ArrayList; its
                            // elements are copied into the view's own list below.
                            ArrayList searchHospitalAppointmentResultList_new = (ArrayList)mResponse.result;
                            getView().getSearchResultList().clear();
                            getView().getSearchResultList().addAll(searchHospitalAppointmentResultList_new);
                            getView().refreshSearchData();
                            getView().closeLoading();
                        }
                    });
        }

    }

    @Override
    public void getHospitalDepartment() {
        if (isViewAttached()){
            if(!NetworkUtil.dataConnected()) {

                getView().showToast(UIUtils.getString(R.string.no_internet));
                return;
            }
            getView().showLoading();
            model.getHospitalDepartment(
                    "1",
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

                        // Unlike a failed search, a failed department load leaves the current
                        // department list and its display untouched and only shows the error
                        // message.
                        public void onRequestFailed(MResponse mResponse){
                            getView().closeLoading();
                            getView().showToast(mResponse.errorMsg);
                        }

                        public void onRequestSucceeded(MResponse mResponse){
                            ArrayList departmentList_new = (ArrayList)mResponse.result;
                            getView().getFirstDepartmentList().clear();
                            getView().getFirstDepartmentList().addAll(departmentList_new);
                            getView().refreshData();
                            getView().closeLoading();
                        }
                    });
        }

    }

    /**
     * Loads the fast-appointment list without reading any arguments from the view.
     */
    @Override
    public void getFastAppointment() {
        if (isViewAttached()){
            if(!NetworkUtil.dataConnected()) {

                getView().showToast(UIUtils.getString(R.string.no_internet));
                return;
            }
            getView().showLoading();
            model.getFastAppointment(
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

                        // Failure here clears the list and redraws but shows no toast, so the user
                        // sees an empty list with no message.
                        public void onRequestFailed(MResponse mResponse){
                            getView().getFastAppointment().clear();
                            getView().refreshFastData();
                            getView().closeLoading();
                        }

                        public void onRequestSucceeded(MResponse mResponse){
                            ArrayList fastDepartmentList_new = (ArrayList)mResponse.result;
                            getView().getFastAppointment().clear();
                            getView().getFastAppointment().addAll(fastDepartmentList_new);
                            getView().refreshFastData();
                            getView().closeLoading();
                        }
                    });
        }
    }
}
