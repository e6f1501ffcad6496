/*
 * Binds a settings view to its model; the constructor creates and stores the model once, and this
 * class defines no request methods.
 */
package com.torrivio.health.huashan.presenter.Impl;

import com.torrivio.health.huashan.base.BasePresenter;
import com.torrivio.health.huashan.model.ISettingModel;
import com.torrivio.health.huashan.model.Impl.SettingModel;
import com.torrivio.health.huashan.presenter.ISettingPresenter;
import com.torrivio.health.huashan.view.ISettingView;

public class SettingPresenter extends BasePresenter<ISettingView> implements ISettingPresenter{
    private final ISettingModel settingModel;

    public SettingPresenter(){
        settingModel = new SettingModel();
    }
}
