/*
 * One void call without arguments that updates user info.
 */
package com.torrivio.health.huashan.presenter;

public interface IUserInfoDesPresenter {


	void updateUserInfo();
}
