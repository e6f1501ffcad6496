/*
 * Receives a request's outcome: a JSONObject on success or an error string.
 */
package com.torrivio.health.huashan.listener;

import org.json.JSONObject;

public interface NetResponseListener {
    void onSuccess(JSONObject rspObj);

    void onFailed(String errMsg);
}
