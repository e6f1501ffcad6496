package com.torrivio.health.huashan.presenter;

/**
 * User Register Presenter
 */
public interface IUserRegisterPresenter {

    //get verification code
    void getVerifyCode();

    void getVerifyCodeFromForget();

    /**
     * Only the code is passed in. The phone number and captchaKey the model needs come from the
     * implementation.
     */
    void checkVerifyCode(String verifyCode);

}
