/*
 * Fetches three kinds of report, each through its own method, and hands each typed result to a
 * matching refresh method on the view. getXXBG, getJYD and getXJBG each do nothing without an
 * attached view and only toast when offline. Otherwise each shows loading and calls the same
 * model. getXXBG sends the view's patient id and name; the other two send the view's query id.
 * Each anonymous listener closes loading and toasts errorMsg on error. On success it casts the
 * result to RspXXBGReport, RspJYDReport or RspXJBGReport, passes it to refreshXXBG, refreshJYD or
 * refreshXJBG, then closes loading. All three requests share one loading indicator on the view.
 */
package com.torrivio.health.huashan.presenter.Impl;

import valleza.network.framework.MyApplication;
import valleza.network.framework.core.MResponse;
import valleza.network.framework.core.ResponseListener;
import valleza.utils.NetworkUtil;

import com.torrivio.health.huashan.R;
import com.torrivio.health.huashan.base.BasePresenter;
import com.torrivio.health.huashan.bean.RspJYDReport;
import com.torrivio.health.huashan.bean.RspXJBGReport;
import com.torrivio.health.huashan.bean.RspXXBGReport;
import com.torrivio.health.huashan.model.IHospitalReportDesModel;
import com.torrivio.health.huashan.model.Impl.HospitalReportDesModel;
import com.torrivio.health.huashan.presenter.IHospitalReportDesPresenter;
import com.torrivio.health.huashan.view.IHospitalReportDesView;

/*****
 * 报告现实层
 */
public class HospitalReportDesPresenter extends BasePresenter<IHospitalReportDesView> implements IHospitalReportDesPresenter {

    /**
     * One model serves all three report requests; it is created in the constructor.
     */
    private final IHospitalReportDesModel reportDesModel;

    public HospitalReportDesPresenter() {
        this.reportDesModel = new HospitalReportDesModel();
    }

    /**
     * Requests the XXBG report.
     */
    @Override
    public void getXXBG() {
        if (isViewAttached()) {
            // Offline, only a toast appears and loading is never shown.
            if (!NetworkUtil.dataConnected()) {
                getView().showToast(MyApplication.mInstance.getString(R.string.no_internet));
            } else {
                getView().showLoading();
                // This is the only request here keyed by patient id plus name rather than a query
                // id; both values are read from the view at call time.
                reportDesModel.getXXBG(getView().getPatientId(), getView().getName(), new ResponseListener() {
                    @Override
                    public void onError(Object tag) {
                        showError((MResponse) tag);
                    }

                    @Override
                    public void onResponse(Object tag) {
                        showResult((MResponse) tag);
                    }

                    public void showError(MResponse tag) {
                        getView().closeLoading();
                        getView().showToast(tag.errorMsg);
                    }

                    public void showResult(MResponse tag) {
                        // Assumes the model stores an RspXXBGReport in result; another type throws
                        // ClassCastException. The view is refreshed before loading closes.
                        RspXXBGReport rspXXBGReport = (RspXXBGReport) tag.result;
                        getView().refreshXXBG(rspXXBGReport);
                        getView().closeLoading();
                    }
                });
            }
        }
    }

    /**
     * Requests the JYD report.
     */
    @Override
    public void getJYD() {
        if (isViewAttached()) {
            // Same offline guard as the other two requests: toast only, no loading.
            if (!NetworkUtil.dataConnected()) {
                getView().showToast(MyApplication.mInstance.getString(R.string.no_internet));
            } else {
                getView().showLoading();
                // Keyed only by the view's query id, read at call time.
                reportDesModel.getJYD(getView().getQueryId(), new ResponseListener() {
                    @Override
                    public void onError(Object tag) {
                        showError((MResponse) tag);
                    }

                    @Override
                    public void onResponse(Object tag) {
                        showResult((MResponse) tag);
                    }

                    public void showError(MResponse tag) {
                        getView().closeLoading();
                        getView().showToast(tag.errorMsg);
                    }

                    public void showResult(MResponse tag) {
                        // The result must be an RspJYDReport, otherwise the cast throws. The view
                        // is updated through refreshJYD before loading is closed.
                        RspJYDReport rspJYDReport = (RspJYDReport) tag.result;
                        getView().refreshJYD(rspJYDReport);
                        getView().closeLoading();
                    }
                });
            }
        }
    }

    /**
     * Requests the XJBG report.
     */
    @Override
    public void getXJBG() {
        if (isViewAttached()) {
            // Offline, the request is not sent and only the no-connection toast appears.
            if (!NetworkUtil.dataConnected()) {
                getView().showToast(MyApplication.mInstance.getString(R.string.no_internet));
            } else {
                getView().showLoading();
                // Uses the same query id getter as getJYD, so one id value drives both requests.
                reportDesModel.getXJBG(getView().getQueryId(), new ResponseListener() {
                    @Override
                    public void onError(Object tag) {
                        showError((MResponse) tag);
                    }

                    @Override
                    public void onResponse(Object tag) {
                        showResult((MResponse) tag);
                    }

                    public void showError(MResponse tag) {
                        getView().closeLoading();
                        getView().showToast(tag.errorMsg);
                    }

                    public void showResult(MResponse tag) {
                        // The cast requires an RspXJBGReport in result. refreshXJBG runs before
                        // closeLoading, as in the other two success paths.
                        RspXJBGReport rspXJBGReport = (RspXJBGReport) tag.result;
                        getView().refreshXJBG(rspXJBGReport);
                        getView().closeLoading();
                    }
                });
            }
        }
    }
}
