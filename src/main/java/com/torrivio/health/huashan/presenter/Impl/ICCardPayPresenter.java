/*
 * Binds an IICCardPayView through BasePresenter and creates its ICCardPayModel once in the
 * constructor, keeping it in a final field typed by the model interface.
 */
package com.torrivio.health.huashan.presenter.Impl;

import com.torrivio.health.huashan.base.BasePresenter;
import com.torrivio.health.huashan.model.IICCardPayModel;
import com.torrivio.health.huashan.model.Impl.ICCardPayModel;
import com.torrivio.health.huashan.presenter.IICCardPayPresenter;
import com.torrivio.health.huashan.view.IICCardPayView;

/** * 自助就诊卡缴费
*/

public class ICCardPayPresenter extends BasePresenter<IICCardPayView> implements IICCardPayPresenter {

    private final IICCardPayModel model;

    public ICCardPayPresenter() {
        this.model = new ICCardPayModel();
    }

}
