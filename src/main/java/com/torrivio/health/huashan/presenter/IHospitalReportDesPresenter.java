/*
 * Three void, argument-free calls named getXJBG, getJYD and getXXBG.
 */
package com.torrivio.health.huashan.presenter;

public interface IHospitalReportDesPresenter {


	void getXJBG();

	void getJYD();

	void getXXBG();
}
