/*
 * Phone-change steps: request or resend a code, check it, complete; only checking takes input.
 */
package com.torrivio.health.huashan.presenter;

public interface IChangePhonePresenter{

    //获取验证码
    void getVerificationCode();

    //重新发送验证码
    void getVerificationCodeAgain();

    //校验验证码
    void checkVerificationCode(String verificationCode);

    //完成修改手机号
    void completeUpPhone();

}
