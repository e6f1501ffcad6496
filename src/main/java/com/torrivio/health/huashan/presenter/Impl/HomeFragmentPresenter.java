/*
 * Creates a home-screen model for a home fragment view and adds nothing else; view attachment and
 * access come from BasePresenter.
 */
package com.torrivio.health.huashan.presenter.Impl;

import com.torrivio.health.huashan.base.BasePresenter;
import com.torrivio.health.huashan.model.IHomeFragmentModel;
import com.torrivio.health.huashan.model.Impl.HomeFragmentModel;
import com.torrivio.health.huashan.presenter.IHomeFragmetPresenter;
import com.torrivio.health.huashan.view.IHomeFragment;

/**
 * HomeFragment Presenter
 */

public class HomeFragmentPresenter extends BasePresenter<IHomeFragment> implements IHomeFragmetPresenter {
    private final IHomeFragmentModel model;

    public HomeFragmentPresenter() {
        this.model = new HomeFragmentModel();
    }
}
