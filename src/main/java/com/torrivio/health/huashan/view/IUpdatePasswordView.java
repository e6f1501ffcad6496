/*
 * Declares a password-change form that supplies old and new passwords and shows errors or a
 * dialog.
 */
package com.torrivio.health.huashan.view;

/**
 * 修改密码
 */
public interface IUpdatePasswordView {
    void showErrorMsg(String msg);
    void showDialog();
    void showLoading();
    void closeLoading();
    String getOldPassword();
    String getNewPassword();
    /**
     * The repeated new password is a separate getter from getNewPassword.
     */
    String getNewPassword2();
}
