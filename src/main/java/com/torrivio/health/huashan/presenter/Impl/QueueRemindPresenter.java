/*
 * Binds a queue-reminder view to its model; the constructor creates the model once and stores it,
 * and this class defines no request methods.
 */
package com.torrivio.health.huashan.presenter.Impl;

import com.torrivio.health.huashan.base.BasePresenter;
import com.torrivio.health.huashan.model.IQueueRemindModel;
import com.torrivio.health.huashan.model.Impl.QueueRemindModel;
import com.torrivio.health.huashan.presenter.IQueueRemindPresenter;
import com.torrivio.health.huashan.view.IQueueRemindView;

public class QueueRemindPresenter extends BasePresenter<IQueueRemindView> implements IQueueRemindPresenter {

    private final IQueueRemindModel queueRemindModel;

    public QueueRemindPresenter(){
        queueRemindModel = new QueueRemindModel();
    }
}
