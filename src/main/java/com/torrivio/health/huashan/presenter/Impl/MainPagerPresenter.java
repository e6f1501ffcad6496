/*
 * Binds an IMainPagerView through BasePresenter and creates its MainPagerModel once in the
 * constructor, keeping it in a final field typed by the model interface.
 */
package com.torrivio.health.huashan.presenter.Impl;

import com.torrivio.health.huashan.base.BasePresenter;
import com.torrivio.health.huashan.model.IMainPagerModel;
import com.torrivio.health.huashan.model.Impl.MainPagerModel;
import com.torrivio.health.huashan.presenter.IMainPagerPresenter;
import com.torrivio.health.huashan.view.IMainPagerView;

public class MainPagerPresenter extends BasePresenter<IMainPagerView> implements IMainPagerPresenter {

    private final IMainPagerModel model;

    public MainPagerPresenter() {
        this.model = new MainPagerModel();
    }

}
