/*
 * Binds an IOnLinePatientCardView through BasePresenter and creates its OnLinePatientCardModel
 * once in the constructor, keeping it in a final field typed by the model interface.
 */
package com.torrivio.health.huashan.presenter.Impl;

import com.torrivio.health.huashan.base.BasePresenter;
import com.torrivio.health.huashan.model.IOnLinePatientCardModel;
import com.torrivio.health.huashan.model.Impl.OnLinePatientCardModel;
import com.torrivio.health.huashan.presenter.IOnLinePatientCardPresenter;
import com.torrivio.health.huashan.view.IOnLinePatientCardView;

/** * 在线就诊卡
*/

public class OnLinePatientCardPresenter extends BasePresenter<IOnLinePatientCardView> implements IOnLinePatientCardPresenter {

    private final IOnLinePatientCardModel model;

    public OnLinePatientCardPresenter() {
        this.model = new OnLinePatientCardModel();
    }

}
