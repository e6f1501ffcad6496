/*
 * Queries outpatient sources through CloudServer rather than NetWorkRequest, and adapts its
 * callbacks to NetResponseListener.
 */
package com.torrivio.health.huashan.model.Impl;

import com.torrivio.health.huashan.Utils.CloudServer;
import com.torrivio.health.huashan.Utils.MvpBaseHandler;
import com.torrivio.health.huashan.listener.NetResponseListener;
import com.torrivio.health.huashan.model.IDiagnosisSelfModel;

import org.json.JSONObject;

public class DiagnosisSelfModel implements IDiagnosisSelfModel {


    @Override
    public void QueryOutPatientSource(String departmentCode, String doctorNum, final NetResponseListener listener) {
        // Each call builds a new CloudServer with an anonymous handler that maps
        // onSuccess(JSONObject) to listener.onSuccess and onError(String) to listener.onFailed;
        // the listener is declared final so the anonymous handler can capture it.
        CloudServer cloudServer = new CloudServer(new MvpBaseHandler() {
            @Override
            public void onSuccess(JSONObject data) {
                listener.onSuccess(data);
            }

            @Override
            public void onError(String message) {
                listener.onFailed(message);
            }
        });
        cloudServer.queryOutpatientSource(departmentCode,doctorNum);
    }
}
