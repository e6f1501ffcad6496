package com.torrivio.health.huashan.presenter;

/**
 * Unlike ITorrivioPresenter.doLogin, it takes no credentials as arguments.
 */
public interface IUserLoginPresenter {

    void doLogin();
}
