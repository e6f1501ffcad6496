/*
 * Declares getPayRecorderList, a single void call that takes no arguments.
 */
package com.torrivio.health.huashan.presenter;

public interface IPayRecordPresenter {

	void getPayRecorderList();
}
