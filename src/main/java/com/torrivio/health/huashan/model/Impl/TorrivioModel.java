/*
 * Validates login input on the calling thread and passes it to NetWorkRequest, reporting the first
 * failed check through the listener's onError. It also requests a version check using the device's
 * software version as a string. No state is kept.
 */
package com.torrivio.health.huashan.model.Impl;

import android.text.TextUtils;

import valleza.network.framework.core.IResponseListener;
import valleza.network.framework.core.MResponse;
import valleza.utils.DeviceInfo;
import valleza.utils.StringUtils;

import com.torrivio.health.huashan.model.ITorrivioActivityModel;
import com.torrivio.health.huashan.request.NetWorkRequest;

/**
 * version check and login module
 */
public class TorrivioModel implements ITorrivioActivityModel<MResponse> {

    public TorrivioModel() {

    }

    public void getNewVersion(IResponseListener<MResponse> l) {
        NetWorkRequest.sendNewVersion(DeviceInfo.getSoftVersion() + "", l);
    }

    @Override
    public void doLogin(String userName, String password, IResponseListener<MResponse> l) {

        // Each failed check sets errorMsg, calls onError once and returns, so no request is sent;
        // TextUtils.isEmpty treats null as empty.
        MResponse rp = new MResponse();
        if (TextUtils.isEmpty(userName)) {
            rp.errorMsg = "请输入您的手机号";
            l.onError(rp);
            return;
        }
        if (!StringUtils.isMobileNum(userName)) {
            rp.errorMsg = "手机号格式不正确";
            l.onError(rp);
            return;
        }
        if (TextUtils.isEmpty(password)) {
            rp.errorMsg = "请输入您的密码";
            l.onError(rp);
            return;
        }

        NetWorkRequest.doLogin(userName, password, l);
    }

}
