/*
 * Declares a registration form that supplies phone, code and two password entries and reports
 * success.
 */
package com.torrivio.health.huashan.view;

/**
 * 注册
 */
public interface IUserRegisterPswView {
    void showErrorMsg(String msg);
    void showLoading();
    void closeLoading();
    String getPhoneNumber();
    String getVerifyCode();
    String getPassword();
    /**
     * The second password entry is a separate getter from getPassword.
     */
    String getPasswordAgain();
    void showToast(String msg);
    void registerSuccess();
}
