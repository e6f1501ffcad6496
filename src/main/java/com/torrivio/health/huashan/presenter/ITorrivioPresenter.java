package com.torrivio.health.huashan.presenter;

public interface ITorrivioPresenter {


    /**
     * It takes the same two values that TorrivioModel.doLogin validates.
     */
    void doLogin(String username, String password);

    void getNewVersion();

}
