/*
 * Three argument-free void calls: load reminders, send a delete request, refresh.
 */
package com.torrivio.health.huashan.presenter;

public interface IMyQueueRemindPresenter {


	void getQueueRemind();


	void sendDeleteRemindRequest();

	void getRefreshOperation();
}
