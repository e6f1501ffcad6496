/*
 * Fetches the evaluation question list with no arguments, through the listener.
 */
package com.torrivio.health.huashan.model;

import valleza.network.framework.core.IResponseListener;

/**
 * Description:满意度评价
 */
public interface IEvaluationDisplayModel<T> {

    void getEvaluationQusitionList(IResponseListener<T> iResponseListener);
}
