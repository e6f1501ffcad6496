/*
 * Loads the common patient list and marks one patient, by id string, as default.
 */
package com.torrivio.health.huashan.presenter;

public interface ICommonPatientPresenter {


	void getCommonPatientList();

	void setDefaultPatient(String id);
}
