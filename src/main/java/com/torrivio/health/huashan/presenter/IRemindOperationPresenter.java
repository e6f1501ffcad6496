/*
 * One void call, without arguments, that sends an add-reminder request.
 */
package com.torrivio.health.huashan.presenter;

public interface IRemindOperationPresenter {

	void sendAddRemindRequest();
}
