/*
 * Binds an IPayRecordDetailView through BasePresenter and creates its PayRecordDetailModel once in
 * the constructor, keeping it in a final field typed by the model interface.
 */
package com.torrivio.health.huashan.presenter.Impl;

import com.torrivio.health.huashan.base.BasePresenter;
import com.torrivio.health.huashan.model.IPayRecordDetailModel;
import com.torrivio.health.huashan.model.Impl.PayRecordDetailModel;
import com.torrivio.health.huashan.presenter.IPayRecordDetailPresenter;
import com.torrivio.health.huashan.view.IPayRecordDetailView;

/** * 缴费记录详情
*/

public class PayRecordDetailPresenter extends BasePresenter<IPayRecordDetailView> implements IPayRecordDetailPresenter {

    private final IPayRecordDetailModel model;

    public PayRecordDetailPresenter() {
        this.model = new PayRecordDetailModel();
    }

}
