/*
 * Loads body-part data for a hospital and performs login through CloudServer, building a new
 * CloudServer with an anonymous MvpBaseHandler on each call. The handler forwards success JSON to
 * onSuccess and error text to onFailed, so callers deal only with NetResponseListener.
 */
package com.torrivio.health.huashan.model.Impl;

import com.torrivio.health.huashan.Utils.CloudServer;
import com.torrivio.health.huashan.Utils.MvpBaseHandler;
import com.torrivio.health.huashan.listener.NetResponseListener;
import com.torrivio.health.huashan.model.ISmartGuideModel;

import org.json.JSONObject;

public class SmartGuideModel implements ISmartGuideModel {

    /**
     * A null listener would throw only when a callback fires, not at the call itself.
     */
    @Override
    public void getBodyPartsInfo(String hospitalId, final NetResponseListener netResponseListener) {
        new CloudServer(new MvpBaseHandler() {
            @Override
            public void onSuccess(JSONObject object) {
                netResponseListener.onSuccess(object);
            }

            @Override
            public void onError(String message) {
                netResponseListener.onFailed(message);
            }
        }).getBodyPartsList(hospitalId);
    }

    /**
     * loginName and pwd reach CloudServer unchanged; nothing is checked locally.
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
        }).login(loginName,pwd);
    }
}
