/*
 * Ties an IHospitalDoctorInfoListView to a doctor-info-list model created in the constructor; this
 * class defines no request methods, so the model is only held.
 */
package com.torrivio.health.huashan.presenter.Impl;

import com.torrivio.health.huashan.base.BasePresenter;
import com.torrivio.health.huashan.model.IHospitalDoctorInfoListModel;
import com.torrivio.health.huashan.model.Impl.HospitalDoctorInfoListModel;
import com.torrivio.health.huashan.presenter.IHospitalDoctorInfoListPresenter;
import com.torrivio.health.huashan.view.IHospitalDoctorInfoListView;

/*****
 * 医生信息列表现实层
 */
public class HospitalDoctorInfoListPresenter extends BasePresenter<IHospitalDoctorInfoListView> implements IHospitalDoctorInfoListPresenter {

    private final IHospitalDoctorInfoListModel doctorInfoListModel;

    /**
     * One model instance per presenter, created eagerly.
     */
    public HospitalDoctorInfoListPresenter() {
        this.doctorInfoListModel = new HospitalDoctorInfoListModel();
    }
}
