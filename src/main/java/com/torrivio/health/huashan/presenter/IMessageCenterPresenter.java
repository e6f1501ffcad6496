/*
 * One void, argument-free call that requests message detail.
 */
package com.torrivio.health.huashan.presenter;

public interface IMessageCenterPresenter {


	void getMessageDetail();
}
