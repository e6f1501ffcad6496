/*
 * Fetches the satisfaction survey with no arguments, through the listener.
 */
package com.torrivio.health.huashan.model;

import valleza.network.framework.core.IResponseListener;

/**
 * Description:满意度调查
 */
public interface ISatisfactionSurveyModel <T> {
    void getSatisfactionSurvey(IResponseListener<T> iResponseListener);
}
