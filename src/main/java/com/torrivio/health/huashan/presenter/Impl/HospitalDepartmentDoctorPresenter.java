/*
 * Holds a department-doctor model for its view without adding any request methods; construction
 * only creates the model, and view handling comes from BasePresenter.
 */
package com.torrivio.health.huashan.presenter.Impl;

import com.torrivio.health.huashan.base.BasePresenter;
import com.torrivio.health.huashan.model.IHospitalDepartmentDoctorModel;
import com.torrivio.health.huashan.model.Impl.HospitalDepartmentDoctorModel;
import com.torrivio.health.huashan.presenter.IHospitalDepartmentDoctorPresenter;
import com.torrivio.health.huashan.view.IHospitalDepartmentDoctorView;

public class HospitalDepartmentDoctorPresenter extends BasePresenter<IHospitalDepartmentDoctorView> implements IHospitalDepartmentDoctorPresenter {
    /**
     * Built once per presenter instance in the constructor and kept final.
     */
    private final IHospitalDepartmentDoctorModel model;


    public HospitalDepartmentDoctorPresenter(){
        model = new HospitalDepartmentDoctorModel();
    }



}
