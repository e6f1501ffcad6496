/*
 * Void, argument-free register and password-reset actions; any input comes from the
 * implementation.
 */
package com.torrivio.health.huashan.presenter;

public interface IUserRegisterPswPresenter {


    void doRegister();

    void doResetPassAction();

}
