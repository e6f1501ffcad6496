/*
 * One void, argument-free call that loads user info.
 */
package com.torrivio.health.huashan.presenter;

public interface IUserCenterFragmetPresenter {

	void getUserInfo();

}
