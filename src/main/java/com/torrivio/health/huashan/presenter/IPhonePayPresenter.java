/*
 * Single void call with no arguments that requests the pay record.
 */
package com.torrivio.health.huashan.presenter;

public interface IPhonePayPresenter {

	void getPayRecord();
}
