/*
 * Loads the evaluation question list; it takes no parameter besides the listener, which is handed
 * unchanged to NetWorkRequest.getEvaluatonQusitionList.
 */
package com.torrivio.health.huashan.model.Impl;

import valleza.network.framework.core.IResponseListener;
import valleza.network.framework.core.MResponse;

import com.torrivio.health.huashan.model.IEvaluationDisplayModel;
import com.torrivio.health.huashan.request.NetWorkRequest;

public class EvaluationDisplayModel implements IEvaluationDisplayModel<MResponse> {



    @Override
    public void getEvaluationQusitionList(final IResponseListener<MResponse> listener) {
        NetWorkRequest.getEvaluatonQusitionList(listener);
    }
}
