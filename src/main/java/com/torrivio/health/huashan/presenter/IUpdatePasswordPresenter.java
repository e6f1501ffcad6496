/*
 * Single void doResetPassAction call, with the same signature as in IUserRegisterPswPresenter.
 */
package com.torrivio.health.huashan.presenter;

public interface IUpdatePasswordPresenter {
    void doResetPassAction();
}
