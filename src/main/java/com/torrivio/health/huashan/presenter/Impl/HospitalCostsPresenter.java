/*
 * Holds a cost model for its view but adds no request methods of its own; construction only
 * creates the model, and view handling comes from BasePresenter.
 */
package com.torrivio.health.huashan.presenter.Impl;

import com.torrivio.health.huashan.base.BasePresenter;
import com.torrivio.health.huashan.model.IHospitalCostsModel;
import com.torrivio.health.huashan.model.Impl.HospitalCostsModel;
import com.torrivio.health.huashan.presenter.IHospitalCostsPresenter;
import com.torrivio.health.huashan.view.IHospitalCostsView;

public class HospitalCostsPresenter extends BasePresenter<IHospitalCostsView> implements IHospitalCostsPresenter {
    /**
     * Built once per presenter instance in the constructor and kept final.
     */
    private final IHospitalCostsModel model;


    public HospitalCostsPresenter(){
        model = new HospitalCostsModel();
    }



}
