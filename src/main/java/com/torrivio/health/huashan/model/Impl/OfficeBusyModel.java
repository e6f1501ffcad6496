/*
 * Fetches hospital previews, building previews and waiting counts, and performs login, all through
 * CloudServer, translating its callbacks for a NetResponseListener. Each call builds a new
 * CloudServer around an anonymous MvpBaseHandler, so no state is kept between calls. The handler
 * forwards onSuccess with the same JSONObject, and turns onError into onFailed with the same
 * message.
 */
package com.torrivio.health.huashan.model.Impl;

import com.torrivio.health.huashan.Utils.CloudServer;
import com.torrivio.health.huashan.Utils.MvpBaseHandler;
import com.torrivio.health.huashan.listener.NetResponseListener;
import com.torrivio.health.huashan.model.IofficeBusyModel;

import org.json.JSONObject;

public class OfficeBusyModel implements IofficeBusyModel {


    /**
     * The listener is final because the anonymous handler captures it. A null listener would throw
     * only when a callback fires, not at the call itself.
     */
    @Override
    public void getHospitalPreview(String hospitalId, final NetResponseListener netResponseListener) {
        new CloudServer(new MvpBaseHandler() {
            @Override
            public void onSuccess(JSONObject object) {
                netResponseListener.onSuccess(object);
            }

            @Override
            public void onError(String message) {
                netResponseListener.onFailed(message);
            }
        }).getHospitalPreView(hospitalId);
    }

    @Override
    public void getBuildingPreview(String hospitalId, final NetResponseListener netResponseListener) {
        new CloudServer(new MvpBaseHandler() {
            @Override
            public void onSuccess(JSONObject object) {
                netResponseListener.onSuccess(object);
            }

            @Override
            public void onError(String message) {
                netResponseListener.onFailed(message);
            }
        }).getBuildingPreview(hospitalId);
    }

    /**
     * Unlike the other methods, this one also needs a building id, which is passed after the
     * hospital id.
     */
    @Override
    public void getWaitingPeople(String hospitalId, String buildingId, final NetResponseListener netResponseListener) {
        new CloudServer(new MvpBaseHandler() {
            @Override
            public void onSuccess(JSONObject object) {
                netResponseListener.onSuccess(object);
            }

            @Override
            public void onError(String message) {
                netResponseListener.onFailed(message);
            }
        }).getWaitingPeople(hospitalId, buildingId);
    }

    /**
     * Login takes the same CloudServer path. The password is passed as given, with no encoding
     * here, unlike UserLoginModel.
     */
    @Override
    public void login(String loginName, String pwd, final NetResponseListener netResponseListener) {
        new CloudServer(new MvpBaseHandler() {
            @Override
            public void onSuccess(JSONObject object) {
                netResponseListener.onSuccess(object);
            }

            @Override
            public void onError(String message) {
                netResponseListener.onFailed(message);
            }
        }).login(loginName, pwd);
    }
}
