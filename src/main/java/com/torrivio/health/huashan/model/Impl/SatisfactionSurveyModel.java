/*
 * Fetches the satisfaction survey by handing the caller's listener to NetWorkRequest; no
 * parameters, checks or state are involved.
 */
package com.torrivio.health.huashan.model.Impl;

import valleza.network.framework.core.IResponseListener;
import valleza.network.framework.core.MResponse;

import com.torrivio.health.huashan.model.ISatisfactionSurveyModel;
import com.torrivio.health.huashan.request.NetWorkRequest;

public class SatisfactionSurveyModel implements ISatisfactionSurveyModel<MResponse> {
    @Override
    public void getSatisfactionSurvey(IResponseListener<MResponse> iResponseListener) {
        NetWorkRequest.getSatisfactionSurvey(iResponseListener);
    }
}
