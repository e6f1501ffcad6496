/*
 * Declares one argument-free void call that loads the charge list.
 */
package com.torrivio.health.huashan.presenter;

public interface IChargeListPresenter {

	void getChargeList();

}
