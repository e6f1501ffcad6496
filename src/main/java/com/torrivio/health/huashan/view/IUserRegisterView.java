/*
 * Declares a registration step that supplies phone and code, runs a countdown, and moves on to the
 * password step.
 */
package com.torrivio.health.huashan.view;

/**
 * 注册
 */
public interface IUserRegisterView {
    void go2UserRegisterPsw();
    String getPhoneNumber();
    String getVerifyCode();
    void startTimeCount();
    void showLoading();
    void closeLoading();
    void showToast(String msg);
}
