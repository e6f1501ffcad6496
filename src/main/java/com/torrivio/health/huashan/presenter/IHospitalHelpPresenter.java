/*
 * Single void call that takes no input and loads hospital help.
 */
package com.torrivio.health.huashan.presenter;

public interface IHospitalHelpPresenter {
	void getHospitalHelp();
}
