/*
 * Binds an IHospitalInspectionReportView to an inspection-report model created in the constructor;
 * no request methods are defined here, so the model is held but not called by this class.
 */
package com.torrivio.health.huashan.presenter.Impl;

import com.torrivio.health.huashan.base.BasePresenter;
import com.torrivio.health.huashan.model.IHospitalInspectionReportModel;
import com.torrivio.health.huashan.model.Impl.HospitalInspectionReportModel;
import com.torrivio.health.huashan.presenter.IHospitalInspectionReportPresenter;
import com.torrivio.health.huashan.view.IHospitalInspectionReportView;

/*****
 * 检查检验
 */
public class HospitalInspectionReportPresenter extends BasePresenter<IHospitalInspectionReportView> implements IHospitalInspectionReportPresenter {

    private final IHospitalInspectionReportModel inspectionReportModel;

    public HospitalInspectionReportPresenter() {
        // One model instance per presenter, created eagerly.
        this.inspectionReportModel = new HospitalInspectionReportModel();
    }

}
