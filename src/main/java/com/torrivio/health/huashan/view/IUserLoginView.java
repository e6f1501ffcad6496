/*
 * Declares a login form that supplies phone and password, shows errors, and moves on after login.
 */
package com.torrivio.health.huashan.view;

/**
 * 登录界面
 */
public interface IUserLoginView {
    void showErrorMsg(String msg);
    void showLoading();
    void closeLoading();
    String getUserPhone();
    String getUserPassword();
    void go2MainPageActivity();
}
