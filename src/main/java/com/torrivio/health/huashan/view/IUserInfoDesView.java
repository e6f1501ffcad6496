/*
 * Declares a user-info view that both takes and hands out an RspUserInfo, with feedback and a
 * popup to close.
 */
package com.torrivio.health.huashan.view;

import com.torrivio.health.huashan.bean.RspUserInfo;

/**
 * 个人信息
 */
public interface IUserInfoDesView {
    void refreshUserInfo(RspUserInfo rspUserInfo);
    void showLoading();
    void closeLoading();
    void showToast(String msg);
    /**
     * The one getter, returning the same type refreshUserInfo takes.
     */
    RspUserInfo getUserInfo();
    void closePop();
}
