/*
 * Declares a view that takes one RspUserInfo object and shows loading and toast feedback.
 */
package com.torrivio.health.huashan.view;

import com.torrivio.health.huashan.bean.RspUserInfo;

public interface IUserCenterFragment {
    void refreshUserInfo(RspUserInfo rspUserInfo);
    void showLoading();
    void closeLoading();
    void showToast(String msg);

}
