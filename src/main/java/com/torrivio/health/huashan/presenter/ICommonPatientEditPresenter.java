/*
 * Save, delete and add patient actions, none taking arguments or returning values.
 */
package com.torrivio.health.huashan.presenter;

public interface ICommonPatientEditPresenter {


	void savePatient();

	void delPatient();

	void addPatient();
}
