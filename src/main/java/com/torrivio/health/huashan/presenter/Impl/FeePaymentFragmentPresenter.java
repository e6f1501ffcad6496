/*
 * Holds a fee-payment model for a fee-payment fragment view; apart from creating the model in the
 * constructor it defines nothing, and view handling comes from BasePresenter.
 */
package com.torrivio.health.huashan.presenter.Impl;

import com.torrivio.health.huashan.base.BasePresenter;
import com.torrivio.health.huashan.model.IFeePaymentFragmentModel;
import com.torrivio.health.huashan.model.Impl.FeePaymentFragmentModel;
import com.torrivio.health.huashan.presenter.IFeePaymentFragmetPresenter;
import com.torrivio.health.huashan.view.IFeePaymentFragment;

/**
 * FeePaymentFragment Presenter
 */

public class FeePaymentFragmentPresenter extends BasePresenter<IFeePaymentFragment> implements IFeePaymentFragmetPresenter {
    private final IFeePaymentFragmentModel model;

    public FeePaymentFragmentPresenter() {
        this.model = new FeePaymentFragmentModel();
    }
}
